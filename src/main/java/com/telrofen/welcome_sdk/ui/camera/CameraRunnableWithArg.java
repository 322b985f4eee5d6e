package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import ho.a_2;

public final class CameraRunnableWithArg implements a_2 {
    public final int type;
    public final Object arg;

    public CameraRunnableWithArg(int type, Object arg) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int type  = this.type;
        Object arg = this.arg;
        switch (type) {
            case 0:
                CameraActivity.runAction((Runnable) arg);
                return;
            case 1:
                CameraPresenter.runPresenterAction((CameraPresenter) arg);
                return;
            case 2:
                ((fo.a_2) arg).d();
                return;
            default:
                FaceMatchPresenter.runFaceMatchAction((FaceMatchPresenter) arg);
                return;
        }
    }
}
