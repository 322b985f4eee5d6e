/*
 * Shows a PDF, passed as a string argument, inside a full-screen dialog. onCreateView writes the
 * argument to a file with ContractFiles.saveBase64File and gives that file to a PDFViewerHelper,
 * which draws the pages into a zoomable RecyclerView. Before loading, it registers this fragment
 * as the helper's callback. onLoaded and onError close the loading dialog, and onError also shows
 * an error alert. The write-storage permission is checked in the same pass, separately from the
 * load.
 */
package com.zennetra.android_app.presentation.ui.web

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.web.pdf.PdfViewDismissAction
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.PdfZoomBinding3 as PdfZoomBinding
import app.pdf.PDFViewerHelper
import app.pdf.PageAdapter
import java.io.File

class PdfViewFragment : DialogFragment(), PDFViewerHelper.Callback {

    private var _binding: PdfZoomBinding? = null
    /**
     * Throws if used while _binding is null, that is, before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    lateinit var adapter: PageAdapter
    private var pdfViewerHelper: PDFViewerHelper? = null
    /**
     * Oculta el modal de carga al terminar de cargar el PDF
     */
    override fun onLoaded() {
        dismissFragmentDialog(this@PdfViewFragment)
    }

    /**
     * Muestra el diálogo de error.
     */
    override fun onError() {
        dismissFragmentDialog(this)
        val errorMsg = getString(com.zennetra.android_app.R.string.txt_label_pdf_download_error)
        // Accepting the alert dismisses the whole viewer, not only the alert.
        showAcceptDialog(this, errorMsg, SimpleAlertDialog.AlertType.ERROR, performAction = {
            dismiss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, com.zennetra.android_app.R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PdfViewLayout.inflate(inflater, container, false)
        binding.imgBack.setDebouncedClickListener {
            dismiss()
        }
        val recyclerView = binding.pdfView

        // Configura el RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter's dismiss action is bound to this fragment, so it can close the viewer.
        adapter = PageAdapter(dismissAction = PdfViewDismissAction(this@PdfViewFragment))
        recyclerView.setEnableScale(true)
        recyclerView.adapter = adapter
        // Using lifecycleScope ties the helper's coroutine work to this fragment's lifecycle, so
        // that work is cancelled when the fragment is destroyed.
        pdfViewerHelper = PDFViewerHelper(requireContext(), lifecycleScope, recyclerView)
        // The callback is set before loadPdf, so onLoaded and onError can reach the fragment.
        pdfViewerHelper?.callback = this@PdfViewFragment
        // The "pdfUrl" argument is passed to saveBase64File as the file content. With no argument,
        // nothing is loaded and neither callback fires.
        arguments?.getString("pdfUrl")?.let {
            val file = ContractFiles.saveBase64File(requireActivity(), "filename.pdf", it, false)!!
            if (file.exists()) {
                val filePath = file.absolutePath
                val pdfFile = File(filePath)
                if (pdfFile.exists()) {
                    resetFragment(this@PdfViewFragment)
                    pdfViewerHelper?.loadPdf(pdfFile)
                }
            }

        }
        // This check does not depend on whether the PDF loaded.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // No tienes permiso, solicítalo
            activity?.let {
                // Request code 100 identifies this request when the permission result comes back.
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                )
            }
        } else {
            //ALERTA
            val noticeMsg = getString(com.zennetra.android_app.R.string.txt_label_permission_granted)
            // When the permission is already granted, an info alert is shown with no accept
            // action.
            showAcceptDialog(
                this@PdfViewFragment, noticeMsg,
                SimpleAlertDialog.AlertType.INFO
            )

            // Ya tienes permiso
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if the fragment has no dialog, so this runs only after the dialog
        // exists.
        requireDialog().window?.setWindowAnimations(com.zennetra.android_app.R.style.DialogAnimation)
    }

    /** The helper that lays out and loads the pages; null before the view is created. */
    val presenter: PDFViewerHelper? get() = pdfViewerHelper
}
