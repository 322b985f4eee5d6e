/*
 * Serves as an RxJava Consumer and as a java9 Function. As a Consumer, the kind fixed at
 * construction routes a result, with target and extra, to IncodeWelcome or the video recording
 * presenter. Kind 0 handles a selfie scan result, kind 1 a result code with a Runnable, and any
 * other kind a recorded video file. As a Function, it composes the two functions held in target
 * and extra.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import java.io.File;

import java9.util.function.Function;

public final class SelfieResultDispatcher implements io.reactivex.functions.Consumer, Function {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SelfieResultDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                IncodeWelcome.onSelfieScanResult((IncodeWelcome) target, (SelfieScanListener) extra, (SelfieScanResult) result);
                break;
            case 1:
                IncodeWelcome.onResultCode((BaseListener) target, (Runnable) extra, (ResultCode) result);
                break;
            default:
                VideoRecordingPresenter.onVideoFile((VideoRecordingPresenter) target, (VideoSelfieResult) extra, (File) result);
                break;
        }
    }

    @Override
    public final Object apply(Object arg) {
        // Target runs first and its output feeds extra: with target x -> x + 1 and extra x -> x *
        // 2, an argument of 3 yields 8. A new composed function is built on each call.
        return ((Function) target).andThen((Function) extra).apply(arg);
    }
}
