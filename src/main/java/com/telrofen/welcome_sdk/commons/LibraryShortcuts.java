package com.telrofen.welcome_sdk.commons;

import android.content.ComponentCallbacks;
import android.database.Cursor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.CursorUtil;

import com.zennetra.android_app.utils.NumberFormats;

import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Merged statics: Dagger null checks, coroutine jobs, Koin scopes, Room columns, formatting. */
public final class LibraryShortcuts {

    private LibraryShortcuts() {
    }

    /** A @Provides method's result, which must not be null. */
    public static <T> T checkNotNullFromProvides(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /** A component dependency's result, which must not be null. */
    public static <T> T checkNotNullFromComponent(T instance) {
        return Preconditions.checkNotNullFromComponent(instance);
    }

    /** A builder requirement, which must have been set before build(). */
    public static <T> void checkBuilderRequirement(Class<T> type, T requirement) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    /** A new supervisor job without a parent. */
    public static Job supervisorJob() {
        return SupervisorKt.SupervisorJob((Job) null);
    }

    /** The job of the coroutine context. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** The Koin scope of an Android component. */
    public static Scope koinScope(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }

    /** The index of the named column, or IllegalArgumentException when the cursor lacks it. */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** A string resource, read in composition. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * An amount as money text, e.g. "$1,234.50". The flag and the last argument (the caller's
     * default-argument mask) are not read.
     */
    public static String formatMoney(double amount, boolean flag, int mask) {
        return NumberFormats.INSTANCE.getCurrencyFormat().format(amount);
    }
}
