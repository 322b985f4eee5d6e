package com.zennetra.android_app.jobs.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.inside.contrat.DownloadAttachementActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The contracts: the menu of the user's contracts, then the signed contract as a PDF. */
public class ContractsTest extends JobTest {

    @Test
    public void mySignedContractIsDownloaded() throws Exception {
        signIn("contracts@example.com", "Secreta123!");
        // The user menu's "contracts" row starts this screen.
        Activity screen = Robolectric.buildActivity(DownloadAttachementActivity.class).setup().get();
        waitFor(() -> texts(screen).contains("Mis contratos"));
        File old = contract(screen);
        if (old != null) old.delete();
        screen.findViewById(R.id.middleOption).performClick();
        // The contract screen asks for it 200 ms after it opens, and keeps it as contract.pdf.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> contract(screen) != null && contract(screen).length() > 0);
        String pdf = new String(Files.readAllBytes(contract(screen).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Correo: contracts@example.com")
                && pdf.contains("Firmado electrónicamente por Ana López Pérez"));
        // The screen then draws the PDF with the platform's PdfRenderer, whose native side
        // Robolectric lacks.
        expectBackgroundCrash(NoSuchMethodError.class);
    }

    private static File contract(Activity screen) {
        File file = new File(new File(screen.getExternalFilesDir(null), "contract"), "contract.pdf");
        return file.exists() ? file : null;
    }
}
