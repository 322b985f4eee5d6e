/*
 * Holds three public final values, a w_2, an x_2 and a UUID, each set once by the constructor and
 * never reassigned.
 */
package com.telrofen.welcome_sdk.commons.services;

import androidx.work.w_2;
import androidx.work.x_2;

import callbacks.FieldUpdate;

import java.util.UUID;

public final class WorkRequestHolder implements FieldUpdate {
    public final w_2 workSpec;
    public final x_2 workState;
    public final UUID workId;

    public WorkRequestHolder(w_2 workSpec, x_2 workState, UUID uuid) {
        this.workSpec = workSpec;
        this.workState = workState;
        this.workId = uuid;
    }
}
