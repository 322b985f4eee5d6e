/*
 * Maps a single response onto the handler of one of five receivers. Only the receiver is stored,
 * so each branch passes just the target and the emitted response.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import io.reactivex.functions.Function;

/**
 * Passes a response to the handler of the target chosen by {@code selector}.
 */
public final class ResponseDispatchMapper implements Function {

    public ResponseDispatchMapper(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    public final int selector;
    public final Object target;

    @Override
    public final Object apply(Object response) {
        // Selectors 0 to 3 choose, in order, the repository start handler, the selfie presenter's
        // face check, the back ID success handler and the front ID scan handler. Any other value
        // goes to the selfie step, which, like case 1, takes an add-face response.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.handleStart((IncodeWelcomeRepository) target, (ResponseOnboardingStart) response);
            case 1:
                return SelfiePresenter.invokeCheckDigitFace((SelfiePresenter) target, (ResponseAddFace) response);
            case 2:
                return BackId.handleSuccess((BackId) target, (ResponseSuccess) response);
            case 3:
                return FrontId.handleScan((FrontId) target, (ScanResult) response);
            default:
                return Selfie.handleAddFace((Selfie) target, (ResponseAddFace) response);
        }
    }
}
