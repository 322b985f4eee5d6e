/*
 * Runs once the ID frame's on-screen rectangle is known. It cuts a rounded-rect hole at that
 * rectangle in the overlay, then shows both the overlay and the frame view. Finally, it converts
 * the view's layout bounds into a face position constraint and stores that constraint on the
 * fragment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import kotlin.jvm.internal.Lambda

private class IdFrameRectHandler(
    private val binding: OnboardSdkFragmentVideoRecordingBinding,
    private val fragment: VideoRecordingFragment,
    private val view: View
) : Lambda<Unit>(1), (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        binding.idFrameOverlay.setRoundedRect(
            rect,
            fragment.resources.getDimension(R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius)
                .toInt()
        )
        binding.idFrameOverlay.mode = OverlayWithHoleImageView.Mode.ROUNDED_RECT
        binding.idFrameOverlay.visibility = View.VISIBLE
        view.visibility = View.VISIBLE
        // Starts from the view's own layout bounds, not from the rect passed in.
        val constraint = FacePositionConstraint(view.left, view.top, view.right, view.bottom)
        // With no preview, a scale of 1 is used, so the 1 / scale below always has a value.
        val scale = fragment.mPreview?.cameraScale ?: 1f
        constraint.scaleWithVerticalBias(1 / scale, 0.5f);
        // The three transforms act on the same constraint in this order, and the fragment receives
        // it only after all three have run.
        constraint.offsetBy(-fragment.previewOffsetX, -fragment.previewOffsetY)
        constraint.scaleFromOrigin(fragment.previewToLayoutScale)
        fragment.showCustomUiElementsThatDoNotOverlap(binding,view)
        fragment.positionConstraint = constraint
    }
}
