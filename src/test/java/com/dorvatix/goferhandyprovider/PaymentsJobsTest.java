/*
 * Drives the payout, pay-to-admin and referral screens under Robolectric against a backend started
 * once per class. Each test registers a provider straight through the register API with OTP turned
 * off, keeps its session on the device, and reaches screens through the home drawer. Debt and
 * referral credit are built outside the UI by cashJob and by a second sign-up that uses the first
 * provider's code. After UI actions the server state is read back through payout and profile.
 * Backend outages and maintenance mode are switched on inside try blocks and switched back in
 * finally, so later tests meet a running backend.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsActivity;
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutAddressDetailsActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutEmailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URLEncoder;

import backend.Backend;

/** Payouts, paying the owed commission to the admin and referrals, from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentsJobsTest {

    /**
     * Shared by all tests of the class, so each signs up with its own mobile number.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void managesPayoutMethods() throws Exception {
        // signIn already stored the session, so home opens signed in; the token is kept only for
        // the API checks.
        String token = signIn("5556001", "Pia", "").get("token").getAsString();
        HandyMainActivity home = home();
        drawer(home, R.id.nav_settings);
        SettingActivity settings = AppDriver.next(SettingActivity.class);
        PayoutDetailsListActivity list = payouts(settings);

        // PayPal: address, then the email screen
        AppDriver.clickRow(row(list, "PayPal"));
        PayoutAddressDetailsActivity address = AppDriver.next(PayoutAddressDetailsActivity.class);
        AppDriver.type(address, R.id.payoutaddress_street, "1 Main St");
        AppDriver.type(address, R.id.payoutaddress_city, "Austin");
        AppDriver.type(address, R.id.payoutaddress_pin, "73301");
        // The country field opens a dialog listing countries; the row is picked in the latest
        // dialog and the field is polled until it shows the name.
        AppDriver.click(address.findViewById(R.id.payoutaddress_country));
        assertTrue(AppDriver.waitForText(address, "United States"));
        AppDriver.clickRow(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "United States"));
        assertTrue(AppDriver.waitUntil(() -> "United States".equals(AppDriver.text(address, R.id.payoutaddress_country))));
        AppDriver.click(address.findViewById(R.id.payout_next));
        PayoutEmailActivity email = AppDriver.next(PayoutEmailActivity.class);
        // Submit stays disabled while the email field is empty.
        assertFalse(email.findViewById(R.id.payout_submit).isEnabled());
        AppDriver.type(email, R.id.payoutemail_edittext, "pia@example.com");
        AppDriver.click(email.findViewById(R.id.payout_submit));
        assertTrue(AppDriver.waitForText(email, "Payout details updated"));
        // The server keeps the email and holds the chosen country as the code US; the first method
        // saved here, PayPal is also marked default.
        JsonObject paypal = payout(token, "paypal");
        assertEquals("pia@example.com", paypal.getAsJsonObject("payout_data").get("paypal_email").getAsString());
        assertEquals("US", paypal.getAsJsonObject("payout_data").get("country").getAsString());
        assertTrue(paypal.get("is_default").getAsBoolean());

        // bank transfer
        list = payouts(settings);
        // The default label now shows in the list.
        assertTrue(AppDriver.screenText(list).contains(list.getString(R.string.default_payout)));
        AppDriver.clickRow(row(list, "Bank Transfer"));
        BankDetailsActivity bank = AppDriver.next(BankDetailsActivity.class);
        // Fields are found by their hint text, as fill and find do below.
        fill(bank, "Account holder name", "Pia Payne");
        fill(bank, "Account number", "000123456");
        fill(bank, "Bank name", "First Bank");
        fill(bank, "Bank location", "Austin");
        fill(bank, "SWIFT code", "FBUS33");
        // The update button is found by its shown text; the screen finishing marks a successful
        // save.
        AppDriver.clickRow(find(bank.getWindow().getDecorView(), bank.getString(R.string.update)));
        assertTrue(AppDriver.waitUntil(bank::isFinishing));
        assertEquals("First Bank", payout(token, "bank_transfer").getAsJsonObject("payout_data").get("bank_name").getAsString());

        // bank transfer becomes the default; deleting PayPal during maintenance shows the message, then it is deleted
        list = payouts(settings);
        // Tapping a saved method opens a dialog of actions; Set as default is picked from it.
        AppDriver.clickRow(row(list, "Bank Transfer"));
        assertTrue(AppDriver.waitForText(list, "Set as default"));
        AppDriver.clickRow(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Set as default"));
        assertTrue(AppDriver.waitUntil(() -> payout(token, "bank_transfer").get("is_default").getAsBoolean()));
        AppDriver.clickRow(row(list, "PayPal"));
        // With maintenance on, the delete request fails and the list shows the server error
        // dialog; finally turns maintenance off even if an assertion fails.
        Backend.setMaintenance(true);
        try {
            AppDriver.clickInDialog(list.getString(R.string.delete));
            assertTrue(AppDriver.waitForText(list, list.getString(R.string.internal_server_error)));
            AppDriver.clickInDialog(list.getString(R.string.ok));
        } finally {
            Backend.setMaintenance(false);
        }
        AppDriver.clickRow(row(list, "PayPal"));
        AppDriver.clickInDialog(list.getString(R.string.delete));
        // A deleted method still appears in the server's list, with id "0".
        assertTrue(AppDriver.waitUntil(() -> "0".equals(payout(token, "paypal").get("id").getAsString())));
    }

    @Test
    public void bankDetailsNeedEveryFieldBeforeSaving() throws Exception {
        String token = signIn("5556002", "Bo", "").get("token").getAsString();
        HandyMainActivity home = home();
        drawer(home, R.id.nav_settings);
        PayoutDetailsListActivity list = payouts(AppDriver.next(SettingActivity.class));
        // Only two of the five fields are filled before the update button is tapped.
        AppDriver.clickRow(row(list, "Bank Transfer"));
        BankDetailsActivity bank = AppDriver.next(BankDetailsActivity.class);
        fill(bank, "Account holder name", "Bo Banks");
        fill(bank, "Account number", "42");
        AppDriver.clickRow(find(bank.getWindow().getDecorView(), bank.getString(R.string.update)));
        AppDriver.settle();
        // The error sits on Bank name, the first field the test left empty; the screen stays open
        // and the server still reports the bank method with id "0", so nothing was saved.
        assertEquals(bank.getString(R.string.please_enter), String.valueOf(field(bank, "Bank name").getError()));
        assertFalse(bank.isFinishing());
        assertEquals("0", payout(token, "bank_transfer").get("id").getAsString());
    }

    /** The owed commission is paid with referral credit, which needs no billing. */
    @Test
    public void paysOwedAmountWithReferralCredit() throws Exception {
        // Rae signs up first; Fay signs up with Rae's referral code, so Rae is the one who
        // referred her.
        JsonObject rae = signIn("5556011", "Rae", "");
        String token = rae.get("token").getAsString();
        String friend = signIn("5556012", "Fay", referralCode(token)).get("token").getAsString();
        // Fay finishes three cash jobs and Rae one; Rae then owes $2.00, and the pay sheet shows
        // $5.00 of referral credit.
        for (int i = 0; i < 3; i++) {
            cashJob(friend, "5556012");
        }
        cashJob(token, "5556011");
        // Fay's sign-up replaced the stored session, so Rae's is stored again before the app is
        // launched.
        AppDriver.storeSession(rae);
        PayToAdminActivity pay = payToAdmin();
        assertTrue(AppDriver.waitForText(pay, "$2.00"));
        AppDriver.click(pay.findViewById(R.id.btn_pay_to_admin));
        // The pay button opens a sheet as a dialog; its views are reached through that dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.waitForText(pay, "$5.00"));
        AppDriver.click(sheet.findViewById(R.id.cb_referral));
        // Ticking the referral box sets the amount left to pay to 0, since the $5.00 credit covers
        // the $2.00 owed.
        assertEquals("0", ((EditText) sheet.findViewById(R.id.edtOweAmount)).getText().toString());
        AppDriver.click(sheet.findViewById(R.id.btnAddMoney));
        // Add money opens the method list; choosing Card closes it, and the second Add money makes
        // the payment.
        PaymentActivity methods = AppDriver.next(PaymentActivity.class);
        AppDriver.click(methods.findViewById(R.id.rltCard));
        assertTrue(AppDriver.waitUntil(methods::isFinishing));
        AppDriver.click(sheet.findViewById(R.id.btnAddMoney));
        assertTrue(AppDriver.waitForText(pay, "Paid successfully"));
        assertEquals("$0.00", AppDriver.text(pay, R.id.tv_owe_amount));
        assertFalse(pay.findViewById(R.id.btn_pay_to_admin).isEnabled());
        // The credit paid the debt: owed is 0.00 and the referral earning drops from 5.00 to 5.00
        // − 2.00 = 3.00.
        assertEquals("0.00", profile(token).get("owe_amount").getAsString());
        assertEquals("3.00", profile(token).get("provider_referral_earning").getAsString());
    }

    /** A PayPal or card charge goes to the billing service, which does not complete here: the debt stays. */
    @Test
    public void chargeThatCannotCompleteLeavesTheDebt() throws Exception {
        String token = signIn("5556013", "Cy", "").get("token").getAsString();
        cashJob(token, "5556013");
        PayToAdminActivity pay = payToAdmin();
        assertTrue(AppDriver.waitForText(pay, "$2.00"));
        AppDriver.click(pay.findViewById(R.id.btn_pay_to_admin));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A provider with no referral credit gets no referral row on the sheet.
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_referral_amt).getVisibility());
        AppDriver.click(sheet.findViewById(R.id.btnAddMoney));
        PaymentActivity methods = AppDriver.next(PaymentActivity.class);
        // Waits until the method list has drawn a Card row before choosing it.
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.findText(methods.findViewById(R.id.rv_payment_list), "Card") != null));
        AppDriver.click(methods.findViewById(R.id.rltCard));
        assertTrue(AppDriver.waitUntil(methods::isFinishing));
        AppDriver.click(sheet.findViewById(R.id.btnAddMoney));
        // The failure message shows, and the debt is checked both on screen and in the server
        // profile.
        assertTrue(AppDriver.waitForText(pay, "The payment could not be completed"));
        assertEquals("$2.00", AppDriver.text(pay, R.id.tv_owe_amount));
        assertEquals("2.00", profile(token).get("owe_amount").getAsString());
    }

    @Test
    public void showsAndSharesTheReferralCode() throws Exception {
        JsonObject ned = signIn("5556021", "Ned", "");
        String code = referralCode(ned.get("token").getAsString());
        // Ola signs up with Ned's code, so Ned's referral screen has a friend to list.
        signIn("5556022", "Ola", code);
        AppDriver.storeSession(ned);
        // Home loads while the backend runs; only the referral screen's requests meet the outage.
        HandyMainActivity home = home();
        // With the backend stopped the referral screen shows the server error; its dialog is
        // closed and the back arrow leaves the screen before the next attempt, and finally
        // restarts the backend.
        Backend.stop();
        try {
            drawer(home, R.id.nav_referral);
            ShowReferralOptionsActivity unreachable = AppDriver.next(ShowReferralOptionsActivity.class);
            assertTrue(AppDriver.waitForText(unreachable, unreachable.getString(R.string.internal_server_error)));
            AppDriver.clickInDialog(unreachable.getString(R.string.ok));
            AppDriver.click(unreachable.findViewById(R.id.handy__img_arrow_back));
        } finally {
            AppDriver.startBackend();
        }
        // Maintenance mode gives the same error dialog from a running backend.
        Backend.setMaintenance(true);
        try {
            drawer(home, R.id.nav_referral);
            ShowReferralOptionsActivity unanswered = AppDriver.next(ShowReferralOptionsActivity.class);
            assertTrue(AppDriver.waitForText(unanswered, unanswered.getString(R.string.internal_server_error)));
            AppDriver.clickInDialog(unanswered.getString(R.string.ok));
            AppDriver.click(unanswered.findViewById(R.id.handy__img_arrow_back));
        } finally {
            Backend.setMaintenance(false);
        }
        drawer(home, R.id.nav_referral);
        ShowReferralOptionsActivity referral = AppDriver.next(ShowReferralOptionsActivity.class);
        assertTrue(AppDriver.waitForText(referral, code));
        String screen = AppDriver.screenText(referral);
        // The screen shows the code, Ola as the referred friend and the $5.00 amount.
        assertTrue(screen, screen.contains("$5.00") && screen.contains("Ola"));

        // Copy places the code as the first item of the clipboard's primary clip.
        AppDriver.click(referral.findViewById(R.id.textView_copy_code));
        ClipboardManager clipboard = (ClipboardManager) referral.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        AppDriver.click(referral.findViewById(R.id.tv_share_option));
        // Share starts a chooser; the ACTION_SEND intent it wraps carries the code followed by a
        // space and ends with the path /ref/ plus the code.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(code + " "));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/ref/" + code));
    }

    // ---- the provider's account and the work that makes the owed amount (set up as the other parties do)

    /** Registers a provider (with a friend's referral code, or none) and keeps it signed in on the device. */
    private static JsonObject signIn(String mobile, String name, String referral) throws Exception {
        JsonObject account;
        // OTP is off only while registering; finally turns it back on even if the call fails, so
        // it is on again for what follows.
        Backend.setOtpEnabled(false);
        try {
            // The email is the mobile number at example.com, with %40 as the URL-encoded @;
            // device_id and email are derived from the mobile so each provider is distinct, and an
            // empty referral means none.
            account = AppDriver.post("register", "mobile_number=" + mobile + "&country_code=1&email_id=" + mobile + "%40example.com"
                    + "&password=secret1&first_name=" + name + "&last_name=Test&city=Austin&device_id=d" + mobile
                    + "&device_type=2&language=en&referral_code=" + referral);
        } finally {
            Backend.setOtpEnabled(true);
        }
        // status_code "1" marks success, and on failure the whole response is the message; the
        // account is stored so a later launch opens signed in.
        assertEquals(account.toString(), "1", account.get("status_code").getAsString());
        AppDriver.storeSession(account);
        return account;
    }

    /** A customer books a cash job; the provider does it and collects the cash, so it owes the commission. */
    private static void cashJob(String token, String mobile) throws IOException {
        // The provider goes online before the booking; Backend.providerId maps the mobile number
        // to the provider's id for Backend.book.
        ok(AppDriver.api("update_status", "token=" + token + "&status=Online"));
        int job = Backend.book(Backend.providerId(mobile), "Cara", "Plumbing", 30.27, -97.74, "1 Lake Rd", "Cash").requestId;
        // Each step is checked by ok, so a failing step stops the test there rather than at a
        // later assertion.
        ok(AppDriver.api("accept_request", "token=" + token + "&request_id=" + job));
        ok(AppDriver.api("arive_now", "token=" + token + "&job_id=" + job));
        ok(AppDriver.post("begin_job", "token=" + token + "&job_id=" + job));
        ok(AppDriver.post("end_job", "token=" + token + "&job_id=" + job));
        ok(AppDriver.api("cash_collected", "token=" + token + "&job_id=" + job));
    }

    private static void ok(JsonObject answer) {
        // Same success rule as signIn: status_code "1", with the whole answer shown on failure.
        assertEquals(answer.toString(), "1", answer.get("status_code").getAsString());
    }

    private static String referralCode(String token) throws IOException {
        // Reads the provider's own code from the referral details.
        return AppDriver.api("get_referral_details", "token=" + token).get("referral_code").getAsString();
    }

    private static JsonObject profile(String token) throws IOException {
        return AppDriver.api("get_provider_profile", "token=" + token + "&user_type=provider");
    }

    private static JsonObject payout(String token, String key) {
        try {
            // Here the token is URL-encoded before it goes into the query.
            JsonArray all = AppDriver.api("get_payout_list", "token=" + URLEncoder.encode(token, "UTF-8")).getAsJsonArray("payout_methods");
            // Returns the first method whose key matches; no match fails with an AssertionError,
            // and IOException is rethrown unchecked so the method works inside waitUntil
            // conditions.
            for (JsonElement e : all) {
                if (key.equals(e.getAsJsonObject().get("key").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no payout method " + key);
    }

    // ---- the screens

    private static HandyMainActivity home() throws Exception {
        // Only launches: the caller must have stored a session first.
        AppDriver.launch();
        HandyMainActivity home = AppDriver.next(HandyMainActivity.class);
        AppDriver.settle();
        return home;
    }

    private static void drawer(HandyMainActivity home, int item) {
        // Runs the drawer item's action through the activity's navigation view, without opening
        // the drawer.
        home.getNavigationView().getMenu().performIdentifierAction(item, 0);
    }

    private static PayToAdminActivity payToAdmin() throws Exception {
        // Launches a fresh home screen each time, for whatever session is stored.
        drawer(home(), R.id.pay_to_admin);
        return AppDriver.next(PayToAdminActivity.class);
    }

    private static PayoutDetailsListActivity payouts(SettingActivity settings) throws Exception {
        AppDriver.click(settings.findViewById(R.id.bank_details_tv));
        PayoutDetailsListActivity list = AppDriver.next(PayoutDetailsListActivity.class);
        // Waiting for the Bank Transfer row means the list has loaded before the caller searches
        // it.
        assertTrue(AppDriver.waitForText(list, "Bank Transfer"));
        return list;
    }

    private static View row(Activity activity, String text) {
        // Waits for the text, then looks the view up by exact text or hint.
        AppDriver.waitForText(activity, text);
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view or field (by its hint) with the text. */
    private static TextView find(View root, String text) {
        // Matches the whole text, not part of it, or the hint; String.valueOf turns a missing hint
        // into "null", which none of the texts used here equals.
        return AppDriver.findView(root, view -> text.contentEquals(view.getText()) || text.contentEquals(String.valueOf(view.getHint())));
    }

    private static EditText field(Activity activity, String hint) {
        // The lookup returns a TextView, cast to EditText because the hints looked up belong to
        // fields; a match that is not one would throw.
        return (EditText) find(activity.getWindow().getDecorView(), hint);
    }

    private static void fill(Activity activity, String hint, String value) {
        field(activity, hint).setText(value);
    }
}
