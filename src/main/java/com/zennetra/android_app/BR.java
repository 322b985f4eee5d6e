package com.zennetra.android_app;

/**
 * Ids of the app's bindable properties. The bindings compare variable ids as plain numbers; the one
 * id they name is {@code _all}, which stands for "every property of the object changed".
 */
public class BR {
    public static final int _all = 0;
}
