package com.zennetra.android_app.presentation.ui.trading.registry

import android.widget.TextView
import app.ui.binding.ButtonRowBinding2
import com.zennetra.android_app.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** The terms text of the terms screen's layout (fragment_terms_conditions), which holds the links. */
val ButtonRowBinding2.dataUserTxt2: TextView
    get() = requireNotNull(root.findViewById<TextView>(R.id.dataUserTxt2))

/**
 * Loads the trading catalogs; catalogsState follows the load (see CatalogsLoadJob). New and
 * returning users load the same catalogs.
 */
fun app.viewmodel.trading.NewDataUserViewModel.getCatalogs(isNewUser: Boolean) {
    viewModelScope.launch {
        app.viewmodel.trading.CatalogsLoadJob(this@getCatalogs).load()
    }
}
