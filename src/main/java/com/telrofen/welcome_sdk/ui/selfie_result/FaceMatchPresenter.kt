/*
 * Drives the face-match screen: it sets up the first view, waits for the FACE_MATCH
 * screen-recording module, asks the repository to match the face, plays the result on the view and
 * publishes a FaceMatchResult to the subject. startProcessing builds one Rx chain from
 * setupInitialViewState, processFace and proceedWithResults, and keeps its subscription in
 * disposables until onDestroy. Errors up to the repository call become an ERROR result. Test mode
 * swaps any result from that chain for a fixed one. Requests run on the IO scheduler and view
 * calls run on the main scheduler.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import io.reactivex.subjects.Subject
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The schedulers and the view-state generator have defaults, so they can be swapped to control
 * threading and timing from outside.
 */
internal class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repository: IncodeWelcomeRepository,
    private val isLivenessCheckSkipped: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestModeEnabled: Boolean,
    private val resultEmitter: Subject<FaceMatchResult>,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(
        repository = repository
    ),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io()
) : BaseModulePresenter(
    baseView = view
), FaceMatchContract.Presenter {

    /**
     * Holds the processing subscription; RxJava disposes anything added after onDestroy right
     * away, so a chain started later is cancelled at once.
     */
    val disposables = CompositeDisposable()

    // Result published instead of the real one while test mode is enabled
    private val testModeResult: FaceMatchResult by lazy {
        // Built lazily, so faceMatch.idCategories is read only when test mode first publishes; the
        // score fields are filled with -1.0.
        FaceMatchResult(ResultCode.EMULATOR_DETECTED, null, -1.0, -1.0, -1.0, -1.0, idCategories = faceMatch.idCategories)
    }

    /**
     * True in submit-only mode even with the animation on, while the branch in startProcessing
     * looks at showAnimation alone.
     */
    private val skipAnimation = isSubmitOnlyMode ||
            !faceMatch.showAnimation

    /**
     * Publishes straight to the subject, bypassing test mode and leaving any running processing
     * chain subscribed.
     */
    fun handleUserCancelled() {
        val result = FaceMatchResult(ResultCode.USER_CANCELLED, idCategories = faceMatch.idCategories)
        publishResult(resultEmitter, result)
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    fun startProcessing() {
        // Order matters: the initial screen is set up first, then the chain waits for the
        // FACE_MATCH recording module, and only then subscribes to processFace on the IO
        // scheduler.
        val processing = setupInitialViewState()
            .andThen(VideoRecordingStatus.waitForModules(listOf(ScreenRecordModule.FACE_MATCH)))
            .andThen(processFace()
                .subscribeOn(ioScheduler))
        // onErrorResumeNext covers only the steps above, so a failed setup, wait or request still
        // yields an ERROR result that is shown and published; failures in the later view steps
        // only reach Timber and publish nothing.
        val observer =
            processing.onErrorResumeNext { error: Throwable ->
                Single.just(FaceMatchResult(ResultCode.ERROR, error))
            }.observeOn(mainScheduler)
        .flatMap { result: FaceMatchResult ->
            // Without the animation the result is only held back for a second
            val beforeResult = if (faceMatch.showAnimation) {
                view
                    .startAnimation()
                    .andThen(proceedWithResults(result))
            } else {
                Completable.timer(1L, TimeUnit.SECONDS, Schedulers.computation())
            }
            // The result is re-emitted only once the animation and delays complete, so publishing
            // waits for the whole display sequence.
            beforeResult.andThen(Single.just(result))
        }.subscribe(
            { result: FaceMatchResult -> publishResultOrDefaultToTestModeIfEnabled(result) },
            { error: Throwable -> Timber.e(error) }
        )
        disposables.add(observer)
    }

    private fun setupInitialViewState(): Completable {
        // The flag passed is !showAnimation, so submit-only mode with the animation on calls
        // showProgressWithoutAnimation(false).
        return if (skipAnimation) {
            Completable.fromAction {
                view.showProgressWithoutAnimation(!faceMatch.showAnimation)
            }.subscribeOn(mainScheduler)
        } else {
            // The generated view state is shown on the main scheduler, then dropped, as only
            // completion is passed on.
            Completable.fromSingle(
                    viewStateGenerator
                        .generate(faceMatch)
                        .observeOn(mainScheduler)
                .doOnSuccess { viewState ->
                    view.showInitialScreen(viewState)
                }
            )
        }
    }

    private fun proceedWithResults(result: FaceMatchResult): Completable {
        // Completable.delay postpones only the completion, so the result view appears at once and
        // the liveness step follows a second later.
        val resultShown = Completable.fromAction {
            if (!isSubmitOnlyMode) {
                view.showResultAnimationMode(result)
            } else {
                view.showResultSubmitOnlyMode(result)
            }
        }.delay(1L, TimeUnit.SECONDS, mainScheduler)
        // Example: normal mode waits 1 s and then 1 s more, submit-only mode 1 s and then 3 s,
        // before the result is released.
        return resultShown.doOnComplete {
            view.showLivenessCheckResult(!isLivenessCheckSkipped)
        }.delay(resultDelaySeconds(), TimeUnit.SECONDS, mainScheduler)
    }

    private fun processFace(): Single<FaceMatchResult> {
        return when {
            // Both repository variants are requested and zipped; the first response builds the
            // result and the second supplies the extra confidence. If either fails, the zip fails
            // and becomes an ERROR result upstream.
            faceMatch.idCategories.size > 1 -> {
                Single.zip(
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
            // Only the false-flag request is made, and no extra confidence is passed.
            faceMatch.idCategories.contains(IdCategory.FIRST) -> {
                repository.processFace(faceMatch.matchType, false).flatMap { response: ResponseProcessFace ->
                    Single.just(response.toFaceMatchResult(faceMatch.idCategories, faceMatch.matchType))
                }
            }
            else -> {
                // Any other single category uses the true-flag request and passes that response's
                // own confidence as the extra value.
                repository.processFace(faceMatch.matchType, true).flatMap { response: ResponseProcessFace ->
                    Single.just(response.toFaceMatchResult(faceMatch.idCategories, faceMatch.matchType, response.confidence))
                }
            }
        }
    }

    private fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) {
        // The real result, even an ERROR one, is dropped whenever test mode is on.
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

    companion object {
        /** Task that shows the progress screen (without animation when the face match has it off). */
        @JvmStatic
        fun showProgress(presenter: FaceMatchPresenter) {
            // Same call as the skip branch of setupInitialViewState, but made on the calling
            // thread without the main scheduler.
            presenter.view.showProgressWithoutAnimation(!presenter.faceMatch.showAnimation)
        }

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun consumeFaceDetection(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeAlternateTwo(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Calls the function with the value and returns its result unchanged.
         */
        @JvmStatic
        fun invokeAndIgnore(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Only invokes the function with the value; no scheduler takes part in the call.
         */
        @JvmStatic
        fun invokeWithScheduler(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Returns the function's result for the value with no further transformation.
         */
        @JvmStatic
        fun transformWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeVoid(function: Function1<Any?, Any?>, value: Any?) {
            // The function's return value is discarded.
            function.invoke(value)
        }

        /** The face-match step of a presenter handed over as an action: it starts processing. */
        @JvmStatic
        fun runFaceMatchAction(presenter: FaceMatchPresenter) {
            // Same as calling startProcessing directly, so each call adds another subscription to
            // disposables.
            presenter.startProcessing()
        }
    }
}
