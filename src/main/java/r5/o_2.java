package r5;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

/** Lambda group: id 2 runs ValidationActivity's camera-UI transition with its callback. */
public final class o_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public o_2(int id, Object target, Object callback, boolean visible) {
        this.a = id;
        this.b = target;
        this.c = callback;
        this.d = visible;
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }

    @Override
    public void run() {
        ValidationActivity.forwardTransition((ValidationActivity) b, cast(c), d);
    }
}
