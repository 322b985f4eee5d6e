/*
 * Lets the user type an amount on an on-screen keypad, converts it at the current exchange rate,
 * and enables the next button only when the amount meets a minimum and fits the balance.
 * Keystrokes collect in inputBuffer; parseAmountBuffer turns them into amount and pushes the
 * converted value to the binding, and validateAmount then sets the button state. LiveData
 * observers fill balancePrice, availableWithdrawal and exchangeRate, which both methods read.
 * onResume resets the direction, starts loading and recomputes, and btnExchange flips the
 * direction and recomputes with the other rate.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.currency

import adapters2.ClickDispatcher
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.getDollarPrice
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setDollarPrice
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showSimpleBottomSheet
import app.coroutines.CoroutineLauncher
import app.ui.binding.ExchangeRateBinding
import app.exchange.CurrencyExchangeLoadInfoCoroutine
import app.exchange.CurrencyExchangeViewModel
import app.exchange.CurrencyLoadInfoContinuation
import format.buildPriceSpannableWithDefaults
import java.math.BigDecimal
import java.math.RoundingMode
import numberformat.NumberFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.meltavex.ExchangeIntentInitializer

/**
 * When reverse is true the screen starts in USD_TO_MXN and the back button is shown.
 */
class CurrencyExchangeFragment(private val reverse: Boolean = false) : BaseFragment<ExchangeRateBinding>(R.layout.exchange_rate) {

    /**
     * Amount from the keypad, rewritten by each parseAmountBuffer call.
     */
    var amount = 0.0
    /**
     * Buy price for MXN_TO_USD and sell price for USD_TO_MXN, taken from the latest snapshot.
     */
    var exchangeRate = 0.0
    var balancePrice = 0.0
    var availableWithdrawal = 0.0

    private val viewModel: CurrencyExchangeViewModel by viewModel()
    /**
     * Raw keystrokes read as hundredths, so "1234" becomes amount 12.34.
     */
    private val inputBuffer = StringBuffer()
    private var formattedMxn = ""
    private var formattedUsd = ""
    private var exchangeType: ExchangeCurrencyType = ExchangeCurrencyType.MXN_TO_USD

    override fun setupViews() {

        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (reverse) binding.btBack.show() else binding.btBack.visibility = View.INVISIBLE

        binding.btBack.setDebouncedClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // At this point amount is 0.0, so the next button starts disabled.
        validateAmount()

        binding.next.setDebouncedClickListener {
            requireContext().startActivity(
                Intent(requireContext(), MeltaVexActivity::class.java).apply {
                    // The intent is filled before the buffer is cleared below, so it carries the
                    // entered amount.
                    ExchangeIntentInitializer(exchangeType, amount).invoke(this)
                }
            )
            // Clearing and re-parsing resets amount and the converted value to 0.0 for when the
            // user comes back.
            inputBuffer.setLength(0)
            binding.setRate(parseAmountBuffer())
        }

        binding.btnExchange.setDebouncedClickListener {
            exchangeType = if (exchangeType == ExchangeCurrencyType.MXN_TO_USD) {
                ExchangeCurrencyType.USD_TO_MXN
            } else {
                ExchangeCurrencyType.MXN_TO_USD
            }

            // The MXN balance is shown for MXN_TO_USD and the available USD withdrawal otherwise.
            if (exchangeType == ExchangeCurrencyType.MXN_TO_USD) showAmount(formattedMxn)
            else showAmount(formattedUsd)

            binding.setCurrencyType(exchangeType)
            // The rate must change before setRate so the converted value uses the new direction's
            // price.
            refreshRateForDirection()
            binding.setRate(parseAmountBuffer())
            validateAmount()
        }

        binding.btnDollarInfo.setDebouncedClickListener {
            showSimpleBottomSheet(R.string.terminos_condiciones, title = null)
        }

        ClickDispatcher(binding.keyboard, shuffleFlagEnabled = false, withDecimalFlag = true) {
            when (it) {
                is ClickDispatcher.ClickEvent.TextClick -> {
                    // A key is accepted only while the buffer is under 11 characters and the
                    // result still parses as a number, so a second decimal point is rejected.
                    if (inputBuffer.length < 11 && (inputBuffer.toString() + it.text).toDoubleOrNull() != null) {
                        inputBuffer.append(it.text)
                        binding.setRate(parseAmountBuffer())
                    }
                }
                is ClickDispatcher.ClickEvent.ButtonClick -> {
                    // Any button event acts as backspace and removes the last character.
                    if (inputBuffer.isNotEmpty()) {
                        inputBuffer.deleteCharAt(inputBuffer.length - 1)
                        binding.setRate(parseAmountBuffer())
                    }
                }
                else -> Unit
            }
            // Runs after every keyboard event, including ignored ones.
            validateAmount()
        }

        viewModel.balanceLiveData.observe(this) { operations ->
            formattedMxn = NumberFormatter.formatMxn(operations.second.toDouble())
            formattedUsd = NumberFormatter.formatUsd(operations.first.availableWithdrawal)
            if (exchangeType == ExchangeCurrencyType.MXN_TO_USD) showAmount(formattedMxn)
            else showAmount(formattedUsd)
            balancePrice = operations.second.toDouble()
            availableWithdrawal = operations.first.availableWithdrawal
        }

        viewModel.snapshotLiveData.observe(this) {
            // A non-null snapshot saves its buy price on the activity, so a later null snapshot
            // falls back to that saved price through getDollarPrice.
            exchangeRate = if (it != null) {
                requireActivity().setDollarPrice(it.buyPrice)
                if (exchangeType == ExchangeCurrencyType.MXN_TO_USD) it.buyPrice
                else it.sellPrice
            } else {
                requireActivity().getDollarPrice()
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            // Loading shows a dialog, Empty and Error dismiss it, Error also shows its message as
            // an error alert, and other states change nothing.
            when (it) {
                is UiState.Loading -> showChildDialog()
                is UiState.Empty -> dismissDialog()
                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(it.message, SimpleAlertDialog.AlertType.ERROR)
                }

                else -> Unit
            }
        }
    }

