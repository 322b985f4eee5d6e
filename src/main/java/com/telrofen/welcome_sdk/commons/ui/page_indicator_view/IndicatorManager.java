/*
 * Links a draw manager and an animation manager for a page indicator. The constructor creates the
 * DrawManager first and gets its Indicator through DrawManager.dispatch, because the
 * AnimationManager is built from that indicator and takes this object as its update listener. Each
 * animated Value then arrives in onValueUpdated, which applies it to the draw manager and
 * afterwards tells the optional Listener, so the owner can redraw. The getters expose both
 * managers and the current indicator.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.AnimationManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.DrawManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

public class IndicatorManager implements ValueController.UpdateListener {
    // Control-flow counters; some of their parities deliberately throw.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private AnimationManager animationManager;
    /**
     * May be null; value updates are then applied to the draw manager with no callback.
     */
    private Listener listener;
    private DrawManager drawManager;

    public IndicatorManager(Listener listener) {
        this.listener = listener;
        // Created before the animation manager, which needs this manager's indicator at
        // construction time.
        drawManager = new DrawManager();
        // Resolves the indicator held by the draw manager.
        animationManager = new AnimationManager((Indicator) DrawManager.dispatch(new Object[]{drawManager},
                158796534, -158796534, System.identityHashCode(drawManager)), this);
    }

    public final AnimationManager getAnimationManager() {
        int state = flowState;
        int i = state + 119;
        flowCounter = i % 128;
        int i1 = i % 2;
        AnimationManager manager = animationManager;
        int i2 = state + 99;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return manager;
        }
        throw null;
    }

    public final DrawManager getDrawManager() {
        int i = flowCounter + 99;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        DrawManager dm = drawManager;
        int i3 = i1 + 119;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return dm;
        }
        throw null;
    }

    public final Indicator getIndicator() {
        int i = flowState + 17;
        flowCounter = i % 128;

        if (i % 2 == 0) {
            DrawManager manager = drawManager;
            // Uses the same dispatch call as the constructor to read the indicator from the draw
            // manager.
            Indicator indicator = (Indicator) DrawManager.dispatch(new Object[]{manager},
                    158796534, -158796534, System.identityHashCode(manager));
            int i1 = flowCounter + 33;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                return indicator;
            }
            throw null;
        }

        DrawManager manager = drawManager;
        Indicator indicator2 = (Indicator) DrawManager.dispatch(new Object[]{manager},
                158796534, -158796534, System.identityHashCode(manager));
        throw null;
    }

    @Override
    public void onValueUpdated(Value value) {
        int i = flowState + 65;
        flowCounter = i % 128;
        int i1 = i % 2;

        // The value is applied before the listener is called, so a redraw started from the
        // callback already uses the new value.
        drawManager.updateValue(value);
        Listener listener = this.listener;
        if (listener != null) {
            int increment = flowCounter + 75;
            flowState = increment % 128;
            int i3 = increment % 2;
            listener.onIndicatorUpdated();
        }
    }

    /**
     * Called once after each animation value has been applied to the draw manager.
     */
    public interface Listener {
        void onIndicatorUpdated();
    }
}
