package com.telrofen.welcome_sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain holder for the obfuscator's runtime state: caches and pass-through helpers that decode
 * nothing.
 */
public final class ReflectionRegistry {

    /**
     * The table of helper class names is not held here, so no class is found: the lookup fails
     * the way Class.forName does, naming the given key, offset and length.
     */
    public static Object loadClass(char key, int offset, int length) {
        throw sneaky(new ClassNotFoundException((int) key + ":" + offset + ":" + length));
    }

    /** Reflected methods by the callers' own keys; filled by the callers. */
    public static final Map<Object, Object> methodCache = Collections.synchronizedMap(new HashMap<>());

    /**
     * The table of helper class names is not held here, so no class is found: the lookup fails
     * the way Class.forName does, naming the given key, offset and length.
     */
    public static Object resolveClass(char key, int offset, int length) {
        throw sneaky(new ClassNotFoundException((int) key + ":" + offset + ":" + length));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
