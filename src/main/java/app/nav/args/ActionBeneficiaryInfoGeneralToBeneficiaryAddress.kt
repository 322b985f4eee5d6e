package app.nav.args

/**
 * The navigation from the beneficiary's general data to the address screen, with its arguments in
 * the order the general data screen passes them (the name first, then the percent).
 */
@Suppress("FunctionName")
fun ActionBeneficiaryInfoGeneralToBeneficiaryAddress(
    name: String,
    percent: Int,
    lastnameFather: String,
    lastnameMother: String,
    phone: String,
    country: String,
    remainingPercent: Int,
    birthdate: String
) = ActionBeneficiaryInfoGeneralFragmentToBeneficiaryAddressFragment(
    percent, name, lastnameFather, lastnameMother, phone, country, remainingPercent, birthdate
)
