package com.tencent.msdk.remote.api;

/** Stand-in for the Tencent MSDK's relation notice. */
public class RelationRet {
}
