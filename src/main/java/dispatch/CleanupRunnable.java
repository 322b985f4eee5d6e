package dispatch;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;

import io.reactivex.functions.Action;

/**
 * An {@link Action} that runs one of several tasks, selected by type.
 */
public final class CleanupRunnable implements Action {

    /**
     * Defines the current action to perform
     */
    public final int taskType;

    /**
     * Default constructor
     *
     * @param taskType task to perform
     */
    public CleanupRunnable(int taskType) {

        // No range check is made; any int is accepted.
        this.taskType = taskType;
    }

    /**
     * The taskType to perform defines the action executed
     */
    @Override
    public void run() {

        // 0 runs initProgressBarRange. Every other value, including negatives, runs resetPhase.
        switch (this.taskType) {

            case 0:

                LocalDataSource.initProgressBarRange();

                break;

            default:

                ProcessIdPresenter.resetPhase();
        }

    }
}
