/*
 * Holds the use cases and LiveData for one movement's detail screen. LoadInfoAction fills
 * movementDetail, and UpdateMovementCoroutine drives status through loading and the result before
 * setting it back to null.
 */
package app.movements2

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.WalletProviderQuery
import app.movements.usecase.GetMovementDetailUseCase
import app.movements.usecase.UpdateMovementCategoryUseCase
import app.viewmodel.BaseViewModel
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.MovementDetail
import com.zennetra.android_app.utils.UiState

class MovementDetailsViewModel(
    val movementRepository: GetMovementDetailUseCase,
    val updateMovementUseCase: UpdateMovementCategoryUseCase,
    val storage: WalletProviderQuery
) : BaseViewModel() {

    val movementDetail = MutableLiveData<MovementDetail?>()
    /**
     * After a category update this is set to Empty or a full-screen Error, then reset to null.
     */
    val status = MutableLiveData<UiState?>()
    val walletProvider = MutableLiveData<WalletProvider?>()

}
