package com.zennetra.android_app.jobs.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.AccountApi;
import app.api.BeneficiaryApi;
import app.data.storage.TransferService;
import app.data.storage.UserService;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.DetailTextsBinding;
import app.ui.binding.FormBinding5;
import app.ui.binding.FormBinding8;
import app.ui.binding.FormBindingBase;
import app.ui.binding.FragmentGetmoneyBinding;
import app.ui.binding.PinEntryBinding3;
import app.ui.binding.SearchFormBinding;
import app.ui.binding.TwoTextBinding4;
import com.google.gson.Gson;
import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.Outcome;
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.inside.flinker.SearchFlinkersActivity;
import com.zennetra.android_app.presentation.ui.recharge.spei.RechargeActivity;
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity;
import com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity;
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity;
import com.zennetra.android_app.presentation.ui.syleno.WithdrawalSubmitAction;
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesCreateActivity;
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesEditActivity;
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment;
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountGetmoneyFragment;
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryAddressFragment;
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryInfoGeneralFragment;
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryPercentFragment;
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryUpdateInfoFragment;
import com.zennetra.android_app.presentation.ui.transfer.TransferActivity;
import com.zennetra.android_app.presentation.ui.transfer.TransferActivitySendCallback;
import com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity;
import com.zennetra.android_app.presentation.ui.transfer.TransferCacaoSendCallback;
import com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferAmountFragment;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferCacaoSendFragment;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferCompleteFragment;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferFavoritesFragment;
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferSendFragment;
import com.zennetra.android_app.presentation.ui.webull.MiraTorActivity;
import com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorAddressFragment;
import com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorInfoFragment;
import com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorResultFragment;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.AppBackend;
import server.SignUpRoutes;

/**
 * The money jobs against the stand-in server: the send (TransferActivity's amount, send and end
 * screens), the second account's deposit, the favourites, the history, the search by tag, the
 * top-up and deposit information, the withdrawal, the beneficiaries and the trusted contact.
 */
public class TransferTest extends JobTest {

    private static final String PASSWORD = "Secreta123";

    /**
     * Types an amount on the keypad (first more than the balance, which the screen refuses), sends
     * it to a CLABE of another bank, and saves the account as a favourite on the end screen.
     */
    @Test
    public void sendsMoneyToAnAccountAtAnotherBank() throws Exception {
        AppBackend.User ana = signedIn("ana@transfer.test", "Ana", "López", "5510000001", "500.00");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        DetailTextsBinding keypad = keypad(activity);
        TransferAmountFragment amount = (TransferAmountFragment) shown(activity);

        // 600.00 (the keys 6, 0, 0, 0, 0) is more than the balance.
        press(keypad.valueOne, keypad.titleText, keypad.titleText, keypad.titleText, keypad.titleText);
        amount.getBinding().getSend().performClick();
        waitFor(() -> texts(activity).contains("Saldo insuficiente"));

        // Erase back to nothing, then 100.00.
        for (int i = 0; i < 5; i++) keypad.containerFrame.performClick();
        press(keypad.subtitleText, keypad.titleText, keypad.titleText, keypad.titleText, keypad.titleText);
        assertTrue(texts(activity).contains("$100.00"));
        amount.getBinding().getSend().performClick();
        waitFor(() -> shown(activity) instanceof TransferSendFragment);

        TransferSendFragment send = (TransferSendFragment) shown(activity);
        waitFor(() -> send.getViewModel().getBanks().getValue() != null);
        type(send.getBinding().getSearch(), "012180015000000008");
        send.getBinding().getBankBeneficiary().setText("Luis Mora");
        send.getBinding().getBankConcept().setText("Renta");
        idle();
        assertTrue(texts(activity).contains(shown("012180015000000008")));
        assertTrue(texts(activity).contains("Desliza hacia arriba para enviar"));

        // The location the screen asks for before sending reaches it through this callback.
        new TransferActivitySendCallback(activity).invoke("19.4326", "-99.1332");
        waitFor(() -> shown(activity) instanceof TransferCompleteFragment);
        assertEquals(new BigDecimal("400.00"), ana.account.balance());
        AppBackend.Movement sent = backend().movements(ana).get(0);
        assertEquals("SPEI_OUT", sent.type);
        assertEquals("BBVA MEXICO", sent.bank);
        assertTrue(texts(activity).contains(sent.trackingKey));

        // Two seconds after the success the end screen offers to save the account.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("add_favorite") != null);
        DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add_favorite");
        TwoTextBinding4 dialog = DataBindingUtil.getBinding(ask.requireView());
        dialog.getDoneButton().performClick();
        waitFor(() -> favoriteCount() == 1);
    }

