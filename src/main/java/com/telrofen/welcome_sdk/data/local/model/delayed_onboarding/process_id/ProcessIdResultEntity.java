/*
 * Holds one process-id result: an offset, a timestamp, two string maps, a process id and a status,
 * all exposed through getters. The constructor always sets the timestamp to 0. Most getters also
 * update two static counters shared by every instance, while getId and the getPrimary and
 * getSecondary accessors read their fields directly. getOffset goes through offsetFromArgs and
 * readOffset, which box the offset as a Long before it is unboxed.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id;

import java.util.Map;

public final class ProcessIdResultEntity {
    /**
     * Shared by all instances; each write stores a value modulo 128.
     */
    private static int flowCounter = 1;
    private static int flowCounterMod;

    private final long offset;
    private final long timestamp;
    /**
     * Both maps are kept as the references passed in, so later changes made by the caller show
     * through getAttributes and getMetadata.
     */
    private final Map<String, String> attributes;
    private final Map<String, String> metadata;
    private final String processId;
    private final String status;

    public ProcessIdResultEntity(long offset, Map<String, String> attributes, Map<String, String> metadata,
            String processId, String status) {
        this.offset = offset;
        // The timestamp isn't a constructor argument, so getTimestamp and getId always return 0.
        this.timestamp = 0;
        this.attributes = attributes;
        this.metadata = metadata;
        this.processId = processId;
        this.status = status;
    }

    /**
     * The result depends only on args[0], which must be a ProcessIdResultEntity.
     */
    public static Object offsetFromArgs(Object[] args, int code, int check, int seed) {
        return readOffset(args);
    }

    public final String getProcessId() {
        int next = flowCounter + 95;
        int mod = flowCounterMod = next % 128;
        int parity = next % 2;
        String processId = this.processId;
        int step = mod + 61;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return processId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final long getTimestamp() {
        int next = flowCounterMod + 65;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        long timestamp = this.timestamp;
        int step = counter + 25;
        flowCounterMod = step % 128;
        if ((step % 2 != 0 ? 58 : 84) != 58) {
            return timestamp;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final long getOffset() {
        // Passes this with a fixed code pair and an identity-hash seed; the value returned depends
        // only on this entity's offset.
        return ((Long) offsetFromArgs(new Object[]{this}, -1227562423, 1227562423, System.identityHashCode(this)))
                .longValue();
    }

    public final Map<String, String> getMetadata() {
        int counter = flowCounter;
        int next = counter + 83;
        flowCounterMod = next % 128;
        int parity = next % 2;
        Map<String, String> metadata = this.metadata;
        int step = counter + 83;
        flowCounterMod = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return metadata;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getStatus() {
        int next = flowCounter + 1;
        int mod = next % 128;
        flowCounterMod = mod;
        String status;
        if ((next % 2 != 0 ? 71 : 48) != 48) {
            status = this.status;
            try {
                int unused = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            status = this.status;
        }
        mod += 113;
        flowCounter = mod % 128;
        int parity = mod % 2;
        return status;
    }

    private static Object readOffset(Object[] args) {
        // The cast throws ClassCastException if args[0] is some other type; the offset is returned
        // boxed as a Long.
        ProcessIdResultEntity entity = (ProcessIdResultEntity) args[0];
        int next = flowCounter + 3;
        flowCounterMod = next % 128;
        long offset;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            offset = entity.offset;
            try {
                int unused = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            offset = entity.offset;
        }
        return offset;
    }

    public final Map<String, String> getAttributes() {
        int counter = flowCounterMod;
        int next = counter + 13;
        flowCounter = next % 128;
        int parity = next % 2;
        Map<String, String> attributes = this.attributes;
        int step = counter + 35;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return attributes;
    }

    /**
     * Gives the same result as offsetFromArgs for the same arguments.
     */
    public static Object dispatch(Object[] args, int code, int check, int seed) {
        return offsetFromArgs(args, code, check, seed);
    }

    /**
     * Returns the timestamp, not the offset, so it is always 0.
     */
    public final long getId() {
        return timestamp;
    }

    /**
     * Same map as getAttributes, returned without touching the counters.
     */
    public final Map<String, String> getPrimaryMap() {
        return attributes;
    }

    public final Map<String, String> getSecondaryMap() {
        return metadata;
    }

    /**
     * Same value as getProcessId; getSecondaryText likewise matches getStatus.
     */
    public final String getPrimaryText() {
        return processId;
    }

    public final String getSecondaryText() {
        return status;
    }
}
