package account

import beneficiary.BeneficiaryAdapter
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment

/** The beneficiaries list's adapter, under the name the row actions refresh it by. */
internal val AccountBeneficiariesFragment.beneficiariesAdapter: BeneficiaryAdapter
    get() = adapter
