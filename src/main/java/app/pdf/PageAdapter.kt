/*
 * RecyclerView adapter that shows one PDF page bitmap per row from its bitmaps list. It calls
 * onLastPage whenever the final row is bound, so the owner can append more pages.
 */
package app.pdf

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pdf.PdfPageBinding as ImageBinding
import com.zennetra.android_app.R

class PageAdapter(
    private val onLastPage: () -> Unit
) : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {
    val bitmaps: ArrayList<Bitmap> = ArrayList()

    override fun getItemCount() = bitmaps.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val img = bitmaps[position]
        holder.binding.image.setImageBitmap(img)
        // This fires on every bind of the last row, so it can run repeatedly.
        if (position == bitmaps.size - 1) {
            onLastPage()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_pdf, parent, false)
        return PageViewHolder(view)
    }

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ImageBinding.bind(view)

    }
}
