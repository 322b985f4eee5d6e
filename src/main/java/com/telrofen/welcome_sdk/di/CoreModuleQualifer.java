/*
 * Holds one Koin StringQualifier named "globalScope". Both getters return that same instance, so
 * lookups made through either name resolve the same definition. The private constructor leaves
 * INSTANCE as the only object.
 */
package com.telrofen.welcome_sdk.di;

public final class CoreModuleQualifer {
    private static final org.koin.core.qualifier.StringQualifier GLOBAL_SCOPE = new org.koin.core.qualifier.StringQualifier("globalScope");
    public static final CoreModuleQualifer INSTANCE = new CoreModuleQualifer();

    public static org.koin.core.qualifier.StringQualifier getGlobalScope() {
        return GLOBAL_SCOPE;
    }

    private CoreModuleQualifer() {
    }

    /** The qualifier of the SDK's global CoroutineScope (the same "globalScope" qualifier). */
    public static org.koin.core.qualifier.StringQualifier getCoroutineScopeQualifier() {
        return GLOBAL_SCOPE;
    }
}
