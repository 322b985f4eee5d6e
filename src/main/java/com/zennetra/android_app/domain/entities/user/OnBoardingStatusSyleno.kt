/*
 * Ties each onboarding stage to a fixed integer status code, and the sealed hierarchy lets a
 * `when` cover every stage exhaustively.
 */
package com.zennetra.android_app.domain.entities.user

/**
 * Codes are not contiguous: no object here uses 14, and UserBlocked jumps to 66, so a stage cannot
 * be found by using its code as a position.
 */
sealed class OnBoardingStatusSyleno(val status: Int){
    object TermsCacaoStep : OnBoardingStatusSyleno(0)
    object AdiStep : OnBoardingStatusSyleno(1)
    object IneStep : OnBoardingStatusSyleno(2)
    object TaxInformationStep : OnBoardingStatusSyleno(3)
    object VideoSelfieStep : OnBoardingStatusSyleno(4)
    object ProofAddressStep : OnBoardingStatusSyleno(5)
    object ProofAddressManualStep : OnBoardingStatusSyleno(6)
    object SignatureAdiStep : OnBoardingStatusSyleno(7)
    object ExceptionStepCB : OnBoardingStatusSyleno(8)
    object ContractSignedSylenoStep : OnBoardingStatusSyleno(9)
    object CbRejected : OnBoardingStatusSyleno(10)
    object SignatureCBStep : OnBoardingStatusSyleno(11)
    object AssignContractCBStep : OnBoardingStatusSyleno(12)
    object DepositStep : OnBoardingStatusSyleno(13)
    /**
     * This code follows 13 directly.
     */
    object ClabeNotGenerate : OnBoardingStatusSyleno(15)
    object UserBlocked : OnBoardingStatusSyleno(66)
}
