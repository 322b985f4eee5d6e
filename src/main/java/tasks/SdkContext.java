package tasks;

import java.util.concurrent.Callable;

import dagger.Lazy;

/**
 * Deferred call chosen by kind. Kind 1 (the recognition-kit observable of FaceRecogModule)
 * creates the lazily provided object on the calling thread.
 */
public final class SdkContext implements Callable<Object> {
    public final int kind;
    public final Object target;

    public SdkContext(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
            default:
                return ((Lazy<?>) target).get();
        }
    }
}
