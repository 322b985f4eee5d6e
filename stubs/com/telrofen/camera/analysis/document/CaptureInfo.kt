// Stand-in for the document camera library (com.telrofen.camera), which can't be had: the types its analyzer reports.
package com.telrofen.camera.analysis.document

import android.graphics.Point

/** What the analyzer measured on one frame: light, classification, corners, blur, glare, side and size. */
data class CaptureInfo(
    val brightness: Float?,
    val cls: Float?,
    val quad: List<Point>?,
    val blur: Float?,
    val glare: Float?,
    val side: Side?,
    val score: Double?,
    val detectionWidth: Float?,
    val minDetectionWidth: Float?,
    val maxDetectionWidth: Float?,
) {
    enum class Side { FRONT, BACK }
}
