/*
 * Gathers what a selfie capture produced: liveness and spoof figures, mask and quality checks, the
 * saved cropped and full-frame images with their HMAC and Base64 forms, and an optional face login
 * outcome. Every shorter constructor delegates down to the full seventeen-argument one. That one
 * also derives isSpoofAttempt from isLive and isFaceMatched from faceLoginResult, so both match
 * their sources at construction. The masked and the two-argument error forms fill unset values
 * with -1.0 for scores, 9 for status and null for the rest.
 */
package com.telrofen.welcome_sdk.results;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;

/**
 * Contains the information of a selfie capture: liveness, quality checks, the saved images and,
 * for a face login, the login outcome.
 */
@Keep
public class SelfieScanResult extends BaseResult {
    /**
     * Set to -1.0, like maskConfidence and selfieQuality, when the error form or the mask leaves
     * it unset.
     */
    public Double spoofConfidence;
    public Boolean isLive;
    /**
     * Derived rather than passed: the negation of isLive, or null when isLive is null; it is set
     * once in the full constructor and does not follow a later change to isLive.
     */
    public Boolean isSpoofAttempt;
    public Double maskConfidence;
    public Boolean passedFlashQuality;
    public Double selfieQuality;
    public Boolean passedSharpness;
    public String croppedSelfieImgPath;
    public String fullFrameSelfieImgPath;
    /**
     * A plain int, so it is never null; the default forms put 9 here.
     */
    public int status;
    public String croppedSelfieImgHmac;
    public String croppedSelfieImgBase64;
    public String fullFrameSelfieImgHmac;
    public String fullFrameSelfieImgBase64;
    public FaceLoginResult faceLoginResult;
    public Boolean hasFaceMask;
    /**
     * Copied from faceLoginResult in the full constructor; it is null, not false, when there is no
     * face login result.
     */
    public Boolean isFaceMatched;
    /** The saved result of the capture-environment test; null when none was saved. */
    public Integer idealCaptureEnvironmentTestResult;

    /**
     * Every other constructor ends here; it stores each argument as given and derives
     * isSpoofAttempt and isFaceMatched.
     */
    public SelfieScanResult(ResultCode resultCode, Throwable error, Double spoofConfidence, Boolean isLive,
            Double maskConfidence, Boolean passedFlashQuality, Double selfieQuality, Boolean passedSharpness,
            String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status, String croppedSelfieImgHmac,
            String croppedSelfieImgBase64, String fullFrameSelfieImgHmac, String fullFrameSelfieImgBase64,
            FaceLoginResult faceLoginResult, Boolean hasFaceMask) {
        super(resultCode, error);
        this.spoofConfidence = spoofConfidence;
        this.isLive = isLive;
        // Null-checked before negating, because unboxing a null isLive with ! would throw a
        // NullPointerException; isLive true gives false, and null gives null.
        this.isSpoofAttempt = isLive == null ? null : !isLive;
        this.maskConfidence = maskConfidence;
        this.passedFlashQuality = passedFlashQuality;
        this.selfieQuality = selfieQuality;
        this.passedSharpness = passedSharpness;
        this.croppedSelfieImgPath = croppedSelfieImgPath;
        this.fullFrameSelfieImgPath = fullFrameSelfieImgPath;
        this.status = status;
        this.croppedSelfieImgHmac = croppedSelfieImgHmac;
        this.croppedSelfieImgBase64 = croppedSelfieImgBase64;
        this.fullFrameSelfieImgHmac = fullFrameSelfieImgHmac;
        this.fullFrameSelfieImgBase64 = fullFrameSelfieImgBase64;
        this.faceLoginResult = faceLoginResult;
        this.hasFaceMask = hasFaceMask;
        this.isFaceMatched = faceLoginResult == null ? null : faceLoginResult.isFaceMatched();
    }

