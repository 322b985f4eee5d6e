/*
 * Declares callbacks for an error event: one that returns a possibly replaced ErrorInfo, and three
 * that receive its reason, category and outcome.
 */
package metrics.events;

import core.ErrorInfo;
import core.FlowConfigMapper;
import core.Outcome;

public interface EventHook {
    ErrorInfo transform(final ErrorInfo info);

    void onReason(final ErrorType type,
                  final ErrorInfo info);

    void onCategory(final ErrorType type,
                    final FlowConfigMapper category);

    void onOutcome(final ErrorType type,
                   final Outcome result);
}
