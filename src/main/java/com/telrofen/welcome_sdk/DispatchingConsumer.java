/*
 * One callback class whose kind and target pick a static handler, so one object can serve as an
 * RxJava Consumer, an RxJava Function or a java9 BiConsumer. The one-argument accept either hands
 * the value to a pending Function1 (kind 0) or passes a Throwable to one of five listener error
 * handlers; apply combines a repository, a scan failure or an add-face response with the incoming
 * value; the two-argument accept folds an element into an accumulator. Kind 0 in accept and kind 0
 * in apply pick unrelated branches.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.listeners.AntifraudListener;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.listeners.ProcessLaborHistoryListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import java9.util.IntSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.ToIntFunction;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class DispatchingConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, BiConsumer {
    /**
     * Read separately by each method; a value past a method's last case falls into that method's
     * default.
     */
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DelayedOnboardingHandler.invokePending((Function1) target, value);
                return;
            case 1:
                IncodeWelcome.onAntifraudError((AntifraudListener) target, (Throwable) value);
                return;
            case 2:
                IncodeWelcome.onIdScanError((IdScanListener) target, (Throwable) value);
                return;
            case 3:
                IncodeWelcome.onProcessLaborHistoryError((ProcessLaborHistoryListener) target, (Throwable) value);
                return;
            case 4:
                IncodeWelcome.onSelfieScanError((SelfieScanListener) target, (Throwable) value);
                return;
            // Kind 5 and any unmatched kind route the Throwable to the custom watchlist listener.
            default:
                IncodeWelcome.onProcessCustomWatchlistError((ProcessCustomWatchlistListener) target, (Throwable) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return IncodeWelcomeRepository.processResult((IncodeWelcomeRepository) target, (androidx.core.util.Pair) value);
            case 1:
                // Here target is the ScanTotalFailure itself, not a presenter; it is passed with
                // the success response to resolveScanFailure2.
                return BaseValidationPresenter.resolveScanFailure2((ScanTotalFailure) target, (ResponseSuccess) value);
            default:
                return SelfiePresenter.combineAddFaceSafely((ResponseAddFace) target, (ResponseSuccess) value);
        }
    }

    @Override
    public final void accept(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Summary-statistics step: target maps the element to an int that is recorded in the
            // IntSummaryStatistics, e.g. a function returning 3 raises the count by 1 and the sum
            // by 3.
            case 0:
                ((IntSummaryStatistics) first).accept(((ToIntFunction) target).applyAsInt(second));
                return;
            // Reduction step: the one-element array holds the running result, replaced by target's
            // operator applied to it and the new element; with addition, [4] and 6 leave [10].
            default:
                ((Object[]) first)[0] = ((BinaryOperator) target).apply(((Object[]) first)[0], second);
                return;
        }
    }
}
