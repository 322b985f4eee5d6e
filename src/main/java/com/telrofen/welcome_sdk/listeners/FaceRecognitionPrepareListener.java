package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;

/**
 * Follows the preparation of the face recognition libraries.
 */
@Keep
public interface FaceRecognitionPrepareListener {
    void onFaceRecognitionReady();

    void onPrepareError(LibraryDownloadError libraryDownloadError);

    void onPrepareProgressUpdate(int progress);
}
