package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.nio.ByteBuffer;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static int cachedKeyIndex;
    private static long seedLong;
    private static int seedA, seedB, decodeIndexA, decodeIndexB;

    /* ==============================
       Décodage des constantes
    =============================== */
    private static char[] encodedChars;

    static {
        try {
            cachedKeyIndex = 0;
            initTables();
            decodeIndexA = 0;
            decodeIndexB = 1;
            seedA = 0;
            seedB = 1;

            // Octets lus en ISO-8859-1 -> chaque char encodé sur 2 octets
            char[] chars = new char[1269];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1269);
            encodedChars = chars;

            seedLong = 7308967146439085118L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }
}
