/*
 * Function object that ignores an index and a company detail, doing nothing.
 */
package com.zennetra.android_app.presentation.ui.listStock

import com.zennetra.android_app.domain.entities.trading.CompanyDetail

object CompanyDetailNoOp : (Int, CompanyDetail) -> Unit {
    override fun invoke(index: Int, data: CompanyDetail) {

    }
}
