package com.tencent.msdk.api;

/** Stand-in for the Tencent MSDK's LocationRet notice. */
public class LocationRet {
}
