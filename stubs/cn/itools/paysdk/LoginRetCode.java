package cn.itools.paysdk;

/** Stand-in for the itools SDK's login outcomes. */
public enum LoginRetCode { LOGIN_SUCESS, REGISTER_SUCESS, LOGIN_FAILED }
