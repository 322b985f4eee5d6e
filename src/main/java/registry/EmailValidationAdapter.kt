package registry

import com.zennetra.android_app.domain.entities.Outcome
import app.registry.SaveEmailUseCase
import app.registry.ResultWrapper
import app.viewmodel.validation.EmailViewModel

/**
 * Representa la estrategia central de validación de formato y disponibilidad-remota de un correo
 * electrónico individual durante el proceso de registro
 */
class EmailValidationAdapter(
    private val emailRepository: SaveEmailUseCase,
    private val emailValidator: ResultWrapper
) : EmailViewModel() {

    /**
     * Define que la validación de una dirección específica mediante la aplicación de forma remoto
     * debe suceder a través de [SaveEmailUseCase.saveEmail]
     */
    override suspend fun checkEmailRemotely(email: String): Outcome<*> = emailRepository.saveEmail(email)

    /**
     * Define que la validación del formato de una dirección de correo se delega a [emailValidator]
     */
    override fun checkFormat(email: String): Outcome<Boolean> = @Suppress("UNCHECKED_CAST") (emailValidator.wrap(email) as Outcome<Boolean>)

}
