/*
 * Injection entry point that fills a TutorialFrontActivity's fields under activity scope.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface TutorialFrontComponent {
  void inject(TutorialFrontActivity tutorialFrontActivity);
}
