/*
 * Holds the consent view handed to its constructor and gives it back from provideUserConsentView,
 * so the dependency graph can supply that view to objects such as the presenter.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

public class UserConsentPresenterModule {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;
    /**
     * Set once in the constructor and returned unchanged by provideUserConsentView; the module
     * never creates a view itself.
     */
    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        this.mView = view;
    }

    public UserConsentContract.View provideUserConsentView() {
        int i = branchCounter + 39;
        branchState = i % 128;
        if (i % 2 != 0) {
            return this.mView;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
