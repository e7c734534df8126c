/*
 * Turns due order-check tasks into messages for the payment channel that owns the order. Scheduler
 * calls doTask from its polling thread. The task id picks one of six channel singletons, and the
 * task's "payInfo" parameter becomes the message object. Every matching branch first sets the task
 * inactive, so Scheduler removes the entry on its next pass. A repeating entry therefore triggers
 * only one check per task. Ids that match no branch leave the task active, so a repeating entry
 * keeps firing.
 */
package com.lorvaria.platform.scheduling;

import android.os.Message;

import com.lorvaria.sdk.MoyoPayInfo;
import com.lorvaria.sdk.SDK360Channel;
import com.lorvaria.sdk.SDKBaiduChannel;
import com.lorvaria.sdk.SDKMIChannel;
import com.lorvaria.sdk.SDKMoyoChannel;
import com.lorvaria.sdk.SDKOppoChannel;
import com.lorvaria.sdk.SDKUCChannel;

public class MoyoTaskHandler implements ITaskHandler {
	private static MoyoTaskHandler instance;
	
	/**
	 * Lazily creates the shared instance on first call. The check and assignment are not
	 * synchronized.
	 */
	public static MoyoTaskHandler getInstance(){
		if(instance == null){
			instance = new MoyoTaskHandler();
		}
		return instance;
	}

    @Override
    public void doTask(Task task) {
        // A null task is ignored and nothing is sent.
        if (task != null){
            if(task.id == MoyoTasks.MOYO_CHECK_ORDER){
                // Cleared before dispatch so the entry is dropped even when no payInfo is present.
                // For example, a repeat entry with a 3000 ms interval still runs once and is
                // removed on the following tick.
                task.active = false;                
                // A missing "payInfo" key yields null, and the branch then sends nothing. A value
                // of another type would throw ClassCastException, which Scheduler catches and
                // logs.
                MoyoPayInfo payInfo = (MoyoPayInfo)task.parameters.get("payInfo");
                if (payInfo != null){
                    // Each branch sends a fresh Message with what 3 and the pay info as obj to
                    // that channel's handler.
                    Message msg = new Message();
                    msg.what = 3;//Handler里面执行查单操作
                    msg.obj = payInfo;
                    SDKMoyoChannel.getInstance().mHandler.sendMessage(msg);
                }
            }else if(task.id == MoyoTasks.UC_CHECK_ORDER){
                task.active = false;                
                MoyoPayInfo payInfo = (MoyoPayInfo)task.parameters.get("payInfo");
                if (payInfo != null){
                    Message msg = new Message();
                    msg.what = 3;//Handler里面执行查单操作
                    msg.obj = payInfo;
                    SDKUCChannel.getInstance().mHandler.sendMessage(msg);
                }
            }else if(task.id == MoyoTasks.BAIDU_CHECK_ORDER){
                task.active = false;                
                MoyoPayInfo payInfo = (MoyoPayInfo)task.parameters.get("payInfo");
                if (payInfo != null){
                    Message msg = new Message();
                    msg.what = 3;//Handler里面执行查单操作
                    msg.obj = payInfo;
                    // The Baidu channel receives the message on mHandlerCheck rather than
                    // mHandler.
                    SDKBaiduChannel.getInstance().mHandlerCheck.sendMessage(msg);
                }
            }else if(task.id == MoyoTasks.MI_CHECK_ORDER){
                task.active = false;                
                MoyoPayInfo payInfo = (MoyoPayInfo)task.parameters.get("payInfo");
                if (payInfo != null){
                    Message msg = new Message();
                    msg.what = 3;//Handler里面执行查单操作
                    msg.obj = payInfo;
                    SDKMIChannel.getInstance().mHandler.sendMessage(msg);
                }
            }else if(task.id == MoyoTasks.OPPO_CHECK_ORDER){
                task.active = false;                
                MoyoPayInfo payInfo = (MoyoPayInfo)task.parameters.get("payInfo");
                if (payInfo != null){
                    Message msg = new Message();
                    msg.what = 3;//Handler里面执行查单操作
                    msg.obj = payInfo;
                    SDKOppoChannel.getInstance().mHandler.sendMessage(msg);
                }
            }else if(task.id == MoyoTasks.QIHU_CHECK_ORDER){
                task.active = false;                
                MoyoPayInfo payInfo = (MoyoPayInfo)task.parameters.get("payInfo");
                if (payInfo != null){
                    Message msg = new Message();
                    msg.what = 3;//Handler里面执行查单操作
                    msg.obj = payInfo;
                    SDK360Channel.getInstance().mHandler.sendMessage(msg);
                }
            }
        }
    }
}
