package com.tencent.msdk.api;

/** Stand-in for the Tencent MSDK's WeChat share scenes. */
public enum eWechatScene { WechatScene_Timeline }