    /**
     * Without a snapshot, exchangeRate keeps its current value.
     */
    private fun refreshRateForDirection() {
        viewModel.snapshotLiveData.value?.let {
            exchangeRate = if (exchangeType == ExchangeCurrencyType.MXN_TO_USD) it.buyPrice
            else it.sellPrice
        }
    }

    private fun showAmount(showValue: String) {
        // Only values with a currency suffix are styled; anything else, such as the initial empty
        // string, is shown as is.
        if (showValue.contains(" MXN") || showValue.contains(" USD")) {
            binding.titleView.text = showValue.buildPriceSpannableWithDefaults(0.8f, true)
        } else {
            binding.titleView.text = showValue
        }
    }

    /**
     * binding.setEnabled mirrors the button state here, but validateAmount may set it again
     * afterwards.
     */
    private fun setNextButtonState(textColor: Int, tintColor: Int, enabled: Boolean) {
        with(binding.next) {
            isEnabled = enabled
            isClickable = enabled
            backgroundTintList = ColorStateList.valueOf(tintColor)
            setTextColor(textColor)
        }
        binding.setEnabled(enabled)
    }

    /**
     * Disabled look: white_2 text on accent_3.
     */
    private fun showDisabledNext() {
        val enabledTextColor = ContextCompat.getColor(requireActivity(), R.color.white_2)
        val normalAccent = ContextCompat.getColor(requireActivity(), R.color.accent_3)
        setNextButtonState(enabledTextColor, normalAccent, false)
    }

    /**
     * Enabled look: white_3 text on accent_2.
     */
    private fun showEnabledNext() {
        val disabledTextColor = ContextCompat.getColor(requireActivity(), R.color.white_3)
        val disabledBgColor = ContextCompat.getColor(requireActivity(), R.color.accent_2)
        setNextButtonState(disabledTextColor, disabledBgColor, true)
    }

    private fun validateAmount() {
        // Balance over rate sets the cap for MXN_TO_USD: a balance of 1000.0 at rate 20.0 allows
        // at most 50.0.
        val availableAmount = balancePrice / exchangeRate

        if (exchangeType == ExchangeCurrencyType.MXN_TO_USD) {
            // MXN_TO_USD needs at least 5.0.
            if (amount >= 5.0) {
                if (amount > availableAmount) showDisabledNext()
                else showEnabledNext()
            } else {
                // Below the minimum the button is disabled, but the binding flag is then set back
                // to true.
                showDisabledNext()
                binding.setEnabled(true)
            }
        } else {
            // USD_TO_MXN needs at least 0.01 and no more than availableWithdrawal.
            if (amount >= 0.01) {
                if (amount > availableWithdrawal) showDisabledNext()
                else showEnabledNext()
            } else {
                showDisabledNext()
                binding.setEnabled(true)
            }
        }
    }


    /**
     * Returns the parsed amount so callers can pass it straight to binding.setRate.
     */
    private fun parseAmountBuffer(): Double {
        val remainingInput = inputBuffer.length
        amount = if (remainingInput > 0) {
            // The division by 100 also applies to typed decimals, so "12.5" gives 0.125.
            inputBuffer.toString().toDouble() / 100
        } else {
            0.0
        }

        // Clearing on zero drops leading zeros, so typing "0" first leaves the buffer empty.
        if (amount == 0.0) inputBuffer.delete(0, inputBuffer.length)

        // The converted value is amount times exchangeRate rounded half-even to two places: 12.34
        // at 17.5 gives 215.95. A zero amount or rate shows 0.0.
        if (amount > 0.0 && exchangeRate != 0.0) binding.setAmount(
            BigDecimal(amount * exchangeRate).setScale(2, RoundingMode.HALF_EVEN).toDouble()
        )
        else binding.setAmount(0.0)

        return amount
    }

    override fun onResume() {
        super.onResume()
        // The direction is reset from reverse on every resume, which undoes a toggle made before
        // leaving the screen.
        exchangeType = if (reverse) ExchangeCurrencyType.USD_TO_MXN
        else ExchangeCurrencyType.MXN_TO_USD
        binding.setCurrencyType(exchangeType)
        if (exchangeType == ExchangeCurrencyType.MXN_TO_USD) showAmount(formattedMxn)
        else showAmount(formattedUsd)
        refreshRateForDirection()
        // Starts the view model's two loading coroutines in its scope
        val model = viewModel
        CoroutineLauncher.launch(model.viewModelScope, block = CurrencyExchangeLoadInfoCoroutine(model, null))
        CoroutineLauncher.launch(model.viewModelScope, block = CurrencyLoadInfoContinuation(model, null))
        // The buffer is kept across resumes, so the entered amount is recomputed with the current
        // rate and checked again.
        binding.setRate(parseAmountBuffer())
        validateAmount()
    }
}
