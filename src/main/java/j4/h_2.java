package j4;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;

/** Lambda group: id 6 is the start action of SelfieActivity's record-session circle animation. */
public final class h_2 implements Runnable {
    public final int a;
    public final Object b;

    public h_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void run() {
        SelfieActivity.forwardSetSelectedChildViewEnabled((SelfieActivity) b);
    }
}
