package mappers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

/**
 * Consumer of the answer to a request; kind says what it does with it. Kind 5 (the stop of a
 * video-selfie stream recording, IncodeWelcomeRepository.stopOpenTokStreamRecording) runs the
 * caller's function, the target, once the server has stopped the recording.
 */
public final class RecordingStopMapper implements Consumer<Object> {
    public static final int KIND_RUN_AFTER_STOP = 5;

    public final int kind;
    public final Object target;

    public RecordingStopMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object response) {
        if (kind != KIND_RUN_AFTER_STOP) {
            throw new IllegalStateException("No handler for kind " + kind);
        }
        ((Function0<?>) target).invoke();
    }
}
