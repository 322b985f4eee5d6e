/*
 * Shows a bottom sheet listing countries, built from a title, a country list and a text color that
 * Factory packs into the fragment arguments. initViews reads those arguments back, sets the label
 * and fills a CountryListAdapter whose clicks go to a CountrySelectHandler for this sheet.
 */
package com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerItemBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import java.io.Serializable
import ui.trading.registry.CountrySelectHandler
import stocklist.CountryListAdapter

class AdiListBottomSheet : BaseBottomSheetDialogFragment<RecyclerItemBinding>(layoutId = R.layout.dialog_adi_list_bottomsheet) {

    /**
     * Reads the "list" argument only on first access, and requireArguments throws if the sheet has
     * no arguments.
     */
    val listLazy: Lazy<Serializable?> = lazy { requireArguments().getSerializable("list") }

    var onCountrySelected: ((Country) -> Unit)? = null


    /**
     * Arguments survive fragment recreation, so data passes through the Bundle rather than through
     * constructor parameters.
     */
    object Factory {
        fun newInstance(textColor: Int, title: String?, list: ArrayList<Country>?): AdiListBottomSheet {
            return AdiListBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putSerializable("list", list)
                    putInt("textColor", textColor)
                }
            }
        }
    }

    override fun initViews() {
        binding.label = arguments?.getString("title")
        val data = listLazy.value
        // A null list still leaves the title set, but the recycler gets no adapter.
        if (data == null) {
            return
        }
        val list = data as ArrayList<Country>
        val adapter = CountryListAdapter(arguments?.getInt("textColor") ?: R.color.black)
        adapter.setOnCountryClick(CountrySelectHandler(this))
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Replaces the adapter's list wholesale, so notifyDataSetChanged below redraws every row.
        adapter.countries.run {
            clear()
            addAll(list)
        }
        adapter.notifyDataSetChanged()
    }
}
