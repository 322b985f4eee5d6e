package consumers;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import io.reactivex.functions.Consumer;

/** One tick of the autocapture countdown: the screen shows the next number. */
public class StepConsumer implements Consumer<Long> {
    private final int step;
    private final ValidationActivity activity;

    public StepConsumer(int step, ValidationActivity activity) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        activity.advanceCountdown();
    }
}
