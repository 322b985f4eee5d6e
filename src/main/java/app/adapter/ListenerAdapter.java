/*
 * Adapts one target object to a consumer, a predicate, a mapper and a two-argument consumer.
 * accept casts the value by kind and hands it either to a static notifier or, for kinds 5 and 11,
 * straight to a method on the target. Kind 10, kind 1 and any other unlisted value go to the
 * recording presenter's error handler. test, map and the two-argument accept ignore kind and cast
 * target to their own types. When f and g are zero, map is the algebraic inverse of the curve in
 * HomeViewModel.
 */
package app.adapter;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.FaceInfoListener;
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;
import com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import io.embrace.android.embracesdk.utils.exceptions.Unchecked;
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedBiConsumer;

import java.util.Map;

import java9.util.function.BiConsumer;

/**
 * Forwards listener callbacks to the target object; {@code kind} selects the branch of {@link #accept(Object)}.
 */
public final class ListenerAdapter implements FlowConfigMapper, io.reactivex.functions.Consumer, io.reactivex.functions.Predicate, BiConsumer {

    /**
     * Selects the branch in the one-argument accept only, and 10 has no case of its own.
     */
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object v1) {
        switch (kind) {
            case 2:
                IncodeWelcome.notifyFaceInfoError((FaceInfoListener) target, (Throwable) v1);
                break;
            case 3:
                IncodeWelcome.notifyPaymentProofSuccess((ProcessPaymentProofListener) target, (ResponseSuccess) v1);
                break;
            case 4:
                IncodeWelcome.notifyUserScoreError((GetUserScoreListener) target, (Throwable) v1);
                break;
            case 5:
                ((IncodeWelcome.OnboardingListener) target).onQueuePositionChanged((Integer) v1);
                break;
            case 6:
                IncodeWelcome.notifyVerifyError((IncodeWelcome.VerifyListener) target, (Throwable) v1);
                break;
            case 7:
                IncodeWelcome.notifyRegionsFetched((FetchRegionsListener) target, (ResponseRegions) v1);
                break;
            case 8:
                // The value must be a Map.Entry, so a bare key or value fails the cast.
                LocalDataSource.put((LocalDataSource) target, (Map.Entry) v1);
                break;
            case 9:
                BaseValidationPresenter.onTimerTick((BaseValidationPresenter) target, (Long) v1);
                break;
            case 11:
                ((VideoRecordingContract.View) target).onError((Throwable) v1);
                break;
            default:
                VideoRecordingPresenter.onRecordingError((VideoRecordingPresenter) target, (Throwable) v1);
                break;
        }
    }

    @Override
    public final boolean test(Object v1) {
        return Selfie.acceptsStep((Runnable) target, (Something) v1);
    }

    @Override
    public final double map(double v1) {
        CurveParams item = (CurveParams) target;
        // Below e * d it undoes a linear piece as (v1 - g) / d; from there up it takes the a-th
        // root of v1 - f, subtracts c and divides by b. With a = 2, b = 1, c = 0, d = 0.5, e = 1
        // and f = g = 0, v1 = 4 gives 2 and v1 = 0.25 gives 0.5, which reverses the HomeViewModel
        // example. A negative v1 - f gives NaN unless 1 / a is a whole number.
        return v1 >= item.e * item.d ? (Math.pow((v1 - item.f), 1.0 / item.a) - item.c) / item.b : (v1 - item.g) / item.d;
    }

    @Override
    public final void accept(Object v1, Object v2) {
        Unchecked.b((CheckedBiConsumer) target, v1, v2);
    }
}
