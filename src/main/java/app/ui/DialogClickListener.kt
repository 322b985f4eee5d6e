/*
 * On click, turns off the controller's loading, marks it accepted so later binds keep loading off,
 * then calls onClosed.
 */
package app.ui

import android.view.View

internal class DialogClickListener(
    private val owner: AcceptButtonController,
    private val onClosed: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.binding.setLoading(false)
        owner.accepted = true
        onClosed()
    }
}
