/*
 * Displays each Beneficiary in the shared beneficiaries list as an expandable form row and ties
 * its name, phone and percent fields to per-row listeners. Those listeners write edits straight
 * into the Beneficiary objects and report through listener. RemoveBeneficiaryClick deletes from
 * the same list and calls notifyDataSetChanged, which rebinds every row. On each bind, the third
 * row's percent is recomputed as whatever the other entries leave of 100.
 */
package beneficiaries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExpandableAddressBinding
import app.ui.clicks.ClickDispatcher
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.registry.Beneficiary
import com.zennetra.android_app.utils.ViewUtils
import net.cachapa.expandablelayout.ExpandableLayout
import android.widget.EditText
import android.view.View

class BeneficiaryAdapter : RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder>() {

    /**
     * Shared with the watchers and RemoveBeneficiaryClick, which read and mutate it in place
     * rather than keeping copies.
     */
    val beneficiaries = ArrayList<Beneficiary>()
    /**
     * Overwritten on every bind, so it refers to the views of the most recently bound row, not to
     * any particular beneficiary.
     */
    var expandableLayout: ExpandableLayout? = null
    var focusedField: EditText? = null
    var listener: BeneficiaryListener? = null

    override fun getItemCount(): Int {
        return beneficiaries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val binding = ExpandableAddressBinding.inflate(ViewUtils.layoutInflater(parent), parent, false)
        return BeneficiaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        // addTextChangedListener adds watchers instead of replacing them, so the holder is kept
        // out of recycling to avoid one view carrying watchers for several positions.
        holder.setIsRecyclable(false)

        val beneficiary = beneficiaries[position]

        val binding = holder.binding
        binding.headerText.text = holder.itemView.context.getString(R.string.title_beneficiary, holder.getLayoutPosition() + 1)

        // The third beneficiary is given the percentage that is left over
        if (position == 2) {
            // Cleared first so the row's own old value drops out of the sum; with the others at 50
            // and 30 the result is 100 - 80 = 20.
            beneficiary.percent = 0
            var totalPercent = 0
            for (beneficiary in beneficiaries) {
                totalPercent += beneficiary.percent
            }
            beneficiary.percent = 100 - totalPercent
        }

        this.focusedField = binding.edPercentBen
        val percentInput = binding.edPercentBen

        percentInput.setOnFocusChangeListener(BeneficiaryFocusListener(
                holder,         beneficiary
            ))

        percentInput.addTextChangedListener(PercentWatcher(
                this, beneficiary, holder,         this
            ))

        binding.edNameBen.addTextChangedListener(NameWatcher(
                this, beneficiary, holder
            ))

        binding.edPhoneBen.addTextChangedListener(PhoneWatcher(
                this, beneficiary
            ))

        binding.headerText.setOnClickListener(ClickDispatcher(
                8, holder
            ))

        val arrowIcon = binding.arrowIcon

        // A lone row gets no remove arrow, matching RemoveBeneficiaryClick, which also refuses to
        // remove the last entry.
        if (beneficiaries.size == 1) {
            arrowIcon.visibility = View.GONE
        } else {
            arrowIcon.visibility = View.VISIBLE
        }

        arrowIcon.setOnClickListener(RemoveBeneficiaryClick(
                this, position
            ))

        this.expandableLayout = binding.expandableBeneficiary

        if (position == beneficiaries.size - 1) {
            expandableLayout!!.setExpanded(true)
        } else {
            expandableLayout!!.setExpanded(false)
        }

        binding.setCity(beneficiary.fullName)
        binding.setZipCode(beneficiary.contactPhone)

        // A zero percent shows as an empty field instead of "0".
        if (beneficiary.percent > 0) {
            binding.setState(beneficiary.percent.toString())
        } else {
            binding.setState("")
        }

            binding.executePendingBindings()
    }

    inner class BeneficiaryViewHolder(
        val binding: ExpandableAddressBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface BeneficiaryListener {

        fun onRefresh()

        fun onBeneficiariesChanged(list: ArrayList<Beneficiary>)

        fun onValidityChanged(isValid: Boolean)
    }
}
