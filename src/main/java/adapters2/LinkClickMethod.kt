/*
 * Handles taps on links inside a TextView. When the finger lifts, it finds the URLSpan under the
 * touch point and classifies its scheme as a web link, a legal link or neither. Web links open in
 * a custom tab. Legal links are looked up by id in LegalDocument and opened in a tab or in the
 * host's web view.
 */
package adapters2

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.AndroidUiUtils
import com.facebook.appevents.AppEventsLogger
import androidx.core.os.bundleOf

class LinkClickMethod(val context: Context, val host: LinkHost?) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (widget != null && event != null &&
                event.action == MotionEvent.ACTION_UP) {

            val x = event.x.toInt()
            val y = event.y.toInt()

            // Touch coordinates are relative to the view, so padding is subtracted and scroll is
            // added to get coordinates in the text layout.
            val xt = x - widget.totalPaddingLeft
            val yt = y - widget.totalPaddingTop

            val xs = xt + widget.scrollX
            val ys = yt + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(ys)
            val off = layout.getOffsetForHorizontal(line, xs.toFloat())
            // A zero-length range returns the spans covering the character at the touch offset;
            // only the first of them is used.
            val link = buffer!!.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                val url = link[0].url
                val uri = Uri.parse(url)
                val scheme = uri.scheme ?: ""
                // The part before any colon is matched exactly against each kind's prefixes, so
                // "https" gives URL, "legal" gives LEGAL, and an unknown or differently cased
                // scheme gives NA. NA itself never matches, because its prefix is null.
                val kind = if (scheme.isNotBlank()) {
                    val schemeHead = scheme.split(":")[0];
                    LinkKind.values().find { it.prefix?.contains(schemeHead) == true } ?: LinkKind.NA
                } else {
                    LinkKind.NA
                }

                when (kind) {
                    LinkKind.NA -> {
                        Log.w(this.javaClass.simpleName, "enlace no definido: " + link[0].url)
                    }
                    LinkKind.URL -> {
                        AndroidUiUtils.openInCustomTab(context, link[0].url)
                        return true
                    }
                    LinkKind.LEGAL -> {
                        //it is a legal link
                        val schemeSpecificPart = uri.schemeSpecificPart
                        val document = LegalDocument.values().find { it.id == schemeSpecificPart }
                        if (document != null) {
                            when (document.id) {
                                LegalDocument.PRIVACY_SYLENO.id -> {
                                    // Shown through the host's web document view, and skipped when
                                    // host is null.
                                    host?.let {
                                        it.showWebDocument(document.url)
                                    }
                                }
                                LegalDocument.TERMS.id -> {
                                    AndroidUiUtils.openInCustomTab(context, document.url)
                                    // Logs an app event each time the terms link is opened.
                                    AppEventsLogger.newLogger(context).logEvent(
                                        "terminos_condiciones ",
                                        null)
                                }
                                else -> {
                                    AndroidUiUtils.openInCustomTab(context, document.url)
                                }
                            }

                        }
                    }
                }
            }
        }
        // The event reaches LinkMovementMethod unless a web link was handled above.
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * Each id is matched against the part of a legal link after its scheme.
     */
    enum class LegalDocument(val id: String, val url: String) {
        TERMS("TERMS", "https://portal.example/legales"),
        PRIVACY("PRIVACY", "https://portal.example/politicas"),
        TERMS_SYLENO("TERMS_SYLENO", "https://www.partner.example"),
        PRIVACY_SYLENO("PRIVACY_SYLENO", "https://docs.google.com/viewer?url=http://partner.example/pdf/Aviso_privacidad_integral.pdf"),
        DW("DW", "https://legal.drivewealth.com/customer-account-agreement"),
        RISK("RISK", "https://docs.google.com/viewer?url=https://files.alpaca.markets/disclosures/library/CryptoRiskDisclosures.pdf");
    }

    enum class LinkKind(val prefix: List<String>?) {
        NA(null),
        LEGAL(listOf("legal")),
        URL(listOf("http", "https"));//liga normal
    }
}