    /** Sends money to a card of another bank, typed key by key: its BIN names the bank. */
    @Test
    public void sendsMoneyToACardAtAnotherBank() throws Exception {
        AppBackend.User raul = signedIn("raul@transfer.test", "Raúl", "Ruiz", "5510000009", "100.00");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        typeAmountOf40(activity).getBinding().getSend().performClick();
        waitFor(() -> shown(activity) instanceof TransferSendFragment);

        TransferSendFragment send = (TransferSendFragment) shown(activity);
        waitFor(() -> send.getViewModel().getBanks().getValue() != null);
        type(send.getBinding().getSearch(), "4152310000000001");
        send.getBinding().getBankBeneficiary().setText("Luis Mora");
        send.getBinding().getBankConcept().setText("Renta");
        idle();
        assertTrue(texts(activity).contains("4152 3100 0000 0001"));
        assertTrue(texts(activity).contains("Desliza hacia arriba para enviar"));

        new TransferActivitySendCallback(activity).invoke("19.4326", "-99.1332");
        waitFor(() -> shown(activity) instanceof TransferCompleteFragment);
        assertEquals(new BigDecimal("60.00"), raul.account.balance());
        AppBackend.Movement sent = backend().movements(raul).get(0);
        assertEquals("BBVA MEXICO", sent.bank);
        assertEquals("4152310000000001", sent.accountNumber);
    }

    /**
     * Sends money to another user found by tag: the search lists the user, who is confirmed as
     * trusted (no transfer between them yet); the money moves from one balance to the other.
     */
    @Test
    public void sendsMoneyToAnotherUserByTag() throws Exception {
        AppBackend.User irma = customer("irma@transfer.test", "Irma", "Mora", "5544445555", null);
        AppBackend.User hugo = signedIn("hugo@transfer.test", "Hugo", "Paz", "5522223333", "200.00");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        typeAmountOf40(activity).getBinding().getSend().performClick();
        waitFor(() -> shown(activity) instanceof TransferSendFragment);

        TransferSendFragment send = (TransferSendFragment) shown(activity);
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
        waitFor(() -> shown(activity) instanceof TransferCompleteFragment);
        assertEquals(new BigDecimal("160.00"), hugo.account.balance());
        assertEquals(new BigDecimal("40.00"), irma.account.balance());
    }

    /** A tag that matches nobody empties the send screen's list of the users found before it. */
    @Test
    public void aTagThatMatchesNobodyEmptiesTheUsersFound() throws Exception {
        customer("rita@transfer.test", "Rita", "Mora", "5544446666", null);
        signedIn("raul@transfer.test", "Raul", "Paz", "5522224444", "200.00");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        typeAmountOf40(activity).getBinding().getSend().performClick();
        waitFor(() -> shown(activity) instanceof TransferSendFragment);
        TransferSendFragment send = (TransferSendFragment) shown(activity);
        send.getBinding().getSearch().setText("rita");
        waitFor(() -> send.getBinding().bankList.getChildCount() == 1);
        send.getBinding().getSearch().setText("ritaz");
        waitFor(() -> send.getBinding().bankList.getChildCount() == 0);
    }

