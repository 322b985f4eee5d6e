package app.identity2

import androidx.lifecycle.ViewModel

/**
 * View model of the address step of the onboarding; it takes no arguments, so it holds no state
 * of its own and the step's screen reads its data from the shared holders.
 */
class AddressStepViewModel : ViewModel()
