/*
 * Converts transport Priority values to integers and back. The static block fills the forward map
 * with three fixed pairs and derives the reverse SparseArray from it, so both directions agree.
 */
package priority;

import android.util.SparseArray;

import transport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

  public static final SparseArray<Priority> valueToPriority;
  public static final HashMap<Priority, Integer> priorityToValue;

  static {
    valueToPriority = new SparseArray<>();
    priorityToValue = new HashMap<>();

    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);

    for (Priority priority : priorityToValue.keySet()) {
      Integer value = priorityToValue.get(priority);
      valueToPriority.append(value, priority);
    }
  }

  /**
   * A Priority with no entry, including null, throws IllegalStateException instead of returning a
   * default.
   */
  public static int toValue(Priority priority) {

    Integer value = priorityToValue.get(priority);

    if (value == null) {

      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);

    }

    return value;

  }

  /**
   * Only 0, 1 and 2 resolve; 3 throws IllegalArgumentException.
   */
  public static Priority fromValue(int value) {

    if (valueToPriority.get(value) == null) {

      throw new IllegalArgumentException("Unknown Priority for value " + value);

    }

    return valueToPriority.get(value);

  }
}
