/*
 * An RxJava Function that pairs a fixed kind with a captured target and, on each apply, hands the
 * target and the incoming value to one static mapper chosen by kind. Kind 0 maps through
 * IncodeWelcome, 1 through the repository's id-process mapper, and 2 forwards a Throwable to a
 * validation presenter; any other kind maps a selfie step.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;

public final class ApplyFunction implements io.reactivex.functions.Function {

    public final int kind;
    public final Object target;

    public ApplyFunction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return IncodeWelcome.mapResult((IncodeWelcome) this.target, obj);
            case 1:
                return IncodeWelcomeRepository.mapIdProcessResult((IncodeWelcomeRepository) this.target, (IdProcessResult) obj);
            case 2:
                return BaseValidationPresenter.forwardErrorResult((BaseValidationPresenter) this.target, (Throwable) obj);
            default:
                return Selfie.mapStep((Selfie) this.target, (Something) obj);
        }
    }
}
