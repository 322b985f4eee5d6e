package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.catalogs.Country
import androidx.lifecycle.MutableLiveData
import interactor.ListLiquidAssetsRepository
import interactor.CountryListService

/**
 * Exposes the country list as LiveData. It has no value until something assigns it.
 */
class CountryListViewModel(
    private val countryListService: CountryListService,
    private val listLiquidAssetsRepository: ListLiquidAssetsRepository
) : ResultViewModel() {
    val countries: MutableLiveData<List<Country>> = MutableLiveData()
}
