package com.wandoujia.mariosdk.plugin.api.model.model;

/** Stand-in for the Wandoujia SDK's logout outcomes. */
public enum LogoutFinishType { LOGOUT }
