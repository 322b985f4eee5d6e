package com.telrofen.welcome_sdk.data.remote;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import org.json.JSONException;

/**
 * kind selects the parser: 0 attaches a flow, 1 uses ResponseParser.parseResponse, 2 adds a CURP,
 * and any other value parses ResponseSuccess. Unknown kinds are not rejected.
 */
public final class FlowResponseFunction implements ho.n_2 {
    public final int kind;

    public FlowResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ResponseAttachFlow.parse((g0_2) obj);
            case 1:
                return ResponseParser.parseResponse((g0_2) obj);
            case 2:
                return ResponseAddCurp.parse((g0_2) obj);
            default:
                return ResponseSuccess.parse((g0_2) obj);
        }
    }
}
