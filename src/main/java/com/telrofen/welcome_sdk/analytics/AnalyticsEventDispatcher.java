/*
 * An RxJava consumer that hands each emitted value, together with a stored Kotlin Function1, to
 * one static helper chosen by mode. The helpers belong to the external tracker, document source,
 * government validation, machine learning consent and tutorial classes.
 */
package com.telrofen.welcome_sdk.analytics;

import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentPresenter;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AnalyticsEventDispatcher implements Consumer {
    public final Function1 callback;
    public final int mode;

    public AnalyticsEventDispatcher(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Modes 0 to 3 each map to one helper. Any other mode, including negative ones, falls
        // through to the TutorialDocumentScanActivity helper. The mode is fixed per instance, so
        // one dispatcher always calls the same helper.
        switch (mode) {
            case 0:
                ExternalEventTracker.dispatchToCallback(callback, o);
                break;
            case 1:
                SelectDocumentSourceActivity.invokeCallback(callback, o);
                break;
            case 2:
                // Only this branch casts the raw callback to Function1<Object, Object>. The cast
                // is unchecked, so its type arguments are not tested at run time.
                GovernmentValidationActivity.invokeCallback((kotlin.jvm.functions.Function1<Object, Object>) callback, o);
                break;
            case 3:
                MachineLearningConsentPresenter.invokeCallback(callback, o);
                break;
            default:
                TutorialDocumentScanActivity.invokeCallback(callback, o);
                break;
        }
    }
}
