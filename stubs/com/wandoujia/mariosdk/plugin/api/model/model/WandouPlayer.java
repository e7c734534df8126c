package com.wandoujia.mariosdk.plugin.api.model.model;

/** Stand-in for the Wandoujia SDK's player. */
public class WandouPlayer {
	private final String id;
	private final String nick;

	public WandouPlayer(String id, String nick) {
		this.id = id;
		this.nick = nick;
	}

	public String getId() {
		return id;
	}

	public String getNick() {
		return nick;
	}
}
