package account

/** Told by GoEditText each time text is pasted into it, after the paste is applied. */
interface PasteListener {
    fun pasteFromClipboard()
}
