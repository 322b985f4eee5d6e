package com.zennetra.android_app.jobs.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.binding.DetailTextsBinding;
import app.ui.binding.TwoTextBinding4;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.transfer.TransferActivity;
import com.zennetra.android_app.presentation.ui.transfer.TransferActivitySendCallback;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferAmountFragment;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferCompleteFragment;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferSendFragment;
import java.math.BigDecimal;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import server.AppBackend;

/** The send of money: TransferActivity's amount, send and end screens against the stand-in server. */
public class TransferTest extends JobTest {

    private static final String ANA = "ana@transfer.test";

    /**
     * Types an amount on the keypad (first more than the balance, which the screen refuses), sends
     * it to a CLABE of another bank, and saves the account as a favourite on the end screen.
     */
    @Test
    public void sendsMoneyToAnAccountAtAnotherBank() throws Exception {
        backend().register(ANA, "Secreta123", "Ana", "López", "Pérez", "5510000001", "1990-01-31");
        backend().deposit(ANA, new BigDecimal("500.00"), "Luis", "nómina");
        signIn(ANA, "Secreta123");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        waitFor(() -> screen(activity) instanceof TransferAmountFragment);
        TransferAmountFragment amount = (TransferAmountFragment) screen(activity);
        DetailTextsBinding keypad = amount.getBinding().getKeyboard();

        // 600.00 (the keys 6, 0, 0, 0, 0) is more than the balance.
        press(keypad.valueOne, keypad.titleText, keypad.titleText, keypad.titleText, keypad.titleText);
        amount.getBinding().getSend().performClick();
        waitFor(() -> texts(activity).contains("Saldo insuficiente"));

        // Erase back to nothing, then 100.00.
        for (int i = 0; i < 5; i++) keypad.containerFrame.performClick();
        press(keypad.subtitleText, keypad.titleText, keypad.titleText, keypad.titleText, keypad.titleText);
        assertTrue(texts(activity).contains("$100.00"));
        amount.getBinding().getSend().performClick();
        waitFor(() -> screen(activity) instanceof TransferSendFragment);

        TransferSendFragment send = (TransferSendFragment) screen(activity);
        waitFor(() -> send.getViewModel().getBanks().getValue() != null);
        send.getBinding().getSearch().setText("012180015000000008");
        send.getBinding().getBankBeneficiary().setText("Luis Mora");
        send.getBinding().getBankConcept().setText("Renta");
        idle();
        assertTrue(texts(activity).contains("012180 015000 000008"));

        // The location the screen asks for before sending reaches it through this callback.
        new TransferActivitySendCallback(activity).invoke("19.4326", "-99.1332");
        waitFor(() -> screen(activity) instanceof TransferCompleteFragment);
        assertEquals(new BigDecimal("400.00"), backend().user(ANA).account.balance());
        AppBackend.Movement sent = backend().movements(backend().user(ANA)).get(0);
        assertEquals("SPEI_OUT", sent.type);
        assertEquals("BBVA MEXICO", sent.bank);
        assertTrue(texts(activity).contains(sent.trackingKey));

        // Two seconds after the success the end screen offers to save the account.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("add_favorite") != null);
        DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add_favorite");
        TwoTextBinding4 dialog = DataBindingUtil.getBinding(ask.requireView());
        dialog.getDoneButton().performClick();
        waitFor(() -> favoriteCount() == 1);
    }

    /**
     * Sends money to another user found by tag: the search lists the user, who is confirmed as
     * trusted (no transfer between them yet); the money moves from one balance to the other.
     */
    @Test
    public void sendsMoneyToAnotherUserByTag() throws Exception {
        String email = "hugo@transfer.test";
        backend().register(email, "Secreta123", "Hugo", "Paz", "", "5522223333", "1987-06-06");
        backend().register("irma@transfer.test", "Secreta123", "Irma", "Mora", "", "5544445555", "1993-08-08");
        backend().deposit(email, new BigDecimal("200.00"), "Nómina", "quincena");
        signIn(email, "Secreta123");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        waitFor(() -> screen(activity) instanceof TransferAmountFragment);
        TransferAmountFragment amount = (TransferAmountFragment) screen(activity);
        DetailTextsBinding keypad = amount.getBinding().getKeyboard();
        press(keypad.labelOne, keypad.titleText, keypad.titleText, keypad.titleText); // 40.00
        amount.getBinding().getSend().performClick();
        waitFor(() -> screen(activity) instanceof TransferSendFragment);

        TransferSendFragment send = (TransferSendFragment) screen(activity);
        send.getBinding().getSearch().setText("irma");
        waitFor(() -> send.getBinding().bankList.getChildCount() == 1);
        assertTrue(texts(activity).contains("Irma Mora"));
        send.getBinding().bankList.getChildAt(0).performClick();
        idle();
        DialogFragment trust = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("trust_user");
        clickText(trust.requireDialog().getWindow().getDecorView(), "OK");
        idle();
        send.getBinding().getFlinkerConcept().setText("Cine");
        idle();

        new TransferActivitySendCallback(activity).invoke("19.4326", "-99.1332");
        waitFor(() -> screen(activity) instanceof TransferCompleteFragment);
        assertEquals(new BigDecimal("160.00"), backend().user(email).account.balance());
        assertEquals(new BigDecimal("40.00"), backend().user("irma@transfer.test").account.balance());
    }

