package com.zennetra.android_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources that aapt builds from src/main/res and the libraries' res load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void layoutInflatesUnderTheAppCompatThemeWithPinnedIds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_wifi_off, null);

        assertEquals("layout/dialog_wifi_off_0", root.getTag());
        ViewGroup container = (ViewGroup) ((ViewGroup) root).getChildAt(0);
        assertTrue(container instanceof ConstraintLayout);
        assertTrue(container.getChildAt(1) instanceof AppCompatTextView);
        // the first commit's ids keep their numbers
        assertEquals("ALT", activity.getResources().getResourceEntryName(0x7f0a0000));
        assertEquals(0x7f0a0000, R.id.ALT);
        assertEquals(2131099648, activity.getResources().getIdentifier(
                activity.getResources().getResourceEntryName(2131099648), "color", activity.getPackageName()));
    }
}
