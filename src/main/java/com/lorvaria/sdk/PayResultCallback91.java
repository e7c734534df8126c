/*
 * Shows the outcome of the payment started by Channel91Manager.pay as a short toast. Result 1001
 * checks the returned sign against appKey in GlobalData.initData and reports either success or
 * success with a failed sign check. Result 1003 reports cancellation, and any other code reports
 * failure. No result is passed back to a game listener.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;
import com.lorvaria.platform.GlobalData;

final class PayResultCallback91 implements IPayResultCallback {
    final Channel91Manager owner;
    private final Context context;

    PayResultCallback91(Channel91Manager channel91Manager, Context context) {
        this.owner = channel91Manager;
        this.context = context;
    }

    public final void onPayResult(int i, String str, String str2) {
        if (1001 == i) {
            Log.e("xx", "signValue = " + str);
            // A null sign only adds a toast and a log line, and execution still goes on to the
            // sign check.
            if (str == null) {
                Log.e("xx", "signValue is null ");
                Toast.makeText(this.context, "没有签名值", 0).show();
            }
            if (PayRequest.isLegalSign(str, GlobalData.initData.getString("appKey"))) {
                Log.e("payexample", "islegalsign: true");
                Toast.makeText(this.context, "支付成功", 0).show();
                return;
            }
            Toast.makeText(this.context, "支付成功，但是验证签名失败", 0).show();
        } else if (1003 == i) {
            Toast.makeText(this.context, "取消支付", 0).show();
            Log.e("fang", "return cancel");
        } else {
            Toast.makeText(this.context, "支付失败", 0).show();
            Log.e("fang", "return Error");
        }
    }
}
