/*
 * Maps an upload error to the observable that BaseValidationPresenter.invokeResumeAfterUploadError
 * returns for the stored target, so the stream continues on that source. target must be a
 * BaseValidationPresenter, or the cast throws ClassCastException when the first error arrives.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Lambda group: id 1 resumes a failed document upload through the presenter's error path. */
public final class UploadErrorResumeFunction implements Function<Throwable, ObservableSource> {
    public final int id;
    public final Object target;

    public UploadErrorResumeFunction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public ObservableSource apply(Throwable error) {
        return BaseValidationPresenter.invokeResumeAfterUploadError((BaseValidationPresenter) target, error);
    }
}
