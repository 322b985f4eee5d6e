/*
 * Lets the user pick an order type from a list, with the current choice marked. The factory packs
 * the options as string ids and the selected one as a Serializable. The lazy fields turn them
 * back, using OrderTypeOptions.fromId, only on their first use in initViews. A tap in the adapter
 * calls onOptionSelected and then dismisses.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import app.trading.adapter.OrderTypeAdapter
import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.RecyclerViewBinding2

class OptionsOrderTypeBottomSheet :
    BaseBottomSheetDialogFragment<RecyclerViewBinding2>(R.layout.options_order_type_bottom_sheet) {

    private val selectedOption: OrderTypeOptions by lazy {
        // If the selected entry is missing, this cast throws, so the sheet must be built through
        // the factory or given the same keys.
        requireArguments().getSerializable("selected") as OrderTypeOptions
    }

    private val options: List<OrderTypeOptions> by lazy {
        // A missing options list yields an empty adapter rather than an error.
        requireArguments().getStringArrayList("options")?.map { OrderTypeOptions.fromId(it) }
            ?: emptyList()
    }

    private val adapter: OrderTypeAdapter by lazy {
        OrderTypeAdapter(options, selectedOption)
    }

    var onOptionSelected: ((OrderTypeOptions) -> Unit)? = null


    override fun initViews() {
        binding.list.adapter = adapter

        adapter.onOptionSelected = {
            onOptionSelected?.invoke(it)
            dismiss()
        }
    }


    object OptionsOrderTypeBottomSheetFactory {
        fun create(
            options: List<OrderTypeOptions>,
            selected: OrderTypeOptions,
        ): OptionsOrderTypeBottomSheet {
            return OptionsOrderTypeBottomSheet().apply {
                arguments = Bundle().apply {
                    putStringArrayList("options", options.map { it.id }.toCollection(ArrayList()))
                    putSerializable("selected", selected)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        /** The factory, under the name the order screens reach it by. */
        val Factory: OptionsOrderTypeBottomSheetFactory
            get() = OptionsOrderTypeBottomSheetFactory
    }
}