    /** The form with default values: each set bit of mask leaves the matching argument at its default. */
    public SelfieScanResult(ResultCode resultCode, Throwable error, Double spoofConfidence, Boolean isLive,
            Double maskConfidence, Boolean passedFlashQuality, Double selfieQuality, Boolean passedSharpness,
            String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status, String croppedSelfieImgHmac,
            String croppedSelfieImgBase64, String fullFrameSelfieImgHmac, String fullFrameSelfieImgBase64,
            FaceLoginResult faceLoginResult, Boolean hasFaceMask, int mask, Object marker) {
        // No bit selects the result code, so it is always taken as passed. Example: mask 0x404
        // replaces spoofConfidence with -1.0 (bit 0x4) and status with 9 (bit 0x400) and keeps
        // every other argument. The defaults match the two-argument error form.
        this(resultCode, (mask & 0x2) != 0 ? null : error, (mask & 0x4) != 0 ? Double.valueOf(-1.0) : spoofConfidence,
                (mask & 0x8) != 0 ? null : isLive, (mask & 0x10) != 0 ? Double.valueOf(-1.0) : maskConfidence,
                (mask & 0x20) != 0 ? null : passedFlashQuality, (mask & 0x40) != 0 ? Double.valueOf(-1.0) : selfieQuality,
                (mask & 0x80) != 0 ? null : passedSharpness, (mask & 0x100) != 0 ? null : croppedSelfieImgPath,
                (mask & 0x200) != 0 ? null : fullFrameSelfieImgPath, (mask & 0x400) != 0 ? 9 : status,
                (mask & 0x800) != 0 ? null : croppedSelfieImgHmac, (mask & 0x1000) != 0 ? null : croppedSelfieImgBase64,
                (mask & 0x2000) != 0 ? null : fullFrameSelfieImgHmac,
                (mask & 0x4000) != 0 ? null : fullFrameSelfieImgBase64,
                (mask & 0x8000) != 0 ? null : faceLoginResult, (mask & 0x10000) != 0 ? null : hasFaceMask);
    }

    /**
     * Same as the full form, but hasFaceMask is null rather than false.
     */
    public SelfieScanResult(ResultCode resultCode, Throwable error, Double spoofConfidence, Boolean isLive,
            Double maskConfidence, Boolean passedFlashQuality, Double selfieQuality, Boolean passedSharpness,
            String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status, String croppedSelfieImgHmac,
            String croppedSelfieImgBase64, String fullFrameSelfieImgHmac, String fullFrameSelfieImgBase64,
            FaceLoginResult faceLoginResult) {
        this(resultCode, error, spoofConfidence, isLive, maskConfidence, passedFlashQuality, selfieQuality,
                passedSharpness, croppedSelfieImgPath, fullFrameSelfieImgPath, status, croppedSelfieImgHmac,
                croppedSelfieImgBase64, fullFrameSelfieImgHmac, fullFrameSelfieImgBase64, faceLoginResult, null);
    }

    /**
     * Capture-only form: the HMAC and Base64 fields, faceLoginResult and hasFaceMask are all null,
     * so isFaceMatched is null too.
     */
    public SelfieScanResult(ResultCode resultCode, Throwable error, Double spoofConfidence, Boolean isLive,
            Double maskConfidence, Boolean passedFlashQuality, Double selfieQuality, Boolean passedSharpness,
            String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status) {
        this(resultCode, error, spoofConfidence, isLive, maskConfidence, passedFlashQuality, selfieQuality,
                passedSharpness, croppedSelfieImgPath, fullFrameSelfieImgPath, status, null, null, null, null, null,
                null);
    }

    /**
     * Error form, reached through the eleven-argument one: each score is -1.0, each flag and path
     * null and status 9, so both derived fields come out null.
     */
    public SelfieScanResult(ResultCode resultCode, Throwable error) {
        this(resultCode, error, -1.0, null, -1.0, null, -1.0, null, null, null, 9);
    }

    @Override
    public String toString() {
        // Prints liveness, mask, paths, status, face login and code only; the scores, HMACs and
        // Base64 images are left out, so the image data never enters the string.
        return "SelfieScanResult{isLive=" + isLive + ", isSpoofAttempt=" + isSpoofAttempt + ", hasFaceMask="
                + hasFaceMask + ", croppedSelfieImgPath='" + croppedSelfieImgPath + "', fullFrameSelfieImgPath='"
                + fullFrameSelfieImgPath + "', status=" + status + ", faceLoginResult=" + faceLoginResult
                + ", resultCode=" + resultCode + "}";
    }
}
