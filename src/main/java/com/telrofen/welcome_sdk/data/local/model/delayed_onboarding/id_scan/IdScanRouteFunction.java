/*
 * Adapts a Kotlin Function1 to an RxJava Function so that one class can serve four mappers: kind
 * chooses which static helper receives the stored function and the incoming value. Kind 0 goes to
 * the id scan synchronizer, 1 to the document scan repository, 2 to the process id repository, and
 * every other value to the Passport step.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Mapping function whose target is selected by {@code kind}.
 */
public final class IdScanRouteFunction implements Function {
    public final int kind;
    public final Function1 function;

    /**
     * The parameters come in the order function then kind, the reverse of the field order.
     */
    public IdScanRouteFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return IdScanSynchronizer.applyIdScanMapper(this.function, obj);
            case 1:
                return DocumentScanModuleRepository.applyMapper(this.function, obj);
            case 2:
                return ProcessIdModuleRepository.applyMapper(this.function, obj);
            default:
                return Passport.applyMapper(this.function, obj);
        }
    }
}
