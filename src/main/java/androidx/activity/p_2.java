package androidx.activity;

import timber.log.Timber;

/**
 * Runnable lambda group. Id 5 is ValidationActivity's createActivityRunnable(), which nothing
 * calls; the tree keeps no trace of its body, so running it is only logged.
 */
public final class p_2 implements Runnable {
    public final int a;
    public final Object b;

    public p_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void run() {
        Timber.w("runnable %d on %s has no recovered action", a, b);
    }
}
