package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.catalogs.Country
import androidx.lifecycle.MutableLiveData
import interactor.ListNetWorthRepository
import interactor.CountryCatalogService

/**
 * Exposes the country list as LiveData. It has no value until something assigns it.
 */
class CatalogViewModel(
    private val countryCatalogService: CountryCatalogService,
    private val listNetWorthRepository: ListNetWorthRepository
) : ResultViewModel() {
    val countries: MutableLiveData<List<Country>> = MutableLiveData()

}
