/*
 * Builds the remote data source from two pairs of service objects, one pair passed in the secured
 * argument slots and one in the unsecured slots, and passes in the logging flag fixed at
 * construction. Each call to the provider method makes a new RemoteDataSource, and only the
 * constructor writes the flag.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

public class IncodeWelcomeRepositoryModule {
    /**
     * Package-private and set once by the constructor; it is read again on every provider call.
     */
    boolean enableLogging;

    /**
     * @param enableLogging handed to the {@link RemoteDataSource} this module provides
     */
    public IncodeWelcomeRepositoryModule(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    @ApplicationScope
    public RemoteDataSource provideRemoteDataSource(SmileToOnboardService smileToOnboardService,
                                             VideoConferenceService videoConferenceService,
                                             SmileToOnboardService smileToOnboardServiceUnsecured,
                                             VideoConferenceService videoConferenceServiceUnsecured){
        return new RemoteDataSource(
                smileToOnboardService,
                videoConferenceService,
                smileToOnboardServiceUnsecured,
                videoConferenceServiceUnsecured,
                enableLogging
        );
    }
}
