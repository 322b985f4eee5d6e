/*
 * Opens a PDF file in another app. It wraps the file in a content URI and asks for a viewer, and
 * it shows an error dialog when no installed app can open the file.
 */
package statements

import android.content.Intent
import androidx.core.content.FileProvider
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.webull.statements.StatementViewerFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAcceptDialog
import java.io.File

class OpenPdfAction(
    val fragment: StatementViewerFragment,
    val file: File?
) : () -> Unit {

    override fun invoke() {
        val context = fragment.requireContext()
        // The file must be set before invoke; a null file throws here.
        val file = file!!

        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The read grant lets the viewing app open the content URI. The authority must match a
        // FileProvider declared by the app.
        pdfIntent.flags = pdfIntent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val pdfUri = FileProvider.getUriForFile(context, "com.zennetra.android_app.provider", file)
        pdfIntent.setDataAndType(pdfUri, "application/pdf")
        val intentActivity = pdfIntent.resolveActivity(context.packageManager)
        if (intentActivity != null) {
            fragment.startActivity(pdfIntent)
        } else {
            val message = fragment.getString(R.string.txt_label_no_pdf_app)
            fragment.showAcceptDialog(message, type = SimpleAlertDialog.AlertType2.ERROR)
        }
    }
}
