/*
 * Wraps a Kotlin Function1 so RxJava can call it as a Function or a Consumer, with kind choosing
 * which static helper invokes it. apply has five branches (0 to 3 plus a default for the Passport
 * step) and accept has two (0 plus a default to ScreenRecordingManager), so one kind value reaches
 * different helpers depending on which interface is called; kind 1 is IdScanSynchronizer in apply
 * but ScreenRecordingManager in accept.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    public final Function1 function;

    /**
     * The function comes first and kind second, unlike the (kind, target) order of the sibling
     * dispatch classes.
     */
    public Function1Adapter(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return SyncDelayedOnboardingHandler.invokeCompletable(this.function, value);
            case 1:
                return IdScanSynchronizer.invokeForSingle(this.function, value);
            case 2:
                return DelayedOnboardingRepository.invokeFunction(this.function, value);
            case 3:
                return ProcessIdModuleRepository.invokeFunction(this.function, value);
            default:
                return Passport.invokeFunction(this.function, value);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                DelayedOnboardingHandler.invokeFunction(this.function, value);
                return;
            default:
                ScreenRecordingManager.invokeAction(this.function, value);
                return;
        }
    }
}
