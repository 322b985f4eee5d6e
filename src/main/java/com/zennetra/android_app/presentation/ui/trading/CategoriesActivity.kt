/*
 * Shows a grid of categories decoded from the shared categoriesJson string, with a
 * CategoryLaunchHandler for this activity handed to CategoryAdapter.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.trading.adapter.CategoryAdapter
import app.ui.binding.RecyclerBinding9
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CategoriesActivity : BaseSessionActivity<RecyclerBinding9>(R.layout.activity_categories) {

    private val adapter by lazy {
        CategoryAdapter(1, CategoryLaunchHandler(this))
    }

    private val categories = ArrayList<Category>()

    companion object {
        // This must be filled before the activity starts. With the empty default, onCreate shows
        // an empty list.
        var categoriesJson: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(showBackButton = true)
        // An empty string gives an empty list without any parsing. Any other value must be a JSON
        // array of Category, or decodeFromString throws and onCreate fails.
        val list = if (categoriesJson.isEmpty()) mutableListOf() else
            Json.decodeFromString(ListSerializer(Category.serializer()), categoriesJson).toMutableList()
        adapter.submitList(list)
        binding.recyclerView.apply {
            adapter = this@CategoriesActivity.adapter
            // The grid has two columns per row; setHasFixedSize lets RecyclerView skip
            // re-measuring itself when the adapter's contents change.
            layoutManager = GridLayoutManager(context, 2)
            this.setHasFixedSize(true)
        }
    }

}
