/*
 * One object serves as an RxJava mapper, consumer and three-way combiner, a feature-flag callback
 * and an installer-name extractor. The constructor's tag picks the branch taken by accept and by
 * the one-argument apply. The tag is fixed at construction, so a caller chooses a behavior once
 * when building the instance. Each branch casts the value to the type it expects, so a value of
 * another type throws ClassCastException instead of falling through. The three-argument apply,
 * onCompleted and extract ignore the tag.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter
import kotlin.Triple
import org.json.JSONException
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import java.io.IOException

/**
 * Shared callback implementation; [tag] selects which body runs.
 */
class IdScanMapper(@JvmField val tag: Int) :
    io.reactivex.functions.Function<Any?, Any?>,
    com.facebook.internal.FeatureManager.Callback,
    com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>,
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function3<Any?, Any?, Any?, Triple<ResponseFaceLogin, Float, ResponseLiveness>> {

    /**
     * Tags 2 and 3 go to IncodeWelcome, 4 to LocalDataSource, and 5 and 6 both log at debug level
     * through Timber. Every other tag, including 0, 1 and negatives, goes to
     * SelfiePresenter.consumeError.
     */
    override fun accept(value: Any?) {
        when (tag) {
            // This is the only branch that expects a ResponseBody; every other branch casts to
            // Throwable.
            2 -> IncodeWelcome.consumeResponseBody(value as ResponseBody)
            3 -> IncodeWelcome.consumeError(value as Throwable)
            4 -> LocalDataSource.logWarningSafely(value as Throwable)
            5 -> timber.log.Timber.d(value as Throwable)
            6 -> timber.log.Timber.d(value as Throwable)
            else -> SelfiePresenter.consumeError(value as Throwable)
        }
    }

    /**
     * The annotation lets Java callers see that the parse calls in the branches may throw these
     * checked exceptions.
     */
    @Throws(IOException::class, JSONException::class)
    override fun apply(value: Any): Any? {
        // Tag 0 maps a Throwable. Tags 1 to 4 parse a ResponseBody. Any other tag, including negative
        // ones, parses as ResponseIdScan.
        val result: Any? = when (tag) {
            0 -> {
                val throwable = value as Throwable
                IncodeWelcome.mapError(throwable)
            }
            1 -> ResponseSuccess.parse(value as ResponseBody)
            2 -> ResponseAntifraud.parse(value as ResponseBody)
            3 -> ResponseAddToQueue.parse(value as ResponseBody)
            4 -> ResponseGovernmentValidation.parse(value as ResponseBody)
            else -> ResponseIdScan.parse(value as ResponseBody)
        }
        return result
    }

    /**
     * All three casts are non-null, so a null or wrongly typed argument throws instead of building
     * a Triple.
     */
    override fun apply(first: Any, second: Any, third: Any): Triple<ResponseFaceLogin, Float, ResponseLiveness> {
        return Triple(first as ResponseFaceLogin, second as Float, third as ResponseLiveness)
    }

    /**
     * Reporting is only ever switched on here; a false flag leaves it as it was.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            ErrorReportHandler.enable()
        }
    }

    /**
     * Spaces and slashes become underscores, so "my store/app" returns "my_store_app".
     */
    override fun extract(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // With no installer name recorded, this returns an empty string instead of calling
        // safeValue in FirebaseCommonRegistrar.
        return if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
    }
}
