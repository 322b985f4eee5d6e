/*
 * Declares the activity-scoped component whose inject method fills a ReferredToExecutiveActivity's
 * dependencies.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface ReferredToExecutiveComponent {
    void inject(ReferredToExecutiveActivity referredToExecutiveActivity);
}
