package com.zennetra.android_app.jobs.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.card.usecase.ChangeLockStatus;
import app.card.usecase.GetDetails;
import app.data.storage.UserService;
import com.zennetra.android_app.domain.entities.Outcome;
import com.zennetra.android_app.domain.entities.card.Card;
import com.zennetra.android_app.domain.entities.card.CardDetails;
import com.zennetra.android_app.jobs.JobTest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import server.AppBackend;
import server.CardRoutes;

/**
 * The rules the card's screens rest on, through the app's own use cases against the stand-in server.
 * The card's screens themselves are started by nothing in this version (CardFragment is in no
 * navigation graph of the home), so no screen test reaches them.
 */
public class CardTest extends JobTest {

    @Test
    public void theDetailsComeEncryptedAndOpenWithTheUsersKey() throws Exception {
        AppBackend.User user = signIn("ana@example.com", "Secreta123");
        GetDetails details = inject(GetDetails.class);

        Object wrong = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> details.getDetails("Secreta999", false, c));
        assertEquals("Contraseña incorrecta", ((Outcome.Error) wrong).getMessage());

        // Behind the password, and behind a one-time code the app asks for and encrypts.
        for (boolean byCode : new boolean[]{false, true}) {
            Object shown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> details.getDetails(byCode ? null : "Secreta123", byCode, c));
            CardDetails card = (CardDetails) ((Outcome.Success<?>) shown).getData();
            CardRoutes.CardState kept = CardRoutes.card(user);
            assertEquals(kept.number, card.getNumber());
            assertEquals(kept.expiry.substring(0, 2) + " | " + kept.expiry.substring(2), card.getExpirationDate());
            assertEquals(kept.cvv, card.getCvv());
        }
    }

    @Test
    public void lockingTheCardChangesItOnTheServerAndInTheApp() throws Exception {
        AppBackend.User user = signIn("ana@example.com", "Secreta123");
        UserService users = inject(UserService.class);
        ChangeLockStatus lock = inject(ChangeLockStatus.class);
        String number = users.getCard().getValue().getNumber();

        Object locked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> lock.execute(number, c));
        assertEquals(false, ((Outcome.Success<?>) locked).getData());
        assertTrue(CardRoutes.card(user).locked);
        assertEquals(Card.Status.LOCKED, users.getCard().getValue().getStatus());

        Object unlocked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> lock.execute(number, c));
        assertEquals(true, ((Outcome.Success<?>) unlocked).getData());
        assertEquals(false, CardRoutes.card(user).locked);
    }
}
