/*
 * Drives the app from launch through the splash screen against a backend started once for the
 * whole class. With no stored session it must land on the sign-in home showing the server's
 * strings. With a stored session it must reach the home screen showing the provider's name. With a
 * forced update it must stay on the splash screen's dialog.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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
        // forcedUpdateStopsAtTheUpdateDialog switches the shared backend to force_update; putting
        // it back after every test keeps later tests in the class from stopping at the update
        // dialog.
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
        // The path is relative to the working directory the tests run in.
        File png = new File("target/screens/start.png");
        AppDriver.screenshot(home, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @Test
    public void storedTokenOpensTheHomeScreen() throws Exception {
        // A mobile number not used elsewhere registers a new provider, and the answer must carry
        // status_code "1" before its session is stored.
        JsonObject account = AppDriver.registerProvider("5550100", "Sam");
        assertEquals("1", account.get("status_code").getAsString());
        AppDriver.storeSession(account);
        AppDriver.launch();
        HandyMainActivity home = AppDriver.next(HandyMainActivity.class);
        assertTrue(AppDriver.waitForText(home, "Sam"));
    }

    @Test
    public void forcedUpdateStopsAtTheUpdateDialog() throws Exception {
        Backend.setForceUpdate("force_update");
        Activity splash = AppDriver.launch();
        assertTrue(AppDriver.waitForText(splash, "A new version is available"));
        // Lets pending work run first, so any activity the splash might still start would already
        // be recorded; none may have been started.
        AppDriver.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
