/*
 * Wraps a Kotlin Function1 so it can serve as an RxJava Function. apply() hands the function and
 * input to one of five static mappers picked by id and returns whatever that mapper returns. Ids 0
 * through 3 reach applyFunction in this package, DocumentScanSynchronizer,
 * DelayedOnboardingRepository and IdScanModuleRepository, and any other id reaches Passport.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionTransformer
        implements Function
{
    /**
     * Because the default covers all values outside 0 to 3, an id of 4 and an id of 100 both reach
     * Passport.applyMapper.
     */
    public final int id;

    public FunctionTransformer( Function1 action, int id )
    {
        this.id = id;
        this.function = action;
    }

    public final Function1 function;

    @Override
    public final Object apply( Object object )
    {
        switch ( this.id )
        {
            case 0:
                return SardineRiskSdkWrapper.applyFunction(function, object);
            case 1:
                return DocumentScanSynchronizer.applyScanMapping(function, object);
            case 2:
                return DelayedOnboardingRepository.applyMapper(function, object);
            case 3:
                return IdScanModuleRepository.applyMapper( function, object );
            default:
                return Passport.applyMapper( function, object );
        }
    }
}
