package com.zennetra.android_app.presentation.ui.webull.migration.beginning

/** The ids of the migration steps the screens pass to their view models. */
object MigrationConstants {
    enum class Steps(val id: Int) {
        /** The catalog (occupation) step. */
        CATALOG(1)
    }
}
