package app.view.tree

/** The gesture detector the slide-to-send areas hand their touches to. */
typealias SwipeDetector = androidx.core.view.GestureDetectorCompat

/** Passes a touch event to the detector, under the name the swipe listeners call it by. */
fun SwipeDetector.handleEvent(event: android.view.MotionEvent): Boolean = onTouchEvent(event)
