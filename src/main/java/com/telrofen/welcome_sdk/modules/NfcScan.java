/*
 * Configuration for the NFC chip-reading step, registered under NFC_SCAN. It holds three flags,
 * all true by default: whether to process the read data and whether to show each of two
 * confirmation screens. The nested Builder collects them, and build copies them into a new module.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Reads the chip of the ID by NFC.
 */
public class NfcScan extends BaseModule {
    private boolean processNfcData = true;
    private boolean showNfcSymbolConfirmationScreen = true;
    private boolean showInitialDataConfirmationScreen = true;

    public NfcScan() {
        super(Modules.NFC_SCAN);
    }

    public final boolean isProcessNfcData() {
        return processNfcData;
    }

    public final boolean isShowNfcSymbolConfirmationScreen() {
        return showNfcSymbolConfirmationScreen;
    }

    public final boolean isShowInitialDataConfirmationScreen() {
        return showInitialDataConfirmationScreen;
    }

    public static final class Builder {
        private boolean processNfcData = true;
        private boolean showNfcSymbolConfirmationScreen = true;
        private boolean showInitialDataConfirmationScreen = true;

        public final Builder setProcessNfcData(boolean processNfcData) {
            this.processNfcData = processNfcData;
            return this;
        }

        /** Boxed form for mapped configurations: a null value keeps the builder default. */
        public final Builder setProcessNfcData(Boolean processNfcData) {
            if (processNfcData != null) {
                this.processNfcData = processNfcData;
            }
            return this;
        }

        public final Builder setShowNfcSymbolConfirmationScreen(boolean showNfcSymbolConfirmationScreen) {
            this.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen;
            return this;
        }

        public final Builder setShowInitialDataConfirmationScreen(boolean showInitialDataConfirmationScreen) {
            this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen;
            return this;
        }

        /**
         * Each call returns a new module, so a builder reused after build does not alter earlier
         * modules.
         */
        public final NfcScan build() {
            NfcScan module = new NfcScan();
            module.processNfcData = processNfcData;
            module.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen;
            module.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen;
            return module;
        }
    }
}
