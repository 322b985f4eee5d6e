/*
 * Binds a repository and a String, then passes each onboarding-start response with both of them to
 * one of two repository helpers: id 0 maps the start, and any other id continues it.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

public final class StringBoundOnboardingMapper implements Function {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final String text;

    /**
     * Arguments come in the order repository, string, id; the string is stored as given and passed
     * on unchanged to whichever helper runs.
     */
    public StringBoundOnboardingMapper(IncodeWelcomeRepository incodeWelcomeRepository, String str, int i) {
        this.classId = i;
        this.repository = incodeWelcomeRepository;
        this.text = str;
    }

    @Override // Function
    public final Object apply(Object value) {
        int i = this.classId;
        IncodeWelcomeRepository incodeWelcomeRepository = this.repository;
        String str = this.text;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.mapStartWithText(incodeWelcomeRepository, str, (ResponseOnboardingStart) value);
            default:
                // Every id other than 0 continues the start with the bound text.
                return IncodeWelcomeRepository.continueStartWithText(incodeWelcomeRepository, str, (ResponseOnboardingStart) value);
        }
    }
}
