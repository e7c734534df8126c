package com.sogou.gamecenter.sdk;

/** Stand-in for the Sogou game SDK's float menu. */
public class FloatMenu {
	public boolean shown;

	public void setParamsXY(int x, int y) {
	}

	public void show() {
		shown = true;
	}

	public void hide() {
		shown = false;
	}
}
