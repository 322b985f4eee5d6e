package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class BuildConfig {
    private static int index;
    private static int key;
    private static int seed = 1;

    static {
        initKey();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.myPid();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollBarFadeDuration();
        Color.argb(0, 0, 0, 0);
        int step = seed + 95;
        index = step % 128;
        int parity = step % 2;
    }

    public static void initKey() {
        key = 1270198603;
    }
}
