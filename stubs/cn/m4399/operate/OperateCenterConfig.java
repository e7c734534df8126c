package cn.m4399.operate;

import android.content.Context;

/** Stand-in for the 4399 SDK's settings. */
public class OperateCenterConfig {
	public enum PopLogoStyle { POPLOGOSTYLE_TWO }

	public enum PopWinPosition { POS_LEFT }

	String gameKey;

	public static class Builder {
		private final OperateCenterConfig config = new OperateCenterConfig();

		public Builder(Context context) {
		}

		public Builder setDebugEnabled(boolean debug) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setPopLogoStyle(PopLogoStyle style) {
			return this;
		}

		public Builder setPopWinPosition(PopWinPosition position) {
			return this;
		}

		public Builder setSupportExcess(boolean excess) {
			return this;
		}

		public Builder setGameKey(String key) {
			config.gameKey = key;
			return this;
		}

		public OperateCenterConfig build() {
			return config;
		}
	}
}
