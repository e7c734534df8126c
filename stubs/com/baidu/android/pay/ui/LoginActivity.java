package com.baidu.android.pay.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;

import com.baidu.android.pay.login.LoginListener;

import java.util.UUID;

/**
 * Stand-in for the Baidu wallet's login screen: its button signs in one local account, which sets
 * the wallet's BDUSS cookie and tells the listener; backing out tells it the login failed.
 */
public class LoginActivity extends Activity {
	public static LoginListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button login = new Button(this);
		login.setText("登录百度钱包");
		login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String bduss = UUID.randomUUID().toString();
				CookieManager.getInstance().setCookie("http://www.baifubao.com", "BDUSS=" + bduss);
				finish();
				if (listener != null) {
					listener.onSuccess(0, bduss);
				}
			}
		});
		setContentView(login);
	}

	@Override
	public void onBackPressed() {
		finish();
		if (listener != null) {
			listener.onFailure(-1, "cancel");
		}
	}
}