    /** Finding a user by tag: the search screen lists the other users whose tag or name holds the text. */
    @Test
    public void findsUsersByTag() throws Exception {
        backend().register("jose@transfer.test", "Secreta123", "Jose", "Luna", "", "5566667777", "1990-10-10");
        backend().register("josefa@transfer.test", "Secreta123", "Josefa", "Rey", "", "5566668888", "1994-11-11");
        backend().register("kai@transfer.test", "Secreta123", "Kai", "Ortiz", "", "5510000004", "1990-01-01");
        signIn("kai@transfer.test", "Secreta123");

        com.zennetra.android_app.presentation.ui.inside.flinker.SearchFlinkersActivity activity =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.inside.flinker.SearchFlinkersActivity.class).setup().get();
        activity.getBinding().getSearch().setText("jose");
        waitFor(() -> texts(activity).contains("Jose Luna") && texts(activity).contains("Josefa Rey"));
    }

    /** The favourites screen lists the accounts sent to before; tapping one opens the send with it chosen. */
    @Test
    public void favouritesOpenTheSendWithARecentAccount() throws Exception {
        String email = "mia@transfer.test";
        backend().register(email, "Secreta123", "Mia", "Gil", "", "5510000006", "1989-04-04");
        backend().register("nico@transfer.test", "Secreta123", "Nico", "Sanz", "", "5510000007", "1986-02-02");
        backend().deposit(email, new BigDecimal("300.00"), "Nómina", "quincena");
        AppBackend.User mia = backend().user(email);
        backend().transferToTag(mia, "nico", new BigDecimal("30.00"), "Cena", backend().requestOperationCode(mia, ""));
        signIn(email, "Secreta123");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        waitFor(() -> screen(activity) instanceof TransferAmountFragment);
        TransferAmountFragment amount = (TransferAmountFragment) screen(activity);
        DetailTextsBinding keypad = amount.getBinding().getKeyboard();
        press(keypad.labelOne, keypad.titleText, keypad.titleText, keypad.titleText); // 40.00
        amount.getBinding().getFavorites().performClick();
        waitFor(() -> screen(activity) instanceof com.zennetra.android_app.presentation.ui.transfer.fragments.TransferFavoritesFragment
                && texts(activity).contains("NS"));

        assertTrue(clickRow(activity.getWindow().getDecorView(), "NS"));
        waitFor(() -> screen(activity) instanceof TransferSendFragment && texts(activity).contains("Nico Sanz"));
    }

    /**
     * The second account's transfer (nothing opens it yet): in the deposit flow the amount screen
     * goes on to the second account's send screen, which starts from the account's CLABE.
     */
    @Test
    public void secondAccountTransferGoesFromTheAmountToItsSendScreen() throws Exception {
        String email = "pia@transfer.test";
        backend().register(email, "Secreta123", "Pia", "Leon", "", "5510000010", "1992-03-03");
        backend().deposit(email, new BigDecimal("500.00"), "Nómina", "quincena");
        signIn(email, "Secreta123");

        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity.class).putExtra("EXTRA_FROM_DEPOSIT", true);
        com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity activity =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity.class, open).setup().get();
        waitFor(() -> anyScreen(activity) instanceof TransferAmountFragment);
        TransferAmountFragment amount = (TransferAmountFragment) anyScreen(activity);
        DetailTextsBinding keypad = amount.getBinding().getKeyboard();
        press(keypad.labelOne, keypad.titleText, keypad.titleText, keypad.titleText); // 40.00
        amount.getBinding().getNext().performClick();
        String clabe = backend().user(email).account.clabe;
        waitFor(() -> anyScreen(activity) instanceof com.zennetra.android_app.presentation.ui.transfer.fragments.TransferCacaoSendFragment
                && texts(activity).contains(clabe.substring(0, 6) + " " + clabe.substring(6, 12) + " " + clabe.substring(12)));
    }

    /** The history lists the user's transfers of the week; tapping one opens its detail. */
    @Test
    public void historyShowsTheTransfersAndTheirDetail() throws Exception {
        String email = "beto@transfer.test";
        backend().register(email, "Secreta123", "Beto", "Ruiz", "", "5511112222", "1988-05-05");
        backend().register("carla@transfer.test", "Secreta123", "Carla", "Soto", "", "5533334444", "1992-07-07");
        backend().deposit(email, new BigDecimal("300.00"), "Nómina", "quincena");
        AppBackend.User beto = backend().user(email);
        backend().transferToTag(beto, "carla", new BigDecimal("30.00"), "Cena", backend().requestOperationCode(beto, ""));
        signIn(email, "Secreta123");

        com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity activity =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("Cena"));
        assertTrue(texts(activity).contains("-$30.00"));

        activity.getBinding().recyclerView.getChildAt(0).performClick();
        idle();
        String key = backend().movements(beto).get(0).trackingKey;
        assertTrue(texts(activity.getDetailFragment().requireDialog().getWindow().getDecorView()).contains(key));
    }

    /**
     * Registers the CLABE withdrawals go to (the account menu's CLABE screen, typed digit by digit
     * so that the bank is recognised from its first three), then withdraws to it from the
     * withdrawal screen.
     */
    @Test
    public void registersTheWithdrawalClabeAndWithdrawsToIt() throws Exception {
        String email = "dora@transfer.test";
        backend().register(email, "Secreta123", "Dora", "Vega", "", "5555556666", "1985-03-03");
        backend().deposit(email, new BigDecimal("500.00"), "Nómina", "quincena");
        signIn(email, "Secreta123");

        android.content.Intent config = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity.class).putExtra("BANK_CONFIG", true);
        com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity menu =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity.class, config).setup().get();
        waitFor(() -> anyScreen(menu) instanceof com.zennetra.android_app.presentation.ui.syleno.configs.AccountGetmoneyFragment);
        app.ui.binding.FragmentGetmoneyBinding clabe =
                ((com.zennetra.android_app.presentation.ui.syleno.configs.AccountGetmoneyFragment) anyScreen(menu)).getBinding();
        idle();
        for (char digit : "012180015000000000".toCharArray()) clabe.goEditText.append(String.valueOf(digit));
        idle();
        assertTrue(texts(menu).contains("BBVA MEXICO"));
        clabe.button.performClick();
        waitFor(() -> inject(app.data.storage.UserService.class).getWithdrawalAccount().getValue() != null);

        com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity withdrawal =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity.class).setup().get();
        waitFor(() -> texts(withdrawal).contains("012180015000000000"));
        withdrawal.getBinding().getEditTextAmount().setText("150");
        withdrawal.getBinding().getTextInputConcept().setText("Ahorro");
        idle();
        // The location the screen asks for before sending reaches it through this callback.
        new com.zennetra.android_app.presentation.ui.syleno.WithdrawalSubmitAction(withdrawal).invoke("19.4326", "-99.1332");
        waitFor(() -> backend().user(email).account.balance().compareTo(new BigDecimal("350.00")) == 0);
        AppBackend.Movement out = backend().movements(backend().user(email)).get(0);
        assertEquals("WITHDRAWAL", out.type);
        assertEquals("012180015000000000", out.accountNumber);
        assertEquals("Ahorro", out.concept);
    }

    /** The deposit information shows the account's CLABE, holder and bank, as the server answers them. */
    @Test
    public void depositInformationShowsTheAccountsClabe() throws Exception {
        String email = "eva@transfer.test";
        backend().register(email, "Secreta123", "Eva", "Luna", "", "5577778888", "1991-09-09");
        signIn(email, "Secreta123");

        com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity activity =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity.class).setup().get();
        String clabe = backend().user(email).account.clabe;
        String shown = clabe.substring(0, 6) + " " + clabe.substring(6, 12) + " " + clabe.substring(12);
        waitFor(() -> texts(activity).contains(shown));
        assertTrue(texts(activity).contains("Eva Luna"));
    }

    /**
     * The beneficiaries' list opens the creation with the share still free; the share screen
     * refuses more than that. With a valid share the creation asks for the beneficiary's data and
     * address (the postal code fills the state and city), hands the beneficiary back to the list,
     * and the list saves it on the server.
     */
    @Test
    public void createsABeneficiaryWithAShareOfTheAccount() throws Exception {
        backend().register("fer@transfer.test", "Secreta123", "Fer", "Cruz", "", "5510000002", "1990-01-01");
        signIn("fer@transfer.test", "Secreta123");
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity.class).putExtra("ARGS_BENEFICIARY", true);
        com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity menu =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity.class, open).setup().get();
        waitFor(() -> anyScreen(menu) instanceof com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment);
        ((com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment) anyScreen(menu)).openCreateBeneficiary();
        android.content.Intent create = Shadows.shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(100, create.getIntExtra("remainingPercent", 0));

        com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesCreateActivity creation =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesCreateActivity.class, create).setup().get();
        waitFor(() -> anyScreen(creation) instanceof com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryPercentFragment);
        app.ui.binding.SearchFormBinding share =
                ((com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryPercentFragment) anyScreen(creation)).getBinding();
        share.getAmountPercent().setText("120");
        idle();
        assertTrue(texts(creation).contains("Porcentaje disponible: 100%"));
        assertTrue(!share.getConfirm().isEnabled());
        share.getAmountPercent().setText("60");
        idle();
        share.getConfirm().performClick();
        waitFor(() -> anyScreen(creation) instanceof com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryInfoGeneralFragment);

        app.ui.binding.FormBindingBase data =
                ((com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryInfoGeneralFragment) anyScreen(creation)).getBinding();
        data.getTxtName().setText("Rosa");
        data.getTxtLastNameFather().setText("Díaz");
        data.getTxtLastNameMother().setText("Ramos");
        data.getTxtPhone().setText("5598765432");
        data.getDay().setText("10");
        data.getMonth().setText("04");
        data.getYear().setText("1990");
        idle();
        data.getConfirm().performClick();
        waitFor(() -> anyScreen(creation) instanceof com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryAddressFragment);

        app.ui.binding.FormBinding5 address =
                ((com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryAddressFragment) anyScreen(creation)).getBinding();
        address.getTxtCP().setText("06700");
        waitFor(() -> texts(creation).contains("Ciudad de México") && texts(creation).contains("Cuauhtémoc"));
        address.getTxtStreet().setText("Álvaro Obregón");
        address.getTxtNumExt().setText("12");
        address.getTxtReference().setText("Frente al parque");
        idle();
        address.getConfirm().performClick();
        // The success screen shows the share still free.
        waitFor(() -> texts(creation).contains("40%"));

        Shadows.shadowOf(menu).receiveResult(create, android.app.Activity.RESULT_OK, Shadows.shadowOf(creation).getResultIntent());
        waitFor(() -> texts(menu).contains("Rosa Díaz Ramos"));
        ((com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment) anyScreen(menu)).getBinding().primaryButton.performClick();
        waitFor(() -> savedBeneficiaries().contains("\"percentage\":60") && savedBeneficiaries().contains("Rosa"));
        assertTrue(savedBeneficiaries().contains("\"state\":\"09\""));
    }

    /** The beneficiary edit screen shows the beneficiary it is given (nothing opens it yet). */
    @Test
    public void beneficiaryEditShowsTheBeneficiary() throws Exception {
        backend().register("olga@transfer.test", "Secreta123", "Olga", "Rey", "", "5510000008", "1984-01-01");
        signIn("olga@transfer.test", "Secreta123");
        com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData beneficiary =
                new com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData();
        beneficiary.setName("Rosa");
        beneficiary.setFirstLastName("Díaz");
        beneficiary.setSecondLastName("Ramos");
        beneficiary.setMobilePhone("5598765432");
        beneficiary.setBirthday("1990-04-10");
        beneficiary.setPercentage(60);
        android.content.Intent edit = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesEditActivity.class)
                .putExtra("position", 0).putExtra("beneficiary", beneficiary).putExtra("usedPercent", 60);

        com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesEditActivity activity =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesEditActivity.class, edit).setup().get();
        waitFor(() -> anyScreen(activity) instanceof com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryUpdateInfoFragment
                && texts(activity).contains("Rosa") && texts(activity).contains("60%"));
    }

    /** The beneficiaries the server holds, as the app's own client reads them (JSON). */
    private static String savedBeneficiaries() {
        app.api.BeneficiaryApi api = inject(app.api.BeneficiaryApi.class);
        try {
            Object response = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.getAllBeneficiaries(continuation));
            Object body = ((retrofit2.Response<?>) response).body();
            return new com.google.gson.Gson().toJson(body);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The trusted contact: the data step asks for the missing name; with the data and the address
     * (the postal code fills colony, state and city) the contact is saved on the server.
     */
    @Test
    public void savesTheTrustedContact() throws Exception {
        backend().register("gil@transfer.test", "Secreta123", "Gil", "Mena", "", "5510000003", "1990-01-01");
        signIn("gil@transfer.test", "Secreta123");
        com.zennetra.android_app.presentation.ui.webull.MiraTorActivity activity =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.webull.MiraTorActivity.class).setup().get();
        waitFor(() -> anyScreen(activity) instanceof com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorInfoFragment);
        app.ui.binding.PinEntryBinding3 form =
                ((com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorInfoFragment) anyScreen(activity)).getBinding();
        idle();
        form.submitButton.performClick();
        idle();
        assertEquals("Ingresa el nombre", String.valueOf(form.secondInput.getError()));

        form.secondInput.setText("Rosa");
        form.thirdInput.setText("Díaz");
        form.fourthInput.setText("Ramos");
        form.fifthInput.setText("5598765432");
        form.sixthInput.setText("Hermana");
        form.submitButton.performClick();
        waitFor(() -> anyScreen(activity) instanceof com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorAddressFragment);

        app.ui.binding.AddressFormBinding address =
                ((com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorAddressFragment) anyScreen(activity)).getBinding();
        address.getTxtCP().setText("06700");
        waitFor(() -> texts(activity).contains("Ciudad de México") && texts(activity).contains("Roma Norte"));
        address.getTxtStreet().setText("Álvaro Obregón");
        address.getTxtNumExt().setText("12");
        address.getTxtReference().setText("Frente al parque");
        idle();
        address.getConfirm().performClick();
        waitFor(() -> anyScreen(activity) instanceof com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorResultFragment);
        String saved = trustedContact();
        assertTrue(saved, saved.contains("Rosa") && saved.contains("\"state\":\"09\"") && saved.contains("Roma Norte"));
    }

    /** The trusted contact the server holds, as the app's own client reads it (JSON). */
    private static String trustedContact() {
        app.api.AccountApi api = inject(app.api.AccountApi.class);
        try {
            Object response = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.getMiraTor(continuation));
            return new com.google.gson.Gson().toJson(((retrofit2.Response<?>) response).body());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The SPEI top-up screen shows the CLABE the account is funded through (nothing opens it yet). */
    @Test
    public void speiTopUpShowsTheAccountsClabe() throws Exception {
        String email = "lia@transfer.test";
        backend().register(email, "Secreta123", "Lia", "Soto", "", "5510000005", "1995-12-12");
        signIn(email, "Secreta123");

        com.zennetra.android_app.presentation.ui.recharge.spei.RechargeActivity activity =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.recharge.spei.RechargeActivity.class).setup().get();
        String clabe = backend().user(email).account.clabe;
        waitFor(() -> texts(activity).contains(clabe.substring(0, 6) + " " + clabe.substring(6, 12) + " " + clabe.substring(12)));
    }

    /** The saved accounts, as the send screen's favourites list reads them from the server. */
    private static int favoriteCount() {
        app.data.storage.TransferService transfers = inject(app.data.storage.TransferService.class);
        Object outcome;
        try {
            outcome = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> transfers.getTransferAccounts(false, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (!(outcome instanceof com.zennetra.android_app.domain.entities.Outcome.Success)) return 0;
        kotlin.Pair<?, ?> lists = (kotlin.Pair<?, ?>) ((com.zennetra.android_app.domain.entities.Outcome.Success<?>) outcome).getData();
        return ((java.util.List<?>) lists.getFirst()).size();
    }

    /** The screen shown by the activity's nav host, whatever its id. */
    static Fragment anyScreen(androidx.fragment.app.FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    static Fragment screen(androidx.fragment.app.FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.transfer_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static java.util.List<String> texts(android.view.View root) {
        java.util.List<String> found = new java.util.ArrayList<>();
        collectTexts(root, found);
        return found;
    }

    private static void collectTexts(android.view.View view, java.util.List<String> found) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) found.add(((TextView) view).getText().toString().trim());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), found);
        }
    }

    /** Clicks the first view under root that shows this text. */
    static void clickText(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) clickText(group.getChildAt(i), text);
        }
    }

    /** Clicks the list row (a RecyclerView's child) that shows this text. */
    static boolean clickRow(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            android.view.View row = root;
            while (row.getParent() instanceof android.view.View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (android.view.View) row.getParent();
            }
            return row.getParent() instanceof androidx.recyclerview.widget.RecyclerView && row.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (clickRow(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    static void press(TextView... keys) {
        for (TextView key : keys) key.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
