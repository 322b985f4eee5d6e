package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace

/*
 * The fields of a process-face response that FaceMatchModuleRepository stores in a
 * FaceMatchResultEntity, read from this version of ResponseProcessFace.
 */

/** The face-match score (similarity of the selfie and the ID face). */
internal val ResponseProcessFace.confidence: Double
    get() = getFaceScore()

/** Whether the server matched the faces. */
internal val ResponseProcessFace.isSuccessful: Boolean
    get() = isMatch()

/** The text stored with the result: the session the face was processed in. */
internal val ResponseProcessFace.description: String
    get() = getSessionId()

/** Whether the selfie passed the liveness check. */
internal val ResponseProcessFace.isVerified: Boolean
    get() = isLive()
