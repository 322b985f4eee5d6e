package app.payment

import app.data.storage.UserService

/** A movements list as the account screen holds it: the service its pages come from. */
class MovementsListing(val source: UserService)
