package events

/** Posted on the EventBus after the onboarding status changed, so the home and card screens reload it. */
class OnBoardingStatusUpdatedEvent
