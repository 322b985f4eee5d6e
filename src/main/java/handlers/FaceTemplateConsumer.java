/*
 * Serves as the RxJava success consumer of a face-template fetch, handing each template to the
 * selfie presenter together with the face login given at construction.
 */
package handlers;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.functions.Consumer;

/** Hands a fetched face template, with the face login it belongs to, to the selfie presenter. */
public final class FaceTemplateConsumer implements Consumer<ResponseFaceTemplate> {
    private final int index;
    private final SelfiePresenter presenter;
    private final ResponseFaceLogin login;

    /**
     * The login is fixed when the consumer is built, so the template that arrives later is paired
     * with the login that started the fetch.
     */
    public FaceTemplateConsumer(int index, SelfiePresenter presenter, ResponseFaceLogin login) {
        this.index = index;
        this.presenter = presenter;
        this.login = login;
    }

    @Override
    public void accept(ResponseFaceTemplate template) {
        SelfiePresenter.callOnFaceTemplateReceived(presenter, login, template);
    }
}
