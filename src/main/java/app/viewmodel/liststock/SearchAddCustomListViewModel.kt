/*
 * Carries state for two suspend functions: addToCustomList writes addCompleted and
 * setFollowingBatch writes setFollowingCompleted, alongside the inherited loadState.
 */
package app.viewmodel.liststock

import androidx.lifecycle.MutableLiveData
import app.domain.repository.MenuUseCase
import app.identity.holders.RefBoxAlpha
import app.viewmodel.BaseViewModel2

class SearchAddCustomListViewModel(
    val customListRepository: RefBoxAlpha,
    val followUseCase: MenuUseCase,
): BaseViewModel2() {

    val addCompleted = MutableLiveData<Boolean>()
    val setFollowingCompleted = MutableLiveData<Boolean>()

}
