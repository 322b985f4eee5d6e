/*
 * Click listener for a category choice on a movement's detail screen. It shows the save button,
 * takes the category from the clicked view's tag, records it on the fragment as pending and in the
 * binding, then calls the editing handler.
 */
package app.movements

import android.view.View
import app.ui.binding.MovementDetailBinding2
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.presentation.ui.movements.MovementDetailsFragment
import com.zennetra.android_app.utils.show

class MovementCategoryClickListener(
    val binding: MovementDetailBinding2,
    val fragment: MovementDetailsFragment,
    val editingHandler: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val tv = binding.save
        tv.show()
        // The tag must hold a Movement.Category; any other tag makes the cast throw before the
        // category is recorded.
        val category = v.tag as Movement.Category
        fragment.pendingCategory = category
        with(binding){
            setCategory(category)
        }
        editingHandler()

    }
}
