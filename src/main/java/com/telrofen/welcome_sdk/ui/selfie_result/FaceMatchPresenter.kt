package com.telrofen.welcome_sdk.ui.selfie_result

import ap.e_2
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import do_.b_2
import do_.v_2
import do_.w_2
import fo.a_2
import java.util.concurrent.TimeUnit
import mo.p_2

internal class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repository: IncodeWelcomeRepository,
    private val isLivenessCheckSkipped: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestModeEnabled: Boolean,
    private val resultEmitter: e_2<FaceMatchResult>,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(
        repository = repository
    ),
    private val mainScheduler: v_2 = eo.a_2.a(),
    private val ioScheduler: v_2 = zo.a_2.c
) : BaseModulePresenter(
    view = view
), FaceMatchContract.Presenter {

    val disposables = a_2()

    // Result published instead of the real one while test mode is enabled
    private val testModeResult: FaceMatchResult by lazy {
        FaceMatchResult(ResultCode.EMULATOR_DETECTED, null, -1.0, -1.0, -1.0, -1.0, idCategories = faceMatch.idCategories)
    }

    /**
     * True in submit-only mode even when the animation is enabled.
     */
    private val skipAnimation = isSubmitOnlyMode ||
            !faceMatch.showAnimation

    fun handleUserCancelled() {
        // Published directly, so a cancellation is never swapped for the test-mode result.
        val result = FaceMatchResult(ResultCode.USER_CANCELLED, idCategories = faceMatch.idCategories)
        publishResult(resultEmitter, result)
    }

    override fun onDestroy() {
        disposables.d()
    }

    fun startProcessing() {
        val processing = setupInitialViewState()
            .c(VideoRecordingStatus.waitForModules(listOf(ScreenRecordModule.FACE_MATCH)))
            .e(processFace()
                .k(ioScheduler))
        val observer = lo.j_2(
            { result: FaceMatchResult -> publishResultOrDefaultToTestModeIfEnabled(result) },
            { error: Throwable -> eu.a_2.a.e(error) }
        )
        // The error lambda turns a failure into an ERROR result carrying the throwable, which then
        // follows the same path as a normal result.
        ro.k_2(
            ro.s_2(processing) { error: Throwable ->
                w_2.f(FaceMatchResult(ResultCode.ERROR, error))
            }.g(mainScheduler)
        ) { result: FaceMatchResult ->
            // Without the animation the result is only held back for a second
            val beforeResult = if (faceMatch.showAnimation) {
                view
                    .startAnimation()
                    .c(proceedWithResults(result))
            } else {
                mo.s_2(1L, TimeUnit.SECONDS, zo.a_2.b)
            }
            beforeResult.e(w_2.f(result))
        }.a(observer)
        // Kept in disposables so that onDestroy can reach it.
        disposables.a(observer)
    }

    private fun setupInitialViewState(): b_2 {
        return if (skipAnimation) {
            mo.i_2 {
                // Receives true only when the animation is disabled; submit-only mode with the
                // animation enabled passes false.
                view.showProgressWithoutAnimation(!faceMatch.showAnimation)
            }.n(mainScheduler)
        } else {
            mo.k_2(
                ro.i_2(
                    viewStateGenerator
                        .generate(faceMatch)
                        .g(mainScheduler)
                ) { viewState ->
                    view.showInitialScreen(viewState)
                }
            )
        }
    }

    private fun proceedWithResults(result: FaceMatchResult): b_2 {
        val resultShown = mo.i_2 {
            // The result screen depends on submit-only mode, and the liveness step waits
            // resultDelaySeconds, for example 3 seconds in submit-only mode and 1 otherwise.
            if (!isSubmitOnlyMode) {
                view.showResultAnimationMode(result)
            } else {
                view.showResultSubmitOnlyMode(result)
            }
        }.h(1L, TimeUnit.SECONDS, mainScheduler)
        return p_2(resultShown, jo.a_2.d) {
            // Receives false when the liveness check was skipped.
            view.showLivenessCheckResult(!isLivenessCheckSkipped)
        }.h(resultDelaySeconds(), TimeUnit.SECONDS, mainScheduler)
    }

    private fun processFace(): w_2<FaceMatchResult> {
        return when {
            // More than one id category wins over the FIRST check below, so both lookups run, with
            // the flag false and then true; the first response builds the result and the second
            // supplies only its confidence.
            faceMatch.idCategories.size > 1 -> {
                w_2.o(
                    repository.processFace(faceMatch.matchType, false),
                    repository.processFace(faceMatch.matchType, true)
                ) { firstResponse: ResponseProcessFace, secondResponse: ResponseProcessFace ->
                    firstResponse.toFaceMatchResult(
                        faceMatch.idCategories,
                        faceMatch.matchType,
                        secondResponse.confidence
                    )
                }
            }
            faceMatch.idCategories.contains(IdCategory.FIRST) -> {
                // A single FIRST category uses only the false lookup and passes no extra
                // confidence.
                ro.k_2(repository.processFace(faceMatch.matchType, false)) { response: ResponseProcessFace ->
                    w_2.f(response.toFaceMatchResult(faceMatch.idCategories, faceMatch.matchType))
                }
            }
            else -> {
                // Any other set, including an empty list, uses only the true lookup and passes the
                // response's own confidence.
                ro.k_2(repository.processFace(faceMatch.matchType, true)) { response: ResponseProcessFace ->
                    w_2.f(response.toFaceMatchResult(faceMatch.idCategories, faceMatch.matchType, response.confidence))
                }
            }
        }
    }

    private fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) {
        // In test mode the real result is dropped and the fixed testModeResult is published
        // instead.
        if (!isTestModeEnabled) {
            publishFaceMatchResult(result)
            return
        }
        publishFaceMatchResult(testModeResult)
    }

    private fun publishFaceMatchResult(result: FaceMatchResult) {
        publishResult(resultEmitter, result)
    }

    // Seconds to wait after the liveness result before finishing
    private fun resultDelaySeconds(): Long {
        return if (isSubmitOnlyMode) {
            3L
        } else {
            1L
        }
    }
}
