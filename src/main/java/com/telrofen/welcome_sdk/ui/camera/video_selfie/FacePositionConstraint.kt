package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * The rectangle a face must lie in for a frame to count: in pixels of a view, or as fractions of the
 * frame once scaled. A face whose box lies within [minX, maxX] x [minY, maxY] (inclusive) fits.
 */
class FacePositionConstraint(
    var minX: Float,
    var minY: Float,
    var maxX: Float,
    var maxY: Float,
) {
    constructor(left: Int, top: Int, right: Int, bottom: Int) :
        this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    /** Scales about the horizontal centre, and vertically about the point at verticalBias of the height. */
    fun scaleWithVerticalBias(scale: Float, verticalBias: Float) {
        val centerX = (minX + maxX) / 2f
        val pivotY = minY + (maxY - minY) * verticalBias
        minX = centerX + (minX - centerX) * scale
        maxX = centerX + (maxX - centerX) * scale
        minY = pivotY + (minY - pivotY) * scale
        maxY = pivotY + (maxY - pivotY) * scale
    }

    fun offsetBy(dx: Float, dy: Float) {
        minX += dx
        maxX += dx
        minY += dy
        maxY += dy
    }

    /** Scales every coordinate, as when moving from one view's pixels to another's. */
    fun scaleFromOrigin(scale: Float) {
        minX *= scale
        minY *= scale
        maxX *= scale
        maxY *= scale
    }

    /** Grows or shrinks the rectangle about its own centre. */
    fun scaleFromCenter(scale: Float) {
        val centerX = (minX + maxX) / 2f
        val centerY = (minY + maxY) / 2f
        minX = centerX + (minX - centerX) * scale
        maxX = centerX + (maxX - centerX) * scale
        minY = centerY + (minY - centerY) * scale
        maxY = centerY + (maxY - centerY) * scale
    }

    fun contains(left: Float, top: Float, right: Float, bottom: Float): Boolean =
        left >= minX && right <= maxX && top >= minY && bottom <= maxY

    override fun toString(): String = "[$minX, $minY, $maxX, $maxY]"
}
