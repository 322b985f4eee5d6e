/*
 * Backs the tag-change screen: checkFormat validates the tag locally through
 * TradingUtils.validateTag and wraps the result with ValidationUtils2.toOutcome, while
 * checkTagRemotely submits the tag through repository.changeTag and returns that outcome
 * unchanged.
 */
package presentation.viewmodel.profile

import app.domain.usecase.FlinkerTagChanger
import app.finance.DocumentRequest
import app.finance.DocumentType
import app.registry.SessionRepository
import app.viewmodel.validation.FlinkerTagViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.TradingUtils
import com.zennetra.android_app.utils.ValidationUtils2

class ChangeFlinkerTagViewModel(
    private val repository: FlinkerTagChanger,
    private val validator: SessionRepository
) : FlinkerTagViewModel() {

    override suspend fun checkTagRemotely(tag: String): Outcome<*> {
        val outcome = repository.changeTag(tag)
        if (outcome is Outcome.Success) {
            // Only a successful change posts a FLINKERTAG DocumentRequest on the default EventBus;
            // errors reach the caller without notifying any subscriber.
            org.greenrobot.eventbus.EventBus.getDefault().post(DocumentRequest(DocumentType.FLINKERTAG))
        }
        return outcome
    }

    override fun checkFormat(tag: String): Outcome<Boolean> {
        return ValidationUtils2.toOutcome(TradingUtils.validateTag(tag), null)
    }
}
