package tasks;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.util.concurrent.Callable;

/**
 * Background bitmap work bound to a presenter; {@code mode} selects the work. Mode 2 crops the
 * taken picture to the preview the user saw.
 */
public final class BitmapTask implements Callable<Bitmap> {

    public final int mode;
    public final Object target;
    public final Bitmap bitmap;

    public BitmapTask(int mode, Object target, Bitmap bitmap) {
        this.mode = mode;
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {
        return CameraPresenter.processBitmap((CameraPresenter) target, bitmap);
    }
}
