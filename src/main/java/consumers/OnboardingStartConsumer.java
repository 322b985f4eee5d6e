package consumers;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the answer to a start or resume of an onboarding; kind says what is done with it.
 * Kind 5 (IncodeWelcomeRepository.resumeOnboardingSingle) stores the session fields of the answer
 * in the repository, which is the target.
 */
public final class OnboardingStartConsumer implements Consumer<ResponseOnboardingStart> {
    public static final int KIND_SAVE_START = 5;

    public final int kind;
    public final Object target;

    public OnboardingStartConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(ResponseOnboardingStart start) {
        if (kind != KIND_SAVE_START) {
            throw new IllegalStateException("No handler for kind " + kind);
        }
        IncodeWelcomeRepository.callSaveStart((IncodeWelcomeRepository) target, start);
    }
}
