/*
 * Loads a terms page from the view model and shows its title, subtitle, checkbox text, button
 * label and a list of value terms. setupViews asks for the data, and termsWeBullList delivers it
 * to fillListData. That function colors the title and checkbox text and records the id of every
 * list item. Next sends the navigation latitude and longitude together with those ids. termsState
 * and loadingState show and dismiss a loading dialog and show error dialogs. When
 * acceptCryptoTerms reports success, the fragment moves to the personal info screen.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import beneficiaries.ValueTermsAdapter
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.registry.TermsWeBull
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.CheckoutBinding
import app.registry.handlers.RegistryTermsWeBullCheckedListener
import app.registry.handlers.RegistryTermsWeBullFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryTermsWeBullViewModel

class RegistryTermsWeBullFragment :
    BaseFragment<CheckoutBinding>(R.layout.fragment_registry_terms_bull) {

    companion object {
        const val defaultIndex = 0
    }

    private val viewModel: RegistryTermsWeBullViewModel by viewModel()
    private val navArguments: RegistryTermsWeBullFragmentArgs by navArgs()
    /**
     * The adapter is created on first use, and a tapped document URL is handed to
     * TermsDocViewerAction for this fragment.
     */
    val adapter by lazy {
        ValueTermsAdapter().apply { onUrlSelected = TermsDocViewerAction(this@RegistryTermsWeBullFragment) }
    }
    /**
     * This list is private and filled only by fillListData. It holds the id of every non-null
     * loaded value, not a choice the user made item by item.
     */
    private val selectedIds = ArrayList<String>()
    override fun setupViews() {
        viewModel.loadListData()
        observeLiveData(
            viewModel.termsWeBullList,
            ::fillListData
        )
        binding.next.disableButton()

        // fillListData later replaces this text with the styled title, so this text only shows
        // until the data arrives.
        binding.txtTitle.setTextWithLinks(
            R.string.text_next_terms
        )

        binding.cbTerms.setTextWithLinks(
            R.string.text_terms_and_conditions
        )
        binding.cbTerms.setOnCheckedChangeListener(RegistryTermsWeBullCheckedListener(this))
        // The listener is debounced, so rapid repeat taps do not send the same terms request
        // several times.
        binding.next.setDebouncedClickListener {
            viewModel.sendTerms(navArguments.latitude, navArguments.longitude, selectedIds)
        }
        // Errors on this state show a plain error dialog, while states not listed fall into the
        // empty else branch.
        viewModel.termsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showChildDialog()
                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
                }
                is UiState.Empty -> dismissDialog()
                else -> {}
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showChildDialog()
                is UiState.Error -> {
                    dismissDialog()
                    // Unlike a termsState error, accepting this error dialog runs
                    // TermsBackPressAction.
                    showAcceptDialog(
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR,
                        onAccept = TermsBackPressAction(this)
                    )
                }
                is UiState.Empty -> dismissDialog()
                else -> {}
            }
        }
        // A failed result does nothing here, so the user stays on this screen.
        viewModel.acceptCryptoTerms.observe(viewLifecycleOwner) { acceptTerms ->
            if (acceptTerms.success) {
                findNavController().navigate(R.id.registryPersonalInfoFragment)
            }
        }
    }

    /**
     * Colors each range orange. For example, with "Hello world" (length 11), [0,5] colors "Hello",
     * [6,20] is clamped to [6,11] and colors "world", [15,20] becomes [15,11] and is skipped, and
     * [7] is skipped.
     */
    private fun styleText(text: String, ranges: Array<IntArray>): SpannableString {
        val spannable = SpannableString(text)

        for (range in ranges) {
            // Only the first two entries of a range are read; any extra entries are ignored.
            if (range.size < 2) continue
            val start = range[0]

            // A range that runs past the text is colored up to the end of the text
            val end = minOf(range[1], text.length)
            if (start < 0 || start > end) continue

            // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of a span does not
            // take on the color.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.orange)),
                start,
                end,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun fillListData(data: TermsWeBull) {
        // A missing title or title text becomes an empty string rather than null.
        val titleText = data.title?.text.orEmpty()
        val coloredRanges = data.title?.colored ?: emptyArray()
        val coloredText = if (coloredRanges.isNotEmpty()) {
            styleText(text = titleText, ranges = coloredRanges)
        } else {
            SpannableString(titleText)
        }

        binding.txtTitle.text = coloredText

        binding.titleText.text = data.subtitle
        val radioText = data.radioButton?.text.orEmpty()
        val radioButtonTextColor = data.radioButton?.colored ?: emptyArray()

        val coloredSubtitleText = if (radioButtonTextColor.isNotEmpty()) {
            styleText(text = radioText, ranges = radioButtonTextColor)
        } else {
            SpannableString(radioText)
        }
        binding.cbTerms.text = coloredSubtitleText
        binding.next.text = data.buttonTitle
        // The same lazy adapter is set again on each load, not a new one.
        binding.recyclerView.adapter = adapter
        // Ids are replaced, so each load holds only the ids it loaded.
        selectedIds.clear()
        data.values?.filterNotNull()?.forEach {
            selectedIds.add(it.id)
        }
        // The adapter gets the same non-null values whose ids were collected above, so the list
        // and the sent ids match.
        data.values?.filterNotNull()?.let { adapter.updateItems(it) }
    }
}
