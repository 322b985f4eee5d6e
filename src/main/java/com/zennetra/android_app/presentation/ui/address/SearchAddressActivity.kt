/*
 * Lets the user search for an address and returns the chosen one to the caller as JSON. Typing in
 * the search view calls the view model's search, and the places LiveData refills the adapter. The
 * adapter's AddressQueryListener then fetches the chosen address under runWithLoading. The address
 * observer stores the result intent and the loadState Empty state closes the screen, so the
 * address must arrive before Empty for the caller to receive it.
 */
package com.zennetra.android_app.presentation.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.SearchView
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.lifecycle.Observer

import app.ui.binding.SearchListBinding
import app.ui.places.PlaceAdapter
import app.viewmodel.SearchAddressViewModel

import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showSnackbar

import org.koin.android.ext.android.getKoinScope

import kotlinx.serialization.json.Json

class SearchAddressActivity : BaseActivity<SearchListBinding>(2131558486), SearchView.OnQueryTextListener {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val viewModel: SearchAddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        resolveViewModel(
            SearchAddressViewModel::class,
            store,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope()
        ) as SearchAddressViewModel
    }
    /**
     * Built on first use; its listener reaches back to this activity's view model.
     */
    private val adapter by lazy { PlaceAdapter(AddressQueryListener(this)) }

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(query: String?): Boolean {
        // A null or blank query empties the list directly, and notifyDataSetChanged redraws it
        // because the list was changed in place. search still runs with that query.
        if(query.isNullOrBlank()) {
            adapter.places.clear()
            adapter.notifyDataSetChanged()
        }
        viewModel.search(query)
        return false
    }



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter= adapter
        binding.searchView.setOnQueryTextListener(this)
        viewModel.uiState.observe(this, Observer {
            when(it){
               is UiState2.Error -> showSnackbar(it.message)
                else -> {}
            }
        })
        viewModel.places.observe(this, Observer { adapter.updateItems(it) })
        // Loading shows a dialog fragment. Error and Empty both dismiss it, and Empty also
        // finishes the screen.
        viewModel.loadState.observe(this, Observer {
            when(it) {
                is UiState2.Loading -> showDialogFragment(null)
                is UiState2.Error -> {
                    dismissDialog()
                    showSnackbar(it.message)
                }
                is UiState2.Empty -> {
                    dismissDialog()
                    finish()
                }
                else -> {}
            }
        })
        viewModel.address.observe(this@SearchAddressActivity, Observer {
            if (it != null) {
                // The address is encoded with the Address serializer under the ADDRESS key.
                // setResult only takes effect if it runs before finish.
                val result = Intent().putExtra(
                    "com.zennetra.android_app.ADDRESS",
                    Json.encodeToString(Address.serializer(), it)
                )
                setResult(Activity.RESULT_OK, result)
            }
        })
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.requestFocus()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
