package com.zennetra.android_app.domain.entities.trading

/**
 * isHead and dateTitle are the only mutable fields; date and amount stay unparsed strings.
 */
data class MovInvestUsdData(
    val id: String = "",
    val name: String = "",
    val concept: String = "",
    val date: String = "",
    val amount: String = "",
    var head: Boolean = false,
    var title: String = ""
) {
    /** Whether this item opens a day: it then shows the day title. */
    var isHead: Boolean
        @JvmName("isHeadItem") get() = head
        @JvmName("setHeadItem") set(value) { head = value }

    /** The day title shown above a head item. */
    var dateTitle: String
        get() = title
        set(value) { title = value }
}
