/*
 * Shows a contract PDF that ContractViewModel delivers as Base64 text. About 300 ms after setup, a
 * timer asks the view model to run ContractSignedLauncher, and uiState drives a progress dialog
 * and error alerts. contractLive then delivers the text, which is written to contract.pdf and
 * handed to PDFViewerHelper for rendering into the pdfView RecyclerView. The helper reports back
 * through onLoaded and onError, and each of them closes the dialog opened before loading.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.Manifest
import android.content.pm.PackageManager
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountPdfDismissAction
import app.exchange.ContractSignedLauncher
import app.exchange.ContractViewModel
import app.pdf.PDFViewerHelper
import app.pdf.PageAdapter
import app.ui.binding.PdfViewerBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showAcceptDialog
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPdfFragment : BaseFragment<PdfViewerBinding>(R.layout.fragment_pdf),
    PDFViewerHelper.Callback {

    /**
     * Despite its name, this holds the Base64 contract text from contractLive, not a file path. It
     * stays null until the first non-null emission and is read through pdfStr.
     */
    private var pdfPath: String? = null
    /**
     * Set to true on UiState2.Empty and to false on UiState2.Error.
     */
    internal var isLoading: Boolean = false
    private lateinit var adapter: PageAdapter
    var pdfController: PDFViewerHelper? = null

    private val viewModel by viewModel<ContractViewModel>()

    override fun setupViews() {
        // Iniciar la carga del contrato
        object : CountDownTimer(300, 100) {
            override fun onFinish() {
                viewModel.execute(ContractSignedLauncher(viewModel = viewModel))

            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()

        // Loading opens the dialog, while Empty and Error close it. Any other state falls through
        // the else branch without touching the dialog.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState2.Loading -> {
                    showChildDialog()
                }
                is UiState2.Empty -> {
                    isLoading = true
                    dismissDialog()
                }
                is UiState2.Error -> {
                    isLoading = false
                    dismissDialog()
                    showAcceptDialog(message = uiState.message, alertType = SimpleAlertDialog.AlertType2.ERROR)
                }
                else -> {

                }
            }
        }

        binding.pdfView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter names the RecyclerView's own property, so the fragment
            // field is set through the qualified reference and then copied onto the view.
            this@AccountPdfFragment.adapter = PageAdapter(AccountPdfDismissAction(this@AccountPdfFragment))
            setEnableScale(true)
            adapter = this@AccountPdfFragment.adapter
        }

        // The callback must point at this fragment for onLoaded and onError to arrive here.
        pdfController = PDFViewerHelper(context = requireContext(), scope = lifecycleScope, recyclerView = binding.pdfView, ).apply {
            callback = this@AccountPdfFragment
        }

        viewModel.contractLive.observe(viewLifecycleOwner) { pdfBase64 ->
            if (pdfBase64 != null) {
                this.pdfPath = pdfBase64
                // The !! throws if saveBase64File returns null instead of a file.
                val file = ContractFiles.saveBase64File(requireActivity(), "contract.pdf", pdfBase64, false)!!
                if (file.exists()) {
                    val fileResult = File(file.absolutePath)
                    if (fileResult.exists()) {
                        // This dialog is closed again by onLoaded or onError once PDFViewerHelper
                        // finishes or fails.
                        showChildDialog()
                        pdfController?.loadPdf(fileResult)
                    }
                }
            }
        }

        setHasOptionsMenu(true)
        val arguments = arguments
        // PdfFragmentArgs parses the bundle twice, once for the toolbar title and once for the
        // page label. Without arguments, both stay unchanged.
        if (arguments != null) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title = PdfFragmentArgs
                .fromBundle(arguments)
                .labelToolbar

            binding.pageLabel.text = PdfFragmentArgs
                .fromBundle(arguments)
                .labelTitle

        }
        binding.zoomButton.setOnClickListener { zoomImage() }

        val permissionCheck = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // When the permission is denied, it is requested with request code 100. When it is already
        // granted, every setupViews call shows the granted info dialog.
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
            }
        } else {
            val successMsg = getString(R.string.txt_label_permission_granted)
            showAcceptDialog(message = successMsg, alertType = SimpleAlertDialog.AlertType2.INFO)
        }
    }


    /**
     * PDFViewerHelper calls this through its callback, and it closes the loading dialog before
     * showing the download error.
     */
    override fun onError() {
        dismissDialog()

        val errorMsg = getString(R.string.txt_label_pdf_download_error)
        showAcceptDialog(message = errorMsg, alertType = SimpleAlertDialog.AlertType2.ERROR)
    }

    override fun onLoaded() {
        dismissDialog()
    }

    /** The contract's Base64 text as it was loaded (empty before). */
    internal val pdfStr: String
        get() = pdfPath.orEmpty()
}
