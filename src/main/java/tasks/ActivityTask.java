package tasks;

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

    @Override
    public Unit invoke() {
        switch (id) {
            case 4:
            default:
                PrepareLibsActivity.cancelAndFinish(activity);
        }
        return Unit.INSTANCE;
    }
}
