package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * UserConsent module which can be used for sharing any relevant information with the user.
 */
@Keep
public class UserConsent extends BaseModule {
    private static int sequenceState = 1;
    private static int sequenceCheck;

    /**
     * Title of the user consent page.
     */
    private String title;

    /**
     * Content text of the user consent.
     */
    private String content;

    /**
     * Constructor of the module.
     *
     * @param title For description see {@link UserConsent#title}
     * @param content For description see {@link UserConsent#content}
     */
    public UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    /**
     * Returns content (description) of the user consent module.
     *
     * @return user's content
     */
    public String getContent() {
        int state = sequenceState;
        int counter = state + 15;
        sequenceCheck = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) == 1) {
            String content = this.content;
            state += 41;
            sequenceCheck = state % 128;
            if ((state % 2 != 0 ? 68 : 52) == 52) {
                return content;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns title of the user consent module.
     *
     * @return module's title
     */
    public String getTitle() {
        int counter = sequenceState + 37;
        sequenceCheck = counter % 128;
        String title;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            title = this.title;
            // always throws ArithmeticException
            int quotient = 18 / 0;
        } else {
            title = this.title;
        }
        return title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        int counter = sequenceCheck + 19;
        sequenceState = counter % 128;
        verifyAddAndProcessDataNotAfterApprove(modules);
        int next = sequenceCheck + 69;
        sequenceState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        throw null;
    }

    /**
     * UserConsent module builder.
     */
    @Keep
    public static final class Builder {
        private static int builderCheck;
        private static int builderState = 1;
        private String title;
        private String content;

        /**
         * Setter for setting up content (description) value for the {@link UserConsent} module.
         *
         * @param content content (description) of the user consent module.
         * @return same builder instance to enable approach for chaining calls.
         */
        public final Builder setContent(final String content) {
            int counter = builderState + 21;
            builderCheck = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                this.content = content;
                // always throws ArithmeticException
                int quotient = 84 / 0;
            } else {
                this.content = content;
            }
            return this;
        }

        /**
         * Setter for setting up title value for the {@link UserConsent} module.
         *
         * @param title title of the user consent module.
         * @return same builder instance to enable approach for chaining calls.
         */
        public final Builder setTitle(final String title) {
            int counter = builderState + 15;
            int check = builderCheck = counter % 128;
            this.title = title;
            int next = check + 103;
            builderState = next % 128;
            if ((next % 2 == 0 ? 94 : 68) != 94) {
                return this;
            }
            throw null;
        }

        /**
         * Build method of {@link UserConsent}.
         *
         * @return configured module instance.
         */
        public final UserConsent build() {
            UserConsent userConsent = new UserConsent(this.title, this.content);
            int counter = builderState + 29;
            builderCheck = counter % 128;
            if ((counter % 2 != 0 ? 6 : 91) != 91) {
                // always throws ArithmeticException
                int quotient = 25 / 0;
                return userConsent;
            }
            return userConsent;
        }
    }
}
