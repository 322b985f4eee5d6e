package sdk

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The setup of automatic app-event logging. App marks [state] as started and then either starts
 * the setup or, when an earlier start already enabled it, resumes it with that state.
 * SdkContext.startAndWarnIfNeeded applies [isEnabled] once the SDK is initialized.
 */
object AutoEventSetupManager {

    class SetupState {
        @Volatile
        var started: Boolean = false

        @Volatile
        var startTime: Long = 0L

        /** How many times an enabled setup was resumed. */
        @Volatile
        var resumeCount: Int = 0
    }

    val state = SetupState()

    /** Set by the first [startSetup]; stays set for the life of the process. */
    val isEnabled = AtomicBoolean(false)

    fun startSetup() {
        if (state.startTime == 0L) state.startTime = System.currentTimeMillis()
        state.started = true
        isEnabled.set(true)
    }

    fun resumeSetup(setupState: SetupState) {
        setupState.started = true
        setupState.resumeCount++
    }
}
