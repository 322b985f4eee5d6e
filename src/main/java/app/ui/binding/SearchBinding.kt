/*
 * Binds a movement search screen: an edit text whose changes drive a search in a
 * MovementsViewModel, plus a list and an empty-state view whose visibilities swap on the enabled
 * flag. The binding itself is the AfterTextChanged listener; mClickCallback wraps it and is
 * attached to the input once, on the full-refresh pass. Setters mark bit 0x4 (enabled) or 0x8
 * (item) and request a rebind, and executeBindings applies the visibility pair and the watcher.
 * item is read again on each text change, so a new view model takes effect at the next keystroke
 * without rebinding.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import app.movements2.GetMovementsByNameCoroutine
import app.movements2.MovementsViewModel
import callback.AfterTextChanged
import com.zennetra.android_app.domain.entities.Period
import io.intercom.android.R as IntercomR
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The superclass gets slot 5 (a Button), slot 2 (the list) and slot 1 (the input); slot 3 is
 * tvEmpty and slot 4 a Toolbar.
 */
class SearchBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : InputBinding3(
    bindingComponent,
    root,
    bindings[5] as Button?,
    bindings[2] as RecyclerView?,
    bindings[1] as AppCompatEditText?
), AfterTextChanged.Listener {
    var mDirtyFlags: Long = -1L

    val tvEmpty: TextView
    /**
     * Created in init with this binding as the listener and attached to input in executeBindings.
     */
    val mClickCallback: AfterTextChanged

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        bindings[4] as Toolbar?
        (bindings[0] as LinearLayout).tag = null
        tvEmpty = bindings[3] as TextView
        tvEmpty.tag = null
        list.tag = null
        input.tag = null
        root.setTag(R.id.dataBinding, this)
        mClickCallback = AfterTextChanged(this, 1)
        invalidateAll()
    }

    /**
     * Each edit resets paging to page 1 and cancels the search still in flight. It then starts a
     * new job, stored in pendingJob so the next edit can cancel it, or restores the full list if
     * the text is shorter than minSearchLength. With minSearchLength 3, typing "ab" restores
     * movements and "abc" starts a search. Nothing happens while item is null.
     */
    override fun afterTextChanged(sourceId: Int, editable: Editable?) {
        val viewModel: MovementsViewModel? = item
        if (viewModel != null) {
            val text: String = editable.toString()
            viewModel.currentPage = 1
            viewModel.pendingJob?.cancel(null)
            if (text.length >= viewModel.minSearchLength) {
                viewModel.pendingJob = viewModel.viewModelScope
                    .launch { GetMovementsByNameCoroutine(viewModel, text).execute() }
            } else {
                // Query too short: show the unfiltered movements again
                viewModel.filteredMovements.value = viewModel.movements.value
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (201 == variableId) {
            variable as View.OnClickListener?
        } else if (200 == variableId) {
            variable as Period?
        } else if (134 == variableId) {
            setEnabled(variable as Boolean)
        } else if (301 == variableId) {
            setItem(variable as MovementsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: MovementsViewModel?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(301)
        super.requestRebind()
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(134)
        super.requestRebind()
    }

    /**
     * Sets only the full-refresh bit 0x10, which is the only bit that attaches the text watcher.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Takes and clears the flags under the lock; mask 0x14 covers enabled plus full refresh.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val enabledBoolean: Boolean = enabled
        val MessagesEmptyViewVisible: Int
        val MessagesListVisible: Int
        val currentFlags: Long = dirtyFlags
        val enabledDirtyFlag: Long = currentFlags and 0x14L
        if (enabledDirtyFlag != 0L) {
            // enabled true shows tvEmpty and removes the list with GONE, and false does the
            // reverse, so exactly one of the two is visible after each write.
            if (enabledBoolean) {
                dirtyFlags = dirtyFlags or (0x40L or 0x100L)
            }
            else {
                dirtyFlags = dirtyFlags or (0x20L or 0x80L)
            }
            MessagesEmptyViewVisible = if (enabledBoolean) View.VISIBLE else View.GONE
            MessagesListVisible = if (enabledBoolean) View.GONE else View.VISIBLE
        }
        else {
            MessagesEmptyViewVisible = 0
            MessagesListVisible = 0
        }
        if ((0x14L and dirtyFlags) != 0L) {
            this.tvEmpty.visibility = MessagesEmptyViewVisible
            this.list.visibility = MessagesListVisible
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // The watcher is attached only on full refresh, so setEnabled and setItem never attach
            // it again.
            BindingAdapters.setTextWatcher(this.input, this.mClickCallback, null)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The toolbar and one other view have no binding tag, so they are mapped by ID into
            // slots 4 and 5.
            sViewsWithIds.put(IntercomR.id.toolbar, 4)
            sViewsWithIds.put(2131362265, 5)
        }
    }
}
