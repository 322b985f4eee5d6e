/*
 * Serves as many small callback types in one class, with kind choosing what both accept methods
 * do. Several methods are standard pieces of java9 stream collectors: identity operators, the
 * counting mapper, the summingLong finisher, a set accumulator, and the IntSummaryStatistics and
 * StringJoiner combiners. The rest read a JSON entry, answer a task continuation with -1, pass
 * values to presenter classes or log errors, and queue a session task when onResult gets true.
 */
package app.sdk.background;

import android.util.JsonReader;

import app.crash.CrashReporter;

import tasks.Task;
import tasks.TaskContinuation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import timber.log.Timber;

import core.FeatureCheck.ActivityCallback;

import io.reactivex.functions.Consumer;

import java.util.Set;

import java9.util.IntSummaryStatistics;
import java9.util.StringJoiner;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.DoubleFunction;
import java9.util.function.Function;
import java9.util.function.LongUnaryOperator;
import java9.util.function.ToLongFunction;
import java9.util.stream.Collectors;

import reportjson.JsonParsers;
import reportjson.JsonParsers.JsonReaderCallback;

import sessions.SessionTask;
import sessions.SessionTracker;

import core.FeatureManager;

public final class TypedCallbackAdapter implements ActivityCallback, JsonReaderCallback, TaskContinuation, Consumer, LongUnaryOperator, BinaryOperator, BiConsumer, Function, ToLongFunction, DoubleFunction {
    // Selects which of the implemented callbacks this instance acts as.
    public final int kind;

    public TypedCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return JsonParsers.parseEntry(jsonReader);
    }

    @Override
    public final void onResult(boolean foreground) {
        // Only true acts. If no crash is recorded for SessionTracker, a new SessionTask joins
        // FeatureManager.pendingTasks and settings are then loaded, with any throwable reported
        // under SessionTracker.
        if (!foreground) {
            return;
        }

        int mode = SessionTracker.mode;
        if (CrashReporter.isReported(SessionTracker.class)) {
            return;
        }
        try {
            SessionTask task = new SessionTask();
            FeatureManager.pendingTasks.add(task);
            FeatureManager.loadSettings();
        } catch (Throwable th) {
            CrashReporter.reportCrash(SessionTracker.class, th);
        }
    }

    @Override
    public final Object then(Task task) {
        // Always yields the boxed Integer -1, whatever the task's outcome.
        return -1;
    }

    @Override
    public final void accept(Object a, Object b) {
        // Kind 11 is a set accumulator: b is added to the set a, and a value already present
        // leaves it unchanged. Every other kind merges the statistics b into a, changing only a.
        // Counts 2 and 3 with sums 5 and 7 leave a with count 5 and sum 12, with min and max taken
        // over both.
        switch (kind) {
            case 11:
                Set<Object> set = (Set<Object>) a;
                Object right = b;
                set.add(right);
                break;
            default:
                IntSummaryStatistics stats = (IntSummaryStatistics) a;
                IntSummaryStatistics s2 = (IntSummaryStatistics) b;
                stats.combine(s2);
                break;
        }
    }

    @Override
    public final Object apply(double value) {
        // Boxes the primitive into a Double.
        return value;
    }

    @Override
    public final long applyAsLong(long operand) {
        // LongUnaryOperator.identity()
        return operand;
    }

    @Override
    public final Object apply(Object a, Object b) {
        StringJoiner sj1 = (StringJoiner) a;
        StringJoiner sj2 = (StringJoiner) b;
        // Adds b's content to a as a single element and returns a. If a holds x with delimiter ","
        // and b holds y and z with delimiter "-", a becomes x,y-z. An empty b leaves a unchanged.
        return sj1.merge(sj2);
    }

    @Override
    public final void accept(Object value) {
        // Kind 3 passes a Boolean to BaseValidationPresenter, and kind 5 passes a throwable to
        // SelfiePresenter. Kinds 4, 6, 7 and every other kind log the value through Timber, so the
        // default also requires a Throwable.
        switch (kind) {
            case 3:
                Boolean b_value = (Boolean) value;
                BaseValidationPresenter.Y(b_value);
                break;
            case 4:
                Throwable t = (Throwable) value;
                Timber.e(t);
                break;
            case 5:
                Throwable t5 = (Throwable) value;
                SelfiePresenter.U(t5);
                break;
            case 6:
                Throwable t6 = (Throwable) value;
                Timber.e(t6);
                break;
            case 7:
                Throwable t7 = (Throwable) value;
                Timber.e(t7);
                break;
            default:
                Throwable t8 = (Throwable) value;
                Timber.e(t8);
                break;
        }
    }

    @Override
    public final Object apply(Object array) {
        // The argument must be a long[].
        // the finisher of Collectors.summingLong: the running total
        return ((long[]) array)[0];
    }

    @Override
    public final long applyAsLong(Object value) {
        // the mapper of Collectors.counting: each element counts one
        return 1L;
    }

    /**
     * Function and BiFunction both bring a default andThen; the collectors these callbacks serve
     * never chain them, so chaining is refused rather than guessed.
     */
    @Override
    public final TypedCallbackAdapter andThen(Function after) {
        throw new UnsupportedOperationException("andThen");
    }
}
