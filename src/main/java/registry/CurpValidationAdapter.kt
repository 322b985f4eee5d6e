package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ValidationUtils
import com.zennetra.android_app.utils.toOutcome
import app.registry.SaveFlinkerTagUseCase
import app.registry.SessionRepository
import app.viewmodel.validation.FlinkerTagViewModel

/**
 * Representa la estrategia central de validación de formato y disponibilidad-remota de una etiqueta
 * individual de registro identificatoria única del usuario
 */
class CurpValidationAdapter(
    private val curpRepository: SaveFlinkerTagUseCase,
    private val curpValidator: SessionRepository): FlinkerTagViewModel() {

    /**
     * Define que la validación remota de la etiqueta se delega a
     * [SaveFlinkerTagUseCase.saveFlinkerTag]
     */
    override suspend fun checkTagRemotely(tag: String): Outcome<*> {
        // The remote check is the save call itself. Its Outcome is returned as is, and no format
        // check runs first here.
        return curpRepository.saveFlinkerTag(tag)
    }

    /**
     * Define que la validación de formato de la etiqueta se realiza mediante [ValidationUtils]
     */
    override fun checkFormat(tag: String): Outcome<Boolean> = ValidationUtils.flinkerTag.validate(tag).toOutcome(null)

}
