/*
 * Shows the account details for depositing money: it asks the view model for data on creation,
 * mirrors the loading and error states with a progress dialog and an alert, and fills the title,
 * subtitle, caption and label from clabeData. The CLABE is shown, and also stored in clabe, with a
 * space after each block of six characters. A CountDownTimer field is cancelled and cleared in
 * onDestroy.
 */
package com.zennetra.android_app.presentation.ui.syleno

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuItem
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.UiState2
import app.ui.binding.ImageTitleBinding
import app.presentation.account.DepositMoneyViewModel
import app.ui.listeners.ClickDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class DepositMoneyActivity : BaseSessionActivity<ImageTitleBinding>(R.layout.image_title) {

    private var timer: CountDownTimer? = null
    var clabe: String = ""

    val viewModel: DepositMoneyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        // getData runs before the observers are attached; LiveData hands its latest value to each
        // observer when it attaches, so the current state still reaches them.
        viewModel.getData()

        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                is UiState2.Loading -> showDialogFragment(null)
                is UiState2.Empty -> dismissDialog()
                is UiState2.Error -> {
                    dismissDialog()
                    // The alert is given FinishDepositAction for this activity as its action.
                    AndroidUiUtils.showAlertDialogDefaults(this, state.message, SimpleAlertDialog.AlertType2.ERROR, FinishDepositAction(this), 48)
                }
                else -> {}
            }
        }

        viewModel.clabeData.observe(this) { foundingClabe ->
            foundingClabe?.let {
                binding.labelView.setText(it.limitTitle)

                // Groups the CLABE digits in blocks of six
                val pattern = Pattern.compile("......")
                val matcher = pattern.matcher(it.clabe)
                val replace = matcher.replaceAll("$0 ")

                binding.setCaptionText(replace)
                // clabe keeps the spaced form, not the raw value from the view model.
                this.clabe = replace
                binding.setSubtitleText(it.beneficiary)
                binding.setTitleText(it.bankName)
            }
        }

        // The as Pair<*, *>? cast throws if the wallet state holds a non-null value of another
        // type; a null value makes both walletState and blocked null.
        val walletState = viewModel.walletRepository.walletState().value as Pair<*, *>?
        val blocked = walletState?.first as Boolean?
        val balance = viewModel.balance

        binding.iconView.setOnClickListener(ClickDispatcher(12, this))
        binding.setExpanded(false)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.deposit_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and nulling the timer stops any running countdown from firing its callbacks
        // on the destroyed activity.
        timer?.cancel()
        timer = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_help) {
            val intent = Intent(this, PublicChatActivity::class.java)
            NoOpIntentAction.instance.invoke(intent)
            startActivity(intent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
