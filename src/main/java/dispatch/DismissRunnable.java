package dispatch;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

import io.reactivex.functions.Action;

/**
 * An {@link Action} that runs one of several tasks, selected by type.
 */
public final class DismissRunnable implements Action {

    /**
     * Defines the current action to perform
     */
    public final int dismissType;

    /**
     * Default constructor
     *
     * @param dismissType dismissal type to perform
     */
    public DismissRunnable(final int dismissType) {

        // No range check is made; any int is accepted.
        this.dismissType = dismissType;
    }

    /**
     * The dismissType defines the action executed
     */
    @Override
    public void run() {

        // 0 runs reportDebug. Every other value, including negatives, runs invokeSelection.
        switch (this.dismissType) {

            case 0:

                LocalDataSource.reportDebug();

                break;

            default:

                ValidationActivity.invokeSelection();
        }

    }
}
