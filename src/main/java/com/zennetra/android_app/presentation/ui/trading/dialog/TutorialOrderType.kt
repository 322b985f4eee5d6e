/*
 * Shows a two-page swipeable tutorial for one order variant, chosen by the integer "type"
 * argument. onCreateView inflates the pager layout, passes the matching title, text resource and
 * animation file name to setupPager, and then wires the two indicator buttons to jump between
 * pages. setupPager builds the adapter and keeps the indicator images in step with the current
 * page. The caller must supply an arguments bundle, may pass "hide_button", and may set
 * onTypeSelected to receive the type when btnNotShow is tapped.
 */
package com.zennetra.android_app.presentation.ui.trading.dialog

import app.trading.adapter.EmptyStateAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.OnboardingPagerBinding
import com.zennetra.android_app.utils.CarouselPageTransformer

class TutorialOrderType : DialogFragment() {
    /**
     * Removes the title bar, applies the enter/exit animation style and clears the window
     * background, all before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = OnboardingPagerBinding.inflate(inflater, container, false)

        binding.leftArrow
            .setOnClickListener {
                dismiss()
            }

        // requireArguments throws if no bundle was set, and a missing "type" reads as 0. A value
        // outside 0 to 5 matches no branch, so the pager gets no adapter while the buttons are
        // still wired.
        when (requireArguments().getInt("type")) {
            0 ->
                setupPager(
                    getString(R.string.txt_label_limit_order),
                    R.string.tutorial_one_order_descendent,
                    "ORDER_DESCENDENTE.json",
                    binding.viewPager,
                    binding.btnPage1,
                    binding.btnPage2,
                )

            1 ->
                setupPager(
                    getString(R.string.txt_label_limit_order),
                    R.string.tutorial_one_order_ascendent,
                    "ORDER_ASCENDENTE.json",
                    binding.viewPager,
                    binding.btnPage1,
                    binding.btnPage2,
                )

            2 ->
                setupPager(
                    getString(R.string.txt_label_market_if_touch),
                    R.string.tutorial_mit_buy,
                    "MIT_COMPRA.json",
                    binding.viewPager,
                    binding.btnPage1,
                    binding.btnPage2,
                )

            3 ->
                setupPager(
                    getString(R.string.txt_label_market_if_touch),
                    R.string.tutorial_mit_sell,
                    "MIT_VENTA.json",
                    binding.viewPager,
                    binding.btnPage1,
                    binding.btnPage2,
                )
            // Types 4 and 1 share the same animation file, and types 5 and 0 share theirs. Only
            // the title and text resource differ.
            4 ->
                setupPager(
                    getString(R.string.txt_label_stop_order),
                    R.string.tutorial_whit_price_ascendent,
                    "ORDER_ASCENDENTE.json",
                    binding.viewPager,
                    binding.btnPage1,
                    binding.btnPage2,
                )
            5 ->
                setupPager(
                    getString(R.string.txt_label_stop_order),
                    R.string.tutorial_whit_price_descendent,
                    "ORDER_DESCENDENTE.json",
                    binding.viewPager,
                    binding.btnPage1,
                    binding.btnPage2,
                )

        }


        // Each button jumps straight to its fixed page: btnPage1 to position 0 and btnPage2 to
        // position 1.
        binding.btnPage1.setDebouncedClickListener(PageOneClickListener(binding))
        binding.btnPage2.setDebouncedClickListener(PageTwoClickListener(binding))

        // Ocultar el botón si se proporcionó el parámetro
        val hideButton = requireArguments().getBoolean("hide_button", false)
        if (hideButton) {
            binding.btnNotShow.hide()
        }

        // Configurar listener del botón
        binding.btnNotShow.setDebouncedClickListener {
            // The type is read again from the arguments, so the callback gets the same value that
            // chose the tutorial.
            onTypeSelected?.invoke(requireArguments().getInt("type"))
            dismiss()
        }

        return binding.root
    }

    private class PageOneClickListener(private val binding: OnboardingPagerBinding) : (View) -> Unit {
        override fun invoke(view: View) {
            binding.viewPager.setCurrentItem(0)
        }
    }

    private class PageTwoClickListener(private val binding: OnboardingPagerBinding) : (View) -> Unit {
        override fun invoke(view: View) {
            binding.viewPager.setCurrentItem(1)
        }
    }

    /**
     * Kept only in the field, so after the fragment is recreated it is null and tapping btnNotShow
     * only dismisses.
     */
    var onTypeSelected: ((Int) -> Unit)? = null

    /**
     * setupPager lives in the companion and has no access to the fragment, so every view it
     * touches is passed in.
     */
    private companion object {
        private fun setupPager(
            title: String,
            contentId: Int,
            animationFile: String,
            pager: ViewPager2,
            page1Button: ImageView,
            page2Button: ImageView,
        ) {
            val orderPagerAdapter = EmptyStateAdapter(title, contentId, animationFile)
            // The two entries give the adapter two pages, positions 0 and 1, which match the two
            // indicator buttons.
            val data = listOf(
                0,1
            )
            orderPagerAdapter.items.clear()
            orderPagerAdapter.items.addAll(data)
            orderPagerAdapter.notifyDataSetChanged()
            pager.setAdapter(orderPagerAdapter)
            // A limit of 2 is at least the page count minus one, so neither page is destroyed
            // while the user swipes.
            pager.setOffscreenPageLimit(2)

            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 marks btnPage1 as selected. Any other position, which can only be
                    // 1 here, marks btnPage2 instead.
                    if (position == 0) {
                        page1Button.setImageResource(R.drawable.shape_page_indicator_selected)
                        page2Button.setImageResource(R.drawable.shape_page_indicator_unselected)
                    } else {
                        page1Button.setImageResource(R.drawable.shape_page_indicator_unselected)
                        page2Button.setImageResource(R.drawable.shape_page_indicator_selected)
                    }
                }
            })
            pager.setPageTransformer(CarouselPageTransformer(pager))
        }

    }
}
