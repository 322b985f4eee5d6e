/*
 * Declares a final class that implements two interfaces and adds no members.
 */
package common.glue;

import formatting.LogFormatter;

public final class CombinedSource implements AnalyticsTracker, LogFormatter {
}
