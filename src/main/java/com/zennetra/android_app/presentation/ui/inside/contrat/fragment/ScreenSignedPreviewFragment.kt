/*
 * Shows the unsigned contract in a full-screen dialog. Creating the view launches
 * ContractUnsignedLauncher, and each non-null value from unsignedLive is saved as contract.pdf and
 * rendered by PDFViewerHelper into a zoomable page list. pdfState drives resetFragment and
 * dismissFragmentDialog, and the helper's callbacks dismiss when rendering ends. The host context
 * must implement BottomSheetListener, which is checked on attach.
 */
package com.zennetra.android_app.presentation.ui.inside.contrat.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.PdfZoomBinding5
import listeners.SignedPageListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pdf.PDFViewerHelper
import app.pdf.PageAdapter
import app.exchange.ContractUnsignedLauncher
import app.exchange.ContractViewModel
import java.io.File

class ScreenSignedPreviewFragment : DialogFragment(), PDFViewerHelper.Callback {

    private var _binding: PdfZoomBinding5? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    private val binding: PdfZoomBinding5 get() = _binding!!
    private val viewModel: ContractViewModel by viewModel()
    private lateinit var adapter: PageAdapter
    private var pdfRenderer: PDFViewerHelper? = null
    /**
     * Set in onAttach from the host context.
     */
    internal var listener: BottomSheetListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface BottomSheetListener {
        fun onAction()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that doesn't implement the interface fails the cast. The stack trace is
            // printed and a new ClassCastException naming the context is thrown, so attaching
            // fails.
            listener = context as BottomSheetListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the full-screen look
        // to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PdfZoomBinding5.inflate(inflater, container, false)
        // The fetch is launched on every view creation, so a recreated view requests the contract
        // again.
        viewModel.launch(ContractUnsignedLauncher(viewModel))

        // This observer is tied to the fragment rather than viewLifecycleOwner, so it stays active
        // until the fragment itself is destroyed.
        viewModel.pdfState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> resetFragment()
                is UiState.Empty -> dismissFragmentDialog()
                is UiState.Error -> {
                    dismissFragmentDialog()
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType2.ERROR)
                }
                else -> {}
            }
        }

        val pdfView = binding.pdfView
        pdfView.layoutManager = LinearLayoutManager(requireContext())
        adapter = PageAdapter(SignedPageListener(this))
        pdfView.setEnableScale(true)
        pdfView.adapter = adapter

        val helper = PDFViewerHelper(
            context = requireContext(),
            coroutineScope = lifecycleScope,
            pdfView = pdfView
        )
        helper.callback = this
        pdfRenderer = helper

        // The content is written under the same contract.pdf name that MyContractsFragment uses.
        viewModel.unsignedLive.observe(viewLifecycleOwner) { content ->
            content?.let {
                val file = ContractFiles.saveBase64File(requireActivity(), "contract.pdf", it, false)!!
                if (file.exists()) {
                    val pdfFile = File(file.absolutePath)
                    if (pdfFile.exists()) {
                        resetFragment()
                        pdfRenderer?.loadPdf(pdfFile)
                    }
                }
            }
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The animation is set once the view exists, because requireDialog needs the dialog to
        // have been created by then.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimationSlideToTop)
    }

    /**
     * No accept action is passed here, so unlike MyContractsFragment nothing navigates back after
     * the error.
     */
    override fun onError() {
        dismissFragmentDialog()
        val message = getString(R.string.txt_label_pdf_download_error)
        showAcceptDialog(message, SimpleAlertDialog.AlertType2.ERROR)
    }

    override fun onLoaded() {
        dismissFragmentDialog()
    }
}