    /**
     * The second account's deposit (nothing opens it yet): the amount screen goes on to the second
     * account's send screen, which starts from the account's own CLABE with the holder's name as
     * beneficiary. The money arrives in the account it left, so the balance stays and the server
     * books the send and its arrival; the receipt shows the tracking key.
     */
    @Test
    public void secondAccountDepositSendsToTheAccountsOwnClabe() throws Exception {
        AppBackend.User pia = signedIn("pia@transfer.test", "Pia", "Leon", "5510000010", "500.00");

        TransferCacaoActivity activity = open(TransferCacaoActivity.class, "EXTRA_FROM_DEPOSIT");
        waitFor(() -> anyScreen(activity) instanceof TransferAmountFragment);
        TransferAmountFragment amount = (TransferAmountFragment) anyScreen(activity);
        DetailTextsBinding keypad = amount.getBinding().getKeyboard();
        press(keypad.labelOne, keypad.titleText, keypad.titleText, keypad.titleText); // 40.00
        amount.getBinding().getNext().performClick();
        waitFor(() -> anyScreen(activity) instanceof TransferCacaoSendFragment
                && texts(activity).contains(shown(pia.account.clabe)));

        TransferCacaoSendFragment send = (TransferCacaoSendFragment) anyScreen(activity);
        assertEquals("Pia Leon", String.valueOf(send.getBinding().getBankBeneficiary().getText()));
        send.getBinding().getBankConcept().setText("Ahorro");
        idle();
        // The location the slide-up send asks for reaches it through this callback.
        new TransferCacaoSendCallback(activity).invoke("19.4326", "-99.1332");
        waitFor(() -> send.getChildFragmentManager().findFragmentByTag("transfer_cacao_detail") != null);

        assertEquals(new BigDecimal("500.00"), pia.account.balance());
        List<AppBackend.Movement> booked = backend().movements(pia);
        AppBackend.Movement out = booked.get(1);
        assertEquals("SPEI_OUT", out.type);
        assertEquals(pia.account.clabe, out.accountNumber);
        assertEquals("Pia Leon", out.counterpart);
        assertEquals("Ahorro", out.concept);
        assertEquals("SPEI_IN", booked.get(0).type);
        assertEquals(new BigDecimal("40.00"), booked.get(0).amount);
        DialogFragment receipt = (DialogFragment) send.getChildFragmentManager().findFragmentByTag("transfer_cacao_detail");
        idle();
        assertTrue(texts(receipt.requireView()).contains(out.trackingKey));
    }

    /**
     * Finding a user by tag: the search screen lists the other users whose tag or name holds the
     * text; a second search shows its own users in the rows the first one filled.
     */
    @Test
    public void findsUsersByTag() throws Exception {
        customer("jose@transfer.test", "Jose", "Luna", "5566667777", null);
        customer("josefa@transfer.test", "Josefa", "Rey", "5566668888", null);
        customer("luz@transfer.test", "Luz", "Mar", "5566669999", null);
        signedIn("kai@transfer.test", "Kai", "Ortiz", "5510000004", null);

        SearchFlinkersActivity activity = open(SearchFlinkersActivity.class, null);
        activity.getBinding().getSearch().setText("jose");
        waitFor(() -> texts(activity).contains("Jose Luna") && texts(activity).contains("Josefa Rey"));
        activity.getBinding().getSearch().setText("luz");
        waitFor(() -> texts(activity).contains("Luz Mar"));
        assertFalse(texts(activity).contains("Jose Luna"));
    }

    /** The favourites screen lists the accounts sent to before; tapping one opens the send with it chosen. */
    @Test
    public void favouritesOpenTheSendWithARecentAccount() throws Exception {
        customer("nico@transfer.test", "Nico", "Sanz", "5510000007", null);
        AppBackend.User mia = signedIn("mia@transfer.test", "Mia", "Gil", "5510000006", "300.00");
        backend().transferToTag(mia, "nico", new BigDecimal("30.00"), "Cena", backend().requestOperationCode(mia, ""));

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        TransferAmountFragment amount = typeAmountOf40(activity);
        amount.getBinding().getFavorites().performClick();
        waitFor(() -> shown(activity) instanceof TransferFavoritesFragment && texts(activity).contains("NS"));

        assertTrue(clickRow(activity.getWindow().getDecorView(), "NS"));
        waitFor(() -> shown(activity) instanceof TransferSendFragment && texts(activity).contains("Nico Sanz"));
    }

