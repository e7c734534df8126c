package com.tencent.msdk.api;

/** Stand-in for the Tencent MSDK's QQ share scenes. */
public enum eQQScene { QQScene_Session }
