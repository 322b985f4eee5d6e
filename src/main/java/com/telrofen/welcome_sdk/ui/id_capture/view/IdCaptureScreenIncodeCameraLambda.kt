/*
 * Packs the application context, a lifecycle owner and a document analyzer into a Koin parameter
 * holder, building a new holder each time invoke is called.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/*
 * Builds the parameters used to create the document camera of IdCaptureScreen.
 */
internal class IdCaptureScreenIncodeCameraLambda(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val analyzer: DocumentAnalyzer,
) : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    /**
     * Position matters here: the context comes first, then the owner, then the analyzer, and the
     * application context is passed rather than the context that was given.
     */
    override fun invoke(): ParametersHolder = parametersOf(context.applicationContext, lifecycleOwner, analyzer)
}
