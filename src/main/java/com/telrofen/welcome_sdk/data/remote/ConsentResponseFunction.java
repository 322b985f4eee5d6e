package com.telrofen.welcome_sdk.data.remote;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;

import java.io.IOException;

import org.json.JSONException;

/**
 * kind selects the parser: 0 consent, 1 flow indexes, 2 flow configuration, and every other value
 * add face. Parse failures surface as IOException or JSONException.
 */
public final class ConsentResponseFunction implements ho.n_2 {
    public final int kind;

    public ConsentResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ResponseConsent.parse((g0_2) obj);
            case 1:
                return ResponseFlowIndexes.parse((g0_2) obj);
            case 2:
                return ResponseFlowConfiguration.parse((g0_2) obj);
            default:
                return ResponseAddFace.parse((g0_2) obj);
        }
    }
}
