package com.wali.g.sdk.entry;

/** Stand-in for the Wali game SDK's game types. */
public enum WaGameType { online, offline }
