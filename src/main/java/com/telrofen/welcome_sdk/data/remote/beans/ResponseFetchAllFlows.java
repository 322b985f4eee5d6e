/*
 * Reads a response body as a JSON array and turns each object into a Flow, keeping those that
 * parse. Elements for which Flow.parseFlowOrNull returns null are left out. A JSONException is
 * logged rather than thrown, so the list holds only what was parsed before it.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import okhttp3.ResponseBody;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ResponseFetchAllFlows {
    private static int counterPrimary;
    private static int counterSecondary = 1;
    /**
     * The list fromResponse built; null results are never added to it.
     */
    private final List<Flow> flows;

    private ResponseFetchAllFlows(List<Flow> flows) {
        this.flows = flows;
    }

    public static ResponseFetchAllFlows fromResponse(ResponseBody responseBody) throws IOException {
        // string() reads the whole body into memory and consumes it, so the body can't be read
        // again afterwards.
        String json = responseBody.string();
        ArrayList<Flow> flows = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            int i = 0;
            while (i < array.length()) {
                int i2 = counterSecondary + 7;
                counterPrimary = i2 % 128;
                if (i2 % 2 == 0) {
                    // Each element is cast to JSONObject, so an element that is not an object
                    // throws ClassCastException, which the JSONException handler does not catch.
                    Flow flow = Flow.parseFlowOrNull((JSONObject) array.get(i));
                    if (flow != null) {
                        int i5 = counterSecondary + 115;
                        counterPrimary = i5 % 128;
                        int i6 = i5 % 2;
                        flows.add(flow);
                        int i7 = counterPrimary + 35;
                        counterSecondary = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    i++;
                    continue;
                }
                Flow.parseFlowOrNull((JSONObject) array.get(i));
                throw null;
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return new ResponseFetchAllFlows(flows);
    }

    /**
     * Returns the same list object that fromResponse built, not a copy.
     */
    public final List<Flow> getFlows() {
        int i = counterPrimary + 71;
        counterSecondary = i % 128;
        List<Flow> list;
        if (i % 2 != 0) {
            list = this.flows;
        } else {
            list = this.flows;
            int i1 = 45 / 0;
        }
        return list;
    }

    // The name OnboardingResponseFunction uses for fromResponse.
    public static ResponseFetchAllFlows parse(ResponseBody responseBody) throws IOException {
        return fromResponse(responseBody);
    }
}
