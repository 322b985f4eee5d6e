/*
 * Lets the user pick one statement date for a period. It sets the header, label and hint from the
 * period argument, then requests the statement list from the view model. When the list arrives,
 * each date is reformatted for display and fed into a searchable dropdown bound to the statement
 * field, with the first entry preselected. The view model's state stream only toggles the progress
 * dialog. A press on the action button is handed to a dispatcher that receives this fragment.
 */
package com.zennetra.android_app.presentation.ui.webull.statements

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import adapters2.SearchableDropdown
import app.ui.binding.InputFormBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementsRequest
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import statements.StatementsArgs
import com.zennetra.android_app.presentation.ui.webull.statements.GetStatementsCoroutine
import app.mirator.StatementsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StatementsFragment : BaseFragment<InputFormBinding>(R.layout.input_form) {

    internal val viewModel: StatementsViewModel by viewModel()
    private val navArgs: StatementsArgs by navArgs()
    /**
     * Created on first use because it needs a context; it is bound to the input field only when a
     * list arrives.
     */
    internal val adapter: SearchableDropdown<String> by lazy { SearchableDropdown(requireContext(), SuggestionMatcher) }

    internal val period by lazy { navArgs.kind }
    private val selectedDate by lazy { navArgs.date }
    internal val title by lazy { navArgs.subtitle }

    override fun setupViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.title = title
        }

        // Each known period also sets the hint as a side effect; an unknown period gets an empty
        // label and leaves the hint as it was.
        binding.labelText = when(period) {
            "MONTHLY" -> {
                binding.hintText = "Selecciona el periodo del Estado de Cuenta de Webull Financial que deseas consultar:"
                "Mes"
            }
            "DAILY" -> {
                binding.hintText = "Selecciona el día que deseas consultar"
                "Día"
            }
            "YEARLY" -> {
                binding.hintText = "Selecciona el año que deseas consultar"
                "Año"
            }
            else -> ""
        }
        // The values above were stored in the binding's fields; the setters show them.
        binding.setHintText(binding.hintText)
        binding.setLabelText(binding.labelText)

        // Any state other than Loading, errors included, just closes the progress dialog.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) showChildDialog(null) else dismissDialog()
        }
        // A null list is ignored and leaves the dropdown untouched.
        viewModel.statements.observe(viewLifecycleOwner) { statements ->
            if (statements != null) {
                adapter.bindView(binding.txtStatement)
                adapter.setItems(statements.map { statement ->
                    formatDate(statement.date)
                })

                // A non-empty list enables the button and preselects the first formatted date; an
                // empty one disables the button and selects an empty string.
                if(statements.isNotEmpty()) {
                    binding.actionButton.isEnabled = true
                    adapter.findAndSelect(formatDate(statements[DEFAULT_INDEX].date))
                }
                else{
                    binding.actionButton.isEnabled = false
                    adapter.findAndSelect("")

                }
            }
        }

        // Opens the viewer with the selected statement.
        binding.actionButton.setOnClickListener(
            com.telrofen.welcome_sdk.ui.camera.id_validation.ClickDispatcher(14, this)
        )
        val request = GetStatementsRequest(
            period,
            selectedDate.ifEmpty { null }
        )
        viewModel.viewModelScope.launch(block = GetStatementsCoroutine(viewModel, request, null))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    // Formats the date for display; periods without a known format keep the raw value
    internal fun formatDate(date: String): String {
        var code = date
        var standardFormat = ""
        var outputFormat = ""
        // Only DAILY and MONTHLY get patterns. YEARLY or any other period leaves both empty, so
        // the raw date is returned unchanged.
        when(period) {
            "DAILY" -> {
                standardFormat      = "yyyy-MM-dd"
                outputFormat        = "MMM dd, yyyy"
            }
            "MONTHLY" -> {
                standardFormat      = "yyyy-MM"
                outputFormat        = "MMMM, yyyy"
            }
        }

        if(standardFormat.isNotEmpty() && outputFormat.isNotEmpty()) {
            // Both parsing and output use Spanish (Mexico), so month names come out in Spanish.
            // capitalize then upper-cases only the first letter, such as the lower-case month name
            // that starts a MONTHLY value.
            val localizedSdf = SimpleDateFormat(standardFormat, Locale("es", "MX"))
            val sdf = SimpleDateFormat(outputFormat, Locale("es", "MX"))
            val newDate = localizedSdf.parse(date) ?: Date()
            code = sdf.format(newDate).capitalize()
        }
        return code
    }
}
