/*
 * An androidx Consumer that delivers a result to a captured target: kind 0 calls the onboarding
 * listener's AES-completed callback, and any other kind passes a video-conference result, along
 * with a Runnable target, to a static IncodeWelcome helper.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.AESResult;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

public final class ConferenceResultConsumer implements androidx.core.util.Consumer {

    public final int kind;
    public final Object target;

    public ConferenceResultConsumer(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((IncodeWelcome.OnboardingListener) this.target).onAESCompleted((AESResult) obj);
                break;
            default:
                IncodeWelcome.runOnVideoConferenceResult((Runnable) this.target, (VideoConferenceResult) obj);
                break;
        }
    }
}
