package com.wandoujia.mariosdk.plugin.api.model.model;

/** Stand-in for the Wandoujia SDK's login outcomes. */
public enum LoginFinishType { LOGIN, CANCEL, ERROR }
