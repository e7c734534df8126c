/*
 * Shows a screen with account and password fields, prefilled from a JSON file on external storage,
 * plus login and register buttons. Both buttons build the same user_act request in send, differing
 * only in opt, and queue it on NetManager. The login reply is handled here and the register reply
 * by RegisterResponseHandler. The back key and the login reply both close the screen through
 * finishWith, which hands a JSON reply to MoyoOfficialSDK.loginListener, so that listener must be
 * set before this screen starts.
 */
package com.lorvaria.moyosdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.lorvaria.sdk.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Moyo account screen: registers or logs in against the Moyo server and hands the login reply
 * to the SDK's listener; the account is kept in MOYO_PATH/MOYO_ACCOUNT_FILENAME.
 */
public class MoyoLoginActivity extends Activity {
	EditText registerUserEdit;
	EditText registerPassEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		registerUserEdit = new EditText(this);
		registerUserEdit.setHint("帐号");
		registerPassEdit = new EditText(this);
		registerPassEdit.setHint("密码");
		// readAccount returns an empty object when the file can't be read, so on a first run
		// optString fills both fields with empty strings.
		JSONObject account = readAccount();
		registerUserEdit.setText(account.optString("user"));
		registerPassEdit.setText(account.optString("pass"));
		Button login = new Button(this);
		login.setText("登录");
		login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loginWithCredentials(MoyoLoginActivity.this, registerUserEdit.getText().toString(),
						registerPassEdit.getText().toString());
			}
		});
		Button register = new Button(this);
		register.setText("注册");
		register.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ProgressDialog dialog = ProgressDialog.show(MoyoLoginActivity.this, "", "注册中...", true);
				send(MoyoLoginActivity.this, "register", registerUserEdit.getText().toString(),
						registerPassEdit.getText().toString(), new RegisterResponseHandler(MoyoLoginActivity.this, dialog));
			}
		});
		layout.addView(registerUserEdit);
		layout.addView(registerPassEdit);
		layout.addView(login);
		layout.addView(register);
		setContentView(layout);
	}

	@Override
	public void onBackPressed() {
		// Back closes the screen and hands the listener a reply holding only status 3, in place of
		// a server reply.
		finishWith(this, "{\"status\":3}");
	}

	static void loginWithCredentials(final MoyoLoginActivity activity, final String user, final String pass) {
		final ProgressDialog dialog = ProgressDialog.show(activity, "", "登录中...", true);
		send(activity, "login", user, pass, new HttpResponseEx() {
			// Left empty, as are the next methods up to jsonDataArrived; only the JSON reply is
			// acted on.
			public void plainDataArrived(ByteArrayOutputStream m) {
			}

			public void streamDataArrived(InputStream m, String id) {
			}

			public void jsonDataArrived(final JSONObject json) {
				dialog.dismiss();
				// A wrong account keeps the screen open; a login or a server state ends it.
				if (json.optInt("status") == 1 && json.optInt("flag") != 1) {
					UtilsMoyo.showToast(activity, json.optString("msg_code"));
					return;
				}
				// Only flag 1 writes the typed user and pass back, so the next start prefills
				// them. For example, status 2 with flag 0 closes the screen without saving, and
				// status 1 with flag 0 stays open with a toast.
				if (json.optInt("flag") == 1) {
					writeAccount(user, pass);
				}
				// Finishing and the listener call are posted to the activity's main looper instead
				// of running in this callback's thread.
				new Handler(activity.getMainLooper()).post(new Runnable() {
					public void run() {
						finishWith(activity, json.toString());
					}
				});
			}
		});
	}

	private static void send(MoyoLoginActivity activity, String opt, String user, String pass, HttpResponseEx response) {
		JSONObject request = new JSONObject();
		try {
			request.put("mod", "user_act");
			request.put("opt", opt);
			request.put("user", user);
			request.put("pass", pass);
			// These keys come from initData, which GameSDK fills from sdkconfig; an absent key
			// gives 0 from getInt and null from getString.
			request.put("appid", GlobalData.initData.getInt("moyoAppId"));
			request.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			request.put("cid", GlobalData.initData.getInt("cid"));
			request.put("imei", UtilsMoyo.getImei(activity));
			request.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(request.toString(), null, (byte) 3, response);
	}

	private static void finishWith(Activity activity, String reply) {
		activity.finish();
		try {
			// The reply string is parsed back to JSON for the listener; by this point the activity
			// is already finishing, and a malformed string is only logged.
			MoyoOfficialSDK.loginListener.callBack(new JSONObject(reply));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static File accountFile() {
		// MOYO_PATH is joined to the storage root as a string, so it must begin with a separator
		// to name a folder under it.
		return new File(Environment.getExternalStorageDirectory() + Constant.MOYO_PATH, Constant.MOYO_ACCOUNT_FILENAME);
	}

	private static JSONObject readAccount() {
		try {
			RandomAccessFile file = new RandomAccessFile(accountFile(), "r");
			byte[] data = new byte[(int) file.length()];
			file.readFully(data);
			file.close();
			return new JSONObject(new String(data, "UTF-8"));
		} catch (Exception e) {
			// A missing file, a read error or bad JSON all give an empty object, never an error.
			return new JSONObject();
		}
	}

	private static void writeAccount(String user, String pass) {
		try {
			// mkdirs creates the folder on the first save, and the file is then overwritten with a
			// new JSON holding only user and pass; a failure is only logged and the login still
			// completes.
			accountFile().getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(accountFile());
			out.write(new JSONObject().put("user", user).put("pass", pass).toString().getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
