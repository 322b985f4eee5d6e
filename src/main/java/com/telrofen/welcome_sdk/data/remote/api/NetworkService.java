package com.telrofen.welcome_sdk.data.remote.api;

import as.FileRequestBody;
import as.ResponseBody;

import du.Body;
import du.GET;
import du.Header;
import du.POST;

import mq.Continuation;

public interface NetworkService {
    @POST("omni/es/generateDocumentUploadUrl")
    Object generateDocumentUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId, Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/signed")
    Object getSignedDocuments(@Header("X-Incode-Hardware-Id") String hardwareId, Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/unsigned")
    Object getUnsignedDocuments(@Header("X-Incode-Hardware-Id") String hardwareId, Continuation<? super ResponseBody> continuation);

    @POST("omni/es/process/sign")
    Object signDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @Body FileRequestBody fileRequestBody, Continuation<? super ResponseBody> continuation);

    @POST("omni/start")
    Object startOnboarding(@Body FileRequestBody fileRequestBody, Continuation<? super ResponseBody> continuation);
}
