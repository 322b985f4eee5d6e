/*
 * Opens the stored PDF file in an outside viewer app through a FileProvider content URI with read
 * permission granted; if no app can handle the view intent, it shows an error dialog instead.
 */
package account

import android.content.Intent
import androidx.core.content.FileProvider
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountPdfFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAcceptDialog
import java.io.File

internal class OpenPdfAction(
    private val fragment: AccountPdfFragment,
    private val file: File?
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val context = requireContext()
            // A null file throws here, so the action must be built with a file before it runs.
            val pdfFile = file!!
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The read grant is added on top of clear-top; a plain assignment would drop the
                // first flag.
                flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
                val uri =
                    FileProvider.getUriForFile(
                        context,
                        "com.example.android_app.provider",
                        pdfFile
                    )
                setDataAndType(uri, "application/pdf")
            }
            // Checked first so startActivity runs only when some activity resolves the intent.
            val intentResolved = intent.takeIf { it.resolveActivity(context.packageManager) != null }
            intentResolved?.let {
                startActivity(intent)
            } ?: showAcceptDialog(
                message = getString(R.string.txt_label_no_pdf_app),
                type = SimpleAlertDialog.AlertType.ERROR
            )
        }
    }
}
