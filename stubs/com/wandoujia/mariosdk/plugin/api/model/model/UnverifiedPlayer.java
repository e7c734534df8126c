package com.wandoujia.mariosdk.plugin.api.model.model;

/** Stand-in for the Wandoujia SDK's signed-in player, before the game's server checks its token. */
public class UnverifiedPlayer {
	private final String token;

	public UnverifiedPlayer(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
