/*
 * Lists boosts for the selected card in a pager and activates the one the user picks. Tapping a
 * page opens BoostDetailFragment, and its button launches activateBoost with that boost's id.
 * loadState drives a loading dialog during the first load and closes the screen on error. state
 * drives a single process-step sheet kept in ProcessStepDialogHolder: Loading creates it, and
 * Error and Empty update that same sheet. onCreate registers every observer before it seeds the
 * card and starts loadBoosts, so the first emissions reach the UI.
 */
package com.zennetra.android_app.presentation.ui.boost

import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import app.boost.viewmodel.SelectBoostViewModel
import app.ui.binding.BoostCardBinding
import boost.BoostAdapter
import boost.BoostPageTransformer
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.ProcessStepDialogBottomSheet
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showAlert
import dialogs.ProcessStepDialogHolder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectBoostActivity : BaseSessionActivity<BoostCardBinding>(R.layout.activity_boost_select) {

    val viewModel: SelectBoostViewModel by viewModel()

    /**
     * Set on each page tap and pushed into the binding when the process sheet is dismissed.
     */
    var selectedBoost: Boost? = null
    val heightRatio: Float = 0.9f
    /**
     * 144 dp converted to pixels with the system density, e.g. density 2.0 gives 288.
     */
    val itemWidth: Int = (144 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Built on first access, when the pager's adapter is assigned in onCreate.
     */
    private val pagerAdapter: BoostAdapter by lazy {
        BoostAdapter().apply {
            onItemClick = { _, item ->
                selectedBoost = item
                BoostDetailFragment.newInstance(item, false)
                    .apply {
                        // The code is the boost id passed back by the detail sheet's button.
                        codeListener = { code ->
                            viewModel.viewModelScope.launch { viewModel.activateBoost(code) }
                        }
                    }
                    .show(supportFragmentManager, "boost_detail")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(appbar = false, title = getString(R.string.txt_label_boost))
        viewModel.apply {
            card.observe(this@SelectBoostActivity, binding::setCard)
            // Inside viewModel.apply this is the view model's selectedBoost LiveData, not the
            // activity's field.
            selectedBoost.observe(this@SelectBoostActivity, binding::setBoost)
            binding.apply {
                // The active boost's card opens that boost's detail.
                boostSection.setClickListener(
                    com.telrofen.welcome_sdk.ui.camera.id_validation.ClickDispatcher2(6, this@SelectBoostActivity)
                )
            }
            loadState.observe(this@SelectBoostActivity) {
                when (it) {
                    is UiState2.Loading -> {
                        showDialogFragment(null)
                    }
                    is UiState2.Empty -> {
                        dismissDialog()
                    }
                    is UiState2.Error -> {
                        dismissDialog()
                        showAlert(it.message, SimpleAlertDialog.AlertType.ERROR, onAction = { finish() })
                    }
                    else -> {}
                }
            }
            // Each emitted list replaces the adapter's items.
            boosts.observe(this@SelectBoostActivity) { pagerAdapter.updateItems(it) }
        }
        binding.apply {
            pager.apply {
                adapter = pagerAdapter
                // Keeps one page on each side of the current page alive beside it.
                offscreenPageLimit = 1
                setPageTransformer(
                    BoostPageTransformer(
                        this@SelectBoostActivity
                    )
                )
            }
        }
        viewModel.state.observe(this@SelectBoostActivity) {
            when (it) {
                is UiState2.Loading -> {
                    val message = getString(R.string.boost_activating)
                    val action =
                        { binding.setBoost(selectedBoost); Unit }
                    // Only one process dialog is shown at a time
                    ProcessStepDialogHolder.dialog?.dismissAllowingStateLoss()
                    // Cleared before the new sheet is built, so a failed show leaves the holder
                    // empty.
                    ProcessStepDialogHolder.dialog = null
                    try {
                        val sheet = ProcessStepDialogBottomSheet()
                        sheet.step = it
                        sheet.message = message
                        sheet.closable = true
                        sheet.onDismiss = action
                        sheet.onError = {}
                        sheet.show(supportFragmentManager, "processstep_dialog")
                        // Stored only after show succeeds, so later Error and Empty updates reach
                        // this sheet.
                        ProcessStepDialogHolder.dialog = sheet
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is UiState2.Error -> {
                    // Error and Empty do not create a sheet; they update whichever sheet the
                    // holder has.
                    ProcessStepDialogHolder.updateStep(it, it.message)
                }
                is UiState2.Empty -> {
                    ProcessStepDialogHolder.updateStep(it, getString(R.string.boost_activation_finish))
                }
                else -> {}
            }
        }
        // Shown before loading starts; a later Empty or Error from loadState dismisses it.
        showDialogFragment(null)
        // Seeds the card once with the flow's current value; later changes to the flow are not
        // followed here.
        viewModel.card.value = viewModel.cardsUseCase.repository.selectedCardFlow().value
        viewModel.viewModelScope.launch { viewModel.loadBoosts() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.skip_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.skipItem -> {
                // Skip closes the screen without activating a boost.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
