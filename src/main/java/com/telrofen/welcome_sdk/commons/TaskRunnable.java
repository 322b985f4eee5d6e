/*
 * Defers one of three calls as an RxJava Action keyed by id. Id 0 casts target to
 * ScreenRecordModule for VideoUploadJobService.runScreenRecordAction, id 1 casts it to Runnable
 * for CameraActivity.runAction, and any other id casts it to NamePresenter and calls
 * enableContinue.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.modules.ScreenRecordModule;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.name.NamePresenter;

import io.reactivex.functions.Action;

public final class TaskRunnable
        implements Action
{
    public final int id;

    public TaskRunnable( int id, Object object )
    {
        this.id = id;
        this.target = object;
    }

    /**
     * Must match the type that the id's branch expects; otherwise run() throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run()
    {
        switch ( this.id )
        {
            case 0:
                VideoUploadJobService.runScreenRecordAction( (ScreenRecordModule) this.target );
                return;
            case 1:
                CameraActivity.runAction( (Runnable) this.target );
                return;
            default:
                NamePresenter.enableContinue( (NamePresenter) this.target );
                break;
        }
    }
}
