package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;

import java.io.File;

/**
 * One ID side to upload: the image, which of the user's IDs it shows, how it was captured, the
 * request id the upload is tracked under and, when measured, the glare of the image.
 */
public class UploadIdScanRequest {
    private final File imageFile;
    private final IdCategory idCategory;
    private final CaptureType captureType;
    private final UploadProgressRequestBody.UploadProgressListener listener;
    private final Integer glare;

    /** The request id the upload is tracked under. */
    private final int uploadId;

    /** True for the second of the user's IDs; its uploads and face crop are kept apart. */
    public final boolean flag;

    /** The same as {@link #flag}, as the face crop of the scan is saved under it. */
    public final boolean scanId;

    public UploadIdScanRequest(File imageFile, IdCategory idCategory, CaptureType captureType, int uploadId,
            UploadProgressRequestBody.UploadProgressListener listener, Integer glare) {
        this.imageFile = imageFile;
        this.idCategory = idCategory;
        this.captureType = captureType;
        this.uploadId = uploadId;
        this.listener = listener;
        this.glare = glare;
        this.flag = idCategory == IdCategory.SECOND;
        this.scanId = flag;
    }

    public File getImageFile() {
        return imageFile;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }

    /** The request id the upload is sent under. */
    public int getPrimaryValue() {
        return uploadId;
    }

    /** The glare of the image in percent, or null when it is not sent. */
    public Integer getSecondaryValue() {
        return glare;
    }

    public UploadProgressRequestBody.UploadProgressListener getListener() {
        return listener;
    }

    /**
     * Reads a member of the request named by a pair of keys: keys adding up to 0 give the upload
     * progress listener.
     */
    public static Object dispatchCall(Object[] args, int key, int keyComplement, int identity) {
        UploadIdScanRequest request = (UploadIdScanRequest) args[0];
        if (key + keyComplement == 0) {
            return request.listener;
        }
        throw new IllegalArgumentException("No member for key " + (key + keyComplement));
    }

    @Override
    public String toString() {
        return "UploadIdScanRequest{imageFile=" + imageFile + ", idCategory=" + idCategory + ", captureType="
                + captureType + ", uploadId=" + uploadId + ", glare=" + glare + "}";
    }
}
