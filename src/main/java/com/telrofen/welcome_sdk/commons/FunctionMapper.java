/*
 * Adapts a Kotlin Function1 to an RxJava Function. apply() passes the function and input to
 * BackgroundActionHelper.mapToObservable for id 0, HapticFeedbackUtils.Companion.callLong for id
 * 1, or FaceMatchModuleRepository.applyMapper for any other id, and returns that helper's result
 * unchanged.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper
        implements Function
{
    /**
     * Only 0 and 1 have their own branch; 2 and every other value share the default.
     */
    public final int id;

    public FunctionMapper( Function1 action, int id )
    {
        this.id = id;
        this.function = action;
    }

    public final Function1 function;

    @Override
    public final Object apply( Object obj )
    {
        switch ( this.id )
        {
            case 0:
                return BackgroundActionHelper.mapToObservable(function, obj);
            case 1:
                return HapticFeedbackUtils.Companion.callLong(function, obj);
            default:
                return FaceMatchModuleRepository.applyMapper(function, obj);
        }
    }
}
