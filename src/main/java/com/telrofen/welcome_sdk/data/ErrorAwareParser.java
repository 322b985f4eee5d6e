package com.telrofen.welcome_sdk.data;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import org.json.JSONException;

/**
 * Picks a parser by classId. Only id 0 takes a Throwable; every other id expects a g0_2 response.
 */
public final class ErrorAwareParser implements ho.n_2 {
    public final int classId;

    public ErrorAwareParser(int i) {
        this.classId = i;
    }

    @Override // ho.n_2
    public final Object apply(Object response) throws IOException, JSONException {
        switch (this.classId) {
            case 0:
                return IncodeWelcomeRepository.mapError((Throwable) response);
            case 1:
                return ResponseSuccess.parse((g0_2) response);
            case 2:
                return ResponseSuccess.parse((g0_2) response);
            case 3:
                return ResponseDecryptedData.parse((g0_2) response);
            case 4:
                return ResponseSuccess.parse((g0_2) response);
            // Any id outside 0 to 4, including a negative one, parses a ResponseGeolocation.
            default:
                return ResponseGeolocation.parse((g0_2) response);
        }
    }
}
