/*
 * Drives the physical card request end to end under Robolectric against the backend: sign in, pick
 * a design from the pager, enter and confirm a delivery address, then send the request. Each step
 * waits, through the inherited waitFor and shown helpers, for the fragment the activity shows
 * before it touches that fragment's binding, because the screens load asynchronously. The
 * confirmed address is read back from the injected CardAddressService, and the sent request from
 * the per-user record in CardRoutes. A second activity instance then checks that the picker
 * refuses a second request with an alert.
 */
package com.zennetra.android_app.jobs.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.storage.CardAddressService;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.PagerListBinding;
import app.ui.binding.PhysicalCardOptionBinding;
import app.ui.binding.TwoInputFormBinding;
import com.zennetra.android_app.domain.entities.address.Address;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.card.RequestPhysicalCardActivity;
import com.zennetra.android_app.presentation.ui.card.fragment.CardPickerFragment;
import com.zennetra.android_app.presentation.ui.card.fragment.ConfirmDeliveryAddressFragment;
import com.zennetra.android_app.presentation.ui.card.fragment.DeliveryAddressFragment;
import com.zennetra.android_app.presentation.ui.card.fragment.PhysicalCardDetailsFragment;
import com.zennetra.android_app.presentation.views.SimpleAlertDialog;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.AppBackend;
import server.CardRoutes;

/**
 * The physical card request (RequestPhysicalCardActivity, started by nothing in this version): a
 * design from the server's options, the delivery address, and the confirmation that sends the
 * request, which the server then holds; the options then say the card was already requested.
 */
public class PhysicalCardRequestTest extends JobTest {

    @Test
    public void theChosenDesignIsRequestedOnTheServer() throws Exception {
        // The signed-in user is kept so that the request the backend stores for it can be read
        // back later through CardRoutes.card(user).
        AppBackend.User user = signIn("tarjeta@example.com", "Secreta123!");
        RequestPhysicalCardActivity activity = Robolectric.buildActivity(RequestPhysicalCardActivity.class).setup().get();
        // The indicator holding two items means the server's two designs have loaded, so page 1
        // exists to be selected.
        waitFor(() -> shown(activity) instanceof CardPickerFragment
                && ((CardPickerFragment) shown(activity)).getIndicatorAdapter().getItemCount() == 2);
        CardPickerFragment picker = (CardPickerFragment) shown(activity);
        PagerListBinding pick = picker.getBinding();
        // A swipe to the second page picks the second design.
        pick.pager.setCurrentItem(1);
        // Lets the page change reach the picker's selection before the selection is read.
        idle();
        // Page index 1 holds the design whose id is "2".
        assertEquals("2", picker.getSelectedCard().getId());
        pick.button.performClick();

        waitFor(() -> shown(activity) instanceof DeliveryAddressFragment);
        TwoInputFormBinding delivery = ((DeliveryAddressFragment) shown(activity)).getBinding();
        // Next starts disabled while the address field is empty, and turns on once text is set.
        assertFalse(delivery.getNext().isEnabled());
        delivery.getAddress().setText("Álvaro Obregón 12, Roma Norte");
        assertTrue(delivery.getNext().isEnabled());
        delivery.getNext().performClick();

        waitFor(() -> shown(activity) instanceof ConfirmDeliveryAddressFragment);
        AddressFormBinding form = ((ConfirmDeliveryAddressFragment) shown(activity)).getBinding();
        form.getZipCode().setText("06700");
        // The zip code makes the screen look up its city and colonies, and the remaining fields
        // are typed only after those texts appear.
        waitFor(() -> texts(activity).contains("Ciudad de México") && texts(activity).contains("Roma Norte"));
        form.getColony().setText("Roma Norte");
        form.getStreet().setText("Álvaro Obregón");
        // Without the exterior number the address cannot go on.
        idle();
        // With zip, colony and street set, next still stays off.
        assertFalse(form.getNext().isEnabled());
        form.getExtNum().setText("12");
        // Lets validation run again with the exterior number before the click.
        idle();
        form.getNext().performClick();

        waitFor(() -> shown(activity) instanceof PhysicalCardDetailsFragment);
        // The confirmed address is kept as the first element of the service's card-address pair,
        // holding what was typed.
        Address kept = (Address) inject(CardAddressService.class).getCardAddressPair().getValue().getFirst();
        assertEquals("06700", kept.getZipCode());
        assertEquals("Álvaro Obregón", kept.getStreet());
        assertEquals("12", kept.getOutNumber());
        PhysicalCardOptionBinding details = ((PhysicalCardDetailsFragment) shown(activity)).getBinding();
        // The details screen carries the design picked on the first screen.
        assertEquals("2", details.getCardOption().getId());
        details.primaryButton.performClick();
        // Waits both for the backend to hold a request for this user and for the details screen to
        // be enabled again after the call.
        waitFor(() -> CardRoutes.card(user).request != null && details.getEnabled());
        Map<String, Object> request = CardRoutes.card(user).request;
        // The request's "type" is the id of the picked design.
        assertEquals("2", request.get("type"));
        assertEquals("Tarjeta disponible", details.titleView.getText().toString());

        // Opened again, the designs are no longer available and say why.
        RequestPhysicalCardActivity again = Robolectric.buildActivity(RequestPhysicalCardActivity.class).setup().get();
        // A fresh activity loads the options again, and the test waits for a preselected design so
        // that the button has something to submit.
        waitFor(() -> shown(again) instanceof CardPickerFragment && ((CardPickerFragment) shown(again)).getSelectedCard() != null);
        ((CardPickerFragment) shown(again)).getBinding().button.performClick();
        waitFor(() -> alert(again).contains("Ya solicitaste tu tarjeta física"));
        assertTrue(shown(again) instanceof CardPickerFragment);
    }

    /** The texts of the alert the screen shows, or none. */
    private static List<String> alert(RequestPhysicalCardActivity activity) {
        // No dialog, or a dialog without a view yet, yields an empty list, so callers can poll
        // this until the alert appears.
        SimpleAlertDialog dialog = find(activity.getSupportFragmentManager(), SimpleAlertDialog.class);
        return dialog == null || dialog.getView() == null ? List.of() : textsUnder(dialog.getView());
    }

    private static void idle() throws InterruptedException {
        // The condition is true at once, so the call serves only for the pending work that waitFor
        // runs before it checks.
        waitFor(() -> true);
    }
}
