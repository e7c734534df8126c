/*
 * Shows a splash screen while the game starts, then checks with a server whether the game needs an
 * update. It reads the channel id from an asset and stores it through Tools and in MainActivity,
 * then starts the push service. Two seconds later it posts device details to the update endpoint.
 * The JSON reply fills MainActivity's pay and ad fields, and its "v" value either opens
 * MainActivity or shows a blocking update dialog. If the splash image cannot be opened, the
 * request is sent at once and no splash is shown.
 */
package com.lorvaria.sgrush;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.utils.MoyoPushService;
import com.lorvaria.utils.NetManager;
import com.lorvaria.utils.Tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class InitActivity extends Activity {

	/**
	 * Set to this activity in onCreate; the update dialog is built on it and the browser intent is
	 * started from it.
	 */
	public static Context theContext = null;
	/**
	 * Last "v" value read from the server; it stays "0" until a reply is parsed.
	 */
	static String ver = "0";

	/**
	 * Sent in the request as cid and appended to the update page address.
	 */
	public String moyoChannelID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		theContext = this;

		String str=Tools.getFromAssets(theContext,"channel");
		// Keeps everything after the first colon, so "ch:31" gives "31". With no colon, indexOf
		// returns -1 and the whole string is kept.
		String cid = str.substring(str.indexOf(":")+1,str.length());
		if(cid.equals(""))
		{
			moyoChannelID="25";
		}
		else
		{
			moyoChannelID = cid;
		}
		// MainActivity keeps its own static copy of the resolved channel.
		Tools.setVersionCode(InitActivity.this,MainActivity.appid+"",moyoChannelID);
		MainActivity.moyochannelID = moyoChannelID;
		
		startPushService();
		
		
		
		Bitmap bm = null;
		try {
			bm=BitmapFactory.decodeStream(this.getResources().getAssets().open("cpsplash.png"));
			
		} catch (IOException e1) {
			// onCreate returns before any layout is set, so nothing is drawn until the dialog or
			// MainActivity appears.
			GetURL("http://open.vendor.example/sgrush.php?");
			return;
		}


		RelativeLayout rl = new RelativeLayout(this);
		rl.setBackgroundColor(Color.WHITE);

		ImageView mImageView = new ImageView(this);
		mImageView.setImageBitmap(bm);
		
		mImageView.setScaleType(ScaleType.FIT_XY);//self adapter pic

		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		rllp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rllp.addRule(RelativeLayout.CENTER_VERTICAL);

		mImageView.setLayoutParams(rllp);
		rl.addView(mImageView);
		setContentView(rl);
		
		// The Handler is created on the main thread, so the check starts there after the splash
		// has shown for two seconds.
		new Handler().postDelayed(new Runnable(){
			public void run() {
				GetURL("http://open.vendor.example/sgrush.php?");
			}
		}, 2000);
	}

	/**
	 * Finishing here means pressing back in MainActivity does not return to the splash.
	 */
	private void toMainActivity() {
		Intent intent = new Intent();
		intent.setClass(InitActivity.this, MainActivity.class);
		InitActivity.this.startActivity(intent);
		InitActivity.this.finish();
	}
	
	/**
	 * Matches this process's pid against the running app processes and returns that entry's name,
	 * or "" when none matches.
	 */
	String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();

		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);

		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
				.getRunningAppProcesses()) {

			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return "";
	}

	public void startPushService() {
		Intent intent = new Intent();
		intent.setClass(this, MoyoPushService.class);
		startService(intent);
	}
	
	/**
	 * The url must already end where a query can start, such as "?", because "imei=..." is
	 * appended directly. A failed put is only printed, and the partly filled object is still sent.
	 */
	private void GetURL(String url){
		JSONObject jo = new JSONObject();
		String param="imei="+Tools.getImei(InitActivity.this);
		url+=param;
		try {
			jo.put("imei",Tools.getImei(InitActivity.this));
			jo.put("cid", moyoChannelID);
			jo.put("ua",Tools.getUA()+"_"+Tools.getSize(InitActivity.this));
			jo.put("sgrush",""+Tools.verCode);	
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
		CheckUpdate(jo,url);
		
	}
	
	/**
	 * Sends the JSON text with request type 3; only the JSON callback acts, while the stream and
	 * plain callbacks ignore their data.
	 */
	public void CheckUpdate(final JSONObject body, String url) {
		NetManager.getInstance().httpRequestEx(body.toString(), url,
				(byte) 3, new HttpResponseEx() {

					@Override
					public void streamDataArrived(InputStream m, String id) {

					}

					@Override
					public void plainDataArrived(ByteArrayOutputStream m) {
						
					}

					@Override
					public void jsonDataArrived(JSONObject m) {
							try{
							Log.i("sgrush","jsonDataArrived:"+m.toString());
							// A missing key makes getString throw, and the catch then opens
							// MainActivity with no prompt; fields read before that key keep their
							// new values.
							MainActivity.payType= m.getString("t");
							MainActivity.payValue= m.getString("p");
							MainActivity.adValue=m.getString("ad");
							MainActivity.adRule=m.getString("adr");
							ver = m.getString("v");
							// "0" means no update; any other value prompts, and only "1" lets the user skip it
							if ("0".equals(ver)) {
								toMainActivity();
							} else {

								// Posting to the main looper builds the dialog on the UI thread,
								// whatever thread delivers the callback.
								new Handler(theContext.getMainLooper())
										.post(new Runnable() {
											public void run() {

												AlertDialog.Builder builder = new AlertDialog.Builder(
														theContext);
												// The back button cannot dismiss the dialog, so the
												// user can only leave through its buttons.
												builder.setCancelable(false);
												builder.setTitle("版本更新提示");
												builder.setMessage("检测到新版本，请更新版本!\n");
												builder.setPositiveButton(
														"更新",
														new android.content.DialogInterface.OnClickListener() {

															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																// Opens the update page for this channel and closes
																// the splash without starting MainActivity.
																Uri uri=Uri.parse("http://app.vendor.example/t.jsp?aid="+moyoChannelID);
																Intent it = new Intent(Intent.ACTION_VIEW, uri);
																theContext.startActivity(it);
																dialog.dismiss();
																InitActivity.this.finish();
															}
														});
												if("1".equals(ver)){
													builder.setNegativeButton(
															"取消",
															new android.content.DialogInterface.OnClickListener() {

																@Override
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	dialog.dismiss();
																	toMainActivity();
																}
															});
												}
												AlertDialog dialog = builder
														.create();
												dialog.show();
											}
										});
							}
						} catch (Exception e) {
							e.printStackTrace();
							toMainActivity();
						}
						
					}

				});
	}
}
