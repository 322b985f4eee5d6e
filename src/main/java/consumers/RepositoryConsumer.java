package consumers;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;

import io.reactivex.functions.Consumer;

/**
 * Consumer of a repository answer; kind says what is done with it. Kind 4
 * (IncodeWelcomeRepository.approve) hands the approved customer to the repository, the target.
 */
public final class RepositoryConsumer implements Consumer<Object> {
    public static final int KIND_CUSTOMER_APPROVED = 4;

    public final int kind;
    public final Object target;

    public RepositoryConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        if (kind != KIND_CUSTOMER_APPROVED) {
            throw new IllegalStateException("No handler for kind " + kind);
        }
        IncodeWelcomeRepository.callOnCustomerApproved((IncodeWelcomeRepository) target, (ResponseApproveCustomer) value);
    }
}
