package core;

/** Checks whether an SDK feature is switched on; the answer comes back through a callback. */
public final class FeatureCheck {
    private FeatureCheck() {
    }

    /** Receives whether the checked feature is enabled. */
    public interface ActivityCallback {
        void onResult(boolean foreground);
    }
}
