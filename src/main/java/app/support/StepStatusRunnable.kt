package app.support

import app.finance.PositionHolder
import org.greenrobot.eventbus.EventBus

/**
 * Publishes the onboarding step as a [PositionHolder] event, which the screens' onStepStatus
 * subscribers receive.
 */
class StepStatusRunnable(private val step: Int) : Runnable {
    override fun run() {
        EventBus.getDefault().post(PositionHolder(step))
    }
}
