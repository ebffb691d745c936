package com.quamefen.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
