/*
 * Wires a detail-texts binding to a single click listener and turns its clicks into ClickEvent
 * values passed to onEvent. The constructor sets the listener, the selected state and the hint's
 * visibility.
 */
package adapters2

import android.view.View
import android.widget.TextView
import app.ui.binding.DetailTextsBinding
import com.zennetra.android_app.R

class ClickDispatcher(binding: DetailTextsBinding,
                      val allowTextClicks: Boolean,
                      selected: Boolean,
                      val onEvent: (ClickEvent) -> Unit) : View.OnClickListener {

    init {
        binding.setClickListener(this)
        binding.setSelected(selected)
        // INVISIBLE keeps the hint's layout space when text clicks are off.
        binding.hintText.visibility = if (allowTextClicks) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The button yields the shared ButtonClick instance, and the hint yields its text only when
     * text clicks are allowed. Any other TextView yields its text, while other views or a null
     * view yield nothing.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.button_text) {
            onEvent(ClickEvent.ButtonClick.instance)
        } else if (viewId == R.id.hint_text) {
            if (allowTextClicks && view is TextView) {
                onEvent(ClickEvent.TextClick(view.text.toString()))
            }
        } else if (view is TextView) {
            onEvent(ClickEvent.TextClick(view.text.toString()))
        }
    }

    sealed class ClickEvent {

        class ButtonClick : ClickEvent() {
            companion object {
                val instance = ButtonClick()
            }
        }

        class TextClick(val text: String) : ClickEvent()
    }
}
