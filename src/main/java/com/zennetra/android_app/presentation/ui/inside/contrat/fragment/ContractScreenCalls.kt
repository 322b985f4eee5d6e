package com.zennetra.android_app.presentation.ui.inside.contrat.fragment

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView

/** The PDF viewer in the form the contract screens build it: the scope and the page list. */
internal fun PDFViewerHelper(
    context: Context,
    coroutineScope: LifecycleCoroutineScope,
    pdfView: ZoomRecyclerView,
) = app.pdf.PDFViewerHelper(context, coroutineScope, pdfView)
