/*
 * Shows each beneficiary as a row whose editable percentage field is checked against the other
 * rows, plus a footer row that requests a new beneficiary. The rows and the adapter share the
 * items list: as the user types, a row writes its number back into items, and sumPercentagesExcept
 * and totalPercentage then read it. Results leave only through the three callbacks. Each bind
 * detaches the row's text watcher, fills the row and validates it silently, then reattaches the
 * watcher, so only user edits raise onPercentChange.
 */
package beneficiary

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EditTextInputBinding
import app.ui.binding.LabelBaseBinding as LabelViewSimpleBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.utils.DateUtils
import com.zennetra.android_app.utils.layoutInflater
import com.zennetra.android_app.utils.trimmedText
import java.util.Date

class BeneficiaryAdapter : BaseListAdapter<BaseViewHolder<*, GetAllBeneficiaryData>, GetAllBeneficiaryData>() {

    /**
     * Receives the typed percentage and its row position, but only for user edits, not during
     * binding.
     */
    var onPercentChange: ((Pair<Int, Int>) -> Unit)? = null
    /**
     * Receives true with the row's hint text when a row's value is invalid, or false with an empty
     * string otherwise.
     */
    var onValidationChange: ((Pair<Boolean, String>) -> Unit)? = null
    var onAddBeneficiary: (() -> Unit)? = null

    /**
     * The footer row's tap calls onAddBeneficiary; the adapter does not add a row itself.
     */
    override fun createFooterHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        val binding = DataBindingUtil.inflate<LabelViewSimpleBinding>(
            inflater,
            R.layout.item_beneficiary_add,
            parent,
            false
        )

        return HeaderHolder(
            binding,
            View.OnClickListener {
                onAddBeneficiary?.invoke()
            })
    }
    override fun createItemHolder(parent: ViewGroup) : BaseViewHolder<*, GetAllBeneficiaryData> {
        val inflater = parent.layoutInflater()
        val binding = DataBindingUtil.inflate<EditTextInputBinding>(
            inflater,
            R.layout.item_beneficiary_list,
            parent,
            false
        )

        // The adapter is passed as the row's click listener, so row taps go through its
        // onItemClick.
        return BeneficiaryHolder(binding, this)
    }

    inner class HeaderHolder(
        binding: LabelViewSimpleBinding,
        clickListener: View.OnClickListener
    ) : BaseViewHolder<LabelViewSimpleBinding, GetAllBeneficiaryData>(binding, clickListener) {

        override fun bind(position: Int, item: GetAllBeneficiaryData) {
            // The label is the same for any item passed in.
            binding.labelView.text = binding.root.context.getText(R.string.msg_add)
        }
    }

    /**
     * Example: with percentages [30, 50, 20] and exceptIndex 1 the result is 50; an index outside
     * the list adds every row.
     */
    fun sumPercentagesExcept(exceptIndex: Int): Int {
        var sum = 0
        items.forEachIndexed { idx, item ->
            if (idx != exceptIndex) sum += item.percentage
        }
        return sum
    }

    /**
     * Capped at 100, so rows of 60 and 70 give 100, not 130.
     */
    fun totalPercentage(): Int = items.sumOf { it.percentage }
        .let { if (it > 100) 100 else it }
    fun refreshAddVisibility() {
        // Example: three rows at 40, 30 and 20 total 90, so the footer stays; a fourth row, or a
        // total of 100, removes it.
        val canAdd = items.size <= 3 && totalPercentage() < 100
        hasFooter = canAdd
        notifyDataSetChanged()
    }

    inner class BeneficiaryHolder(
        binding: EditTextInputBinding,
        clickListener: View.OnClickListener
    ) : BaseViewHolder<EditTextInputBinding, GetAllBeneficiaryData>(binding, clickListener) {

        /**
         * One watcher instance per holder, so bind can detach and reattach the same object.
         */
        private val percentWatcher = object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                onPercentEdited(s, true)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        override fun bind(position: Int, item: GetAllBeneficiaryData) {
            val data = item
            // Without this, the setText below would reach the old watcher and report a change the
            // user never made.
            binding.editPercent.removeTextChangedListener(percentWatcher)
            binding.hint = "${data.name} ${data.firstLastName} ${data.secondLastName}"
            binding.clearInput()
            binding.maxLength = position
            val date: Date? =
                data.createdAt.let {
                    try {
                        DateUtils.isoDateTimeFormat.parse(it as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            binding.title =
                date?.let { it1 -> DateUtils.formatFullDateTimeAm(it1) }
            binding.editPercent.setText(data.percentage.toString())
            // Shows the error state for the stored value without calling onPercentChange.
            onPercentEdited(binding.editPercent.text, false)
            binding.editPercent.addTextChangedListener(percentWatcher)

        }

        // Stores the entered percentage and validates it against the other beneficiaries' total.
        fun onPercentEdited(s: Editable?, notify: Boolean) {
            // An empty field counts as valid and leaves the stored percentage unchanged.
            if (s.isNullOrEmpty()) {
                onValidationChange?.invoke(Pair(false, ""))
                binding.container.isSelected = false
                return
            }

            val others = sumPercentagesExcept(absoluteAdapterPosition)
            val current = s.toString().toInt()
            // Example: others total 70 and the field holds 40, so remaining is -10 and the message
            // offers 30%.
            val remaining = 100 - (others + current)

            // Stored before validation, so even a rejected value counts in the other rows' sums
            // and in totalPercentage.
            items[absoluteAdapterPosition].percentage = current

            // Zero is rejected with a message built around 1%.
            if (current < 1) {
                binding.errorText = binding.root.context.getString(
                    R.string.msg_max_percentage, "1%"
                )
                onValidationChange?.invoke(Pair(true, binding.hintText.toString()))
                binding.container.isSelected = true
            } else if (remaining < 0) {
                binding.errorText = binding.root.context.getString(
                    R.string.msg_remaining_percentage,
                    (100 - others).toString() + "%"
                )
                onValidationChange?.invoke(Pair(true, binding.hintText.toString()))
                binding.container.isSelected = true
            } else {
                onValidationChange?.invoke(Pair(false, ""))
                binding.container.isSelected = false
            }
            // True only when called from the watcher.
            if (notify) {
                onPercentChange?.invoke(
                    Pair(
                        binding.editPercent.trimmedText.toInt(),
                        absoluteAdapterPosition
                    )
                )
            }
        }
    }

    /** The beneficiaries of the list, in their order. */
    val beneficiaries: List<GetAllBeneficiaryData>
        get() = items

    /** Receives the adapter position of a row the user taps to edit. */
    var onItemEdit: ((Int) -> Unit)? = null

    init {
        // Rows report their taps through the adapter's click handling; a tap on a row edits it.
        onItemClick = { position, _ -> onItemEdit?.invoke(position) }
    }
}
