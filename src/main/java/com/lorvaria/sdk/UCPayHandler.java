/*
 * Handler that drives UC order confirmation. A what-1 message carries a MoyoPayInfo whose check
 * status decides the outcome. A status of 1 or 2 goes to the channel's pay listener and the
 * progress dialog closes. Any other status schedules another UC_CHECK_ORDER task with a growing
 * delay until 15 rechecks are used, after which it reports 2 with the order reference. A what-3
 * message runs SDKUCChannel.checkPayOrder for the carried pay info.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class UCPayHandler extends Handler
{
  final SDKUCChannel channel;

  UCPayHandler(SDKUCChannel paramSDKUCChannel)
  {
    this.channel = paramSDKUCChannel;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
    {
      MoyoPayInfo localMoyoPayInfo1 = (MoyoPayInfo)paramMessage.obj;
      int i = Integer.parseInt(localMoyoPayInfo1.getCheckStatus());
      if (i == 1)
      {
        // The parsed status is passed straight through as the listener code.
        this.channel.payListener.callback(i, null);
        if (this.channel.progressDialog != null)
          this.channel.progressDialog.dismiss();
        break;
      }
      if (i == 2)
      {
        this.channel.payListener.callback(i, null);
        if (this.channel.progressDialog != null)
          this.channel.progressDialog.dismiss();
        break;
      }
      // counter holds the number of rechecks already scheduled. At 15 the order is reported as
      // failed instead of being checked again.
      if (localMoyoPayInfo1.getCounter() >= 15)
      {
        // User info and order id are joined with "_". For example, user "u1" and order "99" give
        // "[u1_99]".
        this.channel.payListener.callback(2, "订单处理失败，您的订单号：[" + localMoyoPayInfo1.getUserInfo() + "_" + localMoyoPayInfo1.getOrderId() + "]");
        if (this.channel.progressDialog != null)
          this.channel.progressDialog.dismiss();
        break;
      }
      // Check the order again later, waiting longer after each attempt
      localMoyoPayInfo1.setCounter(localMoyoPayInfo1.getCounter() + 1);
      Task localTask = new Task();
      localTask.id = MoyoTasks.UC_CHECK_ORDER;
      localTask.parameters.put("payInfo", localMoyoPayInfo1);
      // The delay is 2000 times the new counter, so the first recheck uses 2000 and the fifteenth
      // uses 30000. The task is handed to MoyoTaskHandler.
      Scheduler.getInstance().addScheduledTask(localTask, (int)(2000L * localMoyoPayInfo1.getCounter()), false, MoyoTaskHandler.getInstance());
      break;
    }
    case 3:
    {
      MoyoPayInfo localMoyoPayInfo2 = (MoyoPayInfo)paramMessage.obj;
      // The channel's stored context is used, not one carried in the message.
      SDKUCChannel.checkPayOrder(this.channel, this.channel.context, localMoyoPayInfo2);
      break;
    }
    default:
      break;
    }
  }
}
