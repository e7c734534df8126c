package com.wali.g.sdk.entry;

/** Stand-in for the Wali game SDK's pay modes. */
public enum PayMode { common, simple }
