/*
 * An RxJava Function that wraps a Kotlin Function1 and, on each apply, passes it with the incoming
 * value to one of five static helpers chosen by kind, returning what that helper returns. The
 * helpers are the delayed-onboarding sync handler, the UI events bus, and three delayed-onboarding
 * synchronizer or repository classes.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.ui.events.UiEventsBus;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements io.reactivex.functions.Function {

    public final int kind;
    public final Function1 function;

    public SwitchFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SyncDelayedOnboardingHandler.invokeSingle(this.function, obj);
            case 1:
                return UiEventsBus.applyFunction(this.function, obj);
            case 2:
                return IdScanSynchronizer.invokeMapped(this.function, obj);
            case 3:
                return DocumentScanModuleRepository.invokeSingleFlow(this.function, obj);
            // Kind 4 and any other unlisted value go to the process-id repository.
            default:
                return ProcessIdModuleRepository.invokeMapper(this.function, obj);
        }
    }
}
