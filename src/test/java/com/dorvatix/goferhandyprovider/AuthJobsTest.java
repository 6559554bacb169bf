/*
 * Robolectric tests that drive the provider app's screens before sign-in against the local
 * backend, which is started once for the whole class. Each test launches the app through home()
 * and moves between screens with AppDriver.next, which opens the activity the app last started.
 * Helpers set up what a test needs beforehand: account registers a provider straight at the
 * backend, and verifyPhone with returnResult passes the OTP screen and hands its result back by
 * hand. Each test uses its own mobile number, so one test's account never meets another's on the
 * shared backend.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.Register;
import com.dorvatix.goferhandyprovider.common.ui.ResetPassword;
import com.dorvatix.goferhandyprovider.common.ui.SigninActivity;
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon;
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity;
import com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit.FacebookAccountKitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** Before sign-in: language and currency, the customer app, sign in, register and reset a password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthJobsTest {

    @BeforeClass
    public static void backend() {
        // Must run before any test, since every screen that loads data calls the backend on its
        // fixed port.
        AppDriver.startBackend();
    }

    @Test
    public void languageAndCurrencyChosenBeforeSignIn() throws Exception {
        SigninSignupHomeActivityCommon home = home();
        // The currency row opens a picker dialog; waitForText also reads the newest showing
        // dialog, so it finds "EUR" there.
        AppDriver.click(home.findViewById(R.id.rlt_currency));
        assertTrue(AppDriver.waitForText(home, "EUR"));
        AppDriver.clickInDialog("EUR");
        // The label changes only after the dialog's tap has been handled on the main looper, hence
        // waitUntil instead of a direct read.
        assertTrue(AppDriver.waitUntil(() -> "EUR".equals(AppDriver.text(home, R.id.tv_currency))));
        assertEquals("€", new SessionManager().getCurrencySymbol());

        AppDriver.click(home.findViewById(R.id.rlt_language));
        assertTrue(AppDriver.waitForText(home, "Español"));
        // Choosing a language is expected to route through SplashActivity and then open the
        // sign-in home again, now showing Spanish text, with "es" kept in the session.
        AppDriver.clickInDialog("Español");
        AppDriver.next(SplashActivity.class);
        SigninSignupHomeActivityCommon again = AppDriver.next(SigninSignupHomeActivityCommon.class);
        assertTrue(AppDriver.waitForText(again, "Iniciar sesión"));
        assertEquals("es", new SessionManager().getLanguageCode());
    }

    @Test
    public void customerAppOpensFromTheStoreOrItsLauncher() throws Exception {
        SigninSignupHomeActivityCommon home = home();
        String userApp = home.getString(R.string.package_user);
        AppDriver.click(home.findViewById(R.id.rlt_user_app_redirect));
        // With nothing yet resolving the customer app's launcher intent, the tap is expected to
        // open the app's store page instead.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + userApp, store.getDataString());

        // Adding a resolve entry for the customer app's launcher intent makes that app look
        // installed, so the second tap must start its launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(userApp);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = userApp;
        info.activityInfo.name = userApp + ".SplashActivity";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(launcher, info);
        AppDriver.click(home.findViewById(R.id.rlt_user_app_redirect));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(userApp, opened.getComponent().getPackageName());
        assertTrue(opened.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void signInWithPhoneAndPasswordOpensHome() throws Exception {
        SigninActivity signIn = signInScreen();
        // The account is created at the backend first, so the typed credentials match a real
        // provider.
        account(signIn, "5551001", "Sara", "secret1");
        AppDriver.type(signIn, R.id.edt_phone, "5551001");
        AppDriver.type(signIn, R.id.edt_pwd, "secret1");
        AppDriver.click(signIn.findViewById(R.id.sigin_button));
        HandyMainActivity main = AppDriver.next(HandyMainActivity.class);
        assertTrue(AppDriver.waitForText(main, "Sara"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        SigninActivity signIn = signInScreen();
        account(signIn, "5551002", "Omar", "secret1");
        AppDriver.type(signIn, R.id.edt_phone, "5551002");
        AppDriver.type(signIn, R.id.edt_pwd, "secret9");
        AppDriver.click(signIn.findViewById(R.id.sigin_button));
        // A wrong password must show the backend's message, leave the screen open and store no
        // token; the empty access token proves no session was kept.
        assertTrue(AppDriver.waitForText(signIn, "Those credentials don't look right"));
        assertFalse(signIn.isFinishing());
        assertEquals("", new SessionManager().getAccessToken());
    }

    @Test
    public void registerWithVerifiedPhoneOpensHome() throws Exception {
        SigninSignupHomeActivityCommon home = home();
        AppDriver.click(home.findViewById(R.id.signup));
        // Sign-up begins with phone verification; only its successful result leads to the register
        // form, where the verified number is already filled in.
        FacebookAccountKitActivity kit = verifyPhone("5551003");
        Register register = returnResult(home, kit, Register.class);
        assertEquals("5551003", AppDriver.text(register, R.id.mobile_number));
        AppDriver.type(register, R.id.input_first, "Lina");
        AppDriver.type(register, R.id.input_last, "Reg");
        AppDriver.type(register, R.id.emaitext, "lina5551003@example.com");
        AppDriver.type(register, R.id.passwordtext, "secret1");
        AppDriver.type(register, R.id.cityText, "Austin");
        AppDriver.click(register.findViewById(R.id.btn_continue));
        HandyMainActivity main = AppDriver.next(HandyMainActivity.class);
        assertTrue(AppDriver.waitForText(main, "Lina"));
        // The session's user id must be the id the backend gave this number.
        assertEquals(String.valueOf(Backend.providerId("5551003")), new SessionManager().getUserId());
    }

    @Test
    public void wrongOtpShowsTheServersMessage() throws Exception {
        SigninSignupHomeActivityCommon home = home();
        AppDriver.click(home.findViewById(R.id.signup));
        FacebookAccountKitActivity kit = AppDriver.next(FacebookAccountKitActivity.class);
        AppDriver.type(kit, R.id.phone, "5551004");
        AppDriver.click(kit.findViewById(R.id.fab_verify));
        // Waits for both the backend to have issued the code and the OTP field to appear, so
        // typing never lands on a hidden field.
        assertTrue(AppDriver.waitUntil(() -> Backend.otpFor("5551004") != null
                && kit.findViewById(R.id.cl_otp_input).getVisibility() == View.VISIBLE));
        // The wrong code is picked to differ from the real one: a real "0000" gets "1111",
        // anything else gets "0000".
        String wrong = Backend.otpFor("5551004").equals("0000") ? "1111" : "0000";
        AppDriver.type(kit, R.id.otpValue, wrong);
        AppDriver.click(kit.findViewById(R.id.btn_continue_otp));
        assertTrue(AppDriver.waitForText(kit, "The OTP you entered is incorrect"));
        // Result code 0 is RESULT_CANCELED, so the screen did not report a verified phone.
        assertEquals(0, shadowOf(kit).getResultCode());
    }

    @Test
    public void forgottenPasswordIsResetAfterOtpAndSignsIn() throws Exception {
        SigninActivity signIn = signInScreen();
        // The country code is kept so the later login check uses the same country the account was
        // made in.
        String country = account(signIn, "5551005", "Noor", "secret1");
        AppDriver.click(signIn.findViewById(R.id.forgot_password));
        FacebookAccountKitActivity kit = verifyPhone("5551005");
        ResetPassword reset = returnResult(signIn, kit, ResetPassword.class);
        AppDriver.type(reset, R.id.input_password, "newpass1");
        AppDriver.type(reset, R.id.input_confirmpassword, "newpass1");
        AppDriver.click(reset.findViewById(R.id.btn_continue));
        HandyMainActivity main = AppDriver.next(HandyMainActivity.class);
        assertTrue(AppDriver.waitForText(main, "Noor"));
        // A login straight at the backend with the new password must return status_code "1",
        // proving the reset was stored there.
        assertEquals("1", AppDriver.post("login", "mobile_number=5551005&country_code=" + country
                + "&password=newpass1&user_type=Provider").get("status_code").getAsString());
    }

    /** Starts the app and opens the sign-in / sign-up home. */
    private static SigninSignupHomeActivityCommon home() throws Exception {
        // launch creates the content providers and the push token before the launcher activity,
        // and next then opens the sign-in home the launcher starts.
        AppDriver.launch();
        SigninSignupHomeActivityCommon home = AppDriver.next(SigninSignupHomeActivityCommon.class);
        // The result is not checked; this only waits until the home has drawn its text.
        AppDriver.waitForText(home, "Sign In");
        return home;
    }

    private static SigninActivity signInScreen() throws Exception {
        SigninSignupHomeActivityCommon home = home();
        AppDriver.click(home.findViewById(R.id.signin));
        return AppDriver.next(SigninActivity.class);
    }

    /** Types the number, asks for the OTP and enters the one the SMS brings. */
    private static FacebookAccountKitActivity verifyPhone(String mobile) throws Exception {
        FacebookAccountKitActivity kit = AppDriver.next(FacebookAccountKitActivity.class);
        AppDriver.type(kit, R.id.phone, mobile);
        AppDriver.click(kit.findViewById(R.id.fab_verify));
        assertTrue(AppDriver.waitUntil(() -> Backend.otpFor(mobile) != null
                && kit.findViewById(R.id.cl_otp_input).getVisibility() == View.VISIBLE));
        // The code comes from the backend, standing in for the SMS the user would read.
        AppDriver.type(kit, R.id.otpValue, Backend.otpFor(mobile));
        AppDriver.click(kit.findViewById(R.id.btn_continue_otp));
        // Finishing is the sign that the screen has set its result, which returnResult then reads.
        assertTrue(AppDriver.waitUntil(kit::isFinishing));
        return kit;
    }

    /** Hands the finished screen's result back to the screen that asked for it, as the system does. */
    private static <T extends Activity> T returnResult(Activity opener, Activity done, Class<T> next) throws Exception {
        // Only a RESULT_OK result is passed on; receiveResult delivers it to the opener as the
        // system would, and the opener is expected to start the next screen.
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        shadowOf(opener).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        return AppDriver.next(next);
    }

    /** A provider registered beforehand, in the country the sign-in screen picks on this device; returns that country. */
    private static String account(SigninActivity signIn, String mobile, String first, String password) throws Exception {
        // Uses the country the sign-in screen's picker chose, so the sign-in lookup finds this
        // account under the same country code.
        String c = signIn.ccp.getSelectedCountryNameCode();
        // Walks the backend's OTP steps with the code it issued, as the app would, before
        // registering.
        AppDriver.api("numbervalidation", "mobile_number=" + mobile + "&country_code=" + c + "&forgotpassword=0");
        AppDriver.api("otp_verification", "mobile_number=" + mobile + "&otp=" + Backend.otpFor(mobile));
        // status_code "1" marks success, as the other backend checks here expect.
        assertEquals("1", AppDriver.post("register", "mobile_number=" + mobile + "&country_code=" + c + "&email_id=" + first
                + mobile + "%40example.com&password=" + password + "&first_name=" + first + "&last_name=Auth&city=Austin"
                + "&device_id=d&device_type=2&language=en").get("status_code").getAsString());
        return c;
    }
}
