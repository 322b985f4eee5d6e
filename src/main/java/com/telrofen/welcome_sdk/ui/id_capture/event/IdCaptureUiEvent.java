package com.telrofen.welcome_sdk.ui.id_capture.event;

/** Contract for all possible UI events to be triggered on the id capture screen by the view. */
public interface IdCaptureUiEvent {

    /** Continue button has been clicked. */
    final class ContinueClicked implements IdCaptureUiEvent {
        /**
         * The event carries no data, so one shared instance stands for every click of this kind.
         * The private constructor keeps it the only instance, so handlers may compare events by
         * identity.
         */
        public static final ContinueClicked INSTANCE = new ContinueClicked();
        private ContinueClicked() {}
    }

    /** Help button has been clicked. */
    final class HelpClicked implements IdCaptureUiEvent {
        public static final HelpClicked INSTANCE = new HelpClicked();
        private HelpClicked() {}
    }

    /** Help close button has been clicked. */
    final class HelpCloseClicked implements IdCaptureUiEvent {
        public static final HelpCloseClicked INSTANCE = new HelpCloseClicked();
        private HelpCloseClicked() {}
    }

    /** Manual scan button in help has been clicked. */
    final class HelpManualScanClicked implements IdCaptureUiEvent {
        public static final HelpManualScanClicked INSTANCE = new HelpManualScanClicked();
        private HelpManualScanClicked() {}
    }

    /** Scan button in help has been clicked. */
    final class HelpScanClicked implements IdCaptureUiEvent {
        public static final HelpScanClicked INSTANCE = new HelpScanClicked();
        private HelpScanClicked() {}
    }

    /** Manual capture button has been clicked. */
    final class ManualCaptureClicked implements IdCaptureUiEvent {
        public static final ManualCaptureClicked INSTANCE = new ManualCaptureClicked();
        private ManualCaptureClicked() {}
    }

    /** Retake scan button has been clicked. */
    final class RetakeScanClicked implements IdCaptureUiEvent {
        public static final RetakeScanClicked INSTANCE = new RetakeScanClicked();
        private RetakeScanClicked() {}
    }

    /** Retry button has been clicked. */
    final class RetryClicked implements IdCaptureUiEvent {
        public static final RetryClicked INSTANCE = new RetryClicked();
        private RetryClicked() {}
    }

    /** "Scan the back" button has been clicked. */
    final class ScanTheBackClicked implements IdCaptureUiEvent {
        public static final ScanTheBackClicked INSTANCE = new ScanTheBackClicked();
        private ScanTheBackClicked() {}
    }

    /** "Scan the front" button has been clicked. */
    final class ScanTheFrontClicked implements IdCaptureUiEvent {
        public static final ScanTheFrontClicked INSTANCE = new ScanTheFrontClicked();
        private ScanTheFrontClicked() {}
    }

    /** A small-screen device has been detected. */
    final class SmallScreenDeviceDetected implements IdCaptureUiEvent {
        /**
         * Unlike the other events, this one reports something the view found about the device
         * rather than a click. It is still a single shared instance with no payload.
         */
        public static final SmallScreenDeviceDetected INSTANCE = new SmallScreenDeviceDetected();
        private SmallScreenDeviceDetected() {}
    }
}
