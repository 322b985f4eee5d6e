package accountviewmodel

import account.GetAccountBeneficiaries
import account.GetAccountProfile
import androidx.lifecycle.ViewModel

/** Holds the use cases behind the account's beneficiaries and the profile they belong to. */
class AccountBeneficiariesViewModel(
    val getAccountBeneficiaries: GetAccountBeneficiaries,
    val getAccountProfile: GetAccountProfile
) : ViewModel()
