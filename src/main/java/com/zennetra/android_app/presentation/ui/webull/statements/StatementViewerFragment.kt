/*
 * Shows one statement as a PDF. It builds a header title from the navigation arguments, asks the
 * shared statements view model for the file, and renders the result through a page adapter and
 * PDFViewerHelper. The view model's state stream drives a progress dialog and error handling. Its
 * statementFile stream carries the document text, which is decoded to a local file and handed to
 * the helper. The helper reports back through onLoaded and onError, which close the progress
 * dialog opened before rendering.
 */
package com.zennetra.android_app.presentation.ui.webull.statements

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AbstractPdfTitleBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementFileRequest
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pdf.PDFViewerHelper
import app.pdf.PageAdapter
import statements.ClearPresenterAction
import statements.NavigateBackAction
import statements.StatementViewerArgs
import com.zennetra.android_app.presentation.ui.webull.statements.GetStatementFileCoroutine
import app.mirator.StatementsViewModel
import java.io.File

class StatementViewerFragment : BaseFragment<AbstractPdfTitleBinding>(R.layout.fragment_viewer_statement), PDFViewerHelper.Callback {

    private val viewModel: StatementsViewModel by viewModel()
    private val navArgs: StatementViewerArgs by navArgs()
    /**
     * Holds the last document string received from statementFile. This is the same text that is
     * decoded to disk, not a file path.
     */
    private var pdfPath: String? = null

    private val reportId by lazy { navArgs.id }
    private val period by lazy { navArgs.kind }
    private val date by lazy { navArgs.date }
    private val title by lazy { navArgs.subtitle }
    /**
     * The account value sent in the file request is taken from the dateRaw argument.
     */
    private val accountId by lazy { navArgs.dateRaw }

    private lateinit var adapter: PageAdapter
    /**
     * Set true on an Empty state, and false on an Error state or a PDF load failure.
     */
    internal var loaded: Boolean = false
    var pdfLoader: PDFViewerHelper? = null

    override fun setupViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.setTitle(title)
        }
        // DAILY statements use the fixed prefix joined directly to date; any other period uses the
        // subtitle, a space, then date.
        binding.documentTitle = if (period == "DAILY") {
            DEFAULT_CONFIRM + date
        } else {
            title.plus(" $date")
        }
        // The title above was stored in the binding's field; the setter shows it.
        binding.setDocumentTitle(binding.documentTitle)

        val recyclerView = binding.pdfView

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            PageAdapter(ClearPresenterAction(this))
        recyclerView.setEnableScale(true)
        recyclerView.adapter = adapter

        // The helper renders into the same RecyclerView and reports back to this fragment's
        // onLoaded and onError.
        pdfLoader = PDFViewerHelper(requireContext(), lifecycleScope, recyclerView).also { helper ->
            helper.callback = this
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {
                    showChildDialog(null)
                }
                is UiState.Empty -> {
                    // Empty ends loading: the close button is enabled and the progress dialog is
                    // closed.
                    binding.closeButton.isEnabled = true
                    loaded = true
                    dismissDialog()
                }
                is UiState.Error -> {
                    loaded = false
                    dismissDialog()
                    showAcceptDialog(
                        message = state.message,
                        type = SimpleAlertDialog.AlertType2.ERROR,
                        onAccept = NavigateBackAction(this)
                    )
                    // After an Error the close button stays disabled, so leaving goes through the
                    // dialog's accept action.
                    binding.closeButton.isEnabled = false
                }
                else -> {}
            }
        }

        viewModel.statementFile.observe(viewLifecycleOwner) { statementFile ->
            statementFile?.let {
                pdfPath = it
                val baseName = "statement"
                val fileName = "${baseName}.pdf"
                // Decodes the received document into a local PDF file
                val file =
                    ContractFiles.saveBase64File(requireActivity(), fileName, it, false) ?: run {
                        onError()
                        return@let
                    }
                if (file.exists()) {
                    file.absolutePath.let { filePath ->
                        val pdfFile = File(filePath)
                        if (pdfFile.exists()) {
                            // The progress dialog reopens for rendering and is closed by onLoaded
                            // or onError.
                            showChildDialog(null)
                            pdfLoader?.loadPdf(pdfFile)
                        }
                    }
                }
            }
        }

        binding.closeButton.setOnClickListener {
            this.onBackPressed()
        }
        val request = GetStatementFileRequest(
            period,
            accountId,
            reportId
        )
        // Runs the file fetch with period, account and report id in the view model's scope, so the
        // job is tied to the view model rather than to this view.
        viewModel.viewModelScope.launch(block = GetStatementFileCoroutine(viewModel, request, null))

        // -1 is PERMISSION_DENIED. When storage write access is missing it is requested with code
        // 100; otherwise an info dialog says it was granted.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            activity?.let { activity ->
                ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            }
        } else {
            showAcceptDialog(
                message = getString(R.string.txt_label_permission_granted),
                type = SimpleAlertDialog.AlertType2.INFO
            )
        }
    }

    companion object {
        private const val DEFAULT_CONFIRM = "Confirmación de ejecución "
    }

    override fun onLoaded() {
        dismissDialog()
    }

    /**
     * Also reached when decoding the document fails, not only from the helper.
     */
    override fun onError() {
        dismissDialog()
        showAcceptDialog(
            message = getString(R.string.txt_label_pdf_download_error),
            type = SimpleAlertDialog.AlertType2.ERROR
        )
        loaded = false
    }
}
