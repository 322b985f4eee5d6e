package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import app.data.CountryListRepository
import app.domain.dependency.InvestmentStrategyRepository
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.catalogs.Country

class CountryListViewModel(
    private val dependency: CountryListRepository,
    private val accountInfoRepository: InvestmentStrategyRepository,
) : ResultViewModel() {

    /**
     * Has no initial value, so observers receive nothing until a list is set.
     */
    val countries = MutableLiveData<List<Country>>()

}
