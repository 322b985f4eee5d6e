package com.telrofen.welcome_sdk.data;

import android.util.Base64;
import android.util.JsonReader;

import as.g0_2;

import bp.e1_2;
import bp.o2_2;

import com.telrofen.welcome_sdk.AnrReportCallback;
import com.telrofen.welcome_sdk.ErrorReportCallback;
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
import java9.util.function.BinaryOperator;
import java9.util.function.DoubleBinaryOperator;
import java9.util.function.ObjIntConsumer;
import java9.util.stream.Collectors;

import op.c_2;

import org.json.JSONException;

/**
 * One class serving many functional interfaces. classId steers only apply(Object), the BiConsumer
 * and accept(Object), so an id can mean different things in each of those tables.
 */
public final class MultiRoleHandler implements ho.n_2, ha.d_2.a_2, sf.a_2.a_3, ho.f_2, do_.e_2, e1_2.a_2, c_2.a_2, BiConsumer,
        BinaryOperator, DoubleBinaryOperator, ObjIntConsumer {
    public final int classId;

    public MultiRoleHandler(int i) {
        this.classId = i;
    }

    /**
     * The event is ignored.
     */
    @Override
    public void a(o2_2 event) {
    }

    /**
     * Adds each int to the running statistics.
     */
    @Override // java9.util.function.ObjIntConsumer
    public void accept(Object statistics, int i) {
        ((IntSummaryStatistics) statistics).accept(i);
    }

    @Override // ho.n_2
    public Object apply(Object value) throws IOException, JSONException {
        // Id 0 maps a Throwable, ids 1 to 5 parse a response body, and any other id reads a
        // signature File.
        switch (this.classId) {
            case 0:
                return IncodeWelcomeRepository.cancelWithError((Throwable) value);
            case 1:
                return ResponseEKYC.parse((g0_2) value);
            case 2:
                return ResponseSuccess.parse((g0_2) value);
            case 3:
                return Workflow.parse((g0_2) value);
            case 4:
                return ResponseSuccess.parse((g0_2) value);
            case 5:
                return ResponseSuccess.parse((g0_2) value);
            default:
                return SignatureFormPresenter.readSignatureFile((File) value);
        }
    }

    @Override // java9.util.function.DoubleBinaryOperator
    public double applyAsDouble(double left, double right) {
        // Combines two values by keeping the smaller one.
        return Math.min(left, right);
    }

    // Reads a file entry made of a name and Base64-encoded contents.
    @Override // sf.a_2.a_3
    public Object g(JsonReader reader) throws IOException {
        fg.d_2 encoder = sf.a_2.a;
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filename")) {
                filename = reader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            } else if (name.equals("contents")) {
                // Flag 2 is Base64.NO_WRAP, so the contents are decoded as a single unwrapped
                // line.
                contents = Base64.decode(reader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
            } else {
                // Unknown keys are skipped, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both missing names are collected, so one error lists every absent property, for example
        // "Missing required properties: filename contents".
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new rf.f_2(filename, contents);
    }

    @Override // do_.e_2
    public void i(mo.d_2.a_2 emitter) {
        StatsigManager.onSubscribe(emitter);
    }

    @Override // ha.d_2.a_2
    public void k(boolean enabled) {
        // Reporters are registered only when enabled is true and t9.e0_2.b() also holds; disabling
        // registers nothing here.
        if (enabled && t9.e0_2.b()) {
            ha.d_2.a(new z5.u_2(1), ha.d_2.b_2.CrashReport);
            ha.d_2.a(new ErrorReportCallback(0), ha.d_2.b_2.ErrorReport);
            ha.d_2.a(new AnrReportCallback(0), ha.d_2.b_2.AnrReport);
        }
    }

    @Override // java9.util.function.BiConsumer
    public void accept(Object container, Object element) {
        switch (this.classId) {
            // Id 10 joins strings; every other id appends to a List.
            case 10:
                ((StringJoiner) container).add((CharSequence) element);
                return;
            default:
                ((List) container).add(element);
                return;
        }
    }

    @Override // java9.util.function.BinaryOperator
    public Object apply(Object left, Object right) {
        // Merges two partial long[] results into one.
        return Collectors.s0((long[]) left, (long[]) right);
    }

    @Override // ho.f_2
    public void accept(Object value) {
        switch (this.classId) {
            case 2:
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
                eu.a_2.d((Throwable) value);
                return;
            // Ids not listed above, including 0, 1 and 3, call a() on the value.
            default:
                ((hp.j_2) value).a();
                return;
        }
    }
}
