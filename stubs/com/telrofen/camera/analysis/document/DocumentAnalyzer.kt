// Stand-in for the document camera library (com.telrofen.camera), which can't be had: the types its analyzer reports.
package com.telrofen.camera.analysis.document

/** Analyses camera frames for an ID document under the given thresholds and size constraint. */
class DocumentAnalyzer(
    val config: Config,
    val sizeConstraint: () -> DocumentSizeConstraint,
) {
    data class Config(
        val lightMinThreshold: Float,
        val blurThreshold: Float,
        val classificationThreshold: Float,
        val glareThreshold: Float,
    )

    /** The document's width as a fraction of the frame, between min and max, scaled by multiplier. */
    data class DocumentSizeConstraint(val min: Float, val max: Float, val multiplier: Float)
}
