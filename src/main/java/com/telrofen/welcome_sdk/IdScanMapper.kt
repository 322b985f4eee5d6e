package com.telrofen.welcome_sdk

import android.content.Context
import `as`.g0_2
import com.google.firebase.FirebaseCommonRegistrar
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter
import iq.q_2
import org.json.JSONArray
import org.json.JSONException
import app.sdk.background.e0_2
import java.io.File
import java.io.IOException
import java.util.ArrayList

/**
 * Shared callback implementation; [tag] selects which body runs.
 */
class IdScanMapper(@JvmField val tag: Int) :
    ho.n_2<Any?, Any?>,
    ha.d_2.a_2,
    sg.g_2.a_2<Context>,
    ho.f_2<Any?>,
    ho.g_2<Any?, Any?, Any?, q_2<ResponseFaceLogin, Float, ResponseLiveness>> {

    /**
     * Dispatches on tag. Tags 0 and 1 have no branch of their own, so they fall to
     * SelfiePresenter.consumeError. A value of the wrong type throws ClassCastException.
     */
    override fun accept(value: Any?) {
        when (tag) {
            2 -> IncodeWelcome.consumeResponseBody(value as g0_2)
            3 -> IncodeWelcome.consumeError(value as Throwable)
            4 -> LocalDataSource.logWarningSafely(value as Throwable)
            5 -> eu.a_2.d(value as Throwable)
            6 -> eu.a_2.d(value as Throwable)
            else -> SelfiePresenter.consumeError(value as Throwable)
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun apply(value: Any?): Any? {
        // Tag 0 maps a Throwable. Tags 1 to 4 parse a g0_2. Any other tag, including negative
        // ones, parses as ResponseIdScan.
        val result: Any? = when (tag) {
            0 -> {
                val throwable = value as Throwable
                IncodeWelcome.mapError(throwable)
            }
            1 -> ResponseSuccess.parse(value as g0_2)
            2 -> ResponseAntifraud.parse(value as g0_2)
            3 -> ResponseAddToQueue.parse(value as g0_2)
            4 -> ResponseGovernmentValidation.parse(value as g0_2)
            else -> ResponseIdScan.parse(value as g0_2)
        }
        return result
    }

    /**
     * All three casts are non-null, so a null or wrongly typed argument throws instead of building
     * a q_2.
     */
    override fun d(first: Any?, second: Any?, third: Any?): q_2<ResponseFaceLogin, Float, ResponseLiveness> {
        return q_2(first as ResponseFaceLogin, second as Float, third as ResponseLiveness)
    }

    override fun k(enabled: Boolean) {
        if (enabled) {
            val sdk = t9.m_2.a
            if (e0_2.b() && !ha.w_2.s()) {
                // Collect the complete error report files and pass up to 1000 of them on.
                val reportDir = gr.w_2.b()
                // A missing report directory gives an empty array, so no reports are collected.
                val reportFiles: Array<File> = if (reportDir == null) {
                    arrayOf()
                } else {
                    reportDir.listFiles(na.d_2())
                }
                val validReports = ArrayList<na.a_2>()
                for (reportFile in reportFiles) {
                    val report = na.a_2(reportFile)
                    // Only reports whose b and c are both non-null are kept.
                    if (report.b != null && report.c != null) {
                        validReports.add(report)
                    }
                }
                // Runs before the cap, so the resulting order of validReports decides which
                // reports fall within the first 1000.
                jq.w_2.m(validReports, na.b_2(0))
                val errorReports = JSONArray()
                var i = 0
                // With 1500 valid reports, only indices 0 to 999 are put into the JSON array.
                while (i < validReports.size && i < 1000) {
                    errorReports.put(validReports[i])
                    i++
                }
                // Gets the full validReports list, not just the capped 1000.
                gr.w_2.f("error_reports", errorReports, na.c_2(validReports))
            }
        }
    }

    override fun a(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // With no installer name recorded, this returns an empty string instead of calling
        // FirebaseCommonRegistrar.a.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }
}
