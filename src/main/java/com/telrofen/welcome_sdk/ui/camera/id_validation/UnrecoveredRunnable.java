package com.telrofen.welcome_sdk.ui.camera.id_validation;

import timber.log.Timber;

/**
 * Runnable lambda group. Id 5 is ValidationActivity's createActivityRunnable(), which nothing
 * calls; the tree keeps no trace of its body, so running it is only logged.
 */
public final class UnrecoveredRunnable implements Runnable {
    public final int id;
    public final Object target;

    public UnrecoveredRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        Timber.w("runnable %d on %s has no recovered action", id, target);
    }
}
