package com.zennetra.android_app.presentation.ui.syleno.configs

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView

/** The PDF viewer in the form the account contract screen builds it: the scope and the page list. */
internal fun PDFViewerHelper(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    list: ZoomRecyclerView,
) = app.pdf.PDFViewerHelper(context, lifecycleScope, list)

/**
 * The zoom button: zooms the pages in to twice their size around the centre, or back out when
 * they are already zoomed, as a double tap does.
 */
internal fun AccountPdfFragment.zoomImage() {
    val list = binding.pdfList
    val zoomIn = list.scaleFactor <= 1f
    val scale = if (zoomIn) 2f else 1f
    val x = if (zoomIn) list.width / 2f - list.width / 2f * scale else 0f
    val y = if (zoomIn) list.height / 2f - list.height / 2f * scale else 0f
    list.zoomTo(scale, x, y)
}
