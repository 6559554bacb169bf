package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon;
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.JsonObject;

import java.io.File;

import backend.Backend;

/** The app's start: the splash screen asks the backend for the version and the UI strings, then moves on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void noUpdate() {
        Backend.setForceUpdate("no_update");
    }

    /** Also the README's start command: prints the screen the app settles on and writes a screenshot. */
    @Test
    public void startsAtSignInHomeWithServerStrings() throws Exception {
        Activity splash = AppDriver.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        Activity home = AppDriver.next(SigninSignupHomeActivityCommon.class);
        // "Sign In" is the server's text; the packaged string is "Sign in"
        assertTrue(AppDriver.waitForText(home, "Sign In"));
        System.out.println("Screen: " + home.getClass().getName() + "\n" + AppDriver.screenText(home));
        File png = new File("target/screens/start.png");
        AppDriver.screenshot(home, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @Test
    public void storedTokenOpensTheHomeScreen() throws Exception {
        Backend.setOtpEnabled(false);
        JsonObject account = AppDriver.api("register", "mobile_number=5550100&country_code=1&email_id=start%40example.com"
                + "&password=secret1&first_name=Sam&last_name=Start&city=Austin&device_id=device-1&device_type=2&language=en");
        Backend.setOtpEnabled(true);
        assertEquals("1", account.get("status_code").getAsString());
        SessionManager session = new SessionManager();
        session.setAcesssToken(account.get("token").getAsString());
        session.setUserId(account.get("user_id").getAsString());
        AppDriver.launch();
        HandyMainActivity home = AppDriver.next(HandyMainActivity.class);
        assertTrue(AppDriver.waitForText(home, "Sam"));
    }

    @Test
    public void forcedUpdateStopsAtTheUpdateDialog() throws Exception {
        Backend.setForceUpdate("force_update");
        Activity splash = AppDriver.launch();
        assertTrue(AppDriver.waitForText(splash, "A new version is available"));
        AppDriver.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
