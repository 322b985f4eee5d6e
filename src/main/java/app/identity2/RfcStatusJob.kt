/*
 * Reads the identity status and stores the second part of its paired result in isNameValid. Errors
 * and all other outcomes are ignored.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.Outcome

 fun TaxInformationViewModel.getVerificationRFCStatus() {


                when (val response = rfcStatusUseCase.ineRepository.getIneStatus()) {
                    is Outcome.Success -> {
                       isNameValid.setValue(response.data.second)

                    }
                    else -> {}
                }

}
