// Stand-in for the library manager that downloads the native recognition libraries on demand, which can't be had.
package libraries;

import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;

/** Nothing is downloaded here: the stand-in kits ship with the app, so preparing reports full progress and ready at once. */
public class LibraryManager {
    private boolean prepared;

    public void prepare(FaceRecognitionPrepareListener listener) {
        prepared = true;
        listener.onPrepareProgressUpdate(100);
        listener.onFaceRecognitionReady();
    }

    public boolean isPrepared() {
        return prepared;
    }
}
