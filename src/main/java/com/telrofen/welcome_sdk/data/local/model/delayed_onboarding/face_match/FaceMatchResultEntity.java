/*
 * Holds one face match result as immutable fields, set either directly or through a mask
 * constructor that substitutes defaults. Every getter also rewrites two static counters shared by
 * all instances, so a read on any object changes the values the next read sees. The matched flag
 * is read indirectly, through a static dispatch that takes the instance inside an Object array. A
 * second set of instance methods forwards to the getters under other names.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match;

import kotlin.jvm.internal.Intrinsics;

public final class FaceMatchResultEntity {

    private final double score;

    private final long hintValue;

    private final long ticks;

    private final String tag;

    private final boolean matched;

    private final String code;

    private final String name;

    private final boolean verified;

    private final boolean enabled;

    // Counters driving opaque branch predicates.
    private static int flowCounter;
    private static int flowIndex = 1;

    /**
     * The three strings pass Kotlin's null check before any field is set, so a null name, code or
     * tag stops construction; the numeric and boolean fields accept any value.
     */
    public FaceMatchResultEntity(long ticks, long hintValue, double score, boolean matched, boolean enabled, String name, boolean verified, String code, String tag) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(code, "");
        Intrinsics.checkNotNullParameter(tag, "");
        this.ticks = ticks;
        this.hintValue = hintValue;
        this.score = score;
        this.matched = matched;
        this.enabled = enabled;
        this.name = name;
        this.verified = verified;
        this.code = code;
        this.tag = tag;
    }

    // Bits of mask mark arguments to replace with their defaults.
    public FaceMatchResultEntity(long hintValue, String name, String code, String tag, int mask) {
        // Only hintValue and the three strings honour the mask; ticks, score, matched, enabled and
        // verified are always zero or false here. For mask 34 (bits 2 and 32), hintValue becomes 0
        // and name becomes the empty string, while code and tag pass through unchanged and must
        // therefore be non-null.
        this(0L, (mask & 2) != 0 ? 0L : hintValue, 0.0, false, false, (mask & 32) != 0 ? "" : name, false, (mask & 128) != 0 ? "" : code, (mask & 256) != 0 ? "" : tag);
    }

    public FaceMatchResultEntity() {
        // 511 sets every bit from 1 to 256, so each masked argument falls back: hintValue 0 and
        // empty name, code and tag, which lets the null placeholders pass the main constructor's
        // checks.
        this(0L, null, null, null, 511);
    }

    public final double getScore() {
        int i = flowCounter + 47;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 81 : 28) != 81) {
            return score;
        }
        throw null;
    }

    public final boolean isEnabled() {
        int counter = flowCounter;
        int i = counter + 55;
        flowIndex = i % 128;
        int i2 = i % 2;
        boolean enabled = this.enabled;
        int i3 = counter + 113;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return enabled;
    }

    public final boolean isVerified() {
        int i = flowCounter + 49;
        flowIndex = i % 128;
        boolean verified;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            verified = this.verified;
        } else {
            verified = this.verified;
            int i2 = 90 / 0;
        }
        return verified;
    }

    public final boolean isMatched() {
        // dispatch ignores the three int arguments; the boxed matched flag it returns is unboxed
        // here.
        return (Boolean) dispatch(new Object[]{this}, -1965193555, 1965193555, System.identityHashCode(this));
    }

    public final long getTicks() {
        int i = flowIndex + 85;
        int i2 = i % 128;
        flowCounter = i2;
        int i3 = i % 2;
        int i4 = 1;
        if ((i3 != 0 ? 0 : 1) == 1) {
            long ticks = this.ticks;
            i2 += 85;
            flowIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : i4) != 0) {
                return ticks;
            }
            int i5 = 54 / 0;
            return ticks;
        }
        throw null;
    }

    public final long getHintValue() {
        int i = flowIndex + 57;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return this.hintValue;
        }
        throw null;
    }

    public final String getName() {
        int i = flowIndex + 13;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return this.name;
        }
        throw null;
    }

    public final String getTag() {
        int counter = flowCounter;
        int i = counter + 33;
        flowIndex = i % 128;
        int i2 = i % 2;
        String str = this.tag;
        int i3 = counter + 11;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public final String getCode() {
        int i = flowCounter + 9;
        int i2 = i % 128;
        flowIndex = i2;
        if ((i % 2 == 0 ? 36 : 6) != 36) {
            String str = this.code;
            i2 += 61;
            flowCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return str;
            }
            throw null;
        }
        throw null;
    }

    // Indirect entry point; only the argument array is used.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return readMatched(args);
    }

    /**
     * args[0] must be a FaceMatchResultEntity: any other type fails the cast with
     * ClassCastException, and an empty array fails with ArrayIndexOutOfBoundsException.
     */
    private static Object readMatched(Object[] args) {
        FaceMatchResultEntity entity = (FaceMatchResultEntity) args[0];
        int counter = flowCounter;
        int i = counter + 5;
        flowIndex = i % 128;
        int i2 = i % 2;
        boolean matched = entity.matched;
        int i3 = counter + 73;
        flowIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return matched;
        }
        throw null;
    }

    // Names the generated DAO binds the columns under.
    public final long cancel() {
        return getTicks();
    }

    public final long dispatchDisplayHint() {
        return getHintValue();
    }

    public final double CipherOutputStream() {
        return getScore();
    }

    /**
     * This static overload passes straight to dispatch, so the same rule for args[0] applies.
     */
    public static Object getDateOfExpiryCheckDigit(Object[] args, int i, int i1, int i2) {
        return dispatch(args, i, i1, i2);
    }

    /**
     * Shares its name with the static forwarder above, but takes no arguments and returns
     * isEnabled.
     */
    public final boolean getDateOfExpiryCheckDigit() {
        return isEnabled();
    }

    public final String getObbDir() {
        return getName();
    }

    public final boolean indexOfChild() {
        return isVerified();
    }

    public final String getDrawableState() {
        return getCode();
    }

    public final String providesIdCaptureKitObservable() {
        return getTag();
    }
}
