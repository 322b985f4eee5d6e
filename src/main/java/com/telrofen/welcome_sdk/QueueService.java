package com.telrofen.welcome_sdk;

import as.g0_2;

public interface QueueService {
    /**
     * Health request; the client id goes in the x-api-key header and the version in api-version.
     */
    @du.f_2("health")
    do_.n_2<g0_2> validateClientId(@du.i_2("x-api-key") String clientId, @du.i_2("api-version") String apiVersion);
}
