/*
 * Drives a two-field address form whose subclasses supply the lookup view model and decide what
 * happens once an address is loaded or the user continues. An address arrives in one of two ways.
 * The picker activity can return it as JSON, which is decoded and shown through showAddress.
 * Otherwise the view model's LiveData reports a lookup result, which is forwarded to
 * onAddressLoaded only while awaitingSelection is set. Next stays enabled only while the address
 * text passes isNotBlank.
 */
package com.zennetra.android_app.presentation.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.TwoInputFormBinding
import com.telrofen.welcome_sdk.ui.aes.AddressContinueClickListener
import com.telrofen.welcome_sdk.ui.aes.AddressClickActions
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAcceptDialog
import format.isNotBlank
import kotlinx.serialization.json.Json
import listeners.AddressFieldTouchListener
import app.viewmodel.validation.AddressLookupViewModel

abstract class BaseAddressFragment : BaseFragment<TwoInputFormBinding>(2131558578) {

    /**
     * Gates both observers: a lookup result reaches onAddressLoaded only while this is true, and
     * each observer clears it first, so one pending request yields at most one callback.
     */
    var awaitingSelection = false
    var address: Address? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; only a RESULT_OK reply carrying the address extra is used.
     */
    val addressPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("com.zennetra.android_app.ADDRESS")?.let { json ->
                val address = Json.decodeFromString(Address.serializer(), json)
                // onAddressResult runs before showAddress, so an override still sees the previous
                // value of the address field.
                onAddressResult()
                showAddress(address)
            }
        }
    }

    abstract val addressViewModel: AddressLookupViewModel

    open fun onAddressResult() {}

    abstract fun onAddressLoaded(address: Address?)

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.next.disableButton()

        binding.address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank())
                    binding.next.enableButton()
                else
                    binding.next.disableButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        addressViewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Error) {
                showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
            } else if (state is UiState.Empty && awaitingSelection) {
                awaitingSelection = false
                onAddressLoaded(null)
            }
        }

        addressViewModel.address.observe(viewLifecycleOwner) { result ->
            if (result != null && awaitingSelection) {
                awaitingSelection = false
                onAddressLoaded(result)
            }
        }

        binding.address.setOnTouchListener(AddressFieldTouchListener(this))

        binding.next.setOnClickListener(AddressContinueClickListener(4, this))

        binding.statusText.setOnClickListener(AddressClickActions(3, this))

        // The address field lives on the fragment and outlives its view, so a recreated view shows
        // intNum again when an address was already chosen.
        if (address != null) {
            binding.intNum.show()
        }
    }

    abstract fun onContinue()

    fun showAddress(address: Address) {
        this.address = address
        // Setting the text fires the watcher, so a name that passes isNotBlank also enables Next.
        binding.address.setText(address.getName(false))
        binding.intNum.show()
        binding.intNum.setText(address.inNumber ?: "")
    }

}
