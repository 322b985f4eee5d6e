package events

/** Posted on the EventBus to show the portfolio. */
class PortfolioEvent
