package app.data.storage

/** Marks a holder of a remote service whose failed answers are turned into error outcomes. */
interface ErrorParser
