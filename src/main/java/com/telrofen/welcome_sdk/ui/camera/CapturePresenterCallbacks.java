package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;

/**
 * Lambda group. As a Function, id 2 maps a processed address statement to TRUE. As a Consumer:
 * id 3 runs the captured action once a value was submitted, id 5 logs a test-mode timer error,
 * id 6 shows a preview frame on the view, id 7 hands the loaded faces to the selfie presenter.
 */
public final class CapturePresenterCallbacks implements Consumer<Object>, Function<Object, Object> {
    public final int id;
    public final Object target;

    public CapturePresenterCallbacks(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // The statement passed the presenter's result filter, so the upload counts as done.
        return Observable.just(Boolean.TRUE);
    }

    @Override
    public void accept(Object value) {
        switch (id) {
            case 3:
                ((Function0<?>) target).invoke();
                break;
            case 5:
                BaseValidationPresenter.invokeLogError((Throwable) value);
                break;
            case 6:
                ((BaseValidationContract.View) target).flashPreview((Bitmap) value);
                break;
            default:
                SelfiePresenter.callOnFacesLoaded((SelfiePresenter) target, (List) value);
                break;
        }
    }
}
