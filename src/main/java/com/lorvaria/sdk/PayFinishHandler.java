/*
 * Checks the result map from the pay plugin, verifies its RSA signature and reports to
 * HuaweiChannel.payListener. On every path it then shows a toast with the outcome text, using the
 * channel's context.
 */
package com.lorvaria.sdk;

import android.widget.Toast;

import com.android.huawei.pay.plugin.IPayHandler;
import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.lorvaria.platform.GlobalData;

import java.util.Map;

final class PayFinishHandler implements IPayHandler {
	
	final HuaweiChannel huaweiChannel;
	
	PayFinishHandler(HuaweiChannel huaweiChannel) {
		this.huaweiChannel = huaweiChannel;
	}

	public final void onFinish(Map data) {
		String result;
		//接收支付结果回调响应.
		DebugConfig.d("HW", "支付结束：payResp= " + data);
		//先对返回码进行判断.
		result = "支付未成功！";
		DebugConfig.d("HW", "支付结束，返回码： returnCode=" + (String) data.get("returnCode"));
		String errorMsg;
		// Only returnCode "0" with errMsg "success" can lead to 1; timeout code 30002 and every
		// other code report 2.
		if("0".equals(data.get("returnCode"))) {
			errorMsg = (String) data.get("errMsg");
			if("success".equals(errorMsg)) {
				// The sign is read and then removed so it is not part of the verified string;
				// these removals change the plugin's map in place.
				String signMsg = (String) data.get("sign");
				//签名没有参与验签.
				data.remove("sign");
				// When isCheckReturnCode is "yes", returnCode stays in the verified data;
				// otherwise returnCode is dropped too. The flag itself is removed either way.
				if (data.containsKey("isCheckReturnCode")
						&& "yes".equals(data.get("isCheckReturnCode"))) {
					data.remove("isCheckReturnCode");
				} else {
					data.remove("isCheckReturnCode");
					data.remove("returnCode");
				}
				//组装待验签的数据
				String noSign = HuaweiPayUtil.getSignData(data);
				// 验签.
				boolean bverify = Rsa.doCheck(noSign,signMsg,GlobalData.initData.getString("PAY_RSA_PUBLIC"));
				// The toast text tells a verified payment apart from a failed check, but the
				// listener gets 1 with extReserved only when verification passes.
				if(bverify == true) 
				{
					result = "支付成功！";
				}else {
					result = "支付成功，但验签失败！";
				}
				DebugConfig.d("HW", "支付结束：pay= " + signMsg + " sign " + noSign + "Rsa.doChec = " + bverify);
				if (bverify) {
					huaweiChannel.payListener.callback(1, (String) data.get("extReserved"));
				} else {
					huaweiChannel.payListener.callback(2, null);
				}
			} else {
				DebugConfig.d("HW", "支付失败 errMsg= " + (String) data.get("errMsg"));
				huaweiChannel.payListener.callback(2, null);
			}
		} else if("30002".equals(data.get("returnCode"))){
			result = "支付结果查询超时！";
			huaweiChannel.payListener.callback(2, null);
		} else {
			huaweiChannel.payListener.callback(2, null);
		}
        DebugConfig.d("HW"," 支付结果 result = " + result);
		Toast.makeText(huaweiChannel.context, result, Toast.LENGTH_SHORT).show();
	}

}
