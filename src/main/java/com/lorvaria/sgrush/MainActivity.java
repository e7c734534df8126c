/*
 * Bridges a Unity game to two vendor SDKs: AppOfferSDK for ads and ad-currency points, and GameSDK
 * for channel login, payment, account switching and exit. Unity-facing methods such as
 * ShowAdvertise, ChangeAdPoints, SDKlogin, smsPay and ExitGame forward requests to the SDKs. The
 * asynchronous OnMoyoProcessListener callbacks report results back through Unity messages, toasts
 * or dialogs. State is shared through static fields, the GlobalData.initData bundle filled before
 * each SDK init, and the stored "mid" value that login writes and payment reads. Most SDK work is
 * posted to the main looper, so callers need not be on the UI thread.
 */
package com.lorvaria.sgrush;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.sdk.AppOfferSDK;
import com.lorvaria.sdk.GameSDK;
import com.lorvaria.sdk.MoyoPayInfo;
import com.lorvaria.unity.MoyoUnityActivity;
import com.lorvaria.utils.Tools;
import com.unity3d.player.UnityPlayer;

/**
 * Unity activity subclass that owns the SDK lifecycle forwarding and every callback that turns SDK
 * result codes into Unity messages of the form "status|code", where 0 means success, 1 failure and
 * 2 cancel.
 */
public class MainActivity extends MoyoUnityActivity {

	/**
	 * Static handle to this activity, read by SDKlogin's posted runnable and passed as the context
	 * for GameSDK create, initSDK and login.
	 */
	public static Context theContext = null;

	private ProgressDialog mProgressDialog;

	Activity thisActivity;

	static public int appid = 4;
	static public String key = "YOUR_MOYO_APP_KEY";
	static public String moyochannelID = "";

	/**
	 * "-1" marks that no point total is known or that the last getPoints query failed; GetAdPoints
	 * returns this field as it stands.
	 */
	static public String adPoints = "-1";// 获取当前广告虚拟货币数量
	static public String payType = "1";
	static public String payValue = "";
	static public String adValue = "";
	static public String adRule = "";

	MoyoPayInfo payInfo;

	/**
	 * Values compared against the code argument of GameSDK callbacks; the literal 1 tested in the
	 * AppOfferSDK callbacks matches SUCCESS.
	 */
	public static class ResultConst {
		public final static int SUCCESS = 1; // 成功
		public final static int FAILURE = 2; // 失败
		public final static int CANCEL = 3; // 取消
		public final static int OVERTIME = 4; // 超时
		public final static int ERROR = 5; // 错误
		public final static int OTHER = 6; // 预留
		public final static int MAINTENANCE = 7; // 服务器维护
		public final static int SUCCESS_CHANGE = 8;// 切换账号
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The inherited context field is set here because SDKlogin and ExitGame build their
		// main-looper handlers from it.
		context = this;
		theContext = this;
		thisActivity = this;

		// Runs after super.onCreate and after the context fields are assigned, so the ad layout
		// and the SDK init see a created activity.
		InitAdvertise(theContext);// 初始化广告

		// 调用百度sdk
		if (moyochannelID.equals("41")) {
			// Any state other than "start" passes SDKlogin's early-return check, so channel "41"
			// starts init and login from onCreate; other channels wait for an external SDKlogin
			// call.
			SDKlogin("baidu");
		}
	}

