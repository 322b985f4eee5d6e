// Stand-in for the document camera library (com.telrofen.camera), which can't be had: the types its analyzer reports.
package com.telrofen.camera.analysis.document

/** Results of the document analyzer, frame by frame. */
sealed class DocumentAnalysisEvent {
    /** The analysis of a frame stopped early, for the reason given. */
    data class AnalysisAbortEvent(val description: String?, val captureInfo: CaptureInfo?) : DocumentAnalysisEvent()

    /** A document was found in the frame. */
    data class BoundsDetected(val captureInfo: CaptureInfo) : DocumentAnalysisEvent()

    /** The frame is good enough to be captured. */
    data class CaptureCandidate(val captureInfo: CaptureInfo) : DocumentAnalysisEvent()
}
