/*
 * Holds the scores of the selfie-to-ID comparison on top of the shared code and error. Every score
 * defaults to -1.0 and every flag to false, so -1.0 marks a score that was not set; the ID
 * category list and the session id default to null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory

/**
 * Contains the scores of the comparison between the selfie and the ID photos.
 */
@Keep
class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val idCategoryScore: Double = -1.0,
    @JvmField val externalScore: Double = -1.0,
    @JvmField val documentScore: Double = -1.0,
    @JvmField val selfieScore: Double = -1.0,
    @JvmField val faceMatched: Boolean = false,
    @JvmField val idCategories: List<IdCategory>? = null,
    @JvmField val isMatch: Boolean = false,
    @JvmField val sessionId: String? = null,
    @JvmField val isLive: Boolean = false
) : BaseResult(resultCode, error) {
    /**
     * Getter form of faceMatched only; isMatch is a separate field and is not read here.
     */
    fun isFaceMatched(): Boolean = faceMatched

    override fun toString(): String =
        "FaceMatchResult{faceMatched=$faceMatched, idCategoryScore=$idCategoryScore, externalScore=$externalScore, " +
            "documentScore=$documentScore, selfieScore=$selfieScore, idCategories=$idCategories, isMatch=$isMatch, " +
            "sessionId='$sessionId', isLive=$isLive, resultCode=$resultCode}"
}
