package com.lorvaria.sdk;

import android.app.Activity;

/**
 * 用于配置启动页
 */
public class SplashActivity extends Activity {
}//end class
