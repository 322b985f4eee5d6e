package events

/** Posted on the EventBus to show the portfolio view of the main screen. */
class ShowPortfolioViewEvent
