package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult

/** The face-match confidence of a process-face response: its face score. */
internal val ResponseProcessFace.confidence: Double
    get() = getFaceScore()

/** Builds the module result from a process-face response; [confidence] becomes the external score. */
internal fun ResponseProcessFace.toFaceMatchResult(
    idCategories: List<IdCategory>,
    matchType: FaceMatch.MatchType,
    confidence: Double? = null
): FaceMatchResult = match(idCategories, matchType, confidence)
