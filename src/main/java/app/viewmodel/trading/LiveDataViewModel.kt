/*
 * Takes an AnnouncementLoader only as a constructor parameter, not as a property, and exposes no
 * state.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.AnnouncementLoader
import app.viewmodel.BaseViewModel2

class LiveDataViewModel(announcementLoader: AnnouncementLoader) : BaseViewModel2() {

    init {
        val _bannerImageDownloaded: MutableLiveData<String> = MutableLiveData()
    }
}
