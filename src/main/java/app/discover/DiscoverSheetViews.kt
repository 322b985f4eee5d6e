package app.discover

import android.view.View
import app.ui.binding.SearchHeaderBinding

/** The search field at the top of the discover screen. */
val SearchHeaderBinding.searchBar: View get() = searchView

/** The header row above the favorites. */
val SearchHeaderBinding.header: View get() = headerContainer

/** The bottom sheet that holds the seeker grid. */
val SearchHeaderBinding.sheetContainer: View get() = scrollView
