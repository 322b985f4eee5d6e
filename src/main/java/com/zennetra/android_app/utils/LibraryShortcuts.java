package com.zennetra.android_app.utils;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Merged static helpers: BuildConfig lookup, the news image list and a flow's first value. */
public final class LibraryShortcuts {

    /**
     * Images given to news items that come without one. Random.nextInt(4) picks the index, so it
     * holds four entries; empty entries leave the item without an image, as it came.
     */
    public static final String[] NEWS_IMAGE_URLS = {"", "", "", ""};

    private LibraryShortcuts() {
    }

    /**
     * Reads a field of the app's BuildConfig by name. When the class or field is missing,
     * APPLICATION_ID falls back to the package name and any other key gives null.
     */
    public static Object buildConfigField(Context context, String key) {
        try {
            return Class.forName(context.getPackageName() + ".BuildConfig").getField(key).get(null);
        } catch (Exception e) {
            return "APPLICATION_ID".equals(key) ? context.getPackageName() : null;
        }
    }

    /** Suspends until the flow emits its first value and returns it (or COROUTINE_SUSPENDED). */
    public static <T> Object first(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.first(flow, continuation);
    }
}
