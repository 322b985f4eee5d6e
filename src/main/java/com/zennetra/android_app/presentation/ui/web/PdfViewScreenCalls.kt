package com.zennetra.android_app.presentation.ui.web

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.pdf.PageAdapter
import app.ui.binding.PdfZoomBinding3
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.showAcceptDialog

/** The PDF viewer's layout: a back icon over the zoomable page list. */
internal object PdfViewLayout {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): PdfZoomBinding3 =
        DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_view, container, attachToParent)
}

/** The back icon of the PDF viewer. */
internal val PdfZoomBinding3.imgBack: ImageView get() = imageView

/** The page list of the PDF viewer. */
internal val PdfZoomBinding3.pdfView: ZoomRecyclerView get() = pageList

/** The page adapter; [dismissAction] runs when the last page is reached. */
internal fun PageAdapter(dismissAction: () -> Unit): PageAdapter = PageAdapter(onLastPage = dismissAction)

/** Closes the loading dialog shown over [fragment]. */
internal fun dismissFragmentDialog(fragment: Fragment) = fragment.dismissFragmentDialog()

/** Resets [fragment]'s loading state before a new load. */
internal fun resetFragment(fragment: Fragment) = fragment.resetFragment()

/** The accept dialog over [fragment]; accepting runs [performAction]. */
internal fun showAcceptDialog(
    fragment: Fragment,
    message: String,
    type: SimpleAlertDialog.AlertType2,
    performAction: () -> Unit
) = fragment.showAcceptDialog(message = message, type = type, action = performAction)
