package com.telrofen.welcome_sdk.ui.user_consent;

/** Gives the UserConsentActivity its presenter (built by DaggerUserConsentComponent). */
public interface UserConsentComponent {
    void inject(UserConsentActivity activity);
}
