/*
 * Checks an eight-digit DDMMYYYY birth date, stores it through the owner's birth date use case
 * when the age rules pass, and reports the result in the owner's loadState. The string is split
 * into day, month and year, rejoined with slashes, parsed with DateUtils.dateFormat, and compared
 * to the current Calendar. A wrong length, a parse failure or a thrown exception all end as an
 * Error with the under-age message.
 */
package registry

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.DateUtils
import com.zennetra.android_app.utils.UiState2.Empty as EmptyState
import com.zennetra.android_app.utils.ErrorState
import java.util.Calendar
import java.util.Date

class BirthDateValidator(
    private val viewModelOwner: RegistryBirthDateViewModel,
    val birthDate: String
) : () -> Unit {
    override fun invoke() = viewModelOwner.birthDateUseCase.run {
        (if(birthDate.length == 8)
            try {
                // Example: "05111990" becomes "05/11/1990"; the substrings cannot run out of range
                // because the length is already 8.
                with(birthDate) {
                    val day = substring(0, 2)
                    val month = substring(2, 4)
                    val year = substring(4, 8)
                    // esto es el formato de caracteres
                    "$day/$month/$year"
                }.let { dateTxt ->
                    // y esto formatea caracteres a java Date
                    var date: Date? = null
                    try {
                        // A parse failure is only printed and leaves date null, so the next let is
                        // skipped and the under-age error is used.
                        date = DateUtils.dateFormat.parse(dateTxt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    date
                }?.let {
                    // pero si existe una fecha...
                    val birthDate = Calendar.getInstance()
                    birthDate.time = it
                    val today = Calendar.getInstance()
                    // lo primero que hacemos es evaluar si el
                    // usuario tiene mas o menos de 18 años
                    val age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
                    // Age is only the difference of calendar years. Born in year Y and checked in
                    // Y+18 gives 18 whatever the month, and for 19 to 99 month and day are not
                    // compared.
                    if(age < 18)
                    // si tiene menos de 18 años regresamos
                    // esto para indicar eso
                        Outcome.Error(message = App.getString(R.string.error_age_minor))
                    else try {
                        // At 18 the date is stored only if this month is past the birth month, or
                        // is the same month on or after the birth day.
                        if(age == 18)
                        // si el usuario tiene justo 18 años tenemos que evaluar el mes
                            if(today.get(Calendar.MONTH) > birthDate.get(Calendar.MONTH))
                                store.setBirthDate(it)
                            else if(today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                                && today.get(Calendar.DAY_OF_MONTH) >= birthDate.get(Calendar.DAY_OF_MONTH))
                                store.setBirthDate(it)
                            else
                                Outcome.Error(message = App.getString(R.string.error_age_minor))
                        else if(age > 99)
                        // el usuario tiene más de 99 años
                            Outcome.Error(message = App.getString(R.string.error_age_major))
                        else if(age in 19..99)
                        // pero hay que tomar todos los casos
                            store.setBirthDate(it)
                        else
                            Outcome.Error(message = App.getString(R.string.error_age_minor))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception from the store call becomes null and so becomes the
                        // under-age error.
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        else
            null
        ) ?: Outcome.Error(message = App.getString(R.string.error_age_minor))
    }.run {
        // Completed clears loadState and Error becomes a retryable ErrorState; any other Outcome
        // leaves loadState as it was.
        if(this is Outcome.Completed) {
            viewModelOwner.loadState.value = EmptyState
        } else if(this is Outcome.Error){
            viewModelOwner.loadState.value = ErrorState(
                message, retry = true
            )
        }
    }
}
