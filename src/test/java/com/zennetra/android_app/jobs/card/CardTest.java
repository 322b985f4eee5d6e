package com.zennetra.android_app.jobs.card;

import static org.junit.Assert.assertEquals;

import app.card.usecase.GetDetails;
import com.zennetra.android_app.domain.entities.Outcome;
import com.zennetra.android_app.domain.entities.card.CardDetails;
import com.zennetra.android_app.jobs.JobTest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import server.AppBackend;
import server.CardRoutes;

/**
 * The card's details through the app's own use case against the stand-in server: a wrong password,
 * and the details behind the password and behind a one-time code (CardHomeTest goes through the
 * screen, by the fingerprint's code).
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
}
