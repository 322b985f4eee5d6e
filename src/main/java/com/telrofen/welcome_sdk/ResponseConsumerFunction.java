/*
 * Serves as both RxJava Consumer and Function for responses, dispatching on the kind fixed at
 * construction and on the stored target. accept hands OCR data, NOM151 archive responses and
 * report errors to static handlers in IncodeWelcome, or forwards a workflow node directly to an
 * androidx Consumer target. apply either runs a Function1 target through a helper or maps an
 * on-device geolocation result. Each method reads kind numbers on its own.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.listeners.AddNOM151ArchiveListener;
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;

import kotlin.jvm.functions.Function1;

public final class ResponseConsumerFunction implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    public final int kind;
    public final Object target;

    public ResponseConsumerFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Kinds 0 and 1 handle successful responses while kind 2 takes a Throwable, so kind 2
        // belongs on the error side of a subscription.
        switch (kind) {
            case 0:
                IncodeWelcome.handleOcrDataResponse((GetUserOCRDataListener) target, (ResponseOCRData) value);
                break;
            case 1:
                IncodeWelcome.handleNom151ArchiveResponse((AddNOM151ArchiveListener) target, (ResponseAddNOM151Archive) value);
                break;
            case 2:
                IncodeWelcome.handleReportError((ReportListener) target, (Throwable) value);
                break;
            // Any kind from 3 upward, or below 0, treats target as an androidx Consumer and passes
            // it the value cast to ResponseWorkflowNode.
            default:
                ((androidx.core.util.Consumer) target).accept((ResponseWorkflowNode) value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Only kind 0 uses a Function1 target; every other kind needs an IncodeWelcome target and
        // an OnDeviceGeolocationResult value.
        switch (kind) {
            case 0:
                return SyncDelayedOnboardingHandler$sync$2$1$2$1$2.invokeFunction((Function1) target, value);
            default:
                return IncodeWelcome.mapGeolocationResult((IncodeWelcome) target, (OnDeviceGeolocationResult) value);
        }
    }
}
