package consumer;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Bitmap consumer bound to a target; {@code kind} selects the handler. Kind 6 hands a captured
 * image to the ID capture presenter.
 */
public final class BitmapConsumer implements Consumer<Bitmap> {

    public final int kind;
    public final Object target;

    public BitmapConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Bitmap bitmap) {
        BaseValidationPresenter.processBitmap((BaseValidationPresenter) target, bitmap);
    }
}
