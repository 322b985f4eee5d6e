package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid
import com.telrofen.recogkitandroid.FacePadKitAndroid
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit

/**
 * Holds the recognition kits that FaceRecogModule loads; a kit whose model could not be loaded
 * stays null, and its users fall back or skip the check.
 */
class RecogManager {
    var idFaceDetectorKit: IdFaceDetectorKit? = null
    var selfieFaceDetectorKit: SelfieFaceDetectorKit? = null
    var faceAttributesDetectorKit: FaceAttributesDetectorKitAndroid? = null
    var facePadKitAndroid: FacePadKitAndroid? = null
    var recogKitAndroid: RecogKitAndroid? = null
}
