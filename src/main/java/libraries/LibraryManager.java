package libraries;

import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;

/**
 * Gets the face recognition libraries ready. They ship inside the app, so there is nothing to
 * download: preparing reports full progress and then that recognition is ready.
 */
public final class LibraryManager {
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void prepare(FaceRecognitionPrepareListener listener) {
        listener.onPrepareProgressUpdate(100);
        ready = true;
        listener.onFaceRecognitionReady();
    }
}
