/*
 * Shows an address received through navigation arguments in editable fields and lets the user
 * confirm it. The next button is re-evaluated by updateNextButton after prefilling and after each
 * edit of the watched fields. The view model drives the rest through two observed streams: uiState
 * switches between loading, error and success handling, while fieldUpdates sets or clears
 * per-field validation errors by numeric field id. The click on next is handled by a
 * ScreenClickActions built with 4 and this fragment. The help menu item opens PublicChatActivity.
 */
package com.zennetra.android_app.presentation.ui.identity.address

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.NavArgsLazy
import com.telrofen.welcome_sdk.ui.ScreenClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ViewUtils
import com.zennetra.android_app.utils.showSuccessDialog
import databinding.Form
import app.address.MigrationArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ConfirmAddressViewModel

class AddressConfirmFragment : BaseFragment<Form>(R.layout.fragment_address_confirm) {
    /**
     * Arguments must be set before first access; a fragment created without arguments throws
     * IllegalStateException here.
     */
    private val navArgs: MigrationArgs by NavArgsLazy(MigrationArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Lazy, so the address is read from the arguments once, on first use in setupViews.
     */
    private val address: Address by lazy { navArgs.address }

    private val viewModel: ConfirmAddressViewModel by viewModel()

    /**
     * This menu is only requested because setupViews calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item goes through the activity's back handling, help opens the chat
        // screen, and any other id falls to the base class.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        } else if (item.itemId == R.id.action_help) {
            val intent = Intent(requireContext(), PublicChatActivity::class.java)
            NoOpIntentSetup.invoke(intent)
            startActivity(intent)
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun setupViews() {
        setHasOptionsMenu(true)
        // Only five fields are prefilled; extNum, intNum and reference start with whatever the
        // layout holds.
        val address = this.address
        binding.zipCode.setText(address.zipCode)
        binding.state.setText(address.state)
        binding.city.setText(address.city)
        binding.colony.setText(address.colony)
        binding.street.setText(address.street)
        // Runs once after prefilling because the watchers are attached only afterwards, so these
        // setText calls do not trigger them.
        updateNextButton()
        // Each watcher only re-checks the button after an edit; zipCode and intNum have none, and
        // reference has one although its text is not part of the check.
        binding.state.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        binding.city.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        binding.colony.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        binding.street.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        binding.extNum.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        binding.reference.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is UiState2.Loading) {
                // Deshabilitar botón cuando está cargando
                ViewUtils.disableView(binding.next, false)
                // Limpiar errores previos
                ViewUtils.setErrorOnParent(binding.zipCode, null)
                // Loading clears all eight field errors, so messages from an earlier attempt
                // disappear before new fieldUpdates arrive.
                ViewUtils.setErrorOnParent(binding.state, null)
                ViewUtils.setErrorOnParent(binding.city, null)
                ViewUtils.setErrorOnParent(binding.colony, null)
                ViewUtils.setErrorOnParent(binding.street, null)
                ViewUtils.setErrorOnParent(binding.extNum, null)
                ViewUtils.setErrorOnParent(binding.intNum, null)
                ViewUtils.setErrorOnParent(binding.reference, null)
            } else if (state is UiState2.Error) {
                // Cerrar Activity
                requireActivity().finish()
                // Mostrar diálogo de error
                ErrorSupportDialog.newInstance(state.message, showSupportButton = true)
                    .show(requireActivity().supportFragmentManager, "errorSupportDialog")
            } else if (state is UiState2.Empty) {
                // Re-habilitar botón
                ViewUtils.enableView(binding.next)
                // Mostrar diálogo de éxito
                val infoViewPanel = SuccessDialogFragment()
                // The success text goes to SuccessDialogFragment under the "message" key, and
                // SuccessDismissAction gets both the dialog and this fragment.
                val bundle = Bundle()
                bundle.putString("message", App.getString(R.string.address_saved))
                infoViewPanel.arguments = bundle
                showSuccessDialog(this, infoViewPanel, SuccessDismissAction(infoViewPanel, this))
            }
        }
        // Each update is (field id, is valid, error message); invalid fields show the error
        viewModel.fieldUpdates.observe(viewLifecycleOwner) { list ->
            for (update in list) {
                // Each update holds a field id, a validity flag and a message; for example (2,
                // false, msg) shows msg on city and (2, true, msg) clears it.
                val (fieldId, isValid, error) = update
                // Ids 0 to 6 map to zipCode through intNum in layout order; any other id is
                // ignored, so reference never gets an error from here.
                when (fieldId) {
                    0 -> ViewUtils.setErrorOnParent(binding.zipCode, if (!isValid) error else null)
                    1 -> ViewUtils.setErrorOnParent(binding.state, if (!isValid) error else null)
                    2 -> ViewUtils.setErrorOnParent(binding.city, if (!isValid) error else null)
                    3 -> ViewUtils.setErrorOnParent(binding.colony, if (!isValid) error else null)
                    4 -> ViewUtils.setErrorOnParent(binding.street, if (!isValid) error else null)
                    5 -> ViewUtils.setErrorOnParent(binding.extNum, if (!isValid) error else null)
                    6 -> ViewUtils.setErrorOnParent(binding.intNum, if (!isValid) error else null)
                }
            }
        }
        // The same fragment instance is handed to the click handler, which must run while the
        // fragment is added.
        binding.next.setOnClickListener(ScreenClickActions(4, this))
    }

    /**
     * Enables next only when city, colony, street, extNum and state all have text, and extNum must
     * also be non-blank; zipCode, intNum and reference are not checked.
     */
    fun updateNextButton() {
        val city = binding.city
        if (city.text.toString().length > 0) {
            val colony = binding.colony
            if (colony.text.toString().length > 0) {
                val street = binding.street
                // Example: city "A", colony "B", street "C", extNum "  " and state "D" fail here
                // because extNum is blank, so the button ends up disabled.
                if (street.text.toString().length > 0 && binding.extNum.text.toString().isNotBlank()) {
                    val extNum = binding.extNum
                    if (extNum.text.toString().length > 0) {
                        val state = binding.state
                        if (state.text.toString().length > 0) {
                            val btnNext = binding.next
                            ViewUtils.enableButton(btnNext)
                            return
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, so the button is disabled unless all
        // conditions above hold.
        val btnNext = binding.next
        ViewUtils.disableButton(btnNext)
    }
}
