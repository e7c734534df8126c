/*
 * Turns a server order id into a payment. On message what 1 it stores the id on the channel and
 * its payInfo, then fills a LeTradeInfo from the channel's tokens and payInfo. It launches
 * LePayApi.doPay with a LetvPayCallback that reports the result. Messages with other what values
 * are ignored.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.letv.lepaysdk.LePayApi;
import com.letv.lepaysdk.model.LeTradeInfo;

final class LetvPayHandler extends Handler {
   final SDkLetvChannel channel;

   LetvPayHandler(SDkLetvChannel channel) {
      this.channel = channel;
   }

   public final void handleMessage(Message msg) {
      switch(msg.what) {
      case 1:
         // msg.obj carries the order id returned by the server
         if(this.channel.access_token != null && this.channel.sessionToken != null) {
            this.channel.orderId = (String)msg.obj;
            this.channel.payInfo.setOrderId(this.channel.orderId);
            LeTradeInfo tradeInfo = new LeTradeInfo();
            tradeInfo.setLetv_user_access_token(this.channel.access_token);
            tradeInfo.setLetv_user_id(this.channel.sessionToken);
            tradeInfo.setNotify_url("http://open.payserver.example/opay/letv.php");
            // The trade number is read back from payInfo after being set just above, so it matches
            // the server's order id.
            tradeInfo.setOut_trade_no(this.channel.payInfo.getOrderId());
            tradeInfo.setPrice(String.valueOf(this.channel.payInfo.getPrice()));
            tradeInfo.setProduct_name(this.channel.payInfo.getProductName());
            // Description is the count, then 个, then the product name; for example, count 3 and
            // name "Gem" give "3个Gem".
            tradeInfo.setProduct_desc(String.valueOf(this.channel.payInfo.getCount()) + "个" + this.channel.payInfo.getProductName());
            tradeInfo.setPay_expire("21600");
            tradeInfo.setProduct_id(this.channel.payInfo.getProductId());
            tradeInfo.setCurrency("RMB");
            tradeInfo.setProduct_urls("");
            // The context is cast to Activity, so the channel must have been created with an
            // Activity context.
            LePayApi.doPay((Activity)this.channel.context, tradeInfo, new LetvPayCallback(this));
         }
         break;
      default:
      }
   }
}
