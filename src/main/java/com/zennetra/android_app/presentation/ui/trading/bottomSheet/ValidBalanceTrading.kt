/*
 * Warns that a trade cannot go ahead, showing the balance and symbol from the arguments and a
 * second line chosen by an int type. The deposit button calls onDepositListener with "deposit",
 * and the close button only dismisses; both close the sheet. onButtonClick maps a no-argument
 * callback onto onDepositListener. Setting it wraps the callback so it ignores the string, getting
 * it wraps the listener so it passes "deposit", and null stays null.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ActionTextBinding

class ValidBalanceTrading :
    BaseBottomSheetDialogFragment<ActionTextBinding>(R.layout.dialog_valid_balance_trading),
    View.OnClickListener {


    // Callbacks
    var onDepositListener: ((action: String) -> Unit)? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.deposit_button -> {
                onDepositListener?.invoke("deposit")
                dismiss()
            }

            R.id.close_button -> {
                // close button
                dismiss()
            }
        }
    }


    override fun initViews() {
        binding.clickListener = this
        // getString gives null for a missing balance or symbol, and that null is passed to the
        // binding.
        binding.primaryText = requireArguments().getString(FIELD_BALANCE)
        binding.label = requireArguments().getString(FIELD_SYMBOL)


        // A missing type reads as 0, which is TYPE_INSUFFICIENT_BALANCE. Any value outside 0 to 2
        // leaves secondaryText unset.
        when (requireArguments().getInt(FIELD_TYPE)) {
            TYPE_INSUFFICIENT_SHARES -> {
                binding.secondaryText = getString(R.string.add_founds_your_balance)

            }


            TYPE_INSUFFICIENT_BALANCE -> {
                binding.secondaryText = getString(R.string.add_funds_necessary)

            }

            TYPE_INSUFFICIENT_SHARES_TO_SELL -> {
                binding.secondaryText = getString(R.string.not_enough_shares_to_sell)
            }
        }

    }

    companion object {
        const val TYPE_INSUFFICIENT_BALANCE = 0
        const val TYPE_INSUFFICIENT_SHARES = 1
        const val TYPE_INSUFFICIENT_SHARES_TO_SELL = 2
        private const val FIELD_SYMBOL = "symbol"

        private const val FIELD_BALANCE = "balance"
        private const val FIELD_TYPE = "type"
        private const val DEFAULT_FLAG = 0
    }

    /** The sheet's button, in the no-argument form the order screens set it by. */
    var onButtonClick: (() -> Unit)?
        get() = onDepositListener?.let { listener -> { listener("deposit") } }
        set(value) { onDepositListener = value?.let { action -> { _: String -> action() } } }
}
