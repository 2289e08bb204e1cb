package com.zendator.draw.tokyoghoul;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
