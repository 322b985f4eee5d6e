/*
 * Activity-scoped Dagger component whose single method fills in a ProcessIdActivity's injected
 * members.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface ProcessIdComponent {
    void inject(ProcessIdActivity processIdActivity);
}
