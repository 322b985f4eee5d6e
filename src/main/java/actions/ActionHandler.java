package actions;

import io.reactivex.functions.Action;
import timber.log.Timber;

/** The action run once a delayed hint of the validation screen is done. */
public class ActionHandler implements Action {
    private final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Timber.v("action %d done", kind);
    }
}
