package adapters2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.ui.registry.webview.WebDialogFragment

/**
 * Marks a fragment that takes the link actions of its texts: a legal document is shown in a web
 * dialog over it, with its URL under the key "arg_url". Only fragments may implement it, or the
 * cast throws.
 */
interface ActionHandler : LinkHost {
    override fun showWebDocument(url: String) {
        val fragment = this as Fragment
        val dialog = WebDialogFragment()
        dialog.arguments = bundleOf("arg_url" to url)
        dialog.show(fragment.childFragmentManager, "web_dialog")
    }
}
