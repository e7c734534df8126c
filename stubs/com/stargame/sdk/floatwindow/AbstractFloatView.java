package com.stargame.sdk.floatwindow;

/** Stand-in for the StarGame SDK's float view. */
public abstract class AbstractFloatView {
	public enum Direction { LEFT }
}
