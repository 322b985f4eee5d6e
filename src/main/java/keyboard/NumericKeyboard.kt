package keyboard

import app.ui.binding.DetailTextsBinding

/**
 * The numeric keypad of the order screens, told as actions: a key gives its digit, the erase
 * button a Delete. allowTextClicks lets the hint key (the decimal point) type too.
 */
class NumericKeyboard(
    binding: DetailTextsBinding,
    allowTextClicks: Boolean,
    selected: Boolean,
    onAction: (Action) -> Unit
) {

    init {
        adapters2.ClickDispatcher(binding, allowTextClicks, selected) { event ->
            when (event) {
                is adapters2.ClickDispatcher.ClickEvent.TextClick -> onAction(Action.Digit(event.text))
                is adapters2.ClickDispatcher.ClickEvent.ButtonClick -> onAction(Action.Delete)
            }
        }
    }

    sealed class Action {
        class Digit(val value: String) : Action()
        object Delete : Action()
    }
}
