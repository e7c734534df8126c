/*
 * Handles the JSON reply to a Haima payment order request and, when the status is 1, posts a
 * ZHPayOrderInfo to channel.mHandler so that the payment starts on that handler's thread. The
 * order combines the caller's MoyoPayInfo with the reply's order_id and with the app id and
 * channel id from GlobalData.initData. Status 7 shows the msg notice and any other status shows
 * err_msg. Payment results come back through the plugin's pay callback, not through this handler.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.haima.payPlugin.infos.ZHPayOrderInfo;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class HaimaPayResponseHandler implements HttpResponseEx {
    final SDkHaimaChannel channel;
    private final ProgressDialog dialog;
    private final Context context;
    private final MoyoPayInfo info;

    HaimaPayResponseHandler(SDkHaimaChannel haimaChannel, ProgressDialog dialog1, Context context1, MoyoPayInfo orderInfo){
        channel = haimaChannel;
        dialog = dialog1;
        context = context1;
        info = orderInfo;
    }

    @Override
    public final void jsonDataArrived(JSONObject jsonObject) {
        // A null reply closes the dialog, and no pay result is reported from here.
        if (jsonObject == null) {
            dialog.dismiss();
        } else {
            Log.i("jsonObject",jsonObject.toString());
            try{
                if (jsonObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("msg"), new HaimaPayMaintenanceListener(this, dialog));
                }
                else if (jsonObject.getInt("status") == 1) {
                    // With mid "m1", moyoAppId 100, cid 7 and user info "u", userParam is
                    // "m1|100|7||u", and a successful payment hands that string back to the pay
                    // listener.
                    String userParam = info.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid")+"||" +info.getUserInfo();
                    ZHPayOrderInfo mortgageInfo = new ZHPayOrderInfo();
                    mortgageInfo.goodName = info.getProductName();
                    mortgageInfo.gameName = "名侦探柯南OL";
                    mortgageInfo.goodPrice = info.getPrice();
                    // A missing order_id throws here, so no message is sent and the catch prints
                    // the exception.
                    mortgageInfo.orderNo = jsonObject.getString("order_id");
                    mortgageInfo.userParam = userParam;
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = mortgageInfo;
                    // Posting the message moves the plugin call off the thread that delivered this
                    // reply.
                    channel.mHandler.sendMessage(msg);
                } else {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("err_msg"), new HaimaPayErrorListener(this));
                }
            }
            catch (JSONException e) { e.printStackTrace(); }
            // Dismissed on every parsed status, and after a JSONException as well.
            dialog.dismiss();
        }
    }

    @Override
    public final void streamDataArrived(InputStream inputStream, String s) { }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) { }
}
