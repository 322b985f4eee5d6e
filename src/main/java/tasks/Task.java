package tasks;

/** The result of an asynchronous step, handed to a TaskContinuation. */
public class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
