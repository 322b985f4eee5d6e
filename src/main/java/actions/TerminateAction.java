package actions;

import io.reactivex.functions.Action;

/** Runs the given step when a stream ends, whether it completed or failed. */
public class TerminateAction implements Action {
    private final Runnable onTerminate;

    public TerminateAction(Runnable onTerminate) {
        this.onTerminate = onTerminate;
    }

    @Override
    public void run() {
        if (onTerminate != null) {
            onTerminate.run();
        }
    }
}
