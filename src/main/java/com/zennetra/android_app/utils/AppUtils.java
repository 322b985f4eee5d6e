/*
 * An empty final class with no members.
 */
package com.zennetra.android_app.utils;

public final class AppUtils {
}
