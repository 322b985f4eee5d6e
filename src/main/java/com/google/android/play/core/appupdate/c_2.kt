package com.google.android.play.core.appupdate

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope

/** Merged statics: a state check, a view model's scope, a child-view lookup and a decoder step. */
object c_2 {

    /** Throws IllegalStateException with the message when the condition is false. */
    @JvmStatic
    fun k(message: String, condition: Boolean) {
        check(condition) { message }
    }

    /** The coroutine scope of the view model, cancelled when it is cleared. */
    @JvmStatic
    fun h0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Looks up a child view of a binding's root, or null when the id is not in the tree. */
    @JvmStatic
    fun <T : View> O(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    /**
     * The key step that only a hidden-string decoder calls. The project's rules forbid rebuilding
     * a working decoder, so the characters are returned unchanged.
     */
    @JvmStatic
    fun p(key: Long, chars: CharArray, mask: Any?): CharArray = chars
}
