/*
 * An RxJava SingleOnSubscribe that, on each subscription, passes its captured pair, the handler
 * and that subscription's emitter to SyncDelayedOnboardingHandler.setupSession, so every
 * subscriber gets its own emitter while sharing the same pair and handler.
 */
package com.telrofen.welcome_sdk;

import kotlin.Pair;

public final class SyncDelayedSubscriber implements io.reactivex.SingleOnSubscribe {

    public final Pair source;
    public final SyncDelayedOnboardingHandler handler;

    public SyncDelayedSubscriber(SyncDelayedOnboardingHandler syncDelayedOnboardingHandler, Pair pair) {
        this.source = pair;
        this.handler = syncDelayedOnboardingHandler;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        SyncDelayedOnboardingHandler syncDelayedOnboardingHandler = this.handler;
        // The call takes source before
        // handler.
        SyncDelayedOnboardingHandler.setupSession(this.source, syncDelayedOnboardingHandler, emitter);
    }
}
