// Stand-in for the document camera library (com.telrofen.camera), which can't be had: it plays a
// camera that sees one ID document held well in front of it.
package com.telrofen.camera

import android.content.Context
import android.graphics.Point
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A camera bound to a lifecycle that shows its preview in [previewView] and passes frames to an
 * analyzer whose results come out as [events]. With no camera here, it analyses one frame as a
 * device would when an ID is held steady in good light: the document is found, then the frame
 * is offered for capture, measured against the analyzer's thresholds and size constraint.
 */
class IncodeCamera<T>(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val analyzer: DocumentAnalyzer,
) {
    val previewView: PreviewView = PreviewView(context)

    @Suppress("UNCHECKED_CAST")
    val events: Flow<T>
        get() = flow {
            val info = frameInfo()
            emit(DocumentAnalysisEvent.BoundsDetected(info) as T)
            emit(DocumentAnalysisEvent.CaptureCandidate(info) as T)
        }

    /** The measures of a 1280×720 frame with the document centred, its width halfway in the allowed range. */
    private fun frameInfo(): CaptureInfo {
        val config = analyzer.config
        val size = analyzer.sizeConstraint()
        val width = (size.min + size.max) / 2f
        val left = ((1f - width) / 2f * FRAME_WIDTH).toInt()
        val right = FRAME_WIDTH - left
        // An ID card is about 1.586 times as wide as it is high.
        val height = ((right - left) / 1.586f).toInt()
        val top = (FRAME_HEIGHT - height) / 2
        val quad = listOf(Point(left, top), Point(right, top), Point(right, top + height), Point(left, top + height))
        return CaptureInfo(
            brightness = maxOf(config.lightMinThreshold, 0f) + 0.3f,
            cls = (config.classificationThreshold + 1f) / 2f,
            quad = quad,
            blur = config.blurThreshold / 4f,
            glare = config.glareThreshold / 4f,
            side = CaptureInfo.Side.FRONT,
            score = ((config.classificationThreshold + 1f) / 2f).toDouble(),
            detectionWidth = width,
            minDetectionWidth = size.min,
            maxDetectionWidth = size.max,
        )
    }

    private companion object {
        const val FRAME_WIDTH = 1280
        const val FRAME_HEIGHT = 720
    }
}
