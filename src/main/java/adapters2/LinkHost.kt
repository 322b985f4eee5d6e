package adapters2

/**
 * Screen that hosts text with links: a link that needs a screen (a legal document shown in a
 * dialog) is opened on it.
 */
interface LinkHost {
    /** Shows the web document at url over this screen. */
    fun showWebDocument(url: String)
}
