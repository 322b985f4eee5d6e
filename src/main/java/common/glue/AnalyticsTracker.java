package common.glue;

/**
 * Marks a type that can be handed to the analytics side. It has no members.
 */
public interface AnalyticsTracker {
}
