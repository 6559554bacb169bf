/*
 * Drives the provider app under Robolectric against a local backend to check settings and account
 * flows: currency and language, sign-out, account deletion by OTP, support links, the maintenance
 * screen and a session ended by a password reset elsewhere. Each test registers a provider under
 * its own mobile number, stores its session, launches the app and follows the chain of activities
 * with AppDriver.next. Each test checks both what the screen shows and what the backend's API
 * reports afterwards. The backend is started once for the class, and the maintenance state is
 * cleared after every test.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.ui.DeleteOtpVerification;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.MaintenanceActivity;
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity;
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon;
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity;
import com.dorvatix.goferhandyprovider.common.ui.SupportCommonActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.Backend;

/** Settings (language, currency), log out, delete account, support, maintenance and an expired session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    /**
     * Runs once before any test; registration, API calls and the app's own requests all go to this
     * backend.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void endMaintenance() {
        // Both flags are cleared: the backend's, and the app's companion-object flag, which is
        // static and so outlives the activity and would carry into the next test.
        Backend.setMaintenance(false);
        MaintenanceActivity.Companion.setInMaintenance(false);
    }

    @Test
    public void currencyAndLanguageChangedInSettings() throws Exception {
        JsonObject account = signedIn("5558001");
        SettingActivity settings = settings();
        AppDriver.click(settings.findViewById(R.id.rlt_currency));
        assertTrue(AppDriver.waitForText(settings, "EUR"));
        AppDriver.clickInDialog("EUR");
        // Polls rather than reading the label once, since the label may change only after the
        // click handler has returned.
        assertTrue(AppDriver.waitUntil(() -> "€ EUR".equals(AppDriver.text(settings, R.id.tv_currency))));
        assertTrue(AppDriver.waitForText(settings, "Currency updated"));
        // Reads the profile back from the server to show the choice was saved there, not only
        // displayed.
        assertEquals("EUR", AppDriver.api("get_provider_profile", "token=" + token(account)).get("currency_code").getAsString());

        AppDriver.click(settings.findViewById(R.id.rltLanguage));
        assertTrue(AppDriver.waitForText(settings, "Español"));
        AppDriver.clickInDialog("Español");
        // Picking a language restarts the app through the splash screen into home; the checks then
        // read the stored code and reopen settings to see the label and the dialog title in
        // Spanish.
        AppDriver.next(SplashActivity.class);
        AppDriver.next(HandyMainActivity.class);
        assertEquals("es", new SessionManager().getLanguageCode());
        SettingActivity again = settings();
        assertEquals("Español", AppDriver.text(again, R.id.tv_language));
        AppDriver.click(again.findViewById(R.id.rltLanguage));
        assertTrue(AppDriver.waitForText(again, "Seleccionar idioma"));
    }

    @Test
    public void logOutFromTheDrawerEndsTheSession() throws Exception {
        JsonObject account = signedIn("5558002");
        HandyMainActivity home = home();
        AppDriver.click(home.findViewById(R.id.nav_footer_logout));
        AppDriver.clickInDialog("Sign out");
        AppDriver.next(SplashActivity.class);
        SigninSignupHomeActivityCommon signIn = AppDriver.next(SigninSignupHomeActivityCommon.class);
        assertTrue(AppDriver.waitForText(signIn, "Sign In"));
        // After sign-out the stored token is empty.
        assertEquals("", new SessionManager().getAccessToken());
        // The old token is refused by the server too; AppDriver.api reports that refusal as an
        // IOException.
        assertThrows(IOException.class, () -> AppDriver.api("get_provider_profile", "token=" + token(account)));
    }

    @Test
    public void deleteAccountWithTheOtp() throws Exception {
        signedIn("5558003");
        DeleteOtpVerification otp = askToDelete();
        // Resending shows a dialog; after its OK the OTP screen must still be open.
        AppDriver.click(otp.findViewById(R.id.tv_resend_button));
        AppDriver.clickInDialog(otp.getString(R.string.ok));
        assertFalse(otp.isFinishing());
        // Backend.otpFor gives the OTP the backend issued for this number.
        AppDriver.type(otp, R.id.otpValue, Backend.otpFor("5558003"));
        AppDriver.click(otp.findViewById(R.id.btn_continue_otp));
        SigninSignupHomeActivityCommon signIn = AppDriver.next(SigninSignupHomeActivityCommon.class);
        assertTrue(AppDriver.waitForText(signIn, "Sign In"));
        assertEquals(signIn.getString(R.string.account_deletion), ShadowToast.getTextOfLatestToast());
        // A providerId of -1 means the backend no longer has a provider with this number.
        assertEquals(-1, Backend.providerId("5558003"));
    }

    @Test
    public void wrongDeleteOtpKeepsTheAccount() throws Exception {
        signedIn("5558004");
        DeleteOtpVerification otp = askToDelete();
        // Chooses a code that cannot match: if the real OTP is "0000" it types "1111", otherwise
        // "0000".
        String wrong = "0000".equals(Backend.otpFor("5558004")) ? "1111" : "0000";
        AppDriver.type(otp, R.id.otpValue, wrong);
        AppDriver.click(otp.findViewById(R.id.btn_continue_otp));
        assertTrue(AppDriver.waitForText(otp, otp.getString(R.string.invalid_otp)));
        // A positive id shows the provider still exists after the failed attempt.
        assertTrue(Backend.providerId("5558004") > 0);
    }

    @Test
    public void supportChannelsOpenTheirApps() throws Exception {
        signedIn("5558005");
        // Fires the drawer's support item directly through the menu instead of tapping it.
        home().getNavigationView().getMenu().performIdentifierAction(R.id.nav_support, 0);
        SupportCommonActivity support = AppDriver.next(SupportCommonActivity.class);
        assertTrue(AppDriver.waitForText(support, "Call us"));
        String screen = AppDriver.screenText(support);
        assertTrue(screen, screen.contains("WhatsApp") && screen.contains("Skype") && screen.contains("Help centre"));

        // Each opened() call taps one row and checks the ACTION_VIEW intent it started; WhatsApp
        // gets the support number and an empty text parameter.
        assertEquals("https://api.whatsapp.com/send?phone=15550000001&text=", opened(support, "WhatsApp").getDataString());
        // Skype is not installed: its store page opens
        assertEquals("market://details?id=com.skype.raider", opened(support, "Skype").getDataString());
        assertEquals("http://help.example.com", opened(support, "Help centre").getDataString());
    }

    @Test
    public void maintenanceScreenUntilTheServerIsBack() throws Exception {
        signedIn("5558007");
        home();
        // Maintenance is switched on only after home has loaded, so the relaunch below is what
        // meets it.
        Backend.setMaintenance(true);
        AppDriver.launch();
        MaintenanceActivity maintenance = AppDriver.next(MaintenanceActivity.class);
        assertTrue(AppDriver.waitForText(maintenance, maintenance.getString(R.string.support_txt)));
        ConnectivityManager network = (ConnectivityManager) maintenance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored before the second retry.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // Removing the active network makes the app see no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        AppDriver.click(maintenance.findViewById(R.id.rlt_try_again));
        assertTrue(AppDriver.waitForText(maintenance, maintenance.getString(R.string.no_internet_connection)));
        // The button must be enabled again after a failed retry, or the user could not try once
        // more.
        assertTrue(maintenance.findViewById(R.id.rlt_try_again).isEnabled());
        AppDriver.clickInDialog(maintenance.getString(R.string.ok));
        shadowOf(network).setActiveNetworkInfo(connected);
        AppDriver.click(maintenance.findViewById(R.id.rlt_try_again));
        // With the network back but the server still in maintenance, a retry shows the server
        // error instead.
        assertTrue(AppDriver.waitForText(maintenance, maintenance.getString(R.string.internal_server_error)));
        assertTrue(maintenance.findViewById(R.id.rlt_try_again).isEnabled());
        Backend.setMaintenance(false);
        // Once maintenance ends, the retry leads through the splash screen back home.
        AppDriver.click(maintenance.findViewById(R.id.rlt_try_again));
        AppDriver.next(SplashActivity.class);
        AppDriver.next(HandyMainActivity.class);
    }

    @Test
    public void revokedSessionReturnsToSignIn() throws Exception {
        signedIn("5558006");
        // the password is reset on another device, which ends this device's session
        AppDriver.api("numbervalidation", "mobile_number=5558006&country_code=1&forgotpassword=1");
        AppDriver.api("otp_verification", "mobile_number=5558006&otp=" + Backend.otpFor("5558006"));
        // A status_code of "1" means the backend took the new password, which ends the earlier
        // token.
        assertEquals("1", AppDriver.post("forgotpassword", "mobile_number=5558006&country_code=1&password=secret2")
                .get("status_code").getAsString());
        AppDriver.launch();
        // The relaunch first opens home; the app then meets the refused token and goes back
        // through splash to sign-in.
        AppDriver.next(HandyMainActivity.class);
        AppDriver.next(SplashActivity.class);
        SigninSignupHomeActivityCommon signIn = AppDriver.next(SigninSignupHomeActivityCommon.class);
        assertTrue(AppDriver.waitForText(signIn, "Sign In"));
        assertEquals("", new SessionManager().getAccessToken());
    }

    /**
     * Registers under the name "Set", which home() waits for on screen; the asserted status_code
     * "1" means registration worked.
     */
    private static JsonObject signedIn(String mobile) throws IOException {
        JsonObject account = AppDriver.registerProvider(mobile, "Set");
        assertEquals("1", account.get("status_code").getAsString());
        // Saves the account's session in the app so the next launch starts signed in.
        AppDriver.storeSession(account);
        return account;
    }

    private static String token(JsonObject account) {
        return account.get("token").getAsString();
    }

    private static HandyMainActivity home() throws Exception {
        // Each call relaunches the app, so a test can call it again for a fresh home screen.
        AppDriver.launch();
        HandyMainActivity home = AppDriver.next(HandyMainActivity.class);
        assertTrue(AppDriver.waitForText(home, "Set"));
        return home;
    }

    private static SettingActivity settings() throws Exception {
        // Opens settings through the drawer menu of a fresh home screen.
        home().getNavigationView().getMenu().performIdentifierAction(R.id.nav_settings, 0);
        return AppDriver.next(SettingActivity.class);
    }

    /** Settings → delete account → confirm: the OTP screen, with the OTP sent. */
    private static DeleteOtpVerification askToDelete() throws Exception {
        SettingActivity settings = settings();
        AppDriver.click(settings.findViewById(R.id.rlt_delete));
        // Waits for the confirmation dialog, whose button carries the same delete text.
        assertTrue(AppDriver.waitForText(settings, settings.getString(R.string.delete)));
        AppDriver.clickInDialog(settings.getString(R.string.delete));
        return AppDriver.next(DeleteOtpVerification.class);
    }

    /** Taps the support row with the text and returns the intent it starts. */
    private static Intent opened(Activity activity, String text) {
        AppDriver.clickText(activity, text);
        // getNextStartedActivity takes the oldest intent not yet read, so each tap's intent is
        // checked in turn.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }
}
