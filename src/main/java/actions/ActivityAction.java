package actions;

import com.telrofen.welcome_sdk.ui.prepare_libs.PrepareLibsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Exit action handed to the back-press handling of a screen, chosen by id. 5: the library
 * preparation screen reports the user's cancel and closes.
 */
public final class ActivityAction implements Function0<Unit> {
    public final PrepareLibsActivity activity;
    public final int id;

    public ActivityAction(PrepareLibsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        switch (id) {
            case 5:
            default:
                PrepareLibsActivity.cancelAndFinish(activity);
        }
        return Unit.INSTANCE;
    }
}
