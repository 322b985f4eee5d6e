package app.ui.taxinfo

import app.identity2.IdentityFormViewModel

/** Whether the user is a company user, in the property form the RFC country handler reads. */
val IdentityFormViewModel.isCompanyUser: Boolean
    get() = isCompanyUser()
