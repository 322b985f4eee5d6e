/*
 * Holds the three display flags of a business-verification step. The builder collects them and
 * build copies them into a new module, which offers them only through getters; every flag starts
 * false in both builder and module.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Verifies the data of a business.
 */
public class EKYB extends BaseModule {
    private boolean showAddress;
    private boolean showBusinessName;
    private boolean showTaxId;

    public EKYB() {
        super(Modules.EKYB);
    }

    public final boolean isShowAddress() {
        return showAddress;
    }

    public final boolean isShowBusinessName() {
        return showBusinessName;
    }

    public final boolean isShowTaxId() {
        return showTaxId;
    }

    public static final class Builder {
        private boolean showAddress;
        private boolean showBusinessName;
        private boolean showTaxId;

        public final Builder setShowAddress(boolean showAddress) {
            this.showAddress = showAddress;
            return this;
        }

        public final Builder setShowBusinessName(boolean showBusinessName) {
            this.showBusinessName = showBusinessName;
            return this;
        }

        /** Boxed form for mapped configurations: a null value keeps the builder default. */
        public final Builder setShowBusinessName(Boolean showBusinessName) {
            // A null leaves the earlier value in place, so setShowBusinessName(true) followed by
            // setShowBusinessName((Boolean) null) still builds with true.
            if (showBusinessName != null) {
                this.showBusinessName = showBusinessName;
            }
            return this;
        }

        public final Builder setShowTaxId(boolean showTaxId) {
            this.showTaxId = showTaxId;
            return this;
        }

        public final EKYB build() {
            // Each build returns a fresh module, so builder calls made afterwards do not change
            // modules built earlier.
            EKYB module = new EKYB();
            module.showAddress = showAddress;
            module.showBusinessName = showBusinessName;
            module.showTaxId = showTaxId;
            return module;
        }
    }
}
