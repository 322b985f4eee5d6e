package app.identity2

import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.GetCountries

/** The countries source of the tax form: the catalogues kept by the UserService. */
class CountriesUseCase(val concentRepository: UserService)

val IdentityFormViewModel.countriesUseCase: CountriesUseCase
    get() = CountriesUseCase(iconHolder.repository)

/** The countries catalogue, under the name the tax form's countries query reads it by. */
suspend fun UserService.queryCountries(): Outcome<GetCountries> = getCountries()
