package com.telrofen.welcome_sdk.commons.face_detection;

import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.Face;

import java.util.ArrayList;

/**
 * Abstraction over face detection on a Bitmap that returns the faces found as a list.
 */
public interface IFaceDetector {

    /**
     * @return true if detection is possible
     */
    boolean isOperational();

    /**
     * Detects the faces in the given image.
     */
    ArrayList<Face> detect(Bitmap bitmap);

}