	public void InitAdvertise(Context context) {
		/* addContentView To Banner */
		// 创建容器
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Banner和MiniAd容器
		LayoutInflater inflater = LayoutInflater.from(context);
		// The inflated adlayout supplies the AdLinearLayout view whose id is given to initSDK
		// below, so this view must be added before that call.
		View view = inflater.inflate(R.layout.adlayout, null);
		addContentView(view, lp);

		// 广告参数
		GlobalData.initData.putString("appIdAd",
				"YOUR_AD_APP_ID");
		GlobalData.initData.putString("appPidAd", "waps");
		GlobalData.initData.putBoolean("isAllowAd", true); // 是否接入广告
		GlobalData.initData.putBoolean("isPopAd", true); // 是否开启插屏广告
		GlobalData.initData.putBoolean("isFunAd", true);// 是否开启全屏广告

		GlobalData.initData.putBoolean("isBannerAd", true);// 是否接入banner广告
		GlobalData.initData.putBoolean("isMiniAd", false); // 是否接入小图标广告

		GlobalData.initData.putBoolean("isSlidingDrawerAd", false);

		GlobalData.initData.putBoolean("isUninstallAd", true);
		Log.i("sgrush", "初始化广告SDK");

		// The same AdLinearLayout id is passed for both container arguments. The ad flags written
		// to initData just above are set before this call.
		AppOfferSDK.getInstance().initSDK(context, R.id.AdLinearLayout,
				R.id.AdLinearLayout, new OnMoyoProcessListener() {
					@Override
					public void callback(int code, String msg) {
						if (code == 1) {
							showToast(MainActivity.this, "初始化广告SDK" + msg);
							Log.i("sgrush", "初始化广告SDK:" + msg);
						} else {
							showToast(MainActivity.this, "初始化广告SDK失败" + msg);
							Log.i("sgrush", "初始化广告SDK失败:" + msg);
						}

					}
				});
	}

