package app.finance

/**
 * Posted on the EventBus when the user has accepted the terms or finished an onboarding step, so
 * the screens that show the onboarding stepper reload the current step.
 */
class TermsAcceptedEvent
