package com.telrofen.welcome_sdk.di;

public final class CoreModuleQualifer {
    /**
     * Created once and shared, so every caller gets the same qualifier object.
     */
    private static final rt.b_2 GLOBAL_SCOPE = new rt.b_2("globalScope");
    public static final CoreModuleQualifer INSTANCE = new CoreModuleQualifer();

    public static rt.b_2 getGlobalScope() {
        return GLOBAL_SCOPE;
    }

    private CoreModuleQualifer() {
    }
}
