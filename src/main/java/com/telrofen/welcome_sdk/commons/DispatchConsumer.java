/*
 * Wraps a Kotlin Function1 as an RxJava Consumer whose accept() forwards the function and the
 * emitted value to a static helper chosen by id. Id 0 goes to VideoUploadJobService, 1 to
 * ApproveActivity, 2 to VideoStreamingManager, and any other value to
 * GeolocationPresenter.invokeCancelable. Neither field changes after construction.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchConsumer
        implements Consumer
{
    /**
     * Fixed at construction. Because the switch has a default, an out-of-range id such as 7 is not
     * rejected and falls through to the GeolocationPresenter branch.
     */
    public final int id;

    public DispatchConsumer( Function1 action, int id )
    {
        this.id = id;
        this.function = action;
    }

    public final Function1 function;

    @Override
    public final void accept( Object result )
    {
        switch ( id )
        {
            case 0:
                VideoUploadJobService.invokeConsumer( function, result );
                break;

            case 1:
                ApproveActivity.invokeConsumer( function, result );
                break;

            case 2:
                VideoStreamingManager.invokeConsumer( function, result );
                break;

            default:
                GeolocationPresenter.invokeCancelable( function, result );
                break;
        }
    }
}
