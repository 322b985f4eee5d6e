package keyboard

import app.ui.binding.DetailTextsBinding

/**
 * The numeric keypad of the amount screens: a key gives its text, the erase button a ButtonClick.
 * The hint key (the decimal point) types only when allowTextClicks is set. The clicks come from
 * the keypad listener of the adapters2 package, which this one wraps.
 */
class ClickDispatcher(
    binding: DetailTextsBinding,
    val allowTextClicks: Boolean,
    selected: Boolean,
    val onEvent: (ClickEvent) -> Unit
) {

    init {
        adapters2.ClickDispatcher(binding, allowTextClicks, selected) { event ->
            when (event) {
                is adapters2.ClickDispatcher.ClickEvent.TextClick -> onEvent(ClickEvent.TextClick(event.text))
                is adapters2.ClickDispatcher.ClickEvent.ButtonClick -> onEvent(ClickEvent.ButtonClick.instance)
            }
        }
    }

    sealed class ClickEvent {

        class ButtonClick : ClickEvent() {
            companion object {
                /** One shared instance: a ButtonClick carries no data. */
                val instance = ButtonClick()
            }
        }

        class TextClick(val text: String) : ClickEvent()
    }
}
