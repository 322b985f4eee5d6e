/*
 * Binds a transfer row: a label, a value and an included account-icon binding, fed by five fields
 * set through the setters. Each setter writes one field and ORs that field's bit (0x1 count, 0x2
 * title, 0x4 subtitle, 0x8 code, 0x10 note), and invalidateAll sets 0x20, which every mask
 * contains, and also invalidates the included binding. executeBindings takes and clears the bits,
 * pushes title, subtitle and note into the included binding, builds the value text from code and
 * note, and runs the included binding last.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R

class TransferItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MultiTextBinding(root, bindingComponent) {
    var mDirtyFlags: Long = -1L

    /**
     * Slot 3 holds the included account-icon binding, which init registers as contained.
     */
    val includedAccountIcon: ItemInfoBinding = bindings[3] as ItemInfoBinding

    val rootLayout: LinearLayout = bindings[0] as LinearLayout

    val tvLabel: TextView = bindings[1] as TextView

    val tvValue: TextView = bindings[2] as TextView

    /**
     * Maps four slots using the companion's include table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null)
    )

    init {
        setContainedBinding(includedAccountIcon)
        rootLayout.tag = null
        tvLabel.tag = null
        tvValue.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Also invalidates the included binding so both refresh in the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        includedAccountIcon.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedAccountIcon.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (204 == variableId) {
            setCount(variable as Int)
        } else if (184 == variableId) {
            setCode(variable as String?)
        } else if (207 == variableId) {
            setNote(variable as String?)
        } else if (1 == variableId) {
            setTitle(variable as String?)
        } else if (21 == variableId) {
            setSubtitle(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter writes one field, sets that field's bit under the lock, notifies its property ID
     * and requests a rebind; setTitle writes code, so it raises 0x8.
     */
    override fun setTitle(title: String?) {
        this.code = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setSubtitle(subtitle: String?) {
        this.note = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    override fun setCode(code: String?) {
        this.title = code
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(184)
        super.requestRebind()
    }

    override fun setCount(Count: Int) {
        this.count = Count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(204)
        super.requestRebind()
    }

    override fun setNote(note: String?) {
        this.subtitle = note
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    /**
     * Takes and clears the flags under the lock, then reads all five fields once.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val countValue: Int = count
        val titleString: String? = title
        val subtitleString: String? = subtitle
        val codeString: String? = code
        val noteString: String? = note
        val currentFlags: Long = dirtyFlags
        val countDirtyFlag: Long = currentFlags and 0x21L
        val titleDirtyFlag: Long = currentFlags and 0x24L
        val subtitleDirtyFlag: Long = currentFlags and 0x38L
        // Mask 0x22 is the title bit plus full refresh; the same title goes to tvLabel and to the
        // included subtitle.
        if ((dirtyFlags and 0x22L) != 0L) {
            includedAccountIcon.setSubtitle(titleString)
            BindingAdapters.setText(tvLabel, titleString)
        }
        // titleDirtyFlag (0x24) follows the subtitle bit and feeds the included description.
        if (titleDirtyFlag != 0L) {
            includedAccountIcon.setDescription(subtitleString)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            includedAccountIcon.setTitle(noteString)
        }
        if (countDirtyFlag != 0L) {
            // The root's tag carries count whenever that bit or full refresh is set.
            rootLayout.tag = countValue
        }
        // Mask 0x38 covers code, note and full refresh. If code or note is null, tvValue shows
        // code unchanged; code "25.00" with note "FLINK" gives "$25.00", and with note "ACH" gives
        // "25.00".
        if (subtitleDirtyFlag != 0L) {
            run {
                if (codeString == null || noteString == null) {
                    this.tvValue.text = (codeString)
                }
                else {
                    // FLINK amounts are shown with a dollar prefix
                    val DEFAULT_CURRENCY = "$"
                    this.tvValue.text = if (noteString == "FLINK") DEFAULT_CURRENCY + (codeString) else codeString
                }
            }
        }
        // The included binding runs after the setters above, so it binds the values pushed in this
        // pass.
        run {
            ViewDataBinding.executeBindingsOn(includedAccountIcon)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4)

        init {
            // Slot 0's layout includes one layout, placed in slot 3.
            sIncludes.setIncludes(0, arrayOf("item_transfer_accounticon"), intArrayOf(3), intArrayOf(2131558959))
        }
    }
}
