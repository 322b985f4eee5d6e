package callbacks;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the answer that starts an onboarding session; kind says what is done with it. Kind 1
 * (IncodeWelcomeRepository.startOnboarding) makes the answer the repository's session: the stored
 * token, interview id and code are replaced by those of the answer.
 */
public final class SessionHandler implements Consumer<ResponseOnboardingStart> {
    public static final int KIND_APPLY_SESSION = 1;

    public final int kind;
    public final Object target;

    public SessionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(ResponseOnboardingStart start) {
        if (kind != KIND_APPLY_SESSION) {
            throw new IllegalStateException("No handler for kind " + kind);
        }
        IncodeWelcomeRepository.callApplyStart((IncodeWelcomeRepository) target, start);
    }
}
