/*
 * Declares the Retrofit endpoints for starting onboarding and for the document upload, listing and
 * signing calls. Each method's trailing Continuation parameter marks it as a Kotlin suspend call
 * whose ResponseBody is delivered through that continuation. The four document endpoints send the
 * hardware id in a request header, while startOnboarding sends only a request body.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface NetworkService {
    /**
     * This path is also declared by getUploadUrl, so both methods issue the same request.
     */
    @POST("omni/es/generateDocumentUploadUrl")
    Object generateDocumentUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId, Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/signed")
    Object getSignedDocuments(@Header("X-Incode-Hardware-Id") String hardwareId, Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/unsigned")
    Object getUnsignedDocuments(@Header("X-Incode-Hardware-Id") String hardwareId, Continuation<? super ResponseBody> continuation);

    @POST("omni/es/process/sign")
    Object signDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody fileRequestBody, Continuation<? super ResponseBody> continuation);

    /**
     * Unlike the other calls it sends no hardware-id header.
     */
    @POST("omni/start")
    Object startOnboarding(@Body RequestBody fileRequestBody, Continuation<? super ResponseBody> continuation);

    /** The same upload-URL call under the name CoroutinesRemoteDataSource uses. */
    @POST("omni/es/generateDocumentUploadUrl")
    Object getUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId, Continuation<? super ResponseBody> continuation);
}
