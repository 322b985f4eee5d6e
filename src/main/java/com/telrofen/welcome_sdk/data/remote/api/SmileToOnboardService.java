/*
 * Declares the HTTP endpoints of the onboarding back end as a Retrofit interface, so a Retrofit
 * instance can generate a client whose methods each build one request from their annotations and
 * arguments. Every method returns the raw OkHttp ResponseBody inside an RxJava 2 Observable or
 * Single, leaving parsing to the caller. Through Retrofit's RxJava adapter these types are cold:
 * the request starts on subscription, and each new subscription sends it again. Most methods take
 * the hardware-id header as their first argument. The interface holds no state and imposes no call
 * order.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface for HTTP API
 */
public interface SmileToOnboardService {
    /**
     * Query arguments that are null are left out of the URL by Retrofit, so an absent subtype
     * produces no subtype parameter. The int request id is sent as its decimal text in the
     * internal_request_id header.
     */
    @POST("omni/add/document")
    Observable<ResponseBody> addDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("type") String type, @Query("format") String format, @Query("subtype") String subtype, @Body RequestBody body, @Header("internal_request_id") int requestId);

    /**
     * Same shape as addDocument, except that title replaces subtype as the last query parameter.
     */
    @POST("omni/add/document/encrypted")
    Observable<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("type") String type, @Query("format") String format, @Query("title") String title, @Body RequestBody body, @Header("internal_request_id") int requestId);

    /**
     * Retrofit turns the CaptureType enum into its query string through its string conversion. For
     * an enum that conversion falls back to toString unless a registered converter supplies one.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body, @Query("captureType") CaptureType captureType);

    /**
     * Posts to the same path as addFace; only the extra imageType query parameter tells the two
     * requests apart.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body, @Query("captureType") CaptureType captureType, @Query("imageType") String imageType);

    @PUT
    Observable<ResponseBody> addOcrData(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/third-party-login")
    Observable<ResponseBody> bankAccountLogin(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Shares its path with deleteUser below; the server sees only the query key, customerId here
     * and phone there.
     */
    @DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomer(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("customerId") String id);

    @DELETE("omni/customer")
    Observable<ResponseBody> deleteUser(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("phone") String phone);

    /**
     * Marked deprecated, together with fetchFlow, so calls to it raise compiler warnings.
     */
    @GET("omni/flow/get-all")
    @Deprecated
    Observable<ResponseBody> fetchAllFlows(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The id is substituted into {id} and URL-encoded by default, so a slash in it becomes an
     * encoded character, not an extra path segment.
     */
    @GET("omni/flow/{id}")
    @Deprecated
    Observable<ResponseBody> fetchFlow(@Header("X-Incode-Hardware-Id") String hardwareId, @Path("id") String id);

    @GET("omni/onboarding/flow")
    Observable<ResponseBody> fetchFlowConfiguration(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/onboarding/flow-indexes")
    Observable<ResponseBody> fetchFlowIndexes(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/medical-ocr-data")
    Observable<ResponseBody> fetchMedicalData(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * GET on a caller-supplied address, resolved the same way as addOcrData's url.
     */
    @GET
    Observable<ResponseBody> fetchOCRData(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/finish-status")
    Observable<ResponseBody> finishOnboarding(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/code/generate")
    Observable<ResponseBody> generateInterviewCode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> generateVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/consents/submit")
    Observable<ResponseBody> addConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @GET("omni/consents")
    Observable<ResponseBody> getConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("regulationType") String regulationType, @Query("language") String language, @Query("type") String type);

    /**
     * Single here, not Observable: subscribers get exactly one success or one error, with no
     * separate completion.
     */
    @GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/feature-config")
    Observable<ResponseBody> getFeatureConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/id-summary")
    Observable<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST
    Observable<ResponseBody> getImages(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @GET("omni/get/payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Emits through a Single, like getCustomConfig.
     */
    @GET("e2ee/key/v2")
    Single<ResponseBody> getPublicKey(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The int and the boolean are sent as text, for example numberOfQuestions=3 and
     * returnVoiceConsentQuestion=true.
     */
    @GET("omni/get/questionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("numberOfQuestions") int n, @Query("returnVoiceConsentQuestion") boolean returnVoiceConsentQuestion);

    /**
     * Sends no hardware-id header, so it can be called before any device id is available.
     */
    @GET("omni/getRegions")
    Observable<ResponseBody> getRegions();

    @GET("omni/get/score")
    Observable<ResponseBody> getResults(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/workflow/current/node")
    Observable<ResponseBody> getworkflowRootNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/process/address")
    Observable<ResponseBody> processAddressStatement(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/process/antifraud")
    Observable<ResponseBody> processAntifraud(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Combines a caller-chosen address with a matchingType query and no body, so only the address
     * and the query decide the request. It emits through a Single.
     */
    @POST
    Single<ResponseBody> processFace(@Url String url, @Query("matchingType") String matchingType, @Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Fixed path with an imageType query and an empty POST body, unlike processFace, which takes
     * its address from the caller.
     */
    @POST("omni/process/face")
    Observable<ResponseBody> processFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("imageType") String imageType);

    @POST
    Observable<ResponseBody> processId(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/process/imss")
    Observable<ResponseBody> processLaborHistory(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/process/payment-proof")
    Observable<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/workflow/process/node")
    Observable<ResponseBody> processWorkflowNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/add/curp/v2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/name")
    Observable<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/document-id")
    Observable<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/curp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/phone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/email")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * The query key is spelled communicationchannel here, but compareOtp below uses channel, so
     * the two methods cannot share a key.
     */
    @GET("omni/send/otp")
    Observable<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("communicationchannel") String channel);

    @GET("omni/compare/otp")
    Observable<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("code") String code, @Query("channel") String channel);

    @POST("omni/get/report")
    Observable<ResponseBody> getEventReport(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("liveness-stat")
    Observable<ResponseBody> insertLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Updates the record named by statId. The id is placed into the path and URL-encoded. The
     * Single fails on a non-2xx status.
     */
    @PUT("liveness-stat/{statId}")
    Single<ResponseBody> updateLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId, @Path("statId") String statId, @Body RequestBody body);

    /**
     * Argument names differ from the keys sent: templateId goes out as type, magnificationMode as
     * origin and customerId as id.
     */
    @GET("omni/get/face-template")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String hardwareId,
                                             @Query("type") String templateId,
                                             @Query("origin") String magnificationMode,
                                             @Query("id") String customerId);

    @GET("omni/get/events-signature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/add/signature")
    Observable<ResponseBody> sendSignature(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Same PUT path and signature as setManualSelfieCheckNeeded, so the request body alone decides
     * what is updated.
     */
    @PUT("omni/update")
    Observable<ResponseBody> setManualIdCheckNeeded(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @PUT("omni/update")
    Observable<ResponseBody> setManualSelfieCheckNeeded(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/user-consent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @GET("omni/get/postprocess/isfinished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/add/qr-code-text")
    Observable<ResponseBody> addQrCodeText(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-id/v2")
    Observable<ResponseBody> videoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-back-id/v2")
    Observable<ResponseBody> videoSelfieCompareBackId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-back-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareBackIdOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/videoselfie/voiceconsent/add/face")
    Single<ResponseBody> addVoiceConsentFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/nfc/add/nfc-data")
    Observable<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/watchlist-result")
    Single<ResponseBody> addGlobalWatchlistData(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * The fixed audioOnly=true in the path is kept in the URL, so every call carries that
     * parameter.
     */
    @POST("omni/add/speech?audioOnly=true")
    Observable<ResponseBody> addSpeech(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * The argument named skip is sent under the key offset. With skip 20 and limit 10 the URL ends
     * in offset=20&limit=10.
     */
    @POST("omni/get/watchlist/blacklist-templates")
    Observable<ResponseBody> getBlocklistTemplates(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("offset") int skip, @Query("limit") int limit, @Body RequestBody body);

    @POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/code/verify")
    Observable<ResponseBody> verifyInterviewCode(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/process/watchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/process/government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/validation-archive")
    Observable<ResponseBody> addNOM151Archive(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/add/geolocation")
    Observable<ResponseBody> sendGeolocation(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/device-fingerprint")
    Observable<ResponseBody> sendDeviceInfo(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * glare is a boxed Integer, so passing null drops the glare parameter, while a value such as 0
     * is still sent.
     */
    @POST
    Observable<ResponseBody> sendFrontIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody body);

    @POST
    Observable<ResponseBody> sendBackIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody body);

    /**
     * The signature matches sendFrontIdScan exactly. The request differs from it only in the
     * address and body the caller provides.
     */
    @POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody body);

    @POST
    Observable<ResponseBody> sendEncryptedBackIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @Query("captureType") CaptureType captureType, @Query("glare") Integer glare, @Body RequestBody body);

    /**
     * The only method that wraps the body in Response. Non-2xx statuses arrive as ordinary items
     * with their code and error body, not as stream errors, so the caller must check isSuccessful.
     */
    @POST("omni/interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/interview-events/single")
    Observable<ResponseBody> addInterviewEvent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/workflow/search")
    Observable<ResponseBody> fetchWorkflows(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("offset") int skip, @Query("limit") int limit, @Body RequestBody body);

    @POST("omni/decrypt")
    Observable<ResponseBody> decrypt(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Sends no hardware-id header, unlike most methods here.
     */
    @POST("omni/start")
    Single<ResponseBody> startOnboarding(@Body RequestBody startBody);

    @POST("omni/form-answer/submit")
    Single<ResponseBody> submitDynamicForm(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody formAnswerBody);
    
    @POST("omni/videoselfie/compare-id/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody choosenResponse);

    @POST("omni/videoselfie/compare-ocr/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody choosenResponse);

    @POST("omni/device/stats")
    Observable<ResponseBody> sendDeviceStats(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/log/frame/v2")
    Observable<ResponseBody> sendZoomedFrame(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("source") String source,
                                             @Body RequestBody body);

    @POST("omni/recordings/create-session")
    Single<ResponseBody> openTokCreateSession(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/recordings/record-stop")
    Single<ResponseBody> openTokStopRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/recordings/record-start")
    Single<ResponseBody> openTokStartRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * The long timestamp is sent as its decimal text in X-Request-Timestamp. No hardware-id header
     * is sent.
     */
    @POST("omni/oneToN/v2/identify")
    Single<ResponseBody> loginFaceOneToN(@Header("X-Request-Timestamp") long headerValue, @Body RequestBody cloudTOLoginRequestBody);

    /**
     * Same headers and body type as loginFaceOneToN, on the one-to-one path.
     */
    @POST("omni/1to1/v2/identify")
    Single<ResponseBody> loginFaceOneToOne(@Header("X-Request-Timestamp") long headerValue, @Body RequestBody cloudTOLoginRequestBody);

    @POST("omni/session/attachFlow")
    Observable<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String hardwareId,
                                        @Body RequestBody body);

    @GET("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionRecordingUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                             @Query("type") String type);

    /**
     * Uses the api/ prefix, not omni/, relative to the same base URL.
     */
    @POST("api/validate/rfc")
    Single<ResponseBody> validateRfc(@Header("X-Incode-Hardware-Id") String hardwareId,
                                              @Body RequestBody body);

    @POST("omni/external-screen/generateUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                             @Body RequestBody body);

    /**
     * Takes a full upload address and sends no hardware-id header, so the request carries only the
     * body and the client's default headers.
     */
    @PUT
    Observable<ResponseBody> uploadExternalScreenshot(@Url String uploadUrl,
                                                             @Body RequestBody body);

    /**
     * Sends only the body, with no hardware-id header, to a path outside the omni/ prefix.
     */
    @POST("mock-init")
    Observable<ResponseBody> initFaceAuth(@Body RequestBody body);

    /**
     * The interview id is sent as a query parameter with an empty POST body.
     */
    @POST("omni/process/approve")
    Observable<ResponseBody> approve(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                  @Query("interviewId") String interviewId);

    @POST("omni/externalVerification/ekyb")
    Observable<ResponseBody> processEKYBChecks(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                     @Body RequestBody externalDataRequest);

    @POST("omni/externalVerification/ekyc")
    Observable<ResponseBody> processEKYCChecks(@Header("X-Incode-Hardware-Id") String hardwareId,
                                               @Body RequestBody externalDataRequest);

    /**
     * PUTs the video body to a caller-supplied address. The Single emits once when the upload
     * response arrives, and errors on a non-2xx status.
     */
    @PUT
    Single<ResponseBody> uploadVideo(@Url String uploadUrl, @Body RequestBody videoFile);
}
