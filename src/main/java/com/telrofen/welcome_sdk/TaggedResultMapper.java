/*
 * An RxJava Function that carries a Kotlin Function1 and an int tag. On each apply it passes the
 * function and the item to one of seven static mapping helpers chosen by the tag. The helper's
 * return value becomes the mapped item, so the result type depends on which helper the tag
 * selects.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdPresenter;

import kotlin.jvm.functions.Function1;

/** Applies the mapping selected by {@code tag}. */
public final class TaggedResultMapper implements io.reactivex.functions.Function {
    public final int tag;

    public final Function1 function;

    public TaggedResultMapper(Function1 function, int tag) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Tags 0 to 5 are explicit. Tag 6 and every other value, including negatives, use
        // ValidatingTaxIdPresenter. Tags 3 and 4 call transformWithCallback on their repositories,
        // not the mapWithCallback helpers other tagged classes reach on those same classes.
        switch (this.tag) {
            case 0:
                return SyncDelayedOnboardingHandler.convertWithCallback(this.function, obj);
            case 1:
                return EventUtils.mapWithCallback(this.function, obj);
            case 2:
                return SelfieScanSynchronizer.mapWithCallback(this.function, obj);
            case 3:
                return DocumentScanModuleRepository.transformWithCallback(this.function, obj);
            case 4:
                return IdScanModuleRepository.transformWithCallback(this.function, obj);
            case 5:
                return FaceMatchPresenter.transformWithCallback(this.function, obj);
            default:
                return ValidatingTaxIdPresenter.mapWithCallback(this.function, obj);
        }
    }
}
