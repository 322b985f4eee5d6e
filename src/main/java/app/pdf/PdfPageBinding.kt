package app.pdf

import android.view.View
import android.widget.ImageView
import app.ui.binding.ImageBinding
import com.zennetra.android_app.R

/**
 * Binding of one rendered PDF page (item_chat_pdf): the page bitmap goes straight into image, so
 * it binds no variables.
 */
class PdfPageBinding private constructor(view: View) :
    ImageBinding(null, view, view.findViewById<ImageView>(R.id.image)) {

    companion object {
        @JvmStatic
        fun bind(view: View): PdfPageBinding = PdfPageBinding(view)
    }

    override fun setImageUrl(imageUrl: String?) {
        mImageUrl = imageUrl
    }

    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
