// Stand-in for the document camera library (com.telrofen.camera), which can't be had: no frame is analysed.
package com.telrofen.camera

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A camera bound to a lifecycle that shows its preview in [previewView] and passes frames to an
 * analyzer whose results come out as [events]. With no camera library here, no frame is produced,
 * so no event is ever emitted.
 */
class IncodeCamera<T>(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val analyzer: DocumentAnalyzer,
) {
    val previewView: PreviewView = PreviewView(context)

    private val eventFlow = MutableSharedFlow<T>()

    val events: Flow<T> get() = eventFlow
}
