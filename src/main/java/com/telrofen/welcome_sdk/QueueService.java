/*
 * Retrofit GET to health that sends the client id as x-api-key and emits the raw body.
 */
package com.telrofen.welcome_sdk;

import okhttp3.ResponseBody;

public interface QueueService {
    @retrofit2.http.GET("health")
    io.reactivex.Observable<ResponseBody> validateClientId(@retrofit2.http.Header("x-api-key") String clientId, @retrofit2.http.Header("api-version") String apiVersion);
}
