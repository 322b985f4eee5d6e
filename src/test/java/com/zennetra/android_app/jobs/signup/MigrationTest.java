/*
 * Runs the account migration screen under Robolectric for a signed-in user whose employer is on
 * the server. The test checks that the first fragment asks about that employer by name, and that
 * its two answer buttons act as one choice: the picked button shows white text and the other does
 * not.
 */
package com.zennetra.android_app.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.BeginMigrationActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.CurrentJobFragment;
import server.AppBackend;
import server.SignUpRoutes;

/** The account migration: BeginMigrationActivity as the home's new-terms sheet opens it. */
public class MigrationTest extends JobTest {

    @Test
    public void theMigrationStartsWithTheCurrentJob() throws Exception {
        AppBackend.User user = signIn("olga@example.com", "Secreta123");
        SignUpRoutes.employment(user, "Panadería La Espiga", "employed");
        BeginMigrationActivity migration = Robolectric.buildActivity(BeginMigrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BeginMigrationActivity.class)).setup().get();
        CurrentJobFragment job = (CurrentJobFragment) shown(migration);
        // This is polled rather than asserted at once, because the question can appear after setup
        // returns.
        waitFor(() -> texts(migration).contains("¿Aún trabajas en “Panadería La Espiga”?"));

        // The two answers: the picked one is filled (white text), the other outlined.
        int white = androidx.core.content.ContextCompat.getColor(migration, R.color.white);
        job.getBinding().secondaryButton.performClick();
        assertEquals(white, job.getBinding().secondaryButton.getCurrentTextColor());
        // Picking the other answer second shows that the choice moves: the white text passes to
        // this button and leaves the first one.
        job.getBinding().primaryButton.performClick();
        assertEquals(white, job.getBinding().primaryButton.getCurrentTextColor());
        assertTrue(job.getBinding().secondaryButton.getCurrentTextColor() != white);
    }
}
