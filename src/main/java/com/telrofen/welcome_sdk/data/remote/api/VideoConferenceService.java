package com.telrofen.welcome_sdk.data.remote.api;

import as.RequestBody;
import as.ResponseBody;

import do_.Observable;

import du.Body;
import du.Header;

/**
 * Retrofit interface for HTTP API
 */
public interface VideoConferenceService {
    /**
     * This is a PUT. The queue is chosen by the queueName query, and the queue data goes in the
     * body.
     */
    @du.PUT("omni/queue/conference/add")
    Observable<ResponseBody> addToQueue(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("queueName") String queueName, @Body RequestBody queueData);

    @du.GET("omni/get/interviewer-info")
    Observable<ResponseBody> getInterviewerInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The same queueName used in addToQueue is needed to read the matching index.
     */
    @du.GET("omni/queue/conference/index")
    Observable<ResponseBody> getQueueIndex(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("queueName") String queueName);
}
