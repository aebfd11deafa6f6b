package com.velrodex.sms.skin.ios7beta;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
