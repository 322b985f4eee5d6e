package flags;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the SDK's remote feature flags are switched on. */
public final class FeatureFlagStore {
    public static final FeatureFlagStore INSTANCE = new FeatureFlagStore();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private FeatureFlagStore() {
    }
}
