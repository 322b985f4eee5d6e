/*
 * Removes the row at the position captured when it was bound, refreshes every row and notifies the
 * listener, but does nothing while only one beneficiary remains.
 */
package beneficiaries

import android.view.View

class RemoveBeneficiaryClick(
    private val adapter: BeneficiaryAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(
        view: View?
    ) {
        val list = adapter.beneficiaries

        if (list.size > 1) {
            list.removeAt(position)
            adapter.notifyDataSetChanged()
            adapter.listener?.onBeneficiariesChanged(list)
            adapter.listener?.onRefresh()
        }
    }
}
