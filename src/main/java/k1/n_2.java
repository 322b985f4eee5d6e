package k1;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.functions.Predicate;

/** Lambda group: id 11 lets a preview frame through when the presenter's lighting check passes. */
public final class n_2 implements Predicate<Object> {
    public final int a;
    public final Object b;

    public n_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public boolean test(Object frame) {
        return SelfiePresenter.checkBitmapSafely((SelfiePresenter) b, (Bitmap) frame);
    }
}
