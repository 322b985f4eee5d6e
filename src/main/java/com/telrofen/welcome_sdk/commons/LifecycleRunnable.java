/*
 * Packages a target object and a branch id as an RxJava Action. run() casts target according to
 * id: 0 releases an RxLifecycleObserver, 1 calls CameraFragment.runAction, and any other id calls
 * BaseValidationPresenter.setSelectedChildViewEnabledStatic.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Action;

public final class LifecycleRunnable
        implements Action
{
    public final int id;
    /**
     * Held as Object, so a mismatch between its type and id shows up only when run() casts it, as
     * a ClassCastException.
     */
    public final Object target;

    public LifecycleRunnable( int id, Object object )
    {
        this.id = id;
        this.target = object;
    }

    @Override
    public final void run()
    {
        switch ( this.id )
        {
            case 0:
                RxLifecycleObserver.release( (RxLifecycleObserver) this.target );
                break;
            case 1:
                CameraFragment.runAction( (CameraFragment) this.target );
                break;
            default:
                BaseValidationPresenter.setSelectedChildViewEnabledStatic( (BaseValidationPresenter) this.target );
                break;
        }
    }
}
