/*
 * Callback with two onEvent overloads, and implementers must supply both: one takes an Event plus
 * a HashMap of named values, and the other takes an InterviewEventResult.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.results.InterviewEventResult;

import java.util.HashMap;

@Keep
public interface EventListener extends BaseListener {
    void onEvent(Event event, HashMap<String, Object> hashMap);

    void onEvent(InterviewEventResult interviewEventResult);
}
