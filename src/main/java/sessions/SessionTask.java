package sessions;

/** Starts session tracking once the SDK settings are loaded. */
public final class SessionTask implements Runnable {
    @Override
    public void run() {
        SessionTracker.sessionStart = System.currentTimeMillis();
    }
}
