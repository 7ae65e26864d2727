package com.gardera.duobaochongchong;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
