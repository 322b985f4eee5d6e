/*
 * Declares the video-conference queue endpoints as a Retrofit interface. A queue is chosen by the
 * queueName query parameter, and each call returns the raw body in an RxJava Observable.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit interface for HTTP API
 */
public interface VideoConferenceService {
    /**
     * Uses PUT with the queue data as the body. A null queueName is left out of the URL.
     */
    @PUT("omni/queue/conference/add")
    Observable<ResponseBody> addToQueue(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("queueName") String queueName, @Body RequestBody queueData);

    @GET("omni/get/interviewer-info")
    Observable<ResponseBody> getInterviewerInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/queue/conference/index")
    Observable<ResponseBody> getQueueIndex(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("queueName") String queueName);
}
