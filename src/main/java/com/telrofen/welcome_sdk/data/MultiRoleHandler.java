/*
 * One class serves as many small RxJava and java9 functional callbacks, with classId choosing the
 * behaviour only in apply and the two accept overloads that take objects. The int accumulator,
 * applyAsDouble and subscribe ignore classId altogether. The same id can therefore mean unrelated
 * things depending on the interface: id 2 parses a success response in apply but passes an error
 * to IncodeWelcome.handleError in the single-argument accept. A new use has to check every switch
 * for the id it picks.
 */
package com.telrofen.welcome_sdk.data;


import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.statsig.StatsigManager;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;
import java.io.IOException;
import java.util.List;

import java9.util.IntSummaryStatistics;
import java9.util.StringJoiner;
import java9.util.function.BiConsumer;
import java9.util.function.DoubleBinaryOperator;
import java9.util.function.ObjIntConsumer;

import org.json.JSONException;
import io.reactivex.CompletableEmitter;
import io.sentry.hints.Resettable;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import timber.log.Timber;

public final class MultiRoleHandler implements Function, Consumer, CompletableOnSubscribe, BiConsumer,
        DoubleBinaryOperator, ObjIntConsumer {
    public final int classId;

    public MultiRoleHandler(int i) {
        this.classId = i;
    }

    @Override // java9.util.function.ObjIntConsumer
    public void accept(Object statistics, int i) {
        ((IntSummaryStatistics) statistics).accept(i);
    }

    @Override // Function
    public Object apply(Object value) throws Exception {
        switch (this.classId) {
            case 0:
                // Ids 0 to 5 either cancel on an error or parse a response body; the parse
                // failures declared by apply go into the stream as an error.
                return IncodeWelcomeRepository.cancelWithError((Throwable) value);
            case 1:
                return ResponseEKYC.parse((ResponseBody) value);
            case 2:
                return ResponseSuccess.parse((ResponseBody) value);
            case 3:
                return Workflow.parse((ResponseBody) value);
            case 4:
                return ResponseSuccess.parse((ResponseBody) value);
            case 5:
                return ResponseSuccess.parse((ResponseBody) value);
            default:
                // Any id other than 0 to 5 reads a File, for example in a chain that has just
                // written the signature.
                return SignatureFormPresenter.readSignatureFile((File) value);
        }
    }

    @Override // java9.util.function.DoubleBinaryOperator
    public double applyAsDouble(double left, double right) {
        // Math.min returns NaN when either side is NaN, so a reduction that uses this operator
        // carries a NaN all the way through.
        return Math.min(left, right);
    }

    @Override // CompletableOnSubscribe
    public void subscribe(CompletableEmitter emitter) {
        // Nothing is done here besides handing the emitter to StatsigManager, which has to
        // complete or fail it.
        StatsigManager.onSubscribe(emitter);
    }

    @Override // java9.util.function.BiConsumer
    public void accept(Object container, Object element) {
        switch (this.classId) {
            // Only id 10 joins character sequences into a StringJoiner; every other id adds to a
            // List, so list collectors need an id other than 10.
            case 10:
                ((StringJoiner) container).add((CharSequence) element);
                return;
            default:
                ((List) container).add(element);
                return;
        }
    }

    @Override // Consumer
    public void accept(Object value) {
        switch (this.classId) {
            case 2:
                // For the single-argument accept, ids 2, 4 and 7 expect a Throwable, 5 a
                // ResponseSuccess and 6 a Boolean.
                IncodeWelcome.handleError((Throwable) value);
                return;
            case 4:
                LocalDataSource.reportFailure((Throwable) value);
                return;
            case 5:
                SelfiePresenter.invokeCancelSuccess((ResponseSuccess) value);
                return;
            case 6:
                SelfiePresenter.handleBooleanResult((Boolean) value);
                return;
            case 7:
                // Logs the throwable at debug level through Timber.
                Timber.d((Throwable) value);
                return;
            // Ids not listed above, including 0, 1 and 3, call reset() on the value.
            default:
                ((Resettable) value).reset();
                return;
        }
    }
}
