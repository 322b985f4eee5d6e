package k1;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;

import io.reactivex.functions.Function3;
import kotlin.Triple;

/** Lambda group: id 6 zips face login, score and liveness into a Triple. */
public final class m_2 implements Function3<Object, Object, Object, Triple> {
    public final int a;

    public m_2(int id) {
        this.a = id;
    }

    @Override
    public Triple apply(Object faceLogin, Object score, Object liveness) {
        return new Triple<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
    }
}
