/*
 * Loads a PDF into memory as a list of page bitmaps and serves them in fixed-size batches. loadPdf
 * launches in the lifecycle scope and runs a BitmapRenderTask on a new thread. It suspends until
 * the task resumes, then replaces loadedBitmaps and notifies callback. Any failure goes to
 * callback.onError instead. pageBatch reads loadedBitmaps, so it sees pages only after a load has
 * finished.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.suspendCoroutine

class PDFViewerHelper(
    val context: Context,
    val scope: LifecycleCoroutineScope,
    val recyclerView: ZoomRecyclerView
) {
    /**
     * Notifications are skipped while this is null, so set it before loadPdf finishes.
     */
    var callback: Callback? = null
    /**
     * Empty until the first successful load, then replaced wholesale by each later one.
     */
    val loadedBitmaps = arrayListOf<Bitmap>()

    interface Callback {
        fun onError()
        fun onLoaded()
    }

    fun loadPdf(file: File) {
        scope.launch {
            try {
                coroutineScope {
                    // Pages are rendered on a separate thread
                    val bmapsDeferred = async(Dispatchers.IO) {
                        // Bridges the thread to the coroutine: the async block stays suspended
                        // until BitmapRenderTask resumes the continuation with pages or an
                        // exception.
                        suspendCoroutine<List<Bitmap>> { continuation ->
                            val t = Thread(BitmapRenderTask(this@PDFViewerHelper, file, continuation))
                            t.start()
                        }
                    }
                    val bmaps = bmapsDeferred.await()
                    // Runs only after await succeeds, so a failed render leaves the previous pages
                    // in place.
                    loadedBitmaps.clear()
                    loadedBitmaps.addAll(bmaps)
                    recyclerView.post { updateLayout() }
                    callback?.onLoaded()
                }
            } catch (e: Exception) {
                // An exception from the render thread is rethrown by await and handled here, as is
                // any failure in the update steps.
                println("bitmaps: error: ${e.message}")
                callback?.onError()
            }
        }
    }


    /**
     * Returns up to five bitmaps starting at start. For example, with 12 pages, start 10 gives
     * pages 10 and 11, and a start at or past the size gives an empty list.
     */
    fun pageBatch(start: Int): ArrayList<Bitmap> {
        val fixedBatchSize = 5
        val batch = arrayListOf<Bitmap>()
        for (i in 0 until fixedBatchSize) {
            if (i + start > loadedBitmaps.size - 1) {
                break
            }
            batch.add(loadedBitmaps[i + start])
        }
        return batch
    }

    fun updateLayout() {
        recyclerView.post {
        }
    }

    companion object {
        @JvmStatic
        fun screenWidth(
            helper: PDFViewerHelper
        ): Int {
            val context = helper.context
            val displayMetrics = DisplayMetrics()
            // Android R and later read real metrics from the context's display. Earlier versions
            // use the deprecated default display of the WindowManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                val windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            return displayMetrics.widthPixels
        }
    }
}
