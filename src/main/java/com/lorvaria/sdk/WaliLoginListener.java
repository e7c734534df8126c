/*
 * Maps login result codes from WaCommplatform to the listener: -12 reports 3 and -102 reports 2.
 * Code 0 reads the login uid, stores it as msid in GlobalData.initData, and reports 1 with it as
 * the message. Any other code matches no case, so the listener is not called at all.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.wali.g.sdk.OnLoginProcessListener;
import com.wali.g.sdk.WaCommplatform;

final class WaliLoginListener implements OnLoginProcessListener {
	private final OnMoyoProcessListener listener;
	final WaliSdkHelper helper;

	WaliLoginListener(WaliSdkHelper helper, OnMoyoProcessListener listener) {
	  this.helper = helper;
	  this.listener = listener;
  }

	@Override
	  public void finishLoginProcess(int code) {
	  switch (code) {
	  case -12: 
	   this.listener.callback(3, null);
		break;
	  case -102: 
	   this.listener.callback(2, null);
	   break;
	  case 0:
	   String msid = WaCommplatform.getInstance().getLoginUid();
	   WaCommplatform.getInstance().getSessionId();
	   GlobalData.initData.putString("msid", msid);
	   this.listener.callback(1, msid);
	   break;
	  }
	}	  
}
