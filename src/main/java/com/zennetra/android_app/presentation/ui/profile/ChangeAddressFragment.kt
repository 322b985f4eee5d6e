/*
 * Address step of the profile change flow, which plugs its own view model into the shared address
 * screen. On view creation the live address is seeded from the stored receiver address. The
 * observer set up in setupViews then binds it only if no address is shown yet. Continuing and
 * loading an address both lead to the same next screen, with the address serialized as JSON when
 * one exists.
 */
package com.zennetra.android_app.presentation.ui.profile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.SetInNumberUseCase
import app.viewmodel.validation.AddressLookupViewModel

class ChangeAddressFragment : BaseAddressFragment() {

    val viewModel: SetInNumberUseCase by viewModel()

    /**
     * The base fragment reads address lookups through this property, so it returns the same
     * instance as viewModel.
     */
    @get:Override // com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
    override val addressViewModel: AddressLookupViewModel get() {
        return viewModel
    }

    @Override // androidx.fragment.app.Fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.addressLiveData.setValue(viewModel.userData.dataSource.getReceiverAddress().value)
    }

    @Override // com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
    override fun onContinue() {
        NavHostFragment.findNavController(this).navigate(R.id.action_changeAddressFragment_to_changeCtaFragment, null, null)
    }

    @Override // com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
    override fun setupViews() {
        super.setupViews()
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            val requestCode = REQUEST_CODE
            // Only fill in the observed address while none is set yet
            if (currentAddress == null) {
                bindAddress(it)
            }
        }
    }

    @Override // com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
    override fun onAddressLoaded(address: Address?) {
        // A null address still navigates, just without arguments, so the flow does not stop on
        // this screen.
        if (address != null) {
            val navController = NavHostFragment.findNavController(this)
            val serialized = Json.encodeToString(Address.Companion.serializer(), address)
            val bundle = Bundle()
            bundle.putString("address", serialized)
            navController.navigate(R.id.action_changeAddressFragment_to_changeCtaFragment, bundle, null)
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.action_changeAddressFragment_to_changeCtaFragment, null, null)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
