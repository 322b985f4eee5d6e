package sessions;

/** Tracks the app sessions the SDK reports; mode says how they are counted. */
public final class SessionTracker {
    public static int mode;
    static volatile long sessionStart;

    private SessionTracker() {
    }
}
