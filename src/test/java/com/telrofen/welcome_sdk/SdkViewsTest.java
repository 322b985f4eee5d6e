package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextPaint;
import com.telrofen.welcome_sdk.commons.extensions.ViewEvent;
import com.telrofen.welcome_sdk.commons.ui.CustomTypefaceSpan;
import com.telrofen.welcome_sdk.commons.ui.RotateTransformation;
import com.zennetra.android_app.presentation.ui.IntroActivity;
import com.zennetra.android_app.presentation.ui.OnboardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The SDK's small view helpers and the intro's failure listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkViewsTest {

    /** A failed link read with no pending intent opens the onboarding once, not twice. */
    @Test
    public void aFailureOpensTheOnboardingOnce() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).get();
        new ForwardingAdapter(0, intro).onFailure(new Exception("no link"));

        ShadowActivity shadow = shadowOf(intro);
        assertEquals(OnboardingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void equalClickEventsHashAlike() {
        assertEquals(new ViewEvent.ClickEvent().hashCode(), new ViewEvent.ClickEvent().hashCode());
    }

    @Test
    public void theSpanDrawsInItsTypeface() {
        TextPaint paint = new TextPaint();
        new CustomTypefaceSpan(Typeface.MONOSPACE).updateDrawState(paint);
        assertSame(Typeface.MONOSPACE, paint.getTypeface());
    }

    @Test
    public void theTransformationRotatesByItsAngle() {
        Bitmap wide = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        Bitmap turned = new RotateTransformation(90f).transform(null, wide, 4, 2);
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
    }
}
