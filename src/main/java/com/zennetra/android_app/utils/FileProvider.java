/*
 * Subclasses the AndroidX file provider unchanged, inheriting all of its behaviour.
 */
package com.zennetra.android_app.utils;

public class FileProvider extends androidx.core.content.FileProvider {
}
