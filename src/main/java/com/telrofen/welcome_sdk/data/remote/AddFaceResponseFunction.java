package com.telrofen.welcome_sdk.data.remote;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;

import java.io.IOException;

import org.json.JSONException;

/**
 * kind selects the parser: 0 add face, 1 ResponseParser.parseResult, 2 compare ID, 3 approve
 * customer, and any other value video selfie questions. Every branch casts the input to the same
 * body type.
 */
public final class AddFaceResponseFunction implements ho.n_2 {
    public final int kind;

    public AddFaceResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ResponseAddFace.parse((g0_2) obj);
            case 1:
                return ResponseParser.parseResult((g0_2) obj);
            case 2:
                return ResponseCompareId.parse((g0_2) obj);
            case 3:
                return ResponseApproveCustomer.parse((g0_2) obj);
            default:
                return ResponseVideoSelfieQuestions.parse((g0_2) obj);
        }
    }
}
