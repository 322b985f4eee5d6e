/*
 * Injection entry point that fills a TutorialBackActivity's fields under activity scope.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface TutorialBackComponent {
  void inject(TutorialBackActivity tutorialBackActivity);
}
