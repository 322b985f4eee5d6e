/*
 * Checks how PublicChatActivity hands the user to OfflineMessengerActivity: with the signed-in
 * user's e-mail, with no user from the login screen, or through its own e-mail form when the
 * e-mail extra is blank, and that the screen finishes after the hand-off. It also checks two ways
 * into the chat: the block screen's chat button, and the push service's notification, whose click
 * target depends on whether an activity is resumed. Started intents are read with
 * nextStartedActivity rather than from any one activity.
 */
package com.zennetra.android_app.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.IntroActivity;
import com.zennetra.android_app.presentation.ui.PublicChatActivity;
import com.zennetra.android_app.presentation.ui.RootBlockActivity;
import com.zennetra.android_app.service.MyFirebaseMessagingService;
import io.intercom.android.sdk.OfflineMessengerActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The support chat: the chat screen hands the user to the chat service's messenger, and closes. */
public class SupportChatTest extends JobTest {

    @Test
    public void chatOpensTheMessengerForTheSignedInUser() throws Exception {
        signIn("ana@example.com", "Secreta123");
        PublicChatActivity chat = Robolectric.buildActivity(PublicChatActivity.class).setup().get();

        // The messenger is started during setup, so no click is needed before reading the intent.
        Intent messenger = nextStartedActivity();
        assertEquals(OfflineMessengerActivity.class.getName(), messenger.getComponent().getClassName());
        assertEquals("ana@example.com", messenger.getStringExtra(OfflineMessengerActivity.EXTRA_USER));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theLoginScreensChatIsAnonymous() {
        // With IS_LOGIN_VIEW set, the messenger is opened with no user even though an e-mail extra
        // is present.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicChatActivity.class)
                .putExtra("com.zennetra.android_app.EMAIL", "ana@example.com")
                .putExtra("com.zennetra.android_app.IS_LOGIN_VIEW", true);
        Robolectric.buildActivity(PublicChatActivity.class, intent).setup();

        Intent messenger = nextStartedActivity();
        assertEquals(OfflineMessengerActivity.class.getName(), messenger.getComponent().getClassName());
        assertEquals(null, messenger.getStringExtra(OfflineMessengerActivity.EXTRA_USER));
    }

    /** A blank e-mail keeps the screen's own form: a malformed address shows its message, a good one opens the chat. */
    @Test
    public void theEmailFormOpensTheChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicChatActivity.class)
                .putExtra("com.zennetra.android_app.EMAIL", "");
        // A blank e-mail extra leaves the form in place instead of starting the messenger at once.
        PublicChatActivity chat = Robolectric.buildActivity(PublicChatActivity.class, intent).setup().get();
        chat.getBinding().input.setText("ana@");
        chat.getBinding().submitButton.performClick();
        assertEquals("Ingresa un correo electrónico válido", String.valueOf(chat.getBinding().input.getError()));
        // A null intent shows that the malformed address started nothing.
        assertEquals(null, nextStartedActivity());

        // The spaces around the address are trimmed: the user extra must equal the bare address.
        chat.getBinding().input.setText(" ana@example.com ");
        chat.getBinding().submitButton.performClick();
        assertEquals("ana@example.com", nextStartedActivity().getStringExtra(OfflineMessengerActivity.EXTRA_USER));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theBlockScreensButtonOpensTheChat() {
        RootBlockActivity block = Robolectric.buildActivity(RootBlockActivity.class).setup().get();
        block.findViewById(com.zennetra.android_app.R.id.chat).performClick();
        assertEquals(PublicChatActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /** The support team's push: its notification opens the chat while the app is shown, else the app's start. */
    @Test
    public void theSupportNotificationOpensTheChat() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message carries an "app" data entry; the service builds a chat notification from it.
        RemoteMessage message = new RemoteMessage.Builder("support@fcm.googleapis.com").addData("app", "YOUR_APP_ID").build();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // The resumed RootBlockActivity makes the app count as shown when the first message
        // arrives.
        ActivityController<RootBlockActivity> shown = Robolectric.buildActivity(RootBlockActivity.class).setup();
        service.onMessageReceived(message);
        // Both messages are read back under notification id 0, so the second post replaces the
        // first and the second read returns the new intent.
        Intent click = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(PublicChatActivity.class.getName(), click.getComponent().getClassName());

        // After the pause no activity is resumed, so the notification falls back to IntroActivity.
        shown.pause();
        service.onMessageReceived(message);
        click = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(IntroActivity.class.getName(), click.getComponent().getClassName());
    }
}
