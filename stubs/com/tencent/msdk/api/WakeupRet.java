package com.tencent.msdk.api;

/** Stand-in for the Tencent MSDK's WakeupRet notice. */
public class WakeupRet {
}
