/*
 * Bridges a Unity game to Android device services, with a base activity meant to be subclassed.
 * onCreate stores the activity as context, fetches the activity and connectivity managers, keeps
 * the screen on and then calls the Initialize hook, so later calls can rely on those fields. UI
 * work such as toasts, dialogs, the progress spinner and the install intent is posted to the main
 * looper, so callers on other threads can use it. CallFunction_impl lets Unity invoke any public
 * method by name with string arguments, and the typed CallFunctionReturn* wrappers convert its
 * result. Results go back to Unity through UnitySendMessage, which targets the object named by
 * GameObject.
 */
package com.lorvaria.unity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.List;

public class MoyoUnityActivity extends UnityPlayerActivity{
	/**
	 *  unity code 
	 */
	protected final static String GameObject = "PluyginNotify";
	
	/**
	 * Method names that may be sent to the Unity object through UnitySendMessage; the receiving
	 * methods must exist on that object with exactly these spellings.
	 */
	protected final static String LoginSuccess = "PlayerLoginSuccess";
	protected final static String LoginFaild = "PlayerLoginFaild";
	protected final static String LoginReturn = "PlayerLoginReturn";
	protected final static String LoginExit = "PlayerLoginExit";
	protected final static String Logout = "PlayerLogout";
	protected final static String PayReturn = "PlayerPayReturn";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("", "CommonActivity.onCreate");
		// This is assigned before anything else runs, because the dialog, toast and intent helpers
		// build on context.
		context = this;
		
		mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		
		// Keeping the screen on is a window flag, so it is set through the same AddFlags helper
		// exposed to Unity.
		AddFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);			// 防止休眠
		
		// The hook runs last, after context and both managers are set, so an override of
		// Initialize can use them.
		Initialize();
		Log.i("", "CommonActivity.onCreate END");
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}

	protected void Initialize(){
	}
	
	
	/**
	 *  basic interface 
	 */
	protected Context context;
	
	public void AddFlags(int flags){
		getWindow().addFlags(flags);
	}
	
	public void ClearFlags(int flags){
		getWindow().clearFlags(flags);
	}
	
	 /**
	  * The value goes straight into the window's screenBrightness: 0 to 1 overrides the level, and
	  * a negative value makes the window follow the user's brightness setting.
	  */
	 public void SetScreenBrightness(float bright){
		 WindowManager.LayoutParams lp = getWindow().getAttributes();
		 lp.screenBrightness = bright;
		 getWindow().setAttributes(lp);
	 }
	 
	public void InitPlatform(int platform,int branch){
	}
	
	public void umeng_reportError(String error){
	}
	
	public void umeng_onEventOne(String event_id){
	}
	
	public void umeng_onEventTwo(String event_id,String label){
	}
	
	public void umeng_onEventBegin(String event_id){
	}
	
	public void umeng_onEventEnd(String event_id){
	}
	
	/**
	 * This method does nothing and returns an empty string; because it is public and not final, a
	 * subclass can override it.
	 */
	public String umeng_getConfigParams(String key){
		return "";
	}
	 
	 public void ShowHint(final String hint){
		 // A null or empty hint returns without posting anything, so no blank toast is shown.
		 if(hint == null || hint.length() <=0){
			 return;
		 }
		 // A Toast needs a thread with a Looper, so it is posted to the main looper and callers on
		 // other threads can use it.
		 new Handler(Looper.getMainLooper()).post(new Runnable() {
	        @Override
	        public void run() {
	        	try {
	        		Toast.makeText(context, hint, Toast.LENGTH_LONG).show();
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}
	        }
	    });
	 }
	 
	 /**
	  * Each callback name is sent as a Unity method with an empty message. Pass "" rather than
	  * null to skip a callback, because the click handler calls equals on the name.
	  */
	 public void MessageBoxOne(final String title,final String message,final String ok,final String callOk,final String callCancel){
		new Handler(Looper.getMainLooper()).post(new Runnable() {
	        @Override
	        public void run() {
	    		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    		builder.setTitle(title);  
	    		builder.setMessage(message);
	    		builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
	    		     public void onClick(DialogInterface dialog, int which) {
	    		    	if(!callOk.equals("")){
	    		    		UnitySendMessage(callOk, "");
	    		    	}
	    		    }
	    		 });
	    		// Dismissing with back or by touching outside sends callCancel, even though this
	    		// dialog has no cancel button.
	    		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
	    			 public void onCancel(DialogInterface dialog){
	    				 if(!callCancel.equals("")){
	    		    		UnitySendMessage(callCancel, "");
	    		    	}
	    			 }
	    		 });
	    		builder.show();
	        }
	    });
	 }
	 
	 public void MessageBoxTwo(final String title,final String message,final String ok,final String cancel,final String callOk,final String callCancel){
		new Handler(Looper.getMainLooper()).post(new Runnable() {
	        @Override
	        public void run() {
	    		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    		builder.setTitle(title);  
	    		builder.setMessage(message);
	    		builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
	    		     public void onClick(DialogInterface dialog, int which) {
	    		    	if(!callOk.equals("")){
	    		    		UnitySendMessage(callOk, "");
	    		    	}
	    		    }
	    		 });
	    		// The negative button and the cancel listener both send callCancel, so Unity gets
	    		// the same callback however the dialog is closed without OK.
	    		builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
	    		     public void onClick(DialogInterface dialog, int which) {
	    		    	if(!callCancel.equals("")){
	    		    		UnitySendMessage(callCancel, "");
	    		    	}
	    		    }
	    		 });
	    		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
	    			 public void onCancel(DialogInterface dialog){
	    				 if(!callCancel.equals("")){
	    		    		UnitySendMessage(callCancel, "");
	    		    	}
	    			 }
	    		 });
	    		builder.show();
	        }
	    });
		 
	 }
	 
	 /**
	  * One dialog is created lazily and then reused. Each show replaces its title and message, and
	  * HideProgressDialog only hides it, so the same instance comes back next time.
	  */
	 protected ProgressDialog mProgressDialog;
	 public void ShowProgressDialog(final String title,final String message){
		 new Handler(Looper.getMainLooper()).post(new Runnable() {
	        @Override
	        public void run() {
	            if(mProgressDialog == null){
	        		mProgressDialog = new ProgressDialog(context);
	        	}
	        	mProgressDialog.setTitle(title);
	        	mProgressDialog.setMessage(message);
	        	mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        	// The spinner is cancelable, so the user can close it without HideProgressDialog
	        	// being called.
	        	mProgressDialog.setCancelable(true);
	        	mProgressDialog.show();
	        }
	    });
	 }
	 
	 public void HideProgressDialog(){
		 new Handler(Looper.getMainLooper()).post(new Runnable() {
	        @Override
	        public void run() {
	            if(mProgressDialog != null){
	        		mProgressDialog.hide();
	        	}
	        }
	    });
	 }
	 
	 /**
	  * The result is lowercase hex with two characters per digest byte, so an MD5 gives 32
	  * characters. If hashing throws, for example on a null input, the exception is logged and the
	  * partly built string is returned.
	  */
	 public String getMd5(final String plainText){
		StringBuilder sb = new StringBuilder();
	 	try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(plainText.getBytes("UTF-8"));
            byte b[] = md.digest();
            
            int i;
            for (byte element : b) {
            	i = element;
                // A Java byte is signed, so negative values are shifted into 0 to 255. For
                // example, byte -1 becomes 255 and gives "ff", and byte 10 becomes "0a" through
                // the leading zero.
                if (i < 0) i += 256;
                if (i < 16) sb.append("0");
                sb.append(Integer.toHexString(i));
            }   	    	
		} catch (Exception e) {
			e.printStackTrace();
		}
	 	return sb.toString();
	 }
	 
	 // 网络处理
	 protected ConnectivityManager mConnectivityManager;
	 public int GetNetworkType(){
		 // The result is -1 when there is no active network. Otherwise it is the
		 // ConnectivityManager type constant, such as TYPE_MOBILE or TYPE_WIFI.
		 NetworkInfo net_info = mConnectivityManager.getActiveNetworkInfo();
    	 if(net_info == null){
    		 return -1;
    	 }else{
    		 return net_info.getType();
    	 }
	 }
	 
	 
	 /**
	  * The content URI for the telephony provider's preferred-APN row, read by GetCurrentApn.
	  */
	 protected final static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
	 public String GetCurrentApn(){
		 int type = GetNetworkType();
		 // An APN only applies to mobile data, so Wi-Fi or no network returns "" without querying
		 // the provider.
		 if(type != ConnectivityManager.TYPE_MOBILE){
			 return "";
		 }
		 Cursor cr = getContentResolver().query(PREFERRED_APN_URI, null, null, null, null);
		 // Only the "apn" column of the first row is read. A null cursor or an empty result gives
		 // "".
		 if(cr != null && cr.moveToNext()){
			 return cr.getString(cr.getColumnIndex("apn"));
		 }
		return "";
	 }
	 
	 public void OpenApnSettings(){
		 Intent intent = new Intent(Settings.ACTION_APN_SETTINGS);
		 context.startActivity(intent);
	 }
	 
	 
	// Build 
	protected Class<Build.VERSION> build_version_class = Build.VERSION.class;
	/**
	 * The Build fields are read reflectively. Field.get ignores the instance it is given for a
	 * static field, so the new Build() argument has no effect on the value.
	 */
	protected Class<Build> build_class = Build.class;
	public String GetManufacturer(){
		String manufacturer = "";
		Field manu_field;
		try {
			// If the field cannot be read, the exception is logged and the initial "" is returned.
			manu_field = build_class.getField("MANUFACTURER");
			manufacturer = (String) manu_field.get(new Build());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		
		return manufacturer;
	}
	
	public String GetMachineModel(){
		String model = "";
		Field manu_field;
		try {
			manu_field = build_class.getField("MODEL");
			model = (String) manu_field.get(new Build());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return model;
	}
	
	
	public String GetExternalStorageDirectory(){
		String path = "";
		try {
			// Any failure is logged and an empty path is returned, so callers must treat "" as
			// unavailable.
			File dir = Environment.getExternalStorageDirectory();
			path = dir.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return path;
	}
	
	// 本包的版本号
	public int GetVersionCode(){
		// Reads this app's own package with flags 0, so no extra info is loaded. If the package
		// name is not found, -1 is returned.
		PackageInfo pkg_info = null;
        try {
        	pkg_info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pkg_info == null ? -1 : pkg_info.versionCode;
	}
	
	public String GetVersionName(){
		// Same lookup as GetVersionCode, but it returns "" when the package info is missing.
		PackageInfo pkg_info = null;
        try {
        	pkg_info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pkg_info == null ? "" : pkg_info.versionName;
	}
	
	public int GetFileVersionCode(String fileName){
		PackageInfo pkg_info = null;
        try {
        	// Parses an APK file on disk without installing it. getPackageArchiveInfo returns null
        	// for a file it cannot parse, and that null gives -1, which callers can compare with
        	// GetVersionCode.
        	pkg_info = getPackageManager().getPackageArchiveInfo(fileName, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pkg_info == null ? -1 : pkg_info.versionCode;
	}
	
	public void InstallApplication(final String path){
		new Handler(Looper.getMainLooper()).post(new Runnable() {
	        @Override
	        public void run() {
	            try {   
	            	// ACTION_VIEW with a file URI and the APK MIME type asks the system installer
	            	// to open the package; any failure to start it is only logged.
	            	final Intent installIntent = new Intent(Intent.ACTION_VIEW);    
	            	installIntent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");    
	            	startActivity(installIntent);
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}
	        }
	    });
	}
	
	// 当前应用内存使用量
	protected ActivityManager mActivityManager;
	public long GetUsedMemory(){
		int pid = android.os.Process.myPid();
		// Asks only for this process's pid, so the returned array has one entry.
		Debug.MemoryInfo[] mi = mActivityManager.getProcessMemoryInfo(new int[] { pid });
		// getTotalPrivateDirty reports kilobytes, and multiplying by 1024 gives bytes. For
		// example, 2048 KB becomes 2,097,152.
		return mi[0].getTotalPrivateDirty() * 1024;
	}
		
	// 获取当前剩余内存
	public long GetFreeMemory(){
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // availMem is the system-wide memory available, in bytes, not this app's share.
        mActivityManager.getMemoryInfo(mi);
        return mi.availMem;
	}
	
	// 查询正在运行应用的信息
	public String queryAllRunningAppInfo(){
		// Process names are joined with "+", so two processes "a" and "b" give "a+b". The first
		// flag stops a leading separator, and an empty list gives "".
		String info = "";
		boolean first = true;
    	List<ActivityManager.RunningAppProcessInfo> pis = mActivityManager.getRunningAppProcesses();
    	for(ActivityManager.RunningAppProcessInfo pi : pis){
    		if(!first){
    			info = info + "+";
    		}
    		first = false;
    		info += pi.processName;
    	}
    	return info;
	}
	
	
	public void CallFunctionNoReturn(String function_name,String... param){
		CallFunction_impl(function_name,param);
	}
	
	public String CallFunctionReturnString(String function_name,String... param){
		String obj;
		try {
			// A null result from CallFunction_impl stays null here, because casting null to String
			// does not throw. Only a result of another type falls back to "".
			obj = (String)CallFunction_impl(function_name,param);
		} catch (Exception e) {
			e.printStackTrace();
			obj = "";
		}
		return obj;
	}
	
	public boolean CallFunctionReturnBool(String function_name,String... param){
		boolean obj;
		try {
			// Unboxing a null result throws, so a failed or missing call ends up as false. The
			// same holds for the int, float and long wrappers, which give zero.
			obj = (Boolean)CallFunction_impl(function_name,param);
		} catch (Exception e) {
			e.printStackTrace();
			obj = false;
		}
		return obj;
	}
	
	public int CallFunctionReturnInt(String function_name,String... param){
		int obj;
		try {
			obj = (Integer)CallFunction_impl(function_name,param);
		} catch (Exception e) {
			e.printStackTrace();
			obj = 0;
		}
		return obj;
	}
	
	public float CallFunctionReturnFloat(String function_name,String... param){
		float obj;
		try {
			obj = (Float)CallFunction_impl(function_name,param);
		} catch (Exception e) {
			e.printStackTrace();
			obj = 0.0f;
		}
		return obj;
	}
	
	public long CallFunctionReturnLong(String function_name,String... param){
		long obj;
		try {
			obj = (Long)CallFunction_impl(function_name,param);
		} catch (Exception e) {
			e.printStackTrace();
			obj = 0L;
		}
		return obj;
	}
	
	protected Object CallFunction_impl(String function_name,String... param){
		try {
			// getMethods covers public methods only, including inherited ones. The first name
			// match wins, so overloads of one name cannot be chosen between.
			Method[] methods = getClass().getMethods();
			Method method = null;
			int i = 0;
			for(i=0;i<methods.length;i++){
				if(methods[i].getName().equals(function_name)){
					method = methods[i];
					break;
				}
			}
			// When no method matches, every public method name is logged to help find a misspelled
			// name before the failure is raised.
			if(method == null){
				Logger("====================method start==========================");
				for(i=0;i<methods.length;i++){
					Logger("======" + methods[i].getName() + "========");
				}
				Logger("====================method end==========================");
				throw new Exception("function '" + function_name + "' is not find");
			}else{
				Type[] params = method.getGenericParameterTypes();
				// The argument count must equal the declared parameter count exactly, and no
				// defaults are filled in.
				if(param.length != params.length){
					throw new Exception("function param count is error  need = " + params.length + "  real = " + param.length);
				}else{
					Object[] w_param = new Object[param.length];
					for(i=0;i<param.length;i++){
						// Each string is converted by its declared parameter type. For example,
						// InitPlatform(int,int) called with "3","1" gets Integer 3 and Integer 1.
						// A bad number throws NumberFormatException, which the outer catch logs
						// before returning null.
						if(params[i].equals(int.class)){
							w_param[i] = Integer.parseInt(param[i]);
						}else if(params[i].equals(float.class)){
							w_param[i] = Float.parseFloat(param[i]);
						}else if(params[i].equals(double.class)){
							w_param[i] = Double.parseDouble(param[i]);
						}else if(params[i].equals(long.class)){
							w_param[i] = Long.parseLong(param[i]);
						}else if(params[i].equals(boolean.class)){
							// Only the exact string "true" gives true; "True" or "1" give false.
							w_param[i] = param[i].equals("true");
						}else{
							// Any other parameter type receives the raw string, so methods called
							// this way should take String for their non-primitive parameters.
							w_param[i] = param[i];
						}
					}
					
					// Arguments are passed one by one for zero to twenty parameters. With more
					// than twenty, no branch matches and the method falls through to return null.
					if(w_param.length == 0){
						return method.invoke(this);
					}else if(w_param.length == 1){
						return method.invoke(this, w_param[0]);
					}else if(w_param.length == 2){
						return method.invoke(this, w_param[0],w_param[1]);
					}else if(w_param.length == 3){
						return method.invoke(this, w_param[0],w_param[1],w_param[2]);
					}else if(w_param.length == 4){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3]);
					}else if(w_param.length == 5){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4]);
					}else if(w_param.length == 6){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5]);
					}else if(w_param.length == 7){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6]);
					}else if(w_param.length == 8){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7]);
					}else if(w_param.length == 9){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8]);
					}else if(w_param.length == 10){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9]);
					}else if(w_param.length == 11){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10]);
					}else if(w_param.length == 12){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11]);
					}else if(w_param.length == 13){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12]);
					}else if(w_param.length == 14){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12],w_param[13]);
					}else if(w_param.length == 15){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12],w_param[13],w_param[14]);
					}else if(w_param.length == 16){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12],w_param[13],w_param[14],w_param[15]);
					}else if(w_param.length == 17){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12],w_param[13],w_param[14],w_param[15],w_param[16]);
					}else if(w_param.length == 18){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12],w_param[13],w_param[14],w_param[15],w_param[16],w_param[17]);
					}else if(w_param.length == 19){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12],w_param[13],w_param[14],w_param[15],w_param[16],w_param[17],w_param[18]);
					}else if(w_param.length == 20){
						return method.invoke(this, w_param[0],w_param[1],w_param[2],w_param[3],w_param[4],w_param[5],w_param[6],w_param[7],w_param[8],w_param[9],w_param[10],w_param[11],w_param[12],w_param[13],w_param[14],w_param[15],w_param[16],w_param[17],w_param[18],w_param[19]);
					}
				}
			}
		} catch (Exception e) {
			// InvocationTargetException is unwrapped so the log shows the exception thrown inside
			// the called method, not the reflection wrapper.
			if(e instanceof InvocationTargetException){
				Logger("\n\nCallFunction_impl is error  function = " + function_name + "   error = " + ((InvocationTargetException)e).getTargetException().toString());
			}else{
				Logger("\n\nCallFunction_impl is error  function = " + function_name + "   error = " + e.toString());
			}
		}
		
		// Null signals every failure path, as well as a call to a void method.
		return null;
	}
	
	
	/**
	 * java -> unity 【消息处理】
	 */
	protected void UnitySendMessage(String method,String message){
		// Messages are sent to the object named by GameObject; the method argument names the
		// handler on it and the message is its single string argument.
		if(UnityPlayerActivity.class.isAssignableFrom(getClass())){
			UnityPlayer.UnitySendMessage(GameObject, method, message);
		}else{
			Logger("Unity CallFunction method = " + method + "   message = " + message);
		}
	}
	
	/**
	 *  logger
	 */
	 protected void Logger(String hint){
		 // Every log line uses the tag "Unity" at error level, so these lines can be filtered
		 // together.
		 Log.e("Unity", hint);
	 }
	
}
