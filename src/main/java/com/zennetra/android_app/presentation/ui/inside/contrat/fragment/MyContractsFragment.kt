/*
 * Fetches a contract as a base64 string through the view model, writes it to a local PDF file and
 * renders its pages in a zoomable list. A short timer defers the network check. When the device is
 * online, the timer seeds stepLive from the repository's stored step state and launches
 * ContractSignedLauncher; when it is offline, it shows the Wi-Fi dialog. contractLive then
 * delivers the content, which is saved and passed to PDFViewerHelper. The helper's onLoaded and
 * onError callbacks close the progress dialog that pdfState or the load opened.
 */
package com.zennetra.android_app.presentation.ui.inside.contrat.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog
import androidx.core.content.ContextCompat
import app.ui.binding.ZoomPdfBinding2
import app.ui.WifiOffDialogManager
import listeners.ContractPageListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pdf.PDFViewerHelper
import app.pdf.PageAdapter
import app.exchange.ContractSignedLauncher
import app.exchange.ContractViewModel
import java.io.File

class MyContractsFragment : BaseFragment<ZoomPdfBinding2>(R.layout.zoom_pdf), PDFViewerHelper.Callback {

    private val viewModel: ContractViewModel by viewModel()
    private lateinit var adapter: PageAdapter
    private var pdfRenderer: PDFViewerHelper? = null
    private var pdfContent: String? = null
    private var pdfLoaded = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        // The check runs after 200 ms, and the 10 ms ticks do nothing. The isAdded and view guard
        // stops a late timer from touching a fragment whose view is gone.
        object : CountDownTimer(200, 10) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (!isAdded || view == null) return
                val isNetworkAvailable = AndroidUiUtils.isNetworkAvailable(requireActivity())
                if (isNetworkAvailable) {
                    val outcome = viewModel.repository.getStepState()
                    // A missing step state falls back to stepper off at index 0, which leaves the
                    // icon visible in the stepLive observer.
                    val loadStepper = outcome.value?.first ?: false
                    val index = outcome.value?.second ?: 0
                    viewModel.stepLive.setValue(Pair(loadStepper, index))
                    viewModel.launch(ContractSignedLauncher(viewModel))
                } else {
                    WifiOffDialogManager.show(childFragmentManager, false)
                }
            }
        }.start()

        // pdfLoaded is set true on Empty and false on Error, so with the contractLive observer it
        // tracks the latest outcome.
        viewModel.pdfState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showChildDialog(null)
                is UiState.Empty -> { dismissDialog(); pdfLoaded = true }
                is UiState.Error -> {
                    dismissDialog(); pdfLoaded = false
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType2.ERROR)
                }
                else -> {}
            }
        }

        val pdfView = binding.pdfView
        pdfView.layoutManager = LinearLayoutManager(requireContext())
        // The same RecyclerView is shared by the adapter and the helper. The helper uses the
        // fragment's lifecycleScope, so its coroutines are cancelled when the fragment is
        // destroyed.
        val adapter = PageAdapter(ContractPageListener(this))
        this.adapter = adapter
        pdfView.setEnableScale(true)
        pdfView.adapter = adapter
        val pdfRenderer = PDFViewerHelper(
            context = requireContext(),
            coroutineScope = lifecycleScope,
            pdfView = pdfView
        )
        // Registering this fragment as the callback sends render success and failure to onLoaded
        // and onError below.
        pdfRenderer.callback = this
        this.pdfRenderer = pdfRenderer

        viewModel.contractLive.observe(viewLifecycleOwner) { content ->
            content?.let {
                dismissDialog()
                pdfContent = it
                val file = ContractFiles.saveBase64File(requireActivity(), "contract.pdf", it, false)!!
                if (file.exists()) {
                    val pdfFile = File(file.absolutePath)
                    if (pdfFile.exists()) {
                        pdfLoaded = true
                        // The progress dialog opens again before loadPdf and stays until the
                        // helper reports back.
                        showChildDialog(null)
                        this.pdfRenderer?.loadPdf(pdfFile)
                    }
                }
            }
        }

        // The icon is hidden only while the stepper is on and the index is at most 8
        viewModel.stepLive.observe(viewLifecycleOwner) { (loadStepper, index) ->
            binding.iconView.visibility = if (loadStepper && index <= 8) View.GONE else View.VISIBLE
        }

        binding.actionButton.setOnClickListener { findNavController().popBackStack() }
        binding.iconView.setOnClickListener { requireActivity().onBackPressed() }

        // Requests storage write permission with request code 100 when it is denied. When it is
        // already held, an info dialog says so.
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission == PackageManager.PERMISSION_DENIED) {
            activity?.let {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            }
        } else {
            showAcceptDialog(getString(R.string.txt_label_permission_granted), SimpleAlertDialog.AlertType2.INFO)
        }
    }

    override fun onError() {
        dismissDialog()
        val message = getString(R.string.txt_label_pdf_download_error)
        // Once the user accepts the error, the activity goes back and leaves the screen whose PDF
        // failed.
        showAcceptDialog(message, SimpleAlertDialog.AlertType2.ERROR) { requireActivity().onBackPressed() }
    }

    override fun onLoaded() {
        dismissDialog()
    }
}
