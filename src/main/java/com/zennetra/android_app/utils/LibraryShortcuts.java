package com.zennetra.android_app.utils;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/** Merged static helpers: BuildConfig lookup, Koin, Room and flow shortcuts. */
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

    /** The Koin instance an Android component resolves from. */
    public static Koin getKoin(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }

    /** A cold flow running the given block for each collector. */
    public static <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super kotlin.Unit>, ?> block) {
        return FlowKt.flow(block);
    }

    /** A Room database builder for the given class and file name. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** Suspends until the flow emits its first value and returns it (or COROUTINE_SUSPENDED). */
    public static <T> Object first(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.first(flow, continuation);
    }
}
