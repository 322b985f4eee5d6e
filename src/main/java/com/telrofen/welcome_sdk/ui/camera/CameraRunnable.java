package com.telrofen.welcome_sdk.ui.camera;

import ho.a_2;

public final class CameraRunnable implements a_2 {
    public final int type;

    public CameraRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CameraActivity.onActionFinished();
                return;
            default:
                CameraPreview.onActionFinished();
                return;
        }
    }
}
