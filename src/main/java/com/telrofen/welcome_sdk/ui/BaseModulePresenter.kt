package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.results.IdScanResult
import io.reactivex.subjects.Subject

/**
 * Base of the presenters of the screens that end a module: [publishResult] hands the module's
 * result to the bus the SDK's listener watches and closes the screen.
 */
abstract class BaseModulePresenter(private val baseView: BaseView) {

    /** Emits [result] on [bus] and closes the screen, the module being done. */
    fun <T : Any> publishResult(bus: Subject<T>, result: T) {
        bus.onNext(result)
        baseView.closeScreen()
    }

    /** Emits an ID scan [result] on its front or back [bus] and closes the screen. */
    fun publishIdScanResult(bus: Subject<IdScanResult>, result: IdScanResult) {
        publishResult(bus, result)
    }

    companion object {
        /** Body of a mapping step that hands the value to [function] and emits what it returns. */
        @JvmStatic
        fun <T, R> mapWithCallback(function: Function1<T, R>, value: T): R = function.invoke(value)

        /** Body of a consumer that hands a workflow node (ResponseWorkflowNode) to [function]. */
        @JvmStatic
        fun <T> invokeWithNode(function: Function1<T, Unit>, node: T) {
            function.invoke(node)
        }
    }
}
