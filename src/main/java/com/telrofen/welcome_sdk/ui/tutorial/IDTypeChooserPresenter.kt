package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

/** Stores the ID type the user picks before the ID scan starts. */
class IDTypeChooserPresenter(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    private val view: IDTypeChooserContract.View
) : BaseModulePresenter(view), IDTypeChooserContract.Presenter {

    override fun onDestroy() {
        // Nothing is held between calls.
    }

    override fun persistIdType(idType: IdScan.IdType, idCategory: IdCategory) {
        mIncodeWelcomeRepository.persistIdType(idType, idCategory)
    }

    override fun persistNfcIdType(idType: IdScan.IdType) {
        mIncodeWelcomeRepository.persistNfcIdType(idType)
    }

    /** Like the front-ID tutorial: -2 marks the scan as cancelled on the front-ID bus. */
    override fun submitCancelledResult() {
        IdScanResult(null, null, -2).run {
            mIncodeWelcomeRepository.persistIdFrontResult(this)
            publishIdScanResult(IncodeWelcome.getInstance().getFrontIdScanBus(), this)
        }
    }
}
