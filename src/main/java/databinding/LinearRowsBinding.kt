package databinding

import android.view.View

/**
 * The account options screen (linear_rows): one row per option. [flag] marks a company account
 * and [flag2] an account that is neither DriveWealth nor a company one.
 */
class LinearRowsBinding(component: Any?, root: View) : SimpleViewBinding(root) {

    constructor(root: View) : this(null, root)

    val btnGetMoney: View = view(com.zennetra.android_app.R.id.btnGetMoney)
    val btnBeneficiary: View = view(com.zennetra.android_app.R.id.btnBeneficiary)
    val btnDepositMoney: View = view(com.zennetra.android_app.R.id.btnDepositMoney)
    val btnFiscalInfo: View = view(com.zennetra.android_app.R.id.btnFiscalInfo)
    val btnTrustContact: View = view(com.zennetra.android_app.R.id.btnTrustContact)

    /** A company account files no personal tax information, so that row is hidden for it. */
    var flag: Boolean = false
        set(value) {
            field = value
            btnFiscalInfo.visibility = if (value) View.GONE else View.VISIBLE
        }

    /** Only these accounts name a trusted contact, so the row shows only for them. */
    var flag2: Boolean = false
        set(value) {
            field = value
            btnTrustContact.visibility = if (value) View.VISIBLE else View.GONE
        }
}
