/*
 * Draws a small animated waveform of five rounded bars. start subscribes to a 170 ms interval
 * delivered on the main thread. Each tick rebuilds the bar rectangles and calls invalidate, and
 * onDraw paints whatever rectangles are current. The subscription lives in a CompositeDisposable
 * until stop clears it, so the owner must call stop to end the ticks.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.telrofen.welcome_sdk.R

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

import kotlin.random.Random

internal class WaveformAnimationView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()
    private val waveformHeight = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_height)
    private val waveformWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_width)
    private val rects = mutableListOf<RectF>()
    private val disposables = CompositeDisposable()

    init {
        paint.color = androidx.core.content.ContextCompat.getColor(context, R.color.onboard_sdk_Waveform)
        paint.style = Paint.Style.FILL
    }

    fun start() {
        // Clearing first means that calling start twice replaces the timer instead of running two.
        disposables.clear()
        val interval = Observable.interval(170, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        disposables.add(interval.subscribe {
            // The offset is a random float from 0 up to 1, raising every bar in this tick by half
            // of it.
            updateBars(kotlin.random.Random.nextFloat())
            invalidate()
        })
    }

    fun stop() {
        disposables.clear()
    }

    // Rebuilds the five bars with random heights, centered vertically and shifted by the offset.
    private fun updateBars(offset: Float) {
        rects.clear()
        for (i in 0..4) {
            val height = Random.nextInt(40, 100).toFloat()
            val left = 17 * i.toFloat() + (waveformWidth / 4f)
            // Example: waveformHeight 120, height 60 and offset 0.5 give yOffset (120 - 60.5) / 2
            // = 29.75 and bottom 89.75. Bar i = 2 with waveformWidth 80 spans left 54 to right 61.
            val yOffset = (waveformHeight - (height + offset)) / 2
            val right = left + 7
            val bottom = yOffset + height
            rects.add(RectF(
                left,
                yOffset,
                right,
                bottom
            ))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rects.forEach {
            canvas.drawRoundRect(
                it,
                14f,
                14f,
                paint,
            )
        }
    }

    /** Starts the bars moving; the name the recording screen uses. */
    fun playAnimation() = start()

    /** Stops the bars; the name the recording screen uses. */
    fun stopAnimation() = stop()

    companion object {
        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeWith(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
