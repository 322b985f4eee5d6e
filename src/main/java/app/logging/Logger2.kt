package app.logging

import timber.log.Timber

/** The app's debug log, reached as Logger2.logger. */
object Logger2 {

    val logger = Logger()

    /** Writes through Timber, so nothing is logged unless a tree is planted. */
    class Logger {
        fun d(message: String) {
            Timber.d(message)
        }
    }
}
