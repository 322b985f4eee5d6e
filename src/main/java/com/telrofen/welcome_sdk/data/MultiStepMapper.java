package com.telrofen.welcome_sdk.data;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

import java.io.File;
import io.reactivex.functions.Function;

/**
 * Passes the incoming value to one of several repository, data source, validation or back ID handlers.
 */
public final class MultiStepMapper implements Function {

    public MultiStepMapper(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    public final int selector;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object data) {
        // Each selector fixes the types: 0 an OTP channel and start response; 1 a String and start
        // response; 2 a String target, File and ResponseBody data; 3 a validation presenter, Runnable and
        // result; any other value a BackId, String and ResponseCompareId.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.sendOtp2((IncodeWelcomeRepository) target, (OtpCommunicationChannel) argument, (ResponseOnboardingStart) data);
            case 1:
                return IncodeWelcomeRepository.submitString((IncodeWelcomeRepository) target, (String) argument, (ResponseOnboardingStart) data);
            case 2:
                // Here target is a String, not a handler object.
                return RemoteDataSource.uploadReport((String) target, (File) argument, (ResponseBody) data);
            case 3:
                return BaseValidationPresenter.callWithResult((BaseValidationPresenter) target, (Runnable) argument, (BaseValidationPresenter.IdValidationResult) data);
            default:
                return BackId.compareId((BackId) target, (String) argument, (ResponseCompareId) data);
        }
    }
}
