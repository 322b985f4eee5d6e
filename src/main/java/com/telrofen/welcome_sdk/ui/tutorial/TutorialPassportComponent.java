/*
 * Declares the one activity-scoped method that injects a TutorialPassportActivity's dependencies.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface TutorialPassportComponent {
    void inject(TutorialPassportActivity tutorialPassportActivity);
}
