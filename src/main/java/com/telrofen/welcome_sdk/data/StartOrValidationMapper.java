/*
 * Depending on the selector, either skips a phase in the repository for an emitted start response
 * or hands a stored file with the emitted value to the validation presenter.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import java.io.File;
import io.reactivex.functions.Function;

/**
 * Passes the incoming value either to a repository handler or, with a file, to the validation presenter.
 */
public final class StartOrValidationMapper implements Function {

    public StartOrValidationMapper(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    public final int selector;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object data) {
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.skipPhaseWithStart((IncodeWelcomeRepository) target, (String) argument, (ResponseOnboardingStart) data);
            default:
                // Only target and argument are cast here. The data goes to the presenter uncast,
                // so this branch accepts whatever type the upstream emits.
                return BaseValidationPresenter.dispatchFileResult(
                        (BaseValidationPresenter) target,
                        (File) argument,
                        data
                );
        }
    }
}
