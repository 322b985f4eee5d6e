/*
 * Wraps one of three kinds of target in the RxJava Action interface, so a single class can be
 * handed to Rx operators; actionId picks which static helper gets the target when run is called.
 */
package com.telrofen.welcome_sdk.data.local.db;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;

import io.reactivex.functions.Action;

public final class ActionDispatcher implements Action {
    public final int actionId;
    public final Object target;

    public ActionDispatcher(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    // Runs the action selected by actionId on the target.
    @Override
    public final void run() {
        int actionId = this.actionId;
        Object target = this.target;
        // Id 0 casts target to ModuleTypeEntity[] and id 1 to Runnable; any other id treats it as
        // an EmailAddressPresenter, so a mismatched pair fails with ClassCastException only inside
        // run.
        switch (actionId) {
            case 0:
                DelayedOnboardingDatabaseCallback.insertModuleTypes((ModuleTypeEntity[]) target);
                return;
            case 1:
                CameraFragment.runTask((Runnable) target);
                return;
            default:
                EmailAddressPresenter.handleAction((EmailAddressPresenter) target);
                return;
        }
    }
}
