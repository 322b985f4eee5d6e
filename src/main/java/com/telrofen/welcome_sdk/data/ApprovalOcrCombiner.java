package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;

import io.reactivex.functions.BiFunction;

/**
 * Joins two answers into one; kind says how. Kind 4 (IncodeWelcomeRepository.approve) joins the
 * approved customer with the OCR data fetched for it, through the repository, the target. (The
 * first commit names it home.HomeViewModel, a name the app gives to one of its view models.)
 */
public final class ApprovalOcrCombiner implements BiFunction<Object, Object, Object> {
    public static final int KIND_APPROVAL_WITH_OCR = 4;

    public final int kind;
    public final Object target;

    public ApprovalOcrCombiner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        if (kind != KIND_APPROVAL_WITH_OCR) {
            throw new IllegalStateException("No handler for kind " + kind);
        }
        return IncodeWelcomeRepository.callWithOcrData((IncodeWelcomeRepository) target,
                (ResponseApproveCustomer) first, (ResponseOCRData) second);
    }
}
