/*
 * Wraps the module's match type and three photo paths read from the repository in a Single, so the
 * repository is read only when that Single is subscribed to, not when generate is called.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Single

/** Builds the face match screen's first state from the photos the earlier steps stored. */
internal class FaceMatchViewStateGenerator(
    private val repository: IncodeWelcomeRepository
) {

    fun generate(faceMatch: FaceMatch): Single<FaceMatchContract.ViewState> {
        // Each subscription reads the repository again, and an exception from any read reaches the
        // subscriber as an error instead of being thrown from generate.
        return Single.fromCallable {
            FaceMatchContract.ViewState(
                matchType = faceMatch.matchType,
                selfiePath = repository.fullFrameSelfiePath,
                idFacePath = repository.frontIdFaceCropPath,
                secondIdFacePath = repository.frontSecondIdFaceCropPath
            )
        }
    }
}
