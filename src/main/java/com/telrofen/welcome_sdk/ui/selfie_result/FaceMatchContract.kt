package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.Completable

/** The face match screen (selfie against the ID photos) and its presenter. */
interface FaceMatchContract {

    interface Presenter : BasePresenter

    interface View : BaseView {
        /** Plays the matching animation; completes when it ends. */
        fun startAnimation(): Completable

        /** Shows only the progress; [showProgressText] is true when the animation is disabled. */
        fun showProgressWithoutAnimation(showProgressText: Boolean)

        /** The photos to compare, shown before the animation starts. */
        fun showInitialScreen(viewState: ViewState)

        fun updateViews(viewState: ViewState)

        fun showResultAnimationMode(result: FaceMatchResult)

        fun showResultSubmitOnlyMode(result: FaceMatchResult)

        /** [livenessChecked] is false when the liveness check was skipped. */
        fun showLivenessCheckResult(livenessChecked: Boolean)
    }

    /**
     * The photos of the face match screen: the selfie and the faces cropped from the IDs (a path is
     * null when that photo was not taken).
     */
    data class ViewState(
        val matchType: FaceMatch.MatchType,
        val selfiePath: String?,
        val idFacePath: String?,
        val secondIdFacePath: String?
    )
}
