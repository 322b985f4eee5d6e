package com.telrofen.welcome_sdk.data.remote

import android.util.JsonReader
import android.view.MenuItem
import `as`.g0_2
import com.google.android.material.navigation.NavigationBarView
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import ha.d_2
import v9.b_2

/**
 * Shared callback implementation; [mode] selects which behaviour each callback runs.
 */
class RemoteCallbacks(val mode: Int) : ho.n_2<Any?, Any?>, d_2.a_2, sf.a_2.a_3<Any?>, ho.f_2<Any?>,
    NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting the current item does nothing.
    }

    override fun accept(t: Any?) {
        when (mode) {
            3 -> LocalDataSource.reportWarning(t as Throwable)
            4 -> CameraPreview.handleError(t as Throwable)
            else -> eu.a_2.d(t as Throwable)
        }
    }

    override fun apply(t: Any?): Any? {
        return when (mode) {
            0 -> ResponseParser.parse(t as g0_2)
            1 -> ResponseSuccess.parse(t as g0_2)
            2 -> ResponseRegions.parse(t as g0_2)
            3 -> ResponseWorkflowNode.parse(t as g0_2)
            else -> ResponseSuccess.parse(t as g0_2)
        }
    }

    override fun k(isPrimary: Boolean) {
        when (mode) {
            0 -> {
                // Nothing to do for this callback.
            }
            else -> if (isPrimary) {
                if (!ma.a_2.b(b_2::class.java)) {
                    try {
                        try {
                            t9.m_2.c().execute(v9.a_2(0))
                        } catch (e: Exception) {
                            // Failures to schedule the task are ignored.
                        }
                    } catch (e: Throwable) {
                        ma.a_2.a(b_2::class.java, e)
                    }
                }
            }
        }
    }

    override fun g(jsonReader: JsonReader): Any? {
        return sf.a_2.b(jsonReader)
    }
}
