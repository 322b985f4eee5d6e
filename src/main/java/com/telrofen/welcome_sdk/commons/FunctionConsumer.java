/*
 * Turns a Kotlin Function1 into an RxJava Consumer; each emitted value goes, together with the
 * function, to a static helper selected by id. Ids 0 to 5 pick BackgroundActionHelper,
 * HapticFeedbackUtils.Companion, ProcessIdPresenter, VideoUploadPresenter, CustomWatchlistActivity
 * and IdInfoPresenter in that order, and any other id reaches OtpPresenter.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer
        implements Consumer
{
    /**
     * Chosen once by the creator. A negative value such as -1 also lands in the default
     * OtpPresenter branch.
     */
    public final int id;

    public FunctionConsumer( Function1 action, int id )
    {
        this.id = id;
        this.function = action;
    }

    public final Function1 function;

    @Override
    public final void accept( Object object )
    {
        // Each case returns at once, so exactly one helper runs for each emitted value.
        switch ( this.id )
        {
            case 0:
                BackgroundActionHelper.invokeConsumer( function, object );
                return;
            case 1:
                HapticFeedbackUtils.Companion.invokeChecked( function, object );
                return;
            case 2:
                ProcessIdPresenter.invokeChecked( function, object );
                return;
            case 3:
                VideoUploadPresenter.invokeError( function, object );
                return;
            case 4:
                CustomWatchlistActivity.invokeConsumer( function, object );
                return;
            case 5:
                IdInfoPresenter.invokeFunction( function, object );
                return;
            default:
                OtpPresenter.invokeConsumer( function, object );
        }
    }
}
