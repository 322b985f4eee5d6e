/*
 * Shows the terms step of the migration flow. It loads the terms from the view model and fills the
 * title, checkbox text, button label and document list. Next then sends the coordinates from the
 * navigation arguments along with the collected value ids. Two state streams show or dismiss a
 * dialog, and on error they show an alert. Only an error from loadingState backs out of the screen
 * once the alert is accepted. When acceptCryptoTerms reports success, the activity finishes and
 * the identity tutorial starts.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.terms

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import beneficiaries.ValueTermsAdapter
import app.ui.binding.CheckboxListBinding
import callback.BackPressListener
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.registry.TermsWeBull
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.showAcceptDialog
import app.registry.handlers.RegistryTermsWeBullFragmentArgs
import app.migration.ui.MigrationTermsCheckListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryTermsWeBullViewModel

class MigrationTermsWeBullFragment : BaseFragment<CheckboxListBinding>(R.layout.checkbox_list) , BackPressListener{

    private val viewModel: RegistryTermsWeBullViewModel by viewModel()

    private val args: RegistryTermsWeBullFragmentArgs by navArgs()

    /**
     * Built on first use inside fillListData. Tapping a document link in a row passes its URL to
     * OpenDocViewerAction.
     */
    private val adapter by lazy {
        ValueTermsAdapter().apply {
            onUrlSelected = OpenDocViewerAction(this@MigrationTermsWeBullFragment)
        }
    }

    /**
     * Holds the id of every non-null value item. Ids are appended each time fillListData runs, and
     * Next sends the list as it stands.
     */
    private val valueIds = ArrayList<String>()

    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun setupViews() {
        // LiveData gives the latest value to an observer once it becomes active, so registering
        // after the request does not lose a result.
        viewModel.getListData()
        observeLiveData(viewModel.termsWeBullList, ::fillListData)

        val actionButton=binding.next
        // Next starts disabled, and nothing in this method enables it again.
        disableButton(actionButton)

        // fillListData later replaces both texts with the loaded text and its color spans.
        binding.txtTitle.setTextWithLinks(R.string.term_cryptos_we_bull_subtitle_2)
        binding.cbTerms.setTextWithLinks(R.string.term_cryptos_we_bull_item2)

        binding.cbTerms.setOnCheckedChangeListener(MigrationTermsCheckListener(this))
        binding.next.setDebouncedClickListener {
            viewModel.sendTerms(args.latitude,args.longitude,valueIds)
        }

        // A loadState error only shows an alert. A loadingState error below also goes back once
        // its alert is accepted.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                }
               is UiState2.Error -> {
                    dismissDialog()
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType2.ERROR)
                }
                is UiState2.Empty -> {
                    dismissDialog()
                }
                else -> {}
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {state->
            when (state) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                }
                is UiState2.Error -> {
                    dismissDialog()
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType2.ERROR, onAccept = BackPressAction(this@MigrationTermsWeBullFragment))
                }
                is UiState2.Empty -> {
                 dismissDialog()
                }
                else -> {}
            }
        }

        viewModel.acceptCryptoTerms.observe(viewLifecycleOwner) {
            val success =it.success
           if(success){
               // finish() only schedules the activity to close, so requireContext() still works
               // for the launch on the next line.
               onBackPressed()
               MigrationIdentityTutorialActivity.Launcher.start(FlowTypeAccount.WEBULL_EXHIBIT_CB.id,requireContext())
           }
        }

    }

    private fun fillListData(list: TermsWeBull) {
        // A missing title or radio button gives empty text with no spans.
        binding.txtTitle.text=(applyColorSpans(list.title?.text?:"",list.title?.colored?: emptyArray()))
        binding.titleText.text=(list.subtitle)
        binding.cbTerms.text=(applyColorSpans(list.radioButton?.text?:"",list.radioButton?.colored?: emptyArray()))
        binding.next.text=(list.buttonTitle)
        binding.itemsRecycler.adapter = adapter
        // Null entries are dropped both here and before the adapter update, so the ids keep the
        // same order as the rows.
        list.values?.filterNotNull()?.forEach { item ->
            valueIds.add(item.id)
        }
        list.values?.filterNotNull()?.let {
            adapter.updateItems(it)
        }
    }

    /**
     * Colors each range in primary blue, using entries 0 and 1 of each array as start and end, so
     * every array needs at least two entries. If start is negative or end is past the text, the
     * span runs from start, clamped into the text, to the end of the text. For a text of length
     * 10, [2, 15] colors 2..10 and [-3, 4] colors 0..10.
     */
    fun applyColorSpans(text: String, coloredRanges: Array<IntArray>): SpannableString {
        val spannableString = SpannableString(text)
        for (range in coloredRanges) {
            val start = range[0]
            val end = range[1]
            // Only an end past the text is clamped. In the clamped branch start is kept inside the text.
            if (start >= 0 && end <= text.length) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_primary_blue
                        )
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // Ranges outside the text are colored up to its end
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_primary_blue
                        )
                    ),
                    start.coerceIn(0, text.length),
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    companion object

}
