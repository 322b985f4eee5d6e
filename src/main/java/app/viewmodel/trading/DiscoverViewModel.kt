/*
 * Discover-page view model: loadDiscoverPage records the mode, fixes the page size and runs a
 * category loader or a default loader through runWithLoading, whose shared loadState screens read
 * as uiState.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.PresenterImpl
import app.domain.repository.RecurrentInvestUseCase
import app.domain.usecase.LimitReader
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.DiscoverCompanyInfo
import com.zennetra.android_app.domain.entities.trading.DiscoverTopCategoryInfo

class DiscoverViewModel(
    val discoverRepository: PresenterImpl,
    val companyRepository: RecurrentInvestUseCase,
    limitReader: LimitReader
) : BaseViewModel2() {

    var mode : Int = 0
    val topCategoryInfo = MutableLiveData<DiscoverTopCategoryInfo>()
    val companyInfo = MutableLiveData<DiscoverCompanyInfo>()
    val loadingState = MutableLiveData<Boolean>()
    var pageSize = 15

    fun loadDiscoverPage(mode: Int, kind: String) {
        this.mode = mode
        // pageSize always ends as 10 after this call, whatever it held before, starting from 15.
        val limitPageSize = 10
        if (limitPageSize != pageSize) {
            pageSize = limitPageSize
        }
        // Mode 0 loads the category for the given kind; any other mode ignores kind and uses the
        // default loader.
        if (mode == 0) {
            runWithLoading(DiscoverCategoryLoader(this, kind))
        } else {
            runWithLoading(DiscoverDefaultLoader(this))
        }
    }


    /** The state of the page requests (an error carries its message), as the screens observe it. */
    @Suppress("UNCHECKED_CAST")
    val uiState: androidx.lifecycle.LiveData<com.zennetra.android_app.utils.TypedUiState<Nothing>?>
        get() = loadState as androidx.lifecycle.LiveData<com.zennetra.android_app.utils.TypedUiState<Nothing>?>
}