    /** The history, opened from the amount screen, lists the user's transfers of the week; tapping one opens its detail. */
    @Test
    public void historyShowsTheTransfersAndTheirDetail() throws Exception {
        customer("carla@transfer.test", "Carla", "Soto", "5533334444", null);
        AppBackend.User beto = signedIn("beto@transfer.test", "Beto", "Ruiz", "5511112222", "300.00");
        backend().transferToTag(beto, "carla", new BigDecimal("30.00"), "Cena", backend().requestOperationCode(beto, ""));

        TransferActivity send = Robolectric.buildActivity(TransferActivity.class).setup().get();
        keypad(send);
        ((TransferAmountFragment) shown(send)).getBinding().getHistory().performClick();
        Intent history = waitForActivity();
        assertEquals(TransfersRecordsActivity.class.getName(), history.getComponent().getClassName());
        TransfersRecordsActivity activity = Robolectric.buildActivity(TransfersRecordsActivity.class, history).setup().get();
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
        AppBackend.User dora = signedIn("dora@transfer.test", "Dora", "Vega", "5555556666", "500.00");

        AccountMenuActivity menu = open(AccountMenuActivity.class, "BANK_CONFIG");
        waitFor(() -> anyScreen(menu) instanceof AccountGetmoneyFragment);
        FragmentGetmoneyBinding clabe = ((AccountGetmoneyFragment) anyScreen(menu)).getBinding();
        // The bank catalogue that a typed CLABE is looked up in arrives first, as for a user.
        waitFor(() -> !((List<?>) field(anyScreen(menu), "bankList")).isEmpty());
        for (char digit : "012180015000000000".toCharArray()) clabe.goEditText.append(String.valueOf(digit));
        idle();
        assertTrue(texts(menu).contains("BBVA MEXICO"));
        clabe.button.performClick();
        waitFor(() -> inject(UserService.class).getWithdrawalAccount().getValue() != null);

        AmountConfirmActivity withdrawal = open(AmountConfirmActivity.class, null);
        waitFor(() -> texts(withdrawal).contains("012180015000000000"));
        withdrawal.getBinding().getEditTextAmount().setText("150");
        withdrawal.getBinding().getTextInputConcept().setText("Ahorro");
        idle();
        // The location the screen asks for before sending reaches it through this callback.
        new WithdrawalSubmitAction(withdrawal).invoke("19.4326", "-99.1332");
        waitFor(() -> dora.account.balance().compareTo(new BigDecimal("350.00")) == 0);
        AppBackend.Movement out = backend().movements(dora).get(0);
        assertEquals("WITHDRAWAL", out.type);
        assertEquals("012180015000000000", out.accountNumber);
        assertEquals("Ahorro", out.concept);
    }

    /**
     * The account's CLABE and its holder, as the top-up screen (nothing opens it yet) shows them
     * from the session and the deposit information as the server answers them.
     */
    @Test
    public void topUpAndDepositInformationShowTheAccountsClabe() throws Exception {
        AppBackend.User eva = signedIn("eva@transfer.test", "Eva", "Luna", "5577778888", null);

        RechargeActivity topUp = open(RechargeActivity.class, null);
        waitFor(() -> texts(topUp).contains(shown(eva.account.clabe)) && texts(topUp).contains("Eva Luna"));
        // The bank of the account's provider (STP, whose CLABEs start 646180).
        assertTrue(texts(topUp).contains("Sistema de Transferencias y Pagos (STP)"));

        DepositMoneyActivity deposit = open(DepositMoneyActivity.class, null);
        waitFor(() -> texts(deposit).contains(shown(eva.account.clabe)));
        assertTrue(texts(deposit).contains("Eva Luna"));
    }

