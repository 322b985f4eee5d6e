/*
 * An RxJava consumer built like AnalyticsEventDispatcher but routing to a different set of
 * targets. The mode picks which static helper receives the stored Function1 and the emitted value.
 */
package com.telrofen.welcome_sdk.analytics;

import com.telrofen.welcome_sdk.commons.VideoUploadJobService;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter;
import com.telrofen.welcome_sdk.ui.name.NamePresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AnalyticsEventRouter implements Consumer {
    public final Function1 callback;
    public final int mode;

    public AnalyticsEventRouter(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Modes 0 to 4 are explicit. Any other value, for example 5 or -1, routes to
        // NamePresenter. Because mode is final, one router sends every emission to the same
        // helper.
        switch (mode) {
            case 0:
                ExternalEventTracker.forwardToCallback(callback, o);
                break;
            case 1:
                VideoUploadJobService.invokeCallback(callback, o);
                break;
            case 2:
                EventUtils.invokeCallback(callback, o);
                break;
            case 3:
                VideoStreamingManager.invokeCallback(callback, o);
                break;
            case 4:
                GovernmentValidationPresenter.invokeCallback(callback, o);
                break;
            default:
                NamePresenter.invokeCallback(callback, o);
                break;
        }
    }
}
