/*
 * Adapts a Kotlin Function3 to RxJava's Function3 so that three combined values reach a repository
 * helper returning a Triple. The int given at construction sends the call to
 * DocumentScanModuleRepository for 0 and to ProcessIdModuleRepository for any other value.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;



import kotlin.Triple;

import kotlin.jvm.functions.Function3;

public final class ModuleDispatchFunction implements io.reactivex.functions.Function3 {
    // Selects which repository the arguments are dispatched to
    public final int functionType;
    public final Function3 function;

    /**
     * The function comes first and the selector second.
     */
    public ModuleDispatchFunction(Function3 function3, int i) {
        this.functionType = i;
        this.function = function3;
    }

    @Override
    public final Triple apply(Object obj, Object obj2, Object obj3) {
        int i = this.functionType;
        Function3 function3 = this.function;
        switch (i) {
            case 0:
                return DocumentScanModuleRepository.invokeTriple(function3, obj, obj2, obj3);
            default:
                return ProcessIdModuleRepository.invokeTriple(function3, obj, obj2, obj3);
        }
    }
}
