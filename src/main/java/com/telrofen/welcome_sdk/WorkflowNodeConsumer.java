/*
 * AndroidX Consumer where kind 0 hands a received workflow node to an IncodeWelcome instance. Any
 * other kind sets the minimum face width on a video recording presenter, and then the argument is
 * a Float, not a node, despite the parameter name.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

public final class WorkflowNodeConsumer implements androidx.core.util.Consumer {
    public final int kind;
    public final Object target;

    public WorkflowNodeConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object workflowNode) {
        switch (kind) {
            case 0:
                IncodeWelcome.onWorkflowNodeReceived((IncodeWelcome) target, (ResponseWorkflowNode) workflowNode);
                break;
            default:
                ((VideoRecordingPresenter) target).setMinFaceWidth((Float) workflowNode);
                break;
        }
    }
}
