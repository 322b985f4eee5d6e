package com.telrofen.welcome_sdk.ui.camera.qr_code;

import io.reactivex.functions.Action;

/**
 * Action of a merged lambda group, chosen by index, that a camera presenter runs when its timer
 * fires. The group's numbered dispatch runs none of its targets, so neither does this.
 */
public final class IndexedAction implements Action, Runnable {
    public final int index;
    public final Object target;

    public IndexedAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
