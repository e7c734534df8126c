package com.kugou.game.sdk.api.common;

/** Stand-in for the Kugou game SDK's exit callback. */
public interface OnExitListener {
	void exitGame();
}