	public void ShowAdvertise(int ad_id) {

		// Dispatches on a numeric ad request id from 0 to 14; ids outside that range fall to
		// default and do nothing. Most cases ignore their callback result.
		switch (ad_id) {
		case 0:// 不显示广告
			Log.i("sgrush", "不显示广告:" + ad_id);
			break;
		case 1:
			// 显示积分墙
			Log.i("sgrush", "显示积分墙:" + ad_id);
			AppOfferSDK.getInstance().showOffers(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;
		case 2:// 显示mini
			Log.i("sgrush", "显示mini:" + ad_id);
			AppOfferSDK.getInstance().showBannerAd(this,
					new OnMoyoProcessListener() {

						@Override
						public void callback(int code, String msg) {
						}

					});
			break;
		case 3:// 显示插屏广告
			Log.i("sgrush", "插屏广告:" + ad_id);
			AppOfferSDK.getInstance().showPopAd(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;
		case 4:// 显示应用推荐
			AppOfferSDK.getInstance().showAppOffers(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;

		case 5:// 显示游戏推荐
			AppOfferSDK.getInstance().showGameOffers(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;
		case 6:// 显示分享推荐
			AppOfferSDK.getInstance().showShareOffers(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;

		case 7:// 显示应用墙
			AppOfferSDK.getInstance()
					.showAppWall(this, new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;
		case 8:// 显示详情
			AppOfferSDK.getInstance().showAdDetail(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;
		case 9:// 花费积分
			// Spends a fixed 10 points, unlike ChangeAdPoints, which takes the amount from its
			// caller.
			AppOfferSDK.getInstance().spendPoints(this, 10,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});

			break;
		case 10:// 奖励积分
			AppOfferSDK.getInstance().awardPoints(this, 10,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;
		case 11:// 显示more
			AppOfferSDK.getInstance().showMore(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});

			break;
		case 12:// 显示single
			AppOfferSDK.getInstance().showSingle(this,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {

						}
					});
			break;
		case 13:// 显示登陆框和悬浮球
			// Shows the login dialog; only a SUCCESS result registers the floating-ball change and
			// logout listeners, whose callbacks here do nothing.
			GameSDK.getInstance().loginSDK(this, new OnMoyoProcessListener() {
				@Override
				public void callback(int code, String errmsg) {
					switch (code) {
					case ResultConst.SUCCESS:
						GameSDK.getInstance().floatChangeListener(
								MainActivity.this,
								new OnMoyoProcessListener() {
									@Override
									public void callback(int code, String token) {
									}
								});

						GameSDK.getInstance().floatLogoutListener(
								new OnMoyoProcessListener() {
									@Override
									public void callback(int code, String msg) {
									}
								});

						break;
					default:
						break;
					}

				}
			});
			break;

		case 14: {
			// Builds an order entirely from fixed values, except the order id, which is the
			// current time in milliseconds, so two taps in the same millisecond share an id.
			MoyoPayInfo payInfo = new MoyoPayInfo();
			payInfo.setMid("325096023");
			payInfo.setPrice(1);
			payInfo.setWaresId(1);
			payInfo.setCount(1);
			payInfo.setOrderId(System.currentTimeMillis() + "");
			payInfo.setUserInfo("1234566");
			payInfo.setBalance("100");
			payInfo.setLv("20");
			payInfo.setVip("vip1"); // 注意设置VIP等级为 vip1~vip6
			payInfo.setPartyName("xxx");
			payInfo.setRoleId("2349alkd");
			payInfo.setRoleName("奥巴马");
			payInfo.setServerId("1");
			payInfo.setServerName("1区");
			payInfo.setProductId("1");
			payInfo.setProductName("钻石");

			GameSDK.getInstance().pay(MainActivity.this, payInfo,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String errmsg) {
							if (errmsg != null) {
								Toast.makeText(MainActivity.this, errmsg,
										Toast.LENGTH_SHORT).show();
							}
							switch (code) {
							case ResultConst.SUCCESS:
								break;
							}
						}
					});
			break;
		}

		default:
			break;
		}
	}

	// 获取当前玩家虚拟货币（广告货币）数量
	public String GetAdPoints() {
		// getPoints answers through the callback, which may run after this method returns. The
		// value returned can therefore still be the one stored by an earlier query.
		AppOfferSDK.getInstance().getPoints(this,
				new OnMoyoProcessListener() {
					@Override
					public void callback(int code, String msg) {
						if (code == 1) {
							// The point total is taken as the second space-separated token of msg;
							// for example "points 120" stores "120".
							String[] s = msg.split(" ");
							adPoints = s[1];
							Log.i("sgrush", "获取当前广告虚拟金币数量：" + msg);
						} else {
							adPoints = "-1";
							Log.i("sgrush", "获取当前广告虚拟金币数量失败");
						}
					}
				});
		return adPoints;
	}

	// 更改玩家虚拟货币（广告货币）数量
	public void ChangeAdPoints(int points) {
		Log.i("sgrush", "更改用户广告金币数量：" + points);

		// Zero counts as an award, so ChangeAdPoints(0) calls awardPoints with 0.
		if (points >= 0) {
			// 奖励积分
			AppOfferSDK.getInstance().awardPoints(this, points,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {
							if (code == 1) {
								Log.i("sgrush", "增加广告货币成功" + msg);
								showToast(MainActivity.this, "奖励成功");

							} else {
								Log.i("sgrush", "增加广告货币失败" + msg);
								showToast(MainActivity.this, "奖励失败,");
							}
						}
					});
		} else {
			// 花费积分
			int points2 = Math.abs(points);
			AppOfferSDK.getInstance().spendPoints(this, points2,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String msg) {
							if (code == 1) {
								Log.i("sgrush", "花费广告货币成功" + msg);
								SendMessagetoUnity("PaySucceed", "Succeed"+"|" + "0");
								showToast(MainActivity.this, "兑换成功");
							} else {
								Log.i("sgrush", "花费广告货币失败" + msg);
								SendMessagetoUnity("PaySucceed", "兑换失败"+"|" + "1");
								showToast(MainActivity.this, "兑换失败");
							}
						}
					});
		}
	}

	public String GetAdRuleData() {
		if ("".equals(adRule)) {
			return "";
		}
		return adRule;
	}

	public String GetAdPositionData() {
		if ("".equals(adValue)) {
			return "";
		}
		return adValue;
	}

