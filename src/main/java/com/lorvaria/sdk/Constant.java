/*
 * Shared constants for the account storage path and file name, plugin names and a map of plugin
 * names.
 */
package com.lorvaria.sdk;

import java.util.HashMap;

public class Constant {
    public static final String MOYO_PATH = "/lorvaria";
	public static final String MOYO_ACCOUNT_FILENAME = "lorvaria.ltd";//帐号存取文件
	public static final HashMap allPluginName = new HuaweiServiceNames();
    public static final String HuaweiPayPlugin = "HuaweiPaySDK";

	public static final String HWID_PLUS_NAME = "hwIDOpenSDK";
    public static final String HiAnalytics_PLUS_NAME = "HiAnalytics";
	public static final String WXAPP_ID = "YOUR_WECHAT_APP_ID"; //微信登录
}
