/*
 * Serves as an RxJava mapping function, an RxJava error consumer and a bottom-navigation reselect
 * listener, with the constructor's mode choosing the branch. In apply, modes 0 to 3 pick the
 * parser for a ResponseBody and any other mode uses ResponseSuccess. In accept, modes 3 and 4 send
 * a Throwable to LocalDataSource or CameraPreview and any other mode logs it through Timber.
 */
package com.telrofen.welcome_sdk.data.remote

import android.view.MenuItem
import okhttp3.ResponseBody
import com.google.android.material.navigation.NavigationBarView
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Shared callback implementation; [mode] selects which behaviour each callback runs.
 */
class RemoteCallbacks(val mode: Int) : Function<Any?, Any?>, Consumer<Any?>,
    NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting the current item does nothing.
    }

    /**
     * The cast to Throwable is unconditional, so a non-Throwable value throws ClassCastException
     * here.
     */
    override fun accept(t: Any?) {
        when (mode) {
            3 -> LocalDataSource.reportWarning(t as Throwable)
            4 -> CameraPreview.handleError(t as Throwable)
            else -> Timber.d(t as Throwable)
        }
    }

    /**
     * Mode 3 picks the ResponseWorkflowNode parser here but the warning reporter in accept, so the
     * same number means different work in each role.
     */
    override fun apply(t: Any): Any? {
        return when (mode) {
            0 -> ResponseParser.parse(t as ResponseBody)
            1 -> ResponseSuccess.parse(t as ResponseBody)
            2 -> ResponseRegions.parse(t as ResponseBody)
            3 -> ResponseWorkflowNode.parse(t as ResponseBody)
            else -> ResponseSuccess.parse(t as ResponseBody)
        }
    }
}
