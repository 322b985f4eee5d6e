package app.transfer2

import android.view.MotionEvent
import app.view.tree.SwipeDetector

/** Hands one touch event to the detector (its swipe listener runs on a fling). */
fun SwipeDetector.onMotionEvent(event: MotionEvent): Boolean = onTouchEvent(event)
