/*
 * Lists statement nodes and turns a tapped node into navigation to the statements screen.
 * setupViews attaches observers for the view model's loading state and node list, then starts
 * loading the nodes. A click maps the node's row to a Period, builds a date string from the
 * current month and year, and passes kind, date and subtitle as navigation arguments. period, date
 * and subtitle live in the companion object, so every instance shares them and they keep their
 * last values between clicks.
 */
package com.zennetra.android_app.presentation.ui.webull.statements

import adapters.StatementController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerListBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.webull.StatementNodeData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mirator.StatementsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StatementsNodesFragment :
    BaseFragment<RecyclerListBinding>(R.layout.recycler_list),
    StatementController.OnStatementNodeClickListener {

    enum class Period {
        DAILY, MONTHLY, YEARLY
    }

    companion object {
        var period = Period.DAILY

        var date: String = ""
        var subtitle: String = ""

        // Current month ("MM") and year ("yyyy"), in that order.
        fun currentMonthYear(): Pair<String, String> {
            val calendar = Calendar.getInstance()
            // The default locale also decides which digits the formatted month and year use.
            val monthFormat = SimpleDateFormat("MM", Locale.getDefault())
            val yearFormat  = SimpleDateFormat("yyyy", Locale.getDefault())
            val month = monthFormat.format(calendar.time)
            val year  = yearFormat.format(calendar.time)
            return month to year
        }
    }

    private val viewModel: StatementsViewModel by viewModel()

    override fun setupViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            getString(R.string.statements_monthly)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // A Loading state shows the progress dialog; any other state dismisses it.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) showDialog(null)
            else dismissDialog()
        }

        // A null list is ignored; each non-null list gets a new StatementController, with this
        // fragment as its click listener.
        viewModel.statementNodes.observe(viewLifecycleOwner) { nodes ->
            nodes ?: return@observe

            binding.recyclerView.adapter = StatementController(
                values = nodes,
                onClick = this
            )
        }

        val statementsViewModel = viewModel
        // Runs in the view model's scope, so cancelling the fragment's view does not cancel the
        // load.
        statementsViewModel.viewModelScope.launch {
            statementsViewModel.loadStatementNodes()
        }
    }

    override fun onStatementNodeClick(statementNodeData: StatementNodeData) {
        val listLength = Period.values().size

        // Rows 0, 1 and 2 select DAILY, MONTHLY and YEARLY in declaration order; any other row
        // keeps the period and subtitle from the previous click.
        when (statementNodeData.row) {
            in 0 until listLength -> {
                period = Period.values()[statementNodeData.row]
                subtitle = statementNodeData.subtitle
            }
        }
        date = when (period) {
            // "yyyy-MM"
            Period.DAILY -> "${currentMonthYear().second}-${currentMonthYear().first}"
            // MONTHLY passes only the four-digit year, and YEARLY passes an empty string.
            Period.MONTHLY -> currentMonthYear().second
            Period.YEARLY ->  ""
        }

        // kind carries the enum constant's name, for example "MONTHLY".
        findNavController().navigate(R.id.openStatements, bundleOf("kind" to period.toString(), "date" to date, "subtitle" to subtitle))
    }
}
