/*
 * Robolectric tests, on a plain Application, of small SDK view helpers and of the intro screen's
 * failure path. Each test builds its objects directly and checks one visible result: which
 * activity starts, a hash code, a paint's typeface, a rotated bitmap's size, a formatted phone
 * number's offsets, and a phone form's state. Tests share no state.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextPaint;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.telrofen.welcome_sdk.commons.extensions.ViewEvent;
import com.telrofen.welcome_sdk.commons.ui.CustomTypefaceSpan;
import com.telrofen.welcome_sdk.commons.ui.RotateTransformation;
import com.telrofen.welcome_sdk.data.local.CountryIso2;
import com.telrofen.welcome_sdk.ui.dynamic_forms.PhoneNumberVisualTransformation;
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent;
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState;
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel;
import com.zennetra.android_app.presentation.ui.IntroActivity;
import com.zennetra.android_app.presentation.ui.OnboardingActivity;
import java.util.Collections;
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
        // The activity is built but not created, so no lifecycle code runs first.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).get();
        new ForwardingAdapter(0, intro).onFailure(new Exception("no link"));

        ShadowActivity shadow = shadowOf(intro);
        assertEquals(OnboardingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so null on the second call shows
        // only one activity was started.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void equalClickEventsHashAlike() {
        // Two separately built events must give the same hash, so hashing cannot depend on object
        // identity.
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
        // A 4 by 2 bitmap turned by 90 degrees must come back 2 wide and 4 high.
        Bitmap wide = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        Bitmap turned = new RotateTransformation(90f).transform(null, wide, 4, 2);
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
    }

    /** A number whose format opens with a bracket maps the field's start to the typed text's start. */
    @Test
    public void aBracketFirstMapsToTheStartOfTheNumber() {
        TransformedText shown = new PhoneNumberVisualTransformation("US", PhoneNumberUtil.getInstance())
                .filter(new AnnotatedString("6502530000", Collections.emptyList(), Collections.emptyList()));
        // Formatting grows the 10 typed digits to 14 characters with a bracket, a space and a
        // hyphen; offset 0 of the shown text, the bracket, still maps to offset 0 of the digits.
        assertEquals("(650) 253-0000", shown.getText().getText());
        assertEquals(0, shown.getOffsetMapping().transformedToOriginal(0));
    }

    /** A valid number of the form's region names its country and is accepted by the button. */
    @Test
    public void aValidPhoneNumberIsAccepted() {
        // The form's region and the one country entry are both US; once the digits are typed the
        // test expects that entry's name.
        FormsPhoneInputViewModel model = new FormsPhoneInputViewModel(
                new FormsPhoneInputUiState("phone", "Your phone", "", null, null, false, null),
                Collections.singletonList(new CountryIso2("US", "United States", "United States", "+1")),
                PhoneNumberUtil.getInstance(), "US");
        model.onTextChanged("6502530000");
        assertEquals("United States", model.getState().getValue().getCountryName());
        // The button is pressed after typing, so Done follows a number the form has already read.
        model.onButtonClicked();
        assertSame(ActionEvent.Done.INSTANCE, model.getState().getValue().getEvent());
    }
}
