package app.finance

/** Posted on the EventBus after the user followed or unfollowed the company [companyId]. */
class CompanyFollowChangedEvent(val companyId: String)
