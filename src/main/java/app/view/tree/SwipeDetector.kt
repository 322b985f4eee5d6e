package app.view.tree

/** The gesture detector the slide-to-send areas hand their touches to. */
typealias SwipeDetector = androidx.core.view.GestureDetectorCompat
