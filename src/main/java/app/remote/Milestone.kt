package app.remote

/**
 * A registration step that completes without data: its calls answer Outcome.Completed or
 * Outcome.Error only.
 */
typealias Milestone = Unit