	public void SDKlogin(String state) {

		// Channel "41" already began init from onCreate, so a later "start" request for it is
		// ignored to avoid a second initialisation.
		if (moyochannelID.equals("41") && state.equals("start")) { // 百度
			return;
		}

		if (state.equals("restart")) {
			// 重启时同样重新初始化
		}

		// Posted to the main looper so SDK create, init and the follow-on login run on the UI
		// thread whichever thread calls SDKlogin.
		new Handler(context.getMainLooper()).post(new Runnable() {
			public void run() {

				// parseByte throws NumberFormatException unless the channel id is a decimal number
				// from -128 to 127; curCh is set before GameSDK create and init run.
				GlobalData.curCh = Byte.parseByte(moyochannelID);
				GameSDK.getInstance().create(theContext);

				// initData is filled before initSDK is called, so these keys must be written
				// first.
				GlobalData.initData.putInt("moyoAppId", appid);
				GlobalData.initData.putString("moyoAppKey", key);
				GlobalData.initData.putBoolean("debugMode", false);
				GlobalData.initData.putInt("sdkType", 0);
				GlobalData.initData.putString("appName", "三国RUSH");
				GlobalData.initData.putBoolean("isSingle", true); // 单机版本设置为true
																	// 联网游戏为false
				GameSDK.getInstance().initSDK(MainActivity.theContext,
						new OnMoyoProcessListener() {
							@Override
							public void callback(int code, String errmsg) {
								switch (code) {
								case ResultConst.SUCCESS:
									Log.i("sgrush", "初始化成功");

									// Login is chained only on a SUCCESS init result; any other
									// code just logs, and no login is attempted.
									loginSDK(MainActivity.theContext);
									Log.i("sgrush", "moyochannelID"
											+ moyochannelID);
									// Role data is submitted only for channel "11", right after
									// login has been requested.
									if (moyochannelID.equals("11"))
										UcSubmitExtendData();
									break;
								default:
									Log.i("sgrush", "初始化失败");
									break;
								}
							}
						});

			}
		});
	}

