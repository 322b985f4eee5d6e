package tasks;

/** Runs after a Task and returns the next step's value. */
public interface TaskContinuation {
    Object then(Task task);
}
