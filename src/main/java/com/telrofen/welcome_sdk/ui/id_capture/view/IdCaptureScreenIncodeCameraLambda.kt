package com.telrofen.welcome_sdk.ui.id_capture.view

import android.content.Context
import androidx.lifecycle.y_2
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import `in`.c_2
import kotlin.jvm.internal.Lambda
import vq.Function0

/*
 * Builds the parameters used to create the document camera of IdCaptureScreen.
 */
internal class IdCaptureScreenIncodeCameraLambda(
    private val context: Context,
    private val lifecycleOwner: y_2,
    private val analyzer: DocumentAnalyzer,
) : Lambda<qt.a_2>(0), Function0<qt.a_2> {
    /**
     * Only the application context reaches the builder, never the context given here, which may
     * have a shorter lifetime.
     */
    override fun invoke(): qt.a_2 = c_2.u(context.applicationContext, lifecycleOwner, analyzer)
}
