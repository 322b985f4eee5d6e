/*
 * Chooses once, at construction, between two jobs: submitting a processed ID result with a start
 * response, or comparing a front ID scan against a string. Target and argument are typed only when
 * apply casts them.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import io.reactivex.functions.Function;

/**
 * Passes the incoming value either to the repository's ID result handling or to the front ID comparison,
 * depending on {@code selector}.
 */
public final class ProcessIdResultMapper implements Function {

    public ProcessIdResultMapper(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    public final int selector;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object data) {
        // Selector 0 needs a repository, an IdProcessResult and a start response. Any other value
        // needs a FrontId, a String and a ResponseCompareId, and a mismatch throws
        // ClassCastException at apply time.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.submitIdResult(
                        (IncodeWelcomeRepository) target,
                        (IdProcessResult) argument,
                        (ResponseOnboardingStart) data
                );
            default:
                return FrontId.handleCompare(
                        (FrontId) target,
                        (String) argument,
                        (ResponseCompareId) data
                );
        }
    }
}