    /** The deposit information's copy icon puts the account's CLABE on the clipboard as digits only. */
    @Test
    public void depositInformationCopiesTheClabeWithoutSpaces() throws Exception {
        AppBackend.User eva = signedIn("eli@transfer.test", "Eli", "Luna", "5577779999", null);
        DepositMoneyActivity deposit = open(DepositMoneyActivity.class, null);
        waitFor(() -> texts(deposit).contains(shown(eva.account.clabe)));
        deposit.getBinding().iconView.performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) deposit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(eva.account.clabe, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The beneficiaries' list opens the creation with the share still free; the share screen
     * refuses more than that. With a valid share the creation asks for the beneficiary's data and
     * address (the postal code fills the state and city), hands the beneficiary back to the list,
     * and the list saves it on the server.
     */
    @Test
    public void createsABeneficiaryWithAShareOfTheAccount() throws Exception {
        signedIn("fer@transfer.test", "Fer", "Cruz", "5510000002", null);
        AccountMenuActivity menu = open(AccountMenuActivity.class, "ARGS_BENEFICIARY");
        waitFor(() -> anyScreen(menu) instanceof AccountBeneficiariesFragment);
        ((AccountBeneficiariesFragment) anyScreen(menu)).openCreateBeneficiary();
        Intent create = Shadows.shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(100, create.getIntExtra("remainingPercent", 0));

        AccountBeneficiariesCreateActivity creation =
                Robolectric.buildActivity(AccountBeneficiariesCreateActivity.class, create).setup().get();
        waitFor(() -> anyScreen(creation) instanceof BeneficiaryPercentFragment);
        SearchFormBinding share = ((BeneficiaryPercentFragment) anyScreen(creation)).getBinding();
        share.getAmountPercent().setText("120");
        idle();
        assertTrue(texts(creation).contains("Porcentaje disponible: 100%"));
        assertFalse(share.getConfirm().isEnabled());
        share.getAmountPercent().setText("100");
        idle();
        share.getConfirm().performClick();
        waitFor(() -> anyScreen(creation) instanceof BeneficiaryInfoGeneralFragment);

        FormBindingBase data = ((BeneficiaryInfoGeneralFragment) anyScreen(creation)).getBinding();
        data.getTxtName().setText("Rosa");
        data.getTxtLastNameFather().setText("Díaz");
        data.getTxtLastNameMother().setText("Ramos");
        data.getTxtPhone().setText("5598765432");
        data.getDay().setText("10");
        data.getMonth().setText("04");
        data.getYear().setText("1990");
        idle();
        data.getConfirm().performClick();
        waitFor(() -> anyScreen(creation) instanceof BeneficiaryAddressFragment);

        FormBinding5 address = ((BeneficiaryAddressFragment) anyScreen(creation)).getBinding();
        fillAddress(creation, "Cuauhtémoc", address.getTxtState(), address.getTxtCP(), address.getTxtStreet(), address.getTxtNumExt(), address.getTxtReference());
        address.getConfirm().performClick();
        // The success screen shows the share still free.
        waitFor(() -> texts(creation).contains("0%"));

        Shadows.shadowOf(menu).receiveResult(create, Activity.RESULT_OK, Shadows.shadowOf(creation).getResultIntent());
        waitFor(() -> texts(menu).contains("Rosa Díaz Ramos"));
        // One figure for the share still free, now that the row takes it all.
        assertEquals(java.util.Collections.singletonList("Porcentaje disponible: 0%"), texts(menu).stream()
                .filter(text -> text.startsWith("Porcentaje")).collect(java.util.stream.Collectors.toList()));
        ((AccountBeneficiariesFragment) anyScreen(menu)).getBinding().primaryButton.performClick();
        BeneficiaryApi api = inject(BeneficiaryApi.class);
        waitFor(() -> answer(api::getAllBeneficiaries).contains("\"percentage\":100"));
        String saved = answer(api::getAllBeneficiaries);
        assertTrue(saved, saved.contains("Rosa") && saved.contains("\"state\":\"09\""));
    }

    /**
     * A beneficiary of the list, shown with the day it was saved, opens its edit screen with its
     * data; the edit is confirmed, the success screen shows the share still free, and the list
     * saves the edited beneficiary on the server.
     */
    @Test
    public void editsABeneficiaryFromTheList() throws Exception {
        signedIn("olga@transfer.test", "Olga", "Rey", "5510000008", null);
        // The user's own address, which the edit screen loads into its address fields.
        SignUpRoutes.address(backend().user("olga@transfer.test"), "Insurgentes Sur", "03100",
                "Ciudad de México", "Ciudad de México", "Del Valle Centro", "1602", "");
        GetAllBeneficiaryData rosa = new GetAllBeneficiaryData();
        rosa.setName("Rosa");
        rosa.setFirstLastName("Díaz");
        rosa.setSecondLastName("Ramos");
        rosa.setMobilePhone("5598765432");
        rosa.setBirthday("1990-04-10");
        rosa.setPercentage(100);
        rosa.setPostalCode("06700");
        rosa.setState("09");
        rosa.setCity("Ciudad de México");
        rosa.setLocality("Roma Norte");
        rosa.setStreet("Álvaro Obregón");
        rosa.setNumExt("12");
        rosa.setReferences("Frente al parque");
        UserService users = inject(UserService.class);
        run(c -> users.importBeneficiaries(new com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest(java.util.Collections.singletonList(rosa)), c));

        AccountMenuActivity menu = open(AccountMenuActivity.class, "ARGS_BENEFICIARY");
        waitFor(() -> texts(menu).contains("Rosa Díaz Ramos"));
        // The row shows the day the server saved the beneficiary on, today ("17 dic 2026, 04:54 am").
        String today = com.zennetra.android_app.utils.DateUtils2.formatFullDateTimeAm(new java.util.Date());
        String day = today.substring(0, today.indexOf(',') + 1);
        assertTrue(texts(menu).toString(), texts(menu).stream().anyMatch(text -> text.startsWith(day)));
        for (View row = withText(menu.getWindow().getDecorView(), "Rosa Díaz Ramos"); row != null; row = (View) row.getParent()) {
            if (row.hasOnClickListeners()) { row.performClick(); break; }
        }
        Intent edit = Shadows.shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(AccountBeneficiariesEditActivity.class.getName(), edit.getComponent().getClassName());
        AccountBeneficiariesEditActivity activity =
                Robolectric.buildActivity(AccountBeneficiariesEditActivity.class, edit).setup().get();
        waitFor(() -> anyScreen(activity) instanceof BeneficiaryUpdateInfoFragment
                && texts(activity).contains("Rosa") && texts(activity).contains("100%"));
        FormBinding8 form = ((BeneficiaryUpdateInfoFragment) anyScreen(activity)).getBinding();
        // The user's address loads, and the beneficiary's own address and reference stay.
        registry.RegistryAddressViewModel addresses = (registry.RegistryAddressViewModel)
                ((kotlin.Lazy<?>) field(anyScreen(activity), "formViewModel$delegate")).getValue();
        waitFor(() -> addresses.getUserAddress().getValue() != null);
        assertEquals("Álvaro Obregón", form.getTxtStreet().getText().toString());
        assertEquals("Frente al parque", form.getTxtReference().getText().toString());
        // The stored state key 09 shows as its name once the state catalogue is there.
        waitFor(() -> "Ciudad de México".contentEquals(form.getTxtState().getText()));
        // Typed as a user does, into the focused field.
        form.getTxtName().requestFocus();
        form.getTxtName().setText("Rosalía");
        form.getTxtReference().requestFocus();
        form.getTxtReference().setText("Frente al parque");
        idle();
        assertTrue(form.getConfirm().isEnabled());
        form.getConfirm().performClick();
        // The success screen shows the share still free.
        waitFor(() -> texts(activity).contains("0%"));

        Shadows.shadowOf(menu).receiveResult(edit, Activity.RESULT_OK, Shadows.shadowOf(activity).getResultIntent());
        waitFor(() -> texts(menu).contains("Rosalía Díaz Ramos"));
        assertTrue(((AccountBeneficiariesFragment) anyScreen(menu)).getBinding().primaryButton.isEnabled());
        ((AccountBeneficiariesFragment) anyScreen(menu)).getBinding().primaryButton.performClick();
        BeneficiaryApi api = inject(BeneficiaryApi.class);
        waitFor(() -> answer(api::getAllBeneficiaries).contains("Rosalía"));
        String saved = answer(api::getAllBeneficiaries);
        assertTrue(saved, saved.contains("\"state\":\"09\"") && !saved.contains("\"Rosa\""));
    }

    /**
     * The trusted contact: the data step asks for the missing name; with the data and the address
     * (the postal code fills colony, state and city) the contact is saved on the server.
     */
    @Test
    public void savesTheTrustedContact() throws Exception {
        signedIn("gil@transfer.test", "Gil", "Mena", "5510000003", null);
        MiraTorActivity activity = open(MiraTorActivity.class, null);
        waitFor(() -> anyScreen(activity) instanceof MiraTorInfoFragment);
        PinEntryBinding3 form = ((MiraTorInfoFragment) anyScreen(activity)).getBinding();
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
        waitFor(() -> anyScreen(activity) instanceof MiraTorAddressFragment);

        AddressFormBinding address = ((MiraTorAddressFragment) anyScreen(activity)).getBinding();
        fillAddress(activity, "Roma Norte", address.getTxtState(), address.getTxtCP(), address.getTxtStreet(), address.getTxtNumExt(), address.getTxtReference());
        address.getConfirm().performClick();
        waitFor(() -> anyScreen(activity) instanceof MiraTorResultFragment);
        String saved = answer(inject(AccountApi.class)::getMiraTor);
        assertTrue(saved, saved.contains("Rosa") && saved.contains("\"state\":\"09\"") && saved.contains("Roma Norte"));
    }

    // ---- users and screens ----

    /** A user of the server (password PASSWORD) with this balance deposited, or none when null. */
    private static AppBackend.User customer(String email, String name, String lastName, String phone, String balance) {
        backend().register(email, PASSWORD, name, lastName, "", phone, "1990-01-01");
        if (balance != null) backend().deposit(email, new BigDecimal(balance), "Nómina", "quincena");
        return backend().user(email);
    }

    /** {@link #customer}, signed in on the app. */
    private static AppBackend.User signedIn(String email, String name, String lastName, String phone, String balance)
            throws Exception {
        customer(email, name, lastName, phone, balance);
        return signIn(email, PASSWORD);
    }

    /** Starts the screen, with the boolean extra set when one is named. */
    private static <A extends Activity> A open(Class<A> type, String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (flag != null) intent.putExtra(flag, true);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The keypad of TransferActivity's amount screen, once the screen shows. */
    private static DetailTextsBinding keypad(TransferActivity activity) throws InterruptedException {
        waitFor(() -> shown(activity) instanceof TransferAmountFragment);
        return ((TransferAmountFragment) shown(activity)).getBinding().getKeyboard();
    }

    /** Types 40.00 (the keys 4, 0, 0, 0) on TransferActivity's amount screen, and returns the screen. */
    private static TransferAmountFragment typeAmountOf40(TransferActivity activity) throws InterruptedException {
        DetailTextsBinding keypad = keypad(activity);
        press(keypad.labelOne, keypad.titleText, keypad.titleText, keypad.titleText);
        return (TransferAmountFragment) shown(activity);
    }

    /**
     * Types the postal code 06700 of an address step, waits for the state and a place of that code
     * (the server's catalogue) to show, and types the street, number and reference. The state's
     * name comes from the state catalogue the screen loads as it opens: the code is typed once the
     * catalogue is there (its dropdown then holds the state field, which stops taking focus).
     */
    private static void fillAddress(Activity screen, String place, TextView state, TextView postalCode, TextView street,
                                    TextView number, TextView reference) throws InterruptedException {
        waitFor(() -> !state.isFocusable());
        postalCode.setText("06700");
        // The user's address on record, when it comes after the code, writes its own (empty) code
        // over it; the code is then typed again.
        waitFor(() -> {
            if (postalCode.length() == 0) postalCode.setText("06700");
            return texts(screen).contains("Ciudad de México") && texts(screen).contains(place);
        });
        street.setText("Álvaro Obregón");
        number.setText("12");
        reference.setText("Frente al parque");
        idle();
    }

    /** A CLABE as the screens show it, in three blocks of six digits. */
    private static String shown(String clabe) {
        return clabe.substring(0, 6) + " " + clabe.substring(6, 12) + " " + clabe.substring(12);
    }

    // ---- the server's state, as the app's own clients read it ----

    /** The body of the answer to one call of a Retrofit client's suspend function, as JSON. */
    private static String answer(Function1<Continuation<? super Object>, Object> call) {
        return new Gson().toJson(((retrofit2.Response<?>) run(call)).body());
    }

    /** The saved accounts, as the send screen's favourites list reads them from the server. */
    private static int favoriteCount() {
        TransferService transfers = inject(TransferService.class);
        Object outcome = run(continuation -> transfers.getTransferAccounts(false, continuation));
        if (!(outcome instanceof Outcome.Success)) return 0;
        kotlin.Pair<?, ?> lists = (kotlin.Pair<?, ?>) ((Outcome.Success<?>) outcome).getData();
        return ((List<?>) lists.getFirst()).size();
    }

    /** Runs one suspend call to its end. */
    private static Object run(Function1<Continuation<? super Object>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- views ----

    /** The screen shown by the activity's nav host, whatever its id. */
    static Fragment anyScreen(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    /** The texts under a view (a dialog's window, say), hidden ones included. */
    static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        collectTexts(root, found);
        return found;
    }

    private static void collectTexts(View view, List<String> found) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) found.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), found);
        }
    }

    /** Clicks the first view under root that shows this text. */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) clickText(group.getChildAt(i), text);
        }
    }

    /** Clicks the list row (a RecyclerView's child) that shows this text. */
    static boolean clickRow(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View row = root;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView && row.performClick();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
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
