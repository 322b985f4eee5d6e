/*
 * An androidx Consumer that delivers a result to a captured target: kind 0 calls the onboarding
 * listener's global-watchlist callback, and any other kind passes an accept-video-selfie result,
 * along with a Runnable target, to a static IncodeWelcome helper.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;

public final class WatchlistResultConsumer implements androidx.core.util.Consumer {

    public final int kind;
    public final Object target;

    public WatchlistResultConsumer(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((IncodeWelcome.OnboardingListener) this.target).onGlobalWatchlistProcessed((GlobalWatchlistResult) obj);
                break;
            default:
                IncodeWelcome.runOnAcceptVideoSelfieResult((Runnable) this.target, (AcceptVideoSelfieResult) obj);
                break;
        }
    }
}
