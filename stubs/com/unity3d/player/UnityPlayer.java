package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player: what the Java side sends to the engine is printed as
 * object.method(message) and kept in order for the start command and the tests to read.
 */
public class UnityPlayer {
	public static final List<String> messages = new ArrayList<String>();

	/**
	 * Unlike Unity, which calls the named method on the named GameObject, nothing here receives
	 * the message.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		String line = object + "." + method + "(" + message + ")";
		System.out.println("Unity <- " + line);
		synchronized (messages) {
			messages.add(line);
		}
	}
}
