/*
 * Publishes a module's result to an Rx subject, then flags the result as processed in a state flow
 * that observers can collect. Cancelled and emulator-detected results are published at once,
 * whatever the flow type. In a workflow flow, other results wait until the SDK supplies the next
 * workflow node; the node then goes out on the SDK's next-module bus.
 */
package com.telrofen.welcome_sdk.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.Subject
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel : ViewModel() {
    @VisibleForTesting
    var iwTestInstance: IncodeWelcome? = null
    /**
     * Read on every access, so a test instance set in iwTestInstance takes precedence over the
     * shared singleton.
     */
    private val incodeWelcome: IncodeWelcome get() = iwTestInstance ?: IncodeWelcome.getInstance()
    private val _moduleResultProcessed = MutableStateFlow(false)
    val moduleResultProcessedState: StateFlow<Boolean> = _moduleResultProcessed
    fun <R: BaseResult> publishResult(emitter: Subject<R>, result: R) {
        // These two codes skip workflow handling, so no next node is requested for them.
        if (result.resultCode in listOf(ResultCode.USER_CANCELLED, ResultCode.EMULATOR_DETECTED)) {
            emitter.publishResultAndCloseScreen(result)
            return
        }
        when(incodeWelcome.getFlowType()) {
            // In a workflow, the result is published once the next node is known, then the node is forwarded
            FlowType.WORKFLOW -> {
                processNextWorkflowNode { node: ResponseWorkflowNode ->
                    emitter.publishResultAndCloseScreen(result)
                    incodeWelcome.nextWorkflowModuleBus.onNext(node)
                }
            }
            else -> emitter.publishResultAndCloseScreen(result)
        }
    }

    private fun <R: BaseResult> Subject<R>.publishResultAndCloseScreen(result: R) {
        onNext(result)
        // Set only after onNext, so a collector that sees true knows the result was emitted;
        // nothing here resets it to false.
        _moduleResultProcessed.update { true }
    }
    private fun processNextWorkflowNode(onNode: (ResponseWorkflowNode) -> Unit) {
        incodeWelcome.processWorkflowNode { node -> onNode(node) }
    }

    companion object {
        /** Hands a workflow node to the callback an Rx consumer holds. */
        @JvmStatic
        fun invokeNodeFunction(function: Function1<ResponseWorkflowNode, Any?>, node: ResponseWorkflowNode): Any? =
            function.invoke(node)
    }
}
