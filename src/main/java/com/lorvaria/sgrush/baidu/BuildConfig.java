package com.lorvaria.sgrush.baidu;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
