package ui.handlers;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

import io.reactivex.functions.Consumer;

/**
 * An Rx error/flag consumer chosen by kind, and a line-chart fill formatter that ignores kind.
 * (The library-internal callbacks R8 merged in here were dropped: nothing of the program calls them.)
 */
public final class MultiHandler implements Consumer<Object>, IFillFormatter {
    public final int kind;

    public MultiHandler(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Kinds 6, 7 and 8 have their own targets, and kind 8 expects a Boolean. Every other kind
        // falls to the default and casts obj to Throwable.
        switch (this.kind) {
            case 6:
                CameraPreview.a((Throwable) obj);
                return;
            case 7:
                errors.ErrorLogger.log((Throwable) obj);
                return;
            case 8:
                SelfiePresenter.R((Boolean) obj);
                return;
            default:
                BackId.f((Throwable) obj);
                return;
        }
    }

    @Override // IFillFormatter
    public final float getFillLinePosition(ILineDataSet sheetContent, LineDataProvider dataSource) {
        // Always 0, whatever the arguments.
        return 0.0f;
    }

}
