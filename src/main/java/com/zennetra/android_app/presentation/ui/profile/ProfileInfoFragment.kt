/*
 * Shows a profile screen by binding the view model's LiveData text fields into a data-binding
 * layout and routing taps to navigation or view model actions. The fragment is registered on the
 * default EventBus from onCreate to onDestroy, so bus events can arrive while no view exists;
 * matching document updates call refresh. onViewCreated also calls refresh, so data is reloaded
 * each time a view is built. Company accounts get a selected layout state, and their container
 * taps are ignored. View model errors and remaining-change counts appear as dialogs, and accepting
 * the count dialog leads to the edit screen.
 */
package com.zennetra.android_app.presentation.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.finance.DocumentRequest
import app.finance.DocumentType
import app.ui.binding.ContactBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.ImageResourceChooser
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showAcceptDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.AuthViewModel
import presentation.viewmodel.profile.CompanyDetailViewModel

class ProfileInfoFragment : Fragment(), View.OnClickListener {
    /**
     * Left non-private because the helper callback classes reach it through the fragment to
     * dispatch actions.
     */
    val viewModel: AuthViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = ContactBinding.inflate(
                inflater, container, false)

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not stacked
        // up when the view is recreated.
        viewModel.title.observe(viewLifecycleOwner) { text: String ->
            binding.title = text
        }
        viewModel.email.observe(viewLifecycleOwner) { text: String ->
            binding.email = text
        }
        viewModel.address.observe(viewLifecycleOwner) { text: String ->
            binding.address = text
        }
        viewModel.phone.observe(viewLifecycleOwner) { text: String ->
            binding.phone = text
        }
        viewModel.caption.observe(viewLifecycleOwner) { text: String ->
            binding.caption = text
        }
        viewModel.name.observe(viewLifecycleOwner) { text: String ->
            binding.name = text
        }
        viewModel.hint.observe(viewLifecycleOwner) { text: String ->
            binding.hint = text
        }
        // This flag is read once rather than observed, so a later accountType change is shown only
        // when the view is rebuilt.
        binding.isSelected = viewModel.accountType.value == FlowTypeAccount.COMPANY_USER.id

        binding.setImgProfile.setDebouncedClickListener {
            val imageResourceChooser = ImageResourceChooser()

            val bundle = Bundle().apply {
                putString("title", getString(R.string.txt_label_profile_pic))
            }
            imageResourceChooser.arguments = bundle
            imageResourceChooser.onImageSelected = ImageChosenCallback(this)

            imageResourceChooser.show(parentFragmentManager, "image-chooser")
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Error) {
                showAcceptDialog(state.message, SimpleAlertDialog.Type.ERROR)
            }
        }
        viewModel.remainingChanges.observe(viewLifecycleOwner) { count ->
            count?.let {
                // The count both picks the plural form and fills the format argument; in English,
                // 1 selects the singular text.
                val message = resources.getQuantityString(R.plurals.remaining_changes, it, it)
                showAcceptDialog(message, onAccept = NavigateToEditAction(this))
            }
        }
        // Click handlers in the layout call onClick on this fragment, which tells the targets
        // apart by view id.
        binding.clickListener = this
        return binding.root
    }

    override fun onDestroy() {
        // This pairs with the register call in onCreate; without it, the bus would keep a
        // reference to the destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onUserInfoUpdated(doc: DocumentRequest) {
        // Only these four document types cause a reload; other DocumentRequest events on the bus
        // are ignored.
        if (doc.documentType === DocumentType.FLINKERTAG || doc.documentType === DocumentType.PHONE || doc.documentType === DocumentType.ADDRESS || doc.documentType === DocumentType.PROFILE_PIC) {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.refresh()
    }

    override fun onClick(v: View?) {
        // if user is company, then do nothing
        if (viewModel.accountType.value == FlowTypeAccount.COMPANY_USER.id) {
            return
        }
        // A null view or an unlisted id falls through with no action.
        when (v?.id) {
            R.id.first_container -> findNavController().navigate(R.id.action_navigation_profile_to_flinkTag_fragment, null)
            R.id.fourth_container -> findNavController().navigate(R.id.action_navigation_profile_to_phone_fragment, null)
            R.id.header_container -> findNavController().navigate(R.id.action_navigation_profile_to_address_fragment, null)
            R.id.second_container -> {
                viewModel.dispatch(CompanyDetailViewModel(viewModel))
            }
        }
    }
}
