package com.gionee.gsp;

/** Stand-in for the Gionee SDK's floating box positions. */
public enum GnEFloatingBoxPositionModel { LEFT_TOP }
