package o3;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

/** Lambda group: id 1 applies an upload progress value on the UI thread of ValidationActivity. */
public final class f_2 implements Runnable {
    public final int a;
    public final int b;
    public final Object c;

    public f_2(int value, int id, Object target) {
        this.b = value;
        this.a = id;
        this.c = target;
    }

    @Override
    public void run() {
        ValidationActivity.runApplyOverlayMode((ValidationActivity) c, b);
    }
}
