package com.lorvaria.conan.wdj;

import com.lorvaria.platform.GlobalData;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

/**
 * Holds the Wandoujia games API for the Wandoujia channel, made from its app key and secret.
 */
public class MarioPluginApplication {
	private static WandouGamesApi api;

	/**
	 * Built once from initData, so appkeyId and secretkey must be there before the first call.
	 * Later changes to them are not seen.
	 */
	public static WandouGamesApi getWandouGamesApi() {
		if (api == null) {
			api = new WandouGamesApi(GlobalData.initData.getInt("appkeyId"), GlobalData.initData.getString("secretkey"));
		}
		return api;
	}
}
