/*
 * Exposes a Kotlin Function1 as an RxJava Function. apply() passes the function and input to
 * VideoRecordingStatus.applyMapper for id 0, ProcessIdSynchronizer.invokeResult for id 1, or
 * IdScanModuleRepository.applyResultMapper for any other id, and returns that helper's result.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ValueMapper
        implements Function
{
    /**
     * Set once. Every value other than 0 and 1 selects the IdScanModuleRepository branch.
     */
    public final int id;

    public ValueMapper( Function1 action, int id )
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
                return VideoRecordingStatus.applyMapper( function, object);
            case 1:
                return ProcessIdSynchronizer.invokeResult(function, object);
            default:
                return IdScanModuleRepository.applyResultMapper(function, object );
        }
    }
}
