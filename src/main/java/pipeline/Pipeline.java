package pipeline;

/** A chain of stages, each turning its input into the next one's input. */
public final class Pipeline {
    private Pipeline() {
    }

    public interface Stage {
        Object apply(Object input);
    }
}
