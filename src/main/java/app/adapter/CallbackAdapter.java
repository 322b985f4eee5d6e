/*
 * Adapts one target object to several callback interfaces: a continuation that copies a task's
 * outcome into a TaskCompletionSource, an Rx consumer that passes a value to one of two static
 * handlers, a function and an event hook that forward to static helpers, and a mapper that clamps
 * another mapper's output. Each method casts target to the type it needs, and only accept reads
 * kind. The pair given to the constructor must therefore match the interface the instance is
 * called through, or the cast throws ClassCastException.
 */
package app.adapter;

import com.google.android.gms.tasks.Task;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import events.Events;

import io.embrace.android.embracesdk.utils.exceptions.Unchecked;
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedFunction;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import java9.util.function.Function;

import operations.Operation;

import pf.p0_2;

/**
 * Routes each implemented callback to the target object; {@code kind} selects the branch of {@link #accept}.
 */
public final class CallbackAdapter implements FlowConfigMapper, com.google.android.gms.tasks.Continuation, io.reactivex.functions.Consumer,
        Operation, Function {

    /**
     * Read only by accept: 2 picks the validation handler, and any other value picks the
     * conference handler.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task v1) {
        com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) target;
        // Reading the field makes sure p0_2 is initialized.
        ExecutorService executor = p0_2.a;
        // When isSuccessful() is true, getResult() goes to setResult. Otherwise getException() must be
        // non-null, or requireNonNull throws before setException runs.
        if (v1.isSuccessful()) {
            completion.setResult(v1.getResult());
        } else {
            Exception e = v1.getException();
            Objects.requireNonNull(e);
            completion.setException(e);
        }
        // The continuation task's own result is null, so the outcome reaches callers only through
        // the completion source.
        return null;
    }

    @Override
    public final void accept(Object v1) {
        switch (kind) {
            case 2:
                ValidationActivity.invokeGetObbDir((ValidationActivity) target, (Long) v1);
                break;
            default:
                VideoConferencePresenter.onConferenceData((VideoConferencePresenter) target,
                        (VideoConferencePresenter.VideoConferenceData) v1);
                break;
        }
    }

    @Override
    public final Object apply(Object v1) {
        return Unchecked.a((CheckedFunction) target, v1);
    }

    @Override
    public final void onEvent(Events.Event v1) {
        FaceMatchActivity.onMatchEvent((FaceMatchActivity) target, v1);
    }

    @Override
    public final double map(double v1) {
        BoundedMapper item = (BoundedMapper) target;
        // Clamps the wrapped mapper's output into the range min to max; for example, an output of
        // 1.3 with min 0 and max 1 gives 1.0. Kotlin's coerceIn throws IllegalArgumentException
        // when min exceeds max.
        return kotlin.ranges.RangesKt.coerceIn(item.mapper.map(v1), item.min, item.max);
    }
}
