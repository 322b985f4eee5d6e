/*
 * Renders every page of a PDF file into screen-width bitmaps on whatever thread runs it, then
 * hands the list to a suspended coroutine. The target width comes from
 * PDFViewerHelper.screenWidth. Any exception resumes the coroutine with that exception instead, so
 * the awaiting caller gets either all pages or a failure.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BitmapRenderTask(
    private val helper: PDFViewerHelper,
    private val file: File,
    private val continuation: Continuation<List<Bitmap>>
) : Runnable {
    override fun run() {
        val cont = continuation
        try {
            val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val list: MutableList<Bitmap> = mutableListOf()
            try {
                val pdfRenderer = PdfRenderer(fd)
                try {
                    for (i in 0 until pdfRenderer.pageCount) {
                        val page = pdfRenderer.openPage(i)
                        try {
                            // Scales the page width to the screen width. For example, a
                            // 612-point-wide page on a 1080-pixel screen gives about 1.76, so a
                            // 792-point height becomes 1397 pixels after truncation.
                            val scale = PDFViewerHelper.screenWidth(helper) / page.width.toFloat()
                            val bmp = Bitmap.createBitmap(
                                (page.width * scale).toInt(),
                                (page.height * scale).toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                            page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            list.add(bmp)
                        } finally {
                            // The nested finally blocks close the page, the renderer and the
                            // descriptor in reverse order even on failure, and PdfRenderer allows
                            // only one open page at a time.
                            page.close()
                        }
                    }
                } finally {
                    pdfRenderer.close()
                }
            } finally {
                fd.close()
            }
            // Resumes only after every resource is closed, with the pages in document order.
            cont.resume(list)
        } catch (e: Exception) {
            println("bitmaps: error: ${e.message}")
            cont.resumeWithException(e)
        }
    }
}
