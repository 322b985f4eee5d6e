package com.telrofen.welcome_sdk;

import iq.l_2;

public final class SyncDelayedSubscriber implements do_.z_2 {

    public final l_2 source;
    public final SyncDelayedOnboardingHandler handler;

    public SyncDelayedSubscriber(SyncDelayedOnboardingHandler syncDelayedOnboardingHandler, l_2 pair) {
        this.source = pair;
        this.handler = syncDelayedOnboardingHandler;
    }

    @Override
    public final void subscribe(do_.x_2 emitter) {
        SyncDelayedOnboardingHandler syncDelayedOnboardingHandler = this.handler;
        // The emitter must be an ro.a_2.a_3 or the cast throws; the call takes source before
        // handler.
        SyncDelayedOnboardingHandler.setupSession(this.source, syncDelayedOnboardingHandler, (ro.a_2.a_3) emitter);
    }
}
