package app.coroutines

/** A coroutine's job, as the view models keep it to cancel a running request. */
typealias Job = kotlinx.coroutines.Job
