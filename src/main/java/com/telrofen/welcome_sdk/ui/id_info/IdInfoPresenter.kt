/*
 * Stores ID fields read by OCR through the repository on an IO thread and, once that store
 * completes, publishes them on the main thread as an IdInfoResult to the SDK's idInfoBus. If the
 * store fails, the error is logged and the view shows an error, and nothing is published. The
 * companion object repeats the same result mapping and passes values to Kotlin function objects.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class IdInfoPresenter(
    view: IdInfoContract.View,
    repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), IdInfoContract.Presenter {

    /**
     * Kept as a property besides being handed to BaseModulePresenter, so the error handler can
     * call showError on it.
     */
    val view: IdInfoContract.View = view
    val repository: IncodeWelcomeRepository = repository
    /**
     * Collects the subscription made by each addOcrData call.
     */
    private val disposables = CompositeDisposable()

    /**
     * validateOCR is passed to the repository unchanged; this method does nothing else with it.
     */
    override fun addOcrData(ocrData: IdInfoModel, validateOCR: Boolean) {
        disposables.add(
            repository.addOcrData(ocrData, validateOCR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Once the OCR data is stored, report it as the module's result
                    publishResult(
                        IdInfoResult(
                            fullName = ocrData.fullName,
                            address = ocrData.address,
                            dateOfBirth = ocrData.dateOfBirth,
                            sex = ocrData.sex,
                            documentNumber = ocrData.documentNumber,
                            dateOfExpire = ocrData.expiryDate
                        )
                    )
                }
                .subscribe(
                    { Timber.Forest.d("".intern()) },
                    {
                        // Runs instead of doOnComplete, so a failed store never reaches
                        // publishResult.
                        Timber.Forest.e("".intern())
                        view.showError()
                    }
                )
        )
    }

    override fun onDestroy() {
    }

    /**
     * Routes to the base class overload with the idInfoBus of the IncodeWelcome singleton, so
     * results from this presenter go to that bus.
     */
    override fun publishResult(result: IdInfoResult) {
        publishResult(IncodeWelcome.getInstance().idInfoBus, result)
    }

    companion object {
        /** The doOnComplete action of [addOcrData]: reports the stored OCR data as the module's result. */
        @JvmStatic
        fun publishModelFor(presenter: IdInfoPresenter, ocrData: IdInfoModel) {
            // The model's expiryDate becomes dateOfExpire, the same mapping addOcrData uses.
            presenter.publishResult(
                IdInfoResult(
                    fullName = ocrData.fullName,
                    address = ocrData.address,
                    dateOfBirth = ocrData.dateOfBirth,
                    sex = ocrData.sex,
                    documentNumber = ocrData.documentNumber,
                    dateOfExpire = ocrData.expiryDate
                )
            )
        }

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?) {
            // Unlike invokeCallback, discards the function's return value.
            function.invoke(value)
        }
    }
}
