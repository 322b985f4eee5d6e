/*
 * Shows the outcome of an ID scan. Dagger injects the presenter in safeOnCreate, and the presenter
 * then calls showResults. showResults reveals the overlay and fills in the front section. It fills
 * in the back section only for non-passport IDs. Each section picks success or failure styling
 * from a presenter result code and loads its scan image, sized to fit the screen width. The done
 * button and K set RESULT_OK and finish. The back key routes through handleExit with a listener
 * that publishes USER_CANCELLED on the idProcessBus.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.IdScan.ScanStep
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject
import kotlin.math.max
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The presenter drives this view through the ReferredToExecutiveContract.View methods showResults
 * and closeScreen.
 */
internal class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {

    companion object {

        /** The done button, forwarded with the screen: the screen closes with RESULT_OK. */
        @JvmStatic
        fun K(activity: ReferredToExecutiveActivity, view: View) {
            activity.onDoneClicked(view)
        }

        @JvmStatic
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, ReferredToExecutiveActivity::class.java)
            // The caller's onActivityResult receives request code 1 together with RESULT_OK, or
            // RESULT_CANCELED when the user cancels.
            activity.startActivityForResult(intent, 1)
        }
    }

    /**
     * This is only assigned by the inject call in safeOnCreate, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: ReferredToExecutivePresenter

    private lateinit var binding: OnboardSdkActivityReferredToExecutiveBinding

    /**
     * The value is read from resources on first use and then cached. It serves as both padding and
     * margin, so each image sits inset by one frame thickness on every side.
     */
    private val previewFrameThickness: Int by lazy {
        resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness).toInt()
    }

    override val screenName: ScreenName get() {
        return ScreenName.ID_SUMMARY
    }

    override val module: Modules get() {
        return Modules.ID
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to finish before mPresenter.init() below, because init may call back into
        // showResults.
        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)
        mPresenter.init()

        // Despite its name, the cancel button finishes with RESULT_OK through onDoneClicked, not
        // through the cancellation path.
        binding.cancelButton.setOnClickListener { onDoneClicked(it) }
    }

    override fun onBackPressed() {
        // The listener passed here runs cancelIdProcess, which publishes USER_CANCELLED.
        handleExit(DialogInterface.OnClickListener { di, i -> onCancelClicked(di, i) })
    }

    override fun closeScreen() {
        finish()
    }

    private fun onCancelClicked(di: DialogInterface, i: Int) {
        cancelIdProcess(di, i)
    }

    override fun showResults(idType: IdType) {
        binding.overlay.visibility = View.VISIBLE
        // A null transition means the default transition, so the padding, margin and visibility
        // changes that follow are animated inside the overlay.
        TransitionManager.beginDelayedTransition(binding.overlay, null)

        binding.frontFrame.setPadding(
            previewFrameThickness, previewFrameThickness, previewFrameThickness,
            previewFrameThickness
        )
        val previewContainer_lp = binding.previewContainer.layoutParams as ConstraintLayout.LayoutParams
        previewContainer_lp.setMargins(
            previewFrameThickness, previewFrameThickness, previewFrameThickness,
            previewFrameThickness
        )
        binding.previewContainer.layoutParams = previewContainer_lp

        showFrontIdResult(binding, idType)

        // A passport has no back side, so its back section is hidden and never filled.
        val isPassport = idType == IdType.PASSPORT
        setSectionVisibility(binding, !isPassport)
        if (!isPassport) {
            showBackIdResult(binding, idType)
        }
    }

    private fun showFrontIdResult(binding: OnboardSdkActivityReferredToExecutiveBinding, idType: IdType) {
        // Only a code of 0 counts as success; any other value shows the failure border, icon and
        // text.
        if (mPresenter.frontIdResult == 0) {
            binding.frontFrame.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.frontIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.frontText.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        } else {
            binding.frontFrame.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.frontIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.frontText.setText(
                if (idType === IdType.PASSPORT)
                    R.string.onboard_sdk_validation_passport_scan_failure
                else
                    R.string.onboard_sdk_validation_front_id_scan_failure
            )
        }
        // This uses the binding field, which is the same object showResults passes in.
        loadIdImage(idType, ScanStep.FRONT, this.binding.frontFrame)
    }

    private fun showBackIdResult(binding: OnboardSdkActivityReferredToExecutiveBinding, idType: IdType) {
        if (mPresenter.backIdResult == 0) {
            binding.idImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.backIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.backText.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        } else {
            binding.idImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.backIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.backText.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        }
        loadIdImage(idType, ScanStep.BACK, binding.idImage)
    }

    /**
     * GONE removes the back section from layout entirely. Padding and margins are applied only
     * when the section is shown.
     */
    private fun setSectionVisibility(binding: OnboardSdkActivityReferredToExecutiveBinding, isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.idImage.visibility = visibility
        binding.secondaryView.visibility = visibility

        if (isVisible) {
            binding.idImage
                .setPadding(
                    previewFrameThickness, previewFrameThickness,
                    previewFrameThickness,
                    previewFrameThickness
                )
            val lp = binding.secondaryView.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(previewFrameThickness, previewFrameThickness, previewFrameThickness, previewFrameThickness)
            binding.secondaryView.layoutParams = lp
        }
    }

    private fun loadIdImage(idType: IdType, scanStep: ScanStep, target: ImageView) {
        val file = mPresenter.getImageFile(idType, scanStep)

        var bitmap: Bitmap? = null
        if (file.exists()) {
            bitmap = BitmapUtils.getBitmapFromFile(file)
        }
        // A missing file and an undecodable file are handled the same way. No image is loaded, and
        // the view only gets the horizontal margins.
        if (bitmap == null) {
            setPreviewMargins(target)
            return
        }
        // A portrait image is turned 90 degrees so it is at least as wide as it is tall.
        if (bitmap.height > bitmap.width) {
            bitmap = BitmapUtils.rotateBitmap(bitmap, 90f)
        }
        if (bitmap == null) {
            return
        }
        val side_margin = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        val imageFrameRatio = bitmap.width.toFloat() / bitmap.height
        // Example: with a screen width of 1080, side_margin 48 and a thickness of 8, expectedWidth
        // is 1080 - 96 - 16 = 968.
        var expectedWidth = screenWidth - 2 * side_margin - 2 * previewFrameThickness
        // Images with an aspect ratio below 0.75 get a proportionally narrower width
        if (imageFrameRatio < 0.75f) {
            expectedWidth = (expectedWidth.toFloat() * (imageFrameRatio / 0.75f)).toInt()
        }
        // Continuing the example, a 1500x1000 bitmap has a ratio of 1.5. That gives idHeight 645,
        // frameWidth 984 and frameHeight 661.
        val idHeight = (expectedWidth / imageFrameRatio).toInt()
        val frameWidth = expectedWidth + 2 * previewFrameThickness
        val frameHeight = idHeight + 2 * previewFrameThickness
        // The bitmap's height is drawn into idHeight, so this factor converts the on-screen corner
        // radius into bitmap pixels. With 1000/645 ≈ 1.55 and an inner radius of 16, corners is
        // 24.
        val radiusFactor = bitmap.height.toFloat() / idHeight
        val corners =
            (resources.getDimension(R.dimen.onboard_sdk_rounded_rectangle_inner_radius).toInt() * radiusFactor).toInt()
        // The max with 1 matters because Glide's RoundedCorners rejects a radius of zero or less.
        Glide.with(this)
            .load(bitmap)
            .transform(
                RoundedCorners(
                    max(
                        corners,
                        1
                    )
                )
            )
            .into(target)
        // The size change is posted so it runs after the current layout pass. It sets the view to
        // the frame size, which includes the padding around the image.
        target.post { setImageSize(target, frameWidth, frameHeight) }
    }

    /**
     * This is the fallback layout when there is no image: it keeps the standard horizontal inset
     * and leaves the size untouched.
     */
    private fun setPreviewMargins(target: ImageView) {
        val lp = target.layoutParams as ConstraintLayout.LayoutParams

        val margin = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        lp.marginStart = margin
        lp.marginEnd = margin
        target.layoutParams = lp
    }

    private fun onDoneClicked(view: View) {
        finishWithResult(view)
    }

    private fun finishWithResult(view: View) {
        view.preventDoubleClick()

        // The result is set before finishing so it is delivered when the activity closes.
        setResult(Activity.RESULT_OK)
        closeScreen()
    }

    private fun setImageSize(view: ImageView, width: Int, height: Int) {
        val previewContainer_lp = view.layoutParams as ConstraintLayout.LayoutParams
        previewContainer_lp.width = width
        previewContainer_lp.height = height
        view.layoutParams = previewContainer_lp
    }

    private fun cancelIdProcess(dialogInterface: DialogInterface, which: Int) {
        // No setResult call is made here, so the caller's onActivityResult gets the default
        // RESULT_CANCELED. Listeners on idProcessBus receive USER_CANCELLED.
        val idResult = IdProcessResult(ResultCode.USER_CANCELLED)

        IncodeWelcome.getInstance().idProcessBus.onNext(idResult)
        finish()
    }
}
