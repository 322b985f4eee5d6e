package com.zennetra.android_app.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.PublicChatActivity;
import com.zennetra.android_app.presentation.ui.RootBlockActivity;
import io.intercom.android.sdk.OfflineMessengerActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The support chat: the chat screen hands the user to the chat service's messenger, and closes. */
public class SupportChatTest extends JobTest {

    @Test
    public void chatOpensTheMessengerForTheSignedInUser() throws Exception {
        signIn("ana@example.com", "Secreta123");
        PublicChatActivity chat = Robolectric.buildActivity(PublicChatActivity.class).setup().get();

        Intent messenger = nextStartedActivity();
        assertEquals(OfflineMessengerActivity.class.getName(), messenger.getComponent().getClassName());
        assertEquals("ana@example.com", messenger.getStringExtra(OfflineMessengerActivity.EXTRA_USER));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theLoginScreensChatIsAnonymous() {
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
        PublicChatActivity chat = Robolectric.buildActivity(PublicChatActivity.class, intent).setup().get();
        chat.getBinding().input.setText("ana@");
        chat.getBinding().submitButton.performClick();
        assertEquals("Ingresa un correo electrónico válido", String.valueOf(chat.getBinding().input.getError()));
        assertEquals(null, nextStartedActivity());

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
}
