/*
 * Builds a fixed table of atomic counters keyed by reason/category pairs, one for each ErrorType
 * combined with each FlowConfigMapper category.
 */
package metrics.events;

import core.FlowConfigMapper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class EventCounters implements FaceMapper {
    public final Map<CounterKey, AtomicLong> counters;

    public EventCounters() {
        final Map<CounterKey, AtomicLong> c = new ConcurrentHashMap<>();

        // One counter for every reason/category pair, all starting at zero.
        for (final ErrorType type : ErrorType.values()) {
            for (final FlowConfigMapper cat : FlowConfigMapper.values()) {
                // Pairs with equal reason and category strings share one entry, because a later
                // put replaces the earlier one.
                c.put(new CounterKey(type.getReason(), cat.getCategory()), new AtomicLong(0));
            }
        }

        // The map is read-only from here on, so only the AtomicLong values can change.
        counters = Collections.unmodifiableMap(c);
    }
}
