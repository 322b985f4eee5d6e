package callbacks;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import io.reactivex.functions.Consumer;

/** One tick of the autocapture countdown: the screen shows the next number. */
public class StepCallback implements Consumer<Long> {
    private final int step;
    private final ValidationActivity activity;

    public StepCallback(int step, ValidationActivity activity) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        activity.advanceCountdown();
    }
}
