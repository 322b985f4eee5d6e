package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.zennetra.android_app.presentation.App;
import com.zennetra.android_app.presentation.ui.IntroActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.AppBackendServer;

/**
 * The start command: starts the stand-in backend on a free port, points the app at it
 * ({@code zennetra.base_url}), then starts the real App and its launcher screen, IntroActivity,
 * under Robolectric. It prints the texts the screen shows, writes a PNG of the screen
 * (target/start-screen.png, or the path in {@code -Dstart.screen.png}), reports the screen the
 * intro goes on to, shows that one the same way (target/start-next-screen.png), and ends by itself.
 *
 * <p>Run it as a test ({@code mvn -B test -Dtest=StartScreen}) or through {@link #main}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    /** How long the intro may take to open the next screen (it waits at least two seconds). */
    private static final long NEXT_SCREEN_WAIT_MS = 8_000;

    private static AppBackendServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // A server started by the caller (and named in the setting) is used as it is.
        if (System.getProperty(AppBackendServer.PROPERTY) == null) {
            server = new AppBackendServer().start().pointAppHere();
            System.out.println("App backend stand-in: " + server.baseUrl());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            System.clearProperty(AppBackendServer.PROPERTY);
            server = null;
        }
    }

    @Test
    public void showsTheFirstScreen() throws Exception {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, new File(System.getProperty("start.screen.png", "target/start-screen.png")));

        Intent next = waitForNextScreen();
        System.out.println("Next screen: " + (next == null || next.getComponent() == null
                ? "none within " + NEXT_SCREEN_WAIT_MS / 1000 + " s"
                : next.getComponent().getShortClassName()));
        if (next != null && next.getComponent() != null) {
            Activity nextActivity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            show(nextActivity, new File("target/start-next-screen.png"));
        }
    }

    /** Prints the screen's name and texts (and those of a dialog it shows) and writes its PNG. */
    private static void show(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        if (texts.isEmpty()) System.out.println("  (no text on the screen)");
        for (String text : texts) System.out.println("  " + text);
        writePng(activity, root, png);
        System.out.println("Screen picture: " + png.getAbsolutePath());
    }

    /** The texts of the visible text views, top to bottom as the tree holds them (hints of empty fields too). */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add("[" + textView.getHint().toString().trim() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** Draws the screen's view tree onto a bitmap of the display's size and saves it as PNG. */
    private static void writePng(Activity activity, View root, File file) throws IOException {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = root.getWidth() > 0 ? root.getWidth() : metrics.widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : metrics.heightPixels;
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The intro opens the next screen from a timer thread after its loading steps; the main looper is run meanwhile. */
    private static Intent waitForNextScreen() throws InterruptedException {
        long end = System.currentTimeMillis() + NEXT_SCREEN_WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** Runs the start screen once and ends: exit status 0 when it ran through. */
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTestHeader());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
