/*
 * Adapts two deferred calls to an RxJava Action. run() switches on id: id 0 casts target to
 * BackgroundActionHelper and calls its runAction, and any other id casts it to OtpPresenter and
 * calls OtpPresenter.runAction.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

import io.reactivex.functions.Action;

public final class ActionRunnable
        implements Action
{
    /**
     * Selects the branch in run(). The caller must pair it with a target of the matching type, or
     * the cast throws ClassCastException.
     */
    public final int id;
    public final Object target;

    public ActionRunnable( int id, Object object )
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
                BackgroundActionHelper.runAction( (BackgroundActionHelper) this.target );
                break;
            default:
                OtpPresenter.runAction( (OtpPresenter) this.target );
                break;
        }
    }
}
