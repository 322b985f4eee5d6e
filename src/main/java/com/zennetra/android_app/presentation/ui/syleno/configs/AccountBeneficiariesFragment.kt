/*
 * Shows and edits the account's beneficiaries, keeping three copies in step: the adapter's items,
 * the beneficiary map held by AccountMenuActivity, and the view model's LiveData. On setup the
 * activity map seeds savedBeneficiaries, and an empty seed makes the view model load the list,
 * which then refills the activity map. Local edits arrive from swipe-to-delete, adapter callbacks
 * and results of the create or edit screens. Each edit updates the map and adapter, shows the
 * remaining percent as 100 minus the assigned total, sets hasChanges and recomputes the submit
 * button. Pressing back with unsaved changes asks before leaving.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import beneficiary.BeneficiaryAdapter
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.attachSwipeActions
import com.zennetra.android_app.utils.setStyledLabel
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.showNonCancelableDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import app.ui.binding.ListHeaderBinding2 as ListHeaderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presentation.account.AccountBeneficiariesViewModel

class AccountBeneficiariesFragment : BaseFragment<ListHeaderBinding>(R.layout.fragment_account_beneficiaries) {

    val viewModel: AccountBeneficiariesViewModel by viewModel()

    /**
     * Created on first access in setupViews; its callbacks send edits, add requests and percent
     * changes back into this fragment.
     */
    internal val adapter: BeneficiaryAdapter by lazy {
        BeneficiaryAdapter().apply {
            onItemEdit = { position ->
                val beneficiary = getItem(position)
                BeneficiaryEditLauncher(this@AccountBeneficiariesFragment, this).invoke(position, beneficiary!!)
            }
            onAddBeneficiary = { openCreateBeneficiary() }
            // After a percent edit the title shows what is left, e.g. a total of 70 gives "30%",
            // and any remainder opens the create screen for it.
            onPercentChange = {
                val total = totalPercentage()
                binding.setTitle("${100 - total}%")
                if (total < 100) openCreateBeneficiary()
            }
            onValidationChange = { updateSubmitButton() }
        }
    }
    /**
     * Set by every local add, update or delete and cleared when a save result arrives; it gates
     * the submit button and the discard prompt on back.
     */
    var hasChanges = false


    override fun setupViews() {
        // Seeding from the activity's map lets an already held list show without a reload; the
        // savedBeneficiaries observer decides whether to load.
        viewModel.savedBeneficiaries.value =
            (requireActivity() as AccountMenuActivity).getBeneficiaries().values.toList()
        setHasOptionsMenu(true)
        val title = getString(R.string.menu_beneficiaries_toolbar)
        (requireActivity() as AccountMenuActivity).binding().setUrl(title)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        binding.primaryButton.setOnClickListener(com.telrofen.welcome_sdk.ui.ScreenClickActions(13, this))

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@AccountBeneficiariesFragment.adapter
        }
        // A swipe on the trailing footer row only restores it; other rows ask before deleting.
        attachSwipeActions(binding.itemList) { position ->
            if (adapter.hasFooter && position + 1 == adapter.itemCount) {
                adapter.notifyItemChanged(position)
                return@attachSwipeActions
            }

            val title = getString(R.string.configs_account_delete_beneficiary_title)
            val message = "¿Deseas eliminar a ${adapter.getItem(position)?.name} " +
                "${adapter.getItem(position)?.firstLastName} " +
                "${adapter.getItem(position)?.secondLastName} de tus beneficiarios?"
            showNonCancelableDialog(
                title = title,
                message = message,
                alertType = SimpleAlertDialog.AlertType.WITHOUT_ICON,
                notLabel = { adapter.notifyItemChanged(position) },
                yesLabel = { removeBeneficiaryAt(position) }
            )
        }

        // A save result clears hasChanges, and accepting the dialog reloads the whole list through
        // beneficiaryList.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            val params = HashMap<String, Any>()
            params["beneficiary"] = ""
            eventTracker.trackEvent("beneficiary", params)
            hasChanges = false

            showResourceAcceptDialog(label = R.string.beneficiarios_updated, onAccept = { viewModel.loadAllBeneficiaries() })
        }
        // Loading opens the dialog; Empty and Error close it, and other states leave it as it is.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->

            val isLoading = state is UiState.Loading
            if (isLoading) {
                showLoadingDialog()
            }

            when (state) {
                is UiState.Empty -> dismissDialog()
                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
                }

                else -> {}
            }
        }

        // The loaded list replaces the activity's map: it is cleared, then each entry is stored
        // again, so that map mirrors the loaded data.
        viewModel.beneficiaryList.observe(viewLifecycleOwner) { list ->
            list?.let {
                binding.setShowIcon(it.isEmpty())
                refreshList(it)
                val context = requireActivity()
                (context as AccountMenuActivity).getBeneficiaries().clear()
                list.forEach { beneficiary ->
                    AccountBeneficiariesViewModel.storeBeneficiary(context, beneficiary)
                }
            }
        }
        // A non-empty saved list is shown directly; a null or empty one triggers a load whose
        // result comes back through beneficiaryList.
        viewModel.savedBeneficiaries.observe(viewLifecycleOwner) { saved ->
            if (!saved.isNullOrEmpty()) {
                refreshList(saved)
            } else {
                viewModel.loadAllBeneficiaries()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Disabling the callback before calling onBackPressed lets the dispatcher pass the press on
     * instead of routing it here again.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (hasChanges) {
                val title = getString(R.string.beneficiarios_discard_changes_title)
                val message = getString(R.string.beneficiarios_discard_changes_body)
                showBottomSheetWithButtons(
                    title = title,
                    body = message,
                    showAcceptButton = true,
                    showCancelButton = true,
                    labelCancel = R.string.beneficiarios_discard_changes_cancel_action,
                    labelAccept = R.string.beneficiarios_discard_changes_save_action,
                    onCancel = {
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                )
            } else {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Results other than RESULT_OK, or results without data, are ignored; the intent action picks
     * create, update or delete, and a missing position reads as -1.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        val data = result.data ?: return@registerForActivityResult
        val position = data.getIntExtra("position", -1)
        val beneficiary =
            data.getSerializableExtra("beneficiary") as GetAllBeneficiaryData

        when (data.action) {
            "EVENT_CREATE" -> {
                // A new beneficiary is appended at the end of the adapter and stored in the
                // activity map.
                val context = requireActivity()
                AccountBeneficiariesViewModel.storeBeneficiary(context, beneficiary)
                binding.setShowIcon(false)
                adapter.items.add(beneficiary)
                adapter.refreshAddVisibility()
                binding.setTitle("${100 - adapter.totalPercentage()}%")
                hasChanges = true
                updateSubmitButton()
            }

            "EVENT_UPDATE" -> {
                (requireActivity() as AccountMenuActivity).getBeneficiaries()[beneficiary.key!!] = beneficiary
                // The result's position picks which adapter row to replace, while the activity map
                // entry is replaced by the beneficiary's key.
                adapter.items[position] = beneficiary
                adapter.notifyItemChanged(position)
                adapter.refreshAddVisibility()
                binding.setTitle("${100 - adapter.totalPercentage()}%")
                hasChanges = true
                updateSubmitButton()
            }

            "EVENT_DELETE" -> {
                (requireActivity() as AccountMenuActivity).getBeneficiaries().remove(beneficiary.key)
                // removeBeneficiaryAt removes the same key from the map again and updates the
                // adapter, title and button.
                removeBeneficiaryAt(position)
            }

            else -> {}
        }
    }

    private fun refreshList(list: List<GetAllBeneficiaryData>) {
        // An empty list never clears the adapter; only a non-empty list replaces its items.
        if (list.isNotEmpty()) adapter.updateItems(list)
        adapter.refreshAddVisibility()
        val total = adapter.totalPercentage()
        // In the empty state the remainder goes into the styled percent label, otherwise into the
        // title.
        if (binding.showIcon == true) {
            binding.percent.setStyledLabel(false, "${100 - total}%")
        } else {
            binding.setTitle("${100 - total}%")
        }
        updateSubmitButton()
    }

    /**
     * For example, with 60 assigned the title becomes "40%" and the create screen gets
     * remainingPercent 40; at 100 only the title changes, to "0%".
     */
    fun openCreateBeneficiary() {
        val total = adapter.totalPercentage()
        binding.setTitle("${100 - total}%")

        if (total < 100) {
            val context = requireContext()
            val intent = Intent(context, AccountBeneficiariesCreateActivity::class.java).apply {
                putExtra("remainingPercent", 100 - adapter.totalPercentage())
            }
            activityLauncher.launch(intent)
        }
    }

    private fun removeBeneficiaryAt(position: Int) {
        val beneficiary = adapter.getItem(position)
        // The map entry is removed first, while the item can still be read from the adapter.
        beneficiary?.let {
            val activity = requireActivity()
            (activity as AccountMenuActivity).getBeneficiaries().remove(it.key)
        }
        adapter.removeItem(position)
        adapter.refreshAddVisibility()
        binding.setTitle("${100 - adapter.totalPercentage()}%")
        hasChanges = true
        updateSubmitButton()
    }

    fun updateSubmitButton() {
        // && binds tighter than ||, so the button is on in the empty state, or when the total is
        // exactly 100 and there are unsaved changes; a total of 100 with no changes leaves it off.
        binding.primaryButton.isEnabled =
            binding.showIcon == true || adapter.totalPercentage() == 100 && hasChanges
    }
}
