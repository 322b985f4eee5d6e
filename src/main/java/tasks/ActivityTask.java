package tasks;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.prepare_libs.PrepareLibsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Exit task handed to the back-press handling of a screen, chosen by id. 4: the library
 * preparation screen reports the user's cancel and closes.
 */
public final class ActivityTask implements Function0<Unit> {
    public final PrepareLibsActivity activity;
    public final int id;

    public ActivityTask(PrepareLibsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    /** Target of the selfie screen's group (null for the library preparation screen). */
    public Object target;

    /** 4 with the selfie screen: end action of its intro circle animation, showing the camera views. */
    public ActivityTask(int id, Object target) {
        this.activity = null;
        this.id = id;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (target instanceof SelfieActivity) {
            SelfieActivity.forwardFindFirst((SelfieActivity) target);
            return Unit.INSTANCE;
        }
        switch (id) {
            case 4:
            default:
                PrepareLibsActivity.cancelAndFinish(activity);
        }
        return Unit.INSTANCE;
    }
}
