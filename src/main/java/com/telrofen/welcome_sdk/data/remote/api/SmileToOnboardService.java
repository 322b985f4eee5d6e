package com.telrofen.welcome_sdk.data.remote.api;

import as.RequestBody;
import as.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import do_.Observable;
import do_.Single;

import du.Body;
import du.Header;

import zt.Response;

/**
 * Retrofit interface for HTTP API
 */
public interface SmileToOnboardService {
    /**
     * The request id goes out as a header, not in the body. Being a primitive int, it is always
     * sent, even when it is 0.
     */
    @du.POST("omni/add/document")
    Observable<ResponseBody> addDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("type") String type, @du.Query("format") String format, @du.Query("subtype") String subtype, @Body RequestBody body, @Header("internal_request_id") int requestId);

    /**
     * Takes the same header and query pattern as addDocument, but sends "title" where addDocument
     * sends "subtype".
     */
    @du.POST("omni/add/document/encrypted")
    Observable<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("type") String type, @du.Query("format") String format, @du.Query("title") String title, @Body RequestBody body, @Header("internal_request_id") int requestId);

    /**
     * Uses the same endpoint as addFaceVideoSelfie. This variant sends no imageType query
     * parameter.
     */
    @du.POST("omni/add/face")
    Observable<ResponseBody> addFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body, @du.Query("captureType") CaptureType captureType);

    /**
     * Same path as addFace. The extra imageType query is the only difference in the request.
     */
    @du.POST("omni/add/face")
    Observable<ResponseBody> addFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body, @du.Query("captureType") CaptureType captureType, @du.Query("imageType") String imageType);

    /**
     * The caller supplies the whole target URL, which replaces the relative path used by the other
     * methods.
     */
    @du.PUT
    Observable<ResponseBody> addOcrData(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/third-party-login")
    Observable<ResponseBody> bankAccountLogin(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Shares the DELETE endpoint with deleteUser. The customer is chosen by the customerId query
     * parameter.
     */
    @du.DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomer(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("customerId") String id);

    /**
     * Same endpoint as deleteCustomer, but here the record is chosen by the phone query parameter.
     */
    @du.DELETE("omni/customer")
    Observable<ResponseBody> deleteUser(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("phone") String phone);

    /**
     * Deprecated. Flow setup is read through fetchFlowConfiguration.
     */
    @du.GET("omni/flow/get-all")
    @Deprecated
    Observable<ResponseBody> fetchAllFlows(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Deprecated. The id is placed into the path segment, so it must not contain a raw slash.
     */
    @du.GET("omni/flow/{id}")
    @Deprecated
    Observable<ResponseBody> fetchFlow(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Path("id") String id);

    @du.GET("omni/onboarding/flow")
    Observable<ResponseBody> fetchFlowConfiguration(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/onboarding/flow-indexes")
    Observable<ResponseBody> fetchFlowIndexes(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/get/medical-ocr-data")
    Observable<ResponseBody> fetchMedicalData(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The full URL comes from the caller, so no base path applies to it.
     */
    @du.GET
    Observable<ResponseBody> fetchOCRData(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Despite the name, this is a GET on the finish-status path.
     */
    @du.GET("omni/finish-status")
    Observable<ResponseBody> finishOnboarding(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/code/generate")
    Observable<ResponseBody> generateInterviewCode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> generateVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/consents/submit")
    Observable<ResponseBody> addConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Body RequestBody body);

    @du.GET("omni/consents")
    Observable<ResponseBody> getConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("regulationType") String regulationType, @du.Query("language") String language, @du.Query("type") String type);

    /**
     * Returns Single rather than Observable, so callers get exactly one response or an error.
     */
    @du.GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/feature-config")
    Observable<ResponseBody> getFeatureConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/get/id-summary")
    Observable<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST
    Observable<ResponseBody> getImages(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.GET("omni/get/payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("e2ee/key/v2")
    Single<ResponseBody> getPublicKey(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Both query values are primitives, so numberOfQuestions and returnVoiceConsentQuestion are
     * always sent.
     */
    @du.GET("omni/get/questionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("numberOfQuestions") int n, @du.Query("returnVoiceConsentQuestion") boolean returnVoiceConsentQuestion);

    /**
     * This is the only GET here that sends no X-Incode-Hardware-Id header.
     */
    @du.GET("omni/getRegions")
    Observable<ResponseBody> getRegions();

    @du.GET("omni/get/score")
    Observable<ResponseBody> getResults(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/workflow/current/node")
    Observable<ResponseBody> getworkflowRootNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/process/address")
    Observable<ResponseBody> processAddressStatement(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.GET("omni/process/antifraud")
    Observable<ResponseBody> processAntifraud(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The URL is supplied by the caller. matchingType is appended as a query parameter to that
     * URL.
     */
    @du.POST
    Single<ResponseBody> processFace(@du.Url String url, @du.Query("matchingType") String matchingType, @Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/process/face")
    Observable<ResponseBody> processFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("imageType") String imageType);

    @du.POST
    Observable<ResponseBody> processId(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/process/imss")
    Observable<ResponseBody> processLaborHistory(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/process/payment-proof")
    Observable<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/workflow/process/node")
    Observable<ResponseBody> processWorkflowNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/add/curp/v2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/add/name")
    Observable<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/add/document-id")
    Observable<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/add/curp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/add/phone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/add/email")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.GET("omni/send/otp")
    Observable<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("communicationchannel") String channel);

    @du.GET("omni/compare/otp")
    Observable<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("code") String code, @du.Query("channel") String channel);

    @du.POST("omni/get/report")
    Observable<ResponseBody> getEventReport(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("liveness-stat")
    Observable<ResponseBody> insertLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.PUT("liveness-stat/{statId}")
    Single<ResponseBody> updateLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Path("statId") String statId, @Body RequestBody body);

    /**
     * The Java parameter names do not match the query keys. templateId is sent as "type",
     * magnificationMode as "origin" and customerId as "id".
     */
    @du.GET("omni/get/face-template")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String hardwareId,
                                             @du.Query("type") String templateId,
                                             @du.Query("origin") String magnificationMode,
                                             @du.Query("id") String customerId);

    @du.GET("omni/get/events-signature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/add/signature")
    Observable<ResponseBody> sendSignature(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Hits the same PUT omni/update as setManualSelfieCheckNeeded. Only the body decides which
     * flag changes.
     */
    @du.PUT("omni/update")
    Observable<ResponseBody> setManualIdCheckNeeded(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Same endpoint as setManualIdCheckNeeded, so the body alone selects the selfie check.
     */
    @du.PUT("omni/update")
    Observable<ResponseBody> setManualSelfieCheckNeeded(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/add/user-consent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.GET("omni/get/postprocess/isfinished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/add/qr-code-text")
    Observable<ResponseBody> addQrCodeText(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/videoselfie/compare-id/v2")
    Observable<ResponseBody> videoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/videoselfie/compare-back-id/v2")
    Observable<ResponseBody> videoSelfieCompareBackId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/videoselfie/compare-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/videoselfie/compare-back-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareBackIdOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/videoselfie/voiceconsent/add/face")
    Single<ResponseBody> addVoiceConsentFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/nfc/add/nfc-data")
    Observable<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/watchlist-result")
    Single<ResponseBody> addGlobalWatchlistData(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * audioOnly=true is fixed in the path, so every call sends it and callers cannot change it.
     */
    @du.POST("omni/add/speech?audioOnly=true")
    Observable<ResponseBody> addSpeech(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * The skip argument is sent under the query key "offset".
     */
    @du.POST("omni/get/watchlist/blacklist-templates")
    Observable<ResponseBody> getBlocklistTemplates(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("offset") int skip, @du.Query("limit") int limit, @Body RequestBody body);

    @du.POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/code/verify")
    Observable<ResponseBody> verifyInterviewCode(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/process/watchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/process/government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/validation-archive")
    Observable<ResponseBody> addNOM151Archive(@Header("X-Incode-Hardware-Id") String hardwareId);

    @du.POST("omni/add/geolocation")
    Observable<ResponseBody> sendGeolocation(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/add/device-fingerprint")
    Observable<ResponseBody> sendDeviceInfo(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * glare is a boxed Integer, so a null value leaves the glare query parameter out. captureType
     * is sent as a query value.
     */
    @du.POST
    Observable<ResponseBody> sendFrontIdScan(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @du.Query("captureType") CaptureType captureType, @du.Query("glare") Integer glare, @Body RequestBody body);

    /**
     * Same parameters as sendFrontIdScan, including the nullable glare. The back side is selected
     * by the caller's URL.
     */
    @du.POST
    Observable<ResponseBody> sendBackIdScan(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @du.Query("captureType") CaptureType captureType, @du.Query("glare") Integer glare, @Body RequestBody body);

    /**
     * Matches sendFrontIdScan parameter for parameter. The body is expected to carry the encrypted
     * payload.
     */
    @du.POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @du.Query("captureType") CaptureType captureType, @du.Query("glare") Integer glare, @Body RequestBody body);

    /**
     * Matches sendBackIdScan parameter for parameter, with an encrypted body.
     */
    @du.POST
    Observable<ResponseBody> sendEncryptedBackIdScan(@du.Url String url, @Header("X-Incode-Hardware-Id") String hardwareId, @Header("internal_request_id") int requestId, @du.Query("captureType") CaptureType captureType, @du.Query("glare") Integer glare, @Body RequestBody body);

    /**
     * Wrapped in Response, so non-2xx replies arrive as values with status and headers instead of
     * as stream errors. Only transport failures error.
     */
    @du.POST("omni/interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/interview-events/single")
    Observable<ResponseBody> addInterviewEvent(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * As with getBlocklistTemplates, skip is sent as "offset".
     */
    @du.POST("omni/workflow/search")
    Observable<ResponseBody> fetchWorkflows(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("offset") int skip, @du.Query("limit") int limit, @Body RequestBody body);

    @du.POST("omni/decrypt")
    Observable<ResponseBody> decrypt(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Sends no hardware-id header. The only input is the start body.
     */
    @du.POST("omni/start")
    Single<ResponseBody> startOnboarding(@Body RequestBody startBody);

    @du.POST("omni/form-answer/submit")
    Single<ResponseBody> submitDynamicForm(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody formAnswerBody);
    
    @du.POST("omni/videoselfie/compare-id/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody choosenResponse);

    @du.POST("omni/videoselfie/compare-ocr/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody choosenResponse);

    @du.POST("omni/device/stats")
    Observable<ResponseBody> sendDeviceStats(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/log/frame/v2")
    Observable<ResponseBody> sendZoomedFrame(@Header("X-Incode-Hardware-Id") String hardwareId, @du.Query("source") String source,
                                             @Body RequestBody body);

    @du.POST("omni/recordings/create-session")
    Single<ResponseBody> openTokCreateSession(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/recordings/record-stop")
    Single<ResponseBody> openTokStopRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @du.POST("omni/recordings/record-start")
    Single<ResponseBody> openTokStartRecording(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    /**
     * Sends a X-Request-Timestamp header instead of the hardware id. The long value is sent as
     * given, with no conversion.
     */
    @du.POST("omni/oneToN/v2/identify")
    Single<ResponseBody> loginFaceOneToN(@Header("X-Request-Timestamp") long headerValue, @Body RequestBody cloudTOLoginRequestBody);

    /**
     * Takes the same timestamp header and no hardware id, like loginFaceOneToN.
     */
    @du.POST("omni/1to1/v2/identify")
    Single<ResponseBody> loginFaceOneToOne(@Header("X-Request-Timestamp") long headerValue, @Body RequestBody cloudTOLoginRequestBody);

    @du.POST("omni/session/attachFlow")
    Observable<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String hardwareId,
                                        @Body RequestBody body);

    @du.GET("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionRecordingUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                             @du.Query("type") String type);

    /**
     * Its path is under api/ rather than omni/.
     */
    @du.POST("api/validate/rfc")
    Single<ResponseBody> validateRfc(@Header("X-Incode-Hardware-Id") String hardwareId,
                                              @Body RequestBody body);

    @du.POST("omni/external-screen/generateUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                             @Body RequestBody body);

    /**
     * The upload goes to a caller-supplied URL and carries no hardware-id header.
     */
    @du.PUT
    Observable<ResponseBody> uploadExternalScreenshot(@du.Url String uploadUrl,
                                                             @Body RequestBody body);

    /**
     * Sends no headers, only the body.
     */
    @du.POST("mock-init")
    Observable<ResponseBody> initFaceAuth(@Body RequestBody body);

    /**
     * Sends interviewId as a query parameter, with no body.
     */
    @du.POST("omni/process/approve")
    Observable<ResponseBody> approve(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                  @du.Query("interviewId") String interviewId);

    @du.POST("omni/externalVerification/ekyb")
    Observable<ResponseBody> processEKYBChecks(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                     @Body RequestBody externalDataRequest);

    @du.POST("omni/externalVerification/ekyc")
    Observable<ResponseBody> processEKYCChecks(@Header("X-Incode-Hardware-Id") String hardwareId,
                                               @Body RequestBody externalDataRequest);

    /**
     * The PUT goes to the caller's URL with only the video body, and no hardware-id header is
     * added.
     */
    @du.PUT
    Single<ResponseBody> uploadVideo(@du.Url String uploadUrl, @Body RequestBody videoFile);
}
