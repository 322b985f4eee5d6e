package app.adapter;

import be.Task;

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
public final class CallbackAdapter implements FlowConfigMapper, be.b_2, ho.f_2,
        Operation, Function {

    public final int kind;
    public final Object target;

    /**
     * Each method casts target to a different type, so an instance only works for the interface
     * matching the target it was built with.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task v1) {
        be.k_2 completion = (be.k_2) target;
        // Reading the field makes sure p0_2 is initialized.
        ExecutorService executor = p0_2.a;
        // When o() is true, k() goes to d. Otherwise j() must be non-null, or requireNonNull
        // throws before c runs.
        if (v1.o()) {
            completion.d(v1.k());
        } else {
            Exception e = v1.j();
            Objects.requireNonNull(e);
            completion.c(e);
        }
        // Always returns null, whichever branch ran.
        return null;
    }

    @Override
    public final void accept(Object v1) {
        // Only kind 2 has its own case. Every other kind, unknown values included, goes to
        // VideoConferencePresenter, so target and argument must fit that cast.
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
        // A target that is not a BoundedMapper throws ClassCastException here.
        BoundedMapper item = (BoundedMapper) target;
        return br.k_2.a(item.mapper.map(v1), item.min, item.max);
    }
}
