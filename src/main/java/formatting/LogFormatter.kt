package formatting

/**
 * Marks a type whose text (toString) is written to the logs.
 */
interface LogFormatter