	public void loginSDK(final Context context) {
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				GameSDK.getInstance().loginSDK(context,
						new OnMoyoProcessListener() {
							@Override
							public void callback(int code, String message) {
								Log.i("sgrush", "登陆结果返回代码：" + code);
								switch (code) {
								case ResultConst.SUCCESS:
									showToast(MainActivity.this, "登录成功");

									String mid = "";
									if (message != null
											&& !"".equals(message)) {
										// For example "user_12345" has its underscore at index 4,
										// so mid becomes "12345" and is saved under "mid" for
										// smsPay to read.
										int start = message.indexOf("_");
										if (start > 1) {
											// The mid follows the underscore; a message whose
											// underscore sits at index 0 or 1, or has none, leaves
											// mid empty and nothing is saved.
											mid = message.substring(start + 1,
													message.length());
											Tools.saveRMS(MainActivity.this,
													"mid", mid);
										}
									}
									// Unity receives the extracted mid, or an empty string when
									// none was found, on every successful login.
									SendMessagetoUnity("LoginSucceed", mid);
									GameSDK.getInstance().floatChangeListener(
											MainActivity.this,
											new OnMoyoProcessListener() {
												@Override
												public void callback(int code, String token) {
													switch (code) {
													case ResultConst.SUCCESS:

														if (token != null
																&& !"".equals(token)) {
															// A token such as "ab_987" yields "987", which
															// overwrites the stored mid before Unity is told
															// about the account change.
															int start = token.indexOf("_");
															if (start > 1) {
																String mid = token.substring(start + 1,
																		token.length());
																Tools.saveRMS(MainActivity.this, "mid", mid);
															}
														}
														// Sends the stored mid, which stays the previous
														// account's value when the token held no usable
														// underscore.
														UnityPlayer.UnitySendMessage("UIManager", "ChangeAccount", Tools.readRMS(thisActivity, "mid"));
														break;
													default:
														break;
													}
												}
											});
									GameSDK.getInstance().floatLogoutListener(
											new OnMoyoProcessListener() {
												@Override
												public void callback(int code, String token) {
													switch (code) {
													case ResultConst.SUCCESS:

														if (token != null
																&& !"".equals(token)) {
															int start = token.indexOf("_");
															if (start > 1) {
																String mid = token.substring(start + 1,
																		token.length());
																Tools.saveRMS(MainActivity.this, "mid", mid);
															}
														}
														// Reports the stored mid at logout, after any mid
														// carried in the token has been saved.
														UnityPlayer.UnitySendMessage("UIManager", "SignOutAccount", Tools.readRMS(thisActivity, "mid"));
														break;
													default:
														break;
													}

												}
											});
									break;
								// FAILURE and CANCEL both send an empty LoginSucceed and then an
								// empty ChangeAccount; other non-success codes send only the empty
								// LoginSucceed.
								case ResultConst.FAILURE:
									showToast(MainActivity.this, "登出失败,错误代码："
											+ code);
									SendMessagetoUnity("LoginSucceed", "");

									Log.i("sgrush", "更换账号");
									UnityPlayer.UnitySendMessage("UIManager",
											"ChangeAccount", "");
									break;
								case ResultConst.CANCEL:
									showToast(MainActivity.this, "登出取消,错误代码："
											+ code);
									SendMessagetoUnity("LoginSucceed", "");
									Log.i("sgrush", "更换账号");
									UnityPlayer.UnitySendMessage("UIManager",
											"ChangeAccount", "");
									break;
								default:
									SendMessagetoUnity("LoginSucceed", "");
									break;
								}
							}
						});
			}
		});
	}

	public void smsPay(String strcode, String moneyname, String strprice,
			String propnum, String playerlev) {
		// strprice is divided by 100 with integer division; "600" gives 6 and "50" gives 0. A
		// non-numeric string makes parseInt throw NumberFormatException.
		int price = Integer.parseInt(strprice);
		price = price / 100;
		payInfo = new MoyoPayInfo();
		// The mid saved by a successful login is read back here; before any login, the order
		// carries whatever readRMS returns for a missing key.
		payInfo.setMid(Tools.readRMS(this, "mid")); // 注意填写mid
		payInfo.setPrice(price);
		payInfo.setWaresId(1);
		payInfo.setCount(1);
		payInfo.setOrderId(System.currentTimeMillis() + "");
		// User info joins price and mid with an underscore, e.g. price 6 and mid "12345" give
		// "6_12345".
		payInfo.setUserInfo(price + "_" + Tools.readRMS(this, "mid"));
		payInfo.setBalance("0");
		payInfo.setLv(playerlev);
		payInfo.setVip("vip1"); // 注意设置VIP等级为 vip1~vip6
		payInfo.setPartyName("xxx");
		payInfo.setRoleId("2349alkd");
		payInfo.setRoleName("xxx");
		payInfo.setServerId("1");
		payInfo.setServerName("1区");
		payInfo.setProductId(strcode);// 商品ID
		payInfo.setProductName("钻石");
		Message message = new Message();
		message.what = 1;
		message.obj = payInfo;
		// Each message carries its own order, so a second smsPay before the handler runs pays both.
		PayHandler.sendMessage(message);
	}

	/**
	 * Created during field initialisation with the no-argument Handler, so it is bound to the
	 * looper of the thread that constructs the activity, and pay runs on that thread.
	 */
	public Handler PayHandler = new Handler() {
		public void handleMessage(Message msg) {

			GameSDK.getInstance().pay(MainActivity.this, (MoyoPayInfo) msg.obj,
					new OnMoyoProcessListener() {
						@Override
						public void callback(int code, String errmsg) {
							// Success and cancel notify Unity directly. Failure and every other
							// code go through showMaintenance, which notifies Unity only when its
							// dialog button is pressed.
							switch (code) {
							case ResultConst.SUCCESS:
								SendMessagetoUnity("PaySucceed", "Succeed"+"|" + "0");
								showToast(MainActivity.this, "支付成功");
								break;
							case ResultConst.FAILURE:
								showMaintenance(MainActivity.this, errmsg);
								break;
							case ResultConst.CANCEL:
								SendMessagetoUnity("PaySucceed", "支付取消"+"|" + "2");
								showToast(MainActivity.this, "支付取消");
								break;
							default:
								showMaintenance(MainActivity.this, errmsg);
								break;
							}
						}
					});
		}
	};

	// 显示充值提示对话框
	public void showMaintenance(final Context context, String msg) {
		// A null SDK message is replaced with an empty string so the dialog always receives a
		// non-null message.
		if (msg == null) {
			msg = "";
		}
		final String message = msg;
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("温馨提示您：充值失败"); // 标题
				// The dialog cannot be cancelled, so the "确定" button is the only way to dismiss
				// it, and that press sends the failure code 1 to Unity.
				builder.setCancelable(false);
				builder.setMessage(message);
				builder.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								SendMessagetoUnity("PaySucceed", "支付失败"+"|" + "1");
								dialog.dismiss();

							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	public String GetLoginData() {
		if ("".equals(payValue)) {
			return "";
		}
		return payValue;
	}

	public void SendMessagetoUnity(final String state, final String strcode) {
		// Passes the state as the first argument and the payload as the second to the inherited
		// UnitySendMessage.
		UnitySendMessage(state, strcode);
	}

	/**
	 * 简单的Toast提示操作
	 * 
	 * @param context
	 */
	private void showToast(final Context context, final String text) {
		// Posts to the main looper so toasts can be requested from SDK callbacks running on any
		// thread.
		new Handler(getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Dismiss dialog ProgressDialog
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		}
	}

	@Override
	public void InitPlatform(int nGlobalExPerGroupId, int nExLCountPerGroup) {
		super.InitPlatform(nGlobalExPerGroupId, nExLCountPerGroup);
	}

	@Override
	protected void Initialize() {
		super.Initialize();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each lifecycle override calls super first and then forwards to GameSDK; AppOfferSDK
		// receives only resume and destroy.
		GameSDK.getInstance().start(this);
	};

	@Override
	public void onResume() {
		super.onResume();
		GameSDK.getInstance().resume(this);
		AppOfferSDK.getInstance().resume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		GameSDK.getInstance().pause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameSDK.getInstance().stop(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every activity result to GameSDK regardless of request code.
		GameSDK.getInstance().activityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameSDK.getInstance().destroy(this);
		AppOfferSDK.getInstance().destroy(this);

	}

	public void ExitGame() {
		// Only a SUCCESS result from quit ends the game, by killing the process and then calling
		// System.exit; any other code leaves it running.
		new Handler(context.getMainLooper()).post(new Runnable() {
			public void run() {
				GameSDK.getInstance().quit(context,
						new OnMoyoProcessListener() {
							@Override
							public void callback(int code, String token) {
								switch (code) {
								case ResultConst.SUCCESS:
									Log.e("sgrush", "游戏退出");
									android.os.Process
											.killProcess(android.os.Process
													.myPid());
									System.exit(0);
									break;
								default:
									break;
								}
							}
						});
			}
		});
	}

	public void MoreGame() {
	}

	public void UcSubmitExtendData() {
		// 开发者在调用游戏sdk过程中，在调用游戏场景切换时，需要调用此函数，将角色的当前信息传递给游戏sdk
		GlobalData.initData.putString("roleId", "2015"); // 角色ID
		GlobalData.initData.putString("roleName", "勇士"); // 角色名称
		GlobalData.initData.putString("roleLevel", "13");// 角色等级
		GlobalData.initData.putInt("zoneId", 1); // 区服ID
		GlobalData.initData.putString("zoneName", "1区"); // 区服名称
		GameSDK.getInstance().submitExtendData();
		Log.e("sgrush", "UC提交数据");
	}
}
