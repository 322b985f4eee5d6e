package com.telrofen.welcome_sdk.modules;

/**
 * Captures the handwritten signature of the user.
 */
public class Signature extends BaseModule {

    public Signature() {
        super(Modules.SIGNATURE);
    }

    public static final class Builder {

        public final Signature build() {
            Signature module = new Signature();
            return module;
        }
    }
}
