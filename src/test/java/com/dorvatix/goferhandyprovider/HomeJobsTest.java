/*
 * Checks the provider home screen under Robolectric against a local backend: the dashboard
 * counters and drawer, the online switch and its server status, the approval gate, choosing
 * business types, the default vehicle, the gender prompt, the demand heat map, the work location,
 * and the theme and font pickers. Each test registers a provider under its own mobile number and
 * sets server state through API calls. It then grants location, phone-state and notification
 * permissions, launches the app, and compares what is on screen with what get_provider_profile
 * reports. Three global settings that tests change are put back after each one: the backend's
 * auto-approve flag, and the theme and font held in BaseActivity's companion.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvatix.goferhandyprovider.common.ui.BaseActivity;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * The home screen's jobs: dashboard, online status, approval, business types, default vehicle, gender, heat map,
 * work location, theme and font.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

    /**
     * Captured once when the class loads, before any test changes them, so restore can put back
     * the starting theme and font.
     */
    private static final int THEME = currentTheme(), FONT = currentFont();

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void restore() {
        // checkStatusShowsTheApprovalMessage turns auto-approve off; resetting it after every test
        // keeps later registrations approved.
        Backend.setAutoApprove(true);
        BaseActivity.Companion.setCurrentTheme(THEME);
        BaseActivity.Companion.setCurrentFont(FONT);
    }

    @Test
    public void dashboardShowsProfileCountersAndDrawer() throws Exception {
        JsonObject account = provider("5552001", "Dana", "1");
        // Going online and booking one job gives the pending counter its 1. With no finished job
        // the completed card is INVISIBLE, not GONE, so it still takes its space in the layout.
        call("update_status", account, "status=Online");
        Backend.book(Backend.providerId("5552001"), "Cara", "Plumbing", 12.97, 77.59, "1 Main St", "Cash");
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitForText(home, "Dana Test"));
        assertEquals("1", AppDriver.text(home, R.id.tv_pendingTrips_count));
        assertEquals(View.VISIBLE, home.findViewById(R.id.card_pending_count).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.card_completed_count).getVisibility());
        // The toolbar button opens the drawer, whose header must show the name and a zero wallet
        // balance for a new provider.
        AppDriver.click(navigationButton(home));
        assertEquals("Dana Test", AppDriver.text(home, R.id.ivDriverName));
        assertEquals("$ 0.00", AppDriver.text(home, R.id.ivDriverWallet_bal));
    }

    @Test
    public void switchTakesTheProviderOnlineAndOffline() throws Exception {
        JsonObject account = provider("5552002", "Eli", "1");
        HandyMainActivity home = home(account);
        LabeledSwitch online = home.findViewById(R.id.switch_driverstatus);
        assertTrue(AppDriver.waitUntil(() -> online.isShown()));
        // A new provider starts offline, and each click must flip both the switch and the server's
        // provider_status.
        assertFalse(online.isOn());
        AppDriver.click(online);
        assertTrue(AppDriver.waitUntil(() -> "Online".equals(status(account))));
        assertTrue(online.isOn());
        AppDriver.click(online);
        assertTrue(AppDriver.waitUntil(() -> "Offline".equals(status(account))));
        assertFalse(online.isOn());
    }

    @Test
    public void goingOfflineDuringAJobIsRefusedAndTheSwitchStaysOn() throws Exception {
        JsonObject account = provider("5552012", "Fay", "1");
        call("update_status", account, "status=Online");
        Backend.Push push = Backend.book(Backend.providerId("5552012"), "Gus", "Plumbing", 12.97, 77.59, "2 Main St", "Cash");
        // Accepting the request puts the provider in the Job status, the state in which going
        // offline is refused.
        call("accept_request", account, "request_id=" + push.requestId);
        HandyMainActivity home = home(account);
        LabeledSwitch online = home.findViewById(R.id.switch_driverstatus);
        assertTrue(AppDriver.waitUntil(() -> online.isShown() && online.isOn()));
        AppDriver.click(online);
        assertTrue(AppDriver.waitForText(home, "You can't go offline while you have a job in progress"));
        // After the refusal the switch must stay on and the server status must stay Job.
        assertTrue(online.isOn());
        assertEquals("Job", status(account));
    }

    @Test
    public void checkStatusShowsTheApprovalMessage() throws Exception {
        // With auto-approve off the new account stays unapproved, so the online switch must be
        // GONE both before and after check_status is tapped.
        Backend.setAutoApprove(false);
        JsonObject account = provider("5552003", "Gia", "1");
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitForText(home, "Gia Test"));
        assertEquals(View.GONE, home.findViewById(R.id.switch_driverstatus).getVisibility());
        AppDriver.click(home.findViewById(R.id.check_status));
        assertTrue(AppDriver.waitForText(home, "Your account is waiting for approval of your documents"));
        assertEquals(View.GONE, home.findViewById(R.id.switch_driverstatus).getVisibility());
    }

    @Test
    public void newProviderChoosesWhatTheyProvide() throws Exception {
        // Passing null skips update_driver_service, so the provider has no business type and the
        // choice sheet appears.
        JsonObject account = provider("5552004", "Hal", null);
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitForText(home, "What you provide"));
        // While the sheet asks for a choice, the drawer must be in some lock mode other than
        // unlocked.
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).getDrawerLockMode(android.view.Gravity.START)
                == DrawerLayout.LOCK_MODE_UNLOCKED);
        View sheet = home.findViewById(R.id.rlt_providers);
        // Done with nothing ticked must leave the sheet open; only after Handy is ticked does Done
        // close it and save business id 1.
        AppDriver.click(home.findViewById(R.id.btnDone));
        assertEquals(View.VISIBLE, sheet.getVisibility());
        AppDriver.clickText(home, "Handy");
        AppDriver.click(home.findViewById(R.id.btnDone));
        assertTrue(AppDriver.waitUntil(() -> sheet.getVisibility() == View.GONE));
        assertEquals("1", profile(account).get("selected_business_id").getAsString());
        // Once a business type is saved, the work address row must become visible.
        assertTrue(AppDriver.waitUntil(() -> home.findViewById(R.id.rlt_work_address).getVisibility() == View.VISIBLE));
    }

    @Test
    public void changeVehicleMakesTheChosenOneTheDefault() throws Exception {
        JsonObject account = provider("5552007", "Kim", "2");
        // Two vehicles are added through the API, and the first one added is expected as the
        // number shown on home.
        addVehicle(account, "KA01AB1234", "Corolla");
        addVehicle(account, "KA02CD5678", "Civic");
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitForText(home, "KA01AB1234"));
        AppDriver.click(home.findViewById(R.id.tv_change));
        assertTrue(AppDriver.waitForText(home, "Select your vehicle"));
        // Choosing Civic in the dialog must make KA02CD5678 the server's vehicle_number and then
        // the number shown on home.
        AppDriver.clickInDialog("Civic");
        assertTrue(AppDriver.waitUntil(() -> "KA02CD5678".equals(profile(account).get("vehicle_number").getAsString())));
        assertTrue(AppDriver.waitUntil(() -> "KA02CD5678".equals(AppDriver.text(home, R.id.txt_vehicle_name))));
    }

    @Test
    public void rideProviderIsAskedForGender() throws Exception {
        JsonObject account = provider("5552008", "Lea", "4");
        HandyMainActivity home = home(account);
        // The gender prompt must appear without any tap; the test takes the dialog that shows
        // Select gender.
        Dialog prompt = AppDriver.dialogWith("Select gender");
        AppDriver.click(prompt.findViewById(R.id.rd_female));
        AppDriver.click(prompt.findViewById(R.id.button_ok));
        assertTrue(AppDriver.waitUntil(() -> profile(account).has("gender")));
        assertEquals("Female", profile(account).get("gender").getAsString());
        // settle lets the dismissal run before the test checks that the prompt is gone.
        AppDriver.settle();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void heatMapShowsTheDemandOfTheTickedBusiness() throws Exception {
        // Three bookings for three services at three places; only the first two places are
        // expected to carry heat once Handy is ticked.
        JsonObject account = provider("5552013", "Ned", "1,2");
        call("update_status", account, "status=Online");
        int id = Backend.providerId("5552013");
        Backend.book(id, "Ona", "Plumbing", 30.2672, -97.7431, "1 Congress Ave", "Cash");
        Backend.book(id, "Pat", "Electrical", 30.6280, -97.6780, "2 Main St", "Cash");
        Backend.book(id, "Quin", "Parcel delivery", 29.7604, -95.3698, "3 Main St", "Cash");
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitUntil(() -> home.findViewById(R.id.switch_driverstatus).isShown()));
        // The heat-map button opens the business picker, and ticking Handy then Done must draw the
        // overlay.
        AppDriver.click(home.findViewById(R.id.iv_heatMap));
        AppDriver.clickText(home, "Handy");
        AppDriver.click(home.findViewById(R.id.btnDone));
        // mapCalls gives the calls made on the map. The first addTileOverlay call's options hold
        // the tile provider, which is then asked for tiles directly.
        assertTrue(AppDriver.waitUntil(() -> !AppDriver.mapCalls("addTileOverlay").isEmpty()));
        AppDriver.MapCall overlay = AppDriver.mapCalls("addTileOverlay").get(0);
        TileProvider heat = ((TileOverlayOptions) overlay.args[0]).getTileProvider();
        assertTrue(heatAt(heat, 30.2672, -97.7431));
        assertTrue(heatAt(heat, 30.6280, -97.6780));
        assertFalse(heatAt(heat, 29.7604, -95.3698));
        // Tapping the button again must call remove on the very object that addTileOverlay
        // returned.
        AppDriver.click(home.findViewById(R.id.iv_heatMap));
        assertTrue(AppDriver.mapCalls("remove").stream().anyMatch(call -> call.on == overlay.result));
    }

    @Test
    public void firstFixBecomesTheWorkLocation() throws Exception {
        JsonObject account = provider("5552014", "Ola", "1");
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitForText(home, "Ola Test"));
        String address = "100 Congress Ave, Austin, TX 78701, USA";
        // arriveAt feeds a location fix with its address. That first fix must be saved as the work
        // location, with the coordinates compared to within 1e-9 degrees.
        AppDriver.arriveAt(30.2672, -97.7431, address);
        assertTrue(AppDriver.waitUntil(() -> address.equals(profile(account).getAsJsonObject("location").get("address").getAsString())));
        JsonObject work = profile(account).getAsJsonObject("location");
        assertEquals(30.2672, work.get("latitude").getAsDouble(), 1e-9);
        assertEquals(-97.7431, work.get("longitude").getAsDouble(), 1e-9);
        assertEquals(address, AppDriver.text(home, R.id.tv_work_address));
    }

    @Test
    public void savedWorkAddressLoadsTheHomeOnTheMap() throws Exception {
        JsonObject account = provider("5552015", "Pia", "1");
        // The work location is saved through the API before launch, and the address is
        // percent-encoded because it goes in the query string.
        call("update_work_location", account, "latitude=30.2672&longitude=-97.7431&address=100%20Congress%20Ave"
                + "&is_specified=0&service_at_mylocation=0&work_radius=10");
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitForText(home, "100 Congress Ave"));
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // With a saved work address the drawer must hide Manage vehicles and show availability;
        // waitUntil allows the menu to change after launch.
        assertTrue(AppDriver.waitUntil(() -> !drawer.getMenu().findItem(R.id.manage_vehicls).isVisible()));
        assertTrue(drawer.getMenu().findItem(R.id.my_availablity).isVisible());
        assertTrue(home.findViewById(R.id.switch_driverstatus).isShown());
        // The map camera must be centred on the saved latitude.
        assertEquals(30.2672, home.getMMap().getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void themeAndFontSwitchRecreateTheScreen() throws Exception {
        JsonObject account = provider("5552009", "Max", "1");
        HandyMainActivity home = home(account);
        assertTrue(AppDriver.waitForText(home, "Max Test"));
        acknowledgeNoPlayServices();
        Activity[] created = new Activity[1];
        // The callback records each activity the system creates, and a new HandyMainActivity is
        // the sign that a theme or font change recreated the screen.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Created(created));
        AppDriver.click(navigationButton(home));
        menu(home, R.id.nav_theme);
        AppDriver.clickInDialog("Blue");
        assertTrue(AppDriver.waitAsTimePasses(() -> created[0] instanceof HandyMainActivity));
        // The recreated activity's theme must resolve colorPrimary to the Blue choice's colour
        // value.
        assertEquals(0xFF1565C0, attr(created[0], androidx.appcompat.R.attr.colorPrimary).data);
        HandyMainActivity recreated = (HandyMainActivity) created[0];
        // Clearing the slot makes the next wait see only the activity created by the font change.
        created[0] = null;
        assertTrue(AppDriver.waitForText(recreated, "Max Test"));
        AppDriver.click(navigationButton(recreated));
        menu(recreated, R.id.nav_fonts);
        AppDriver.clickInDialog("Serif");
        assertTrue(AppDriver.waitAsTimePasses(() -> created[0] instanceof HandyMainActivity));
        // The recreated activity's theme must resolve android:fontFamily to serif.
        assertEquals("serif", attr(created[0], android.R.attr.fontFamily).string.toString());
    }

    // ---- helpers

    /** A registered provider (its register answer) who chose the business types (comma list) through the API, or none. */
    private static JsonObject provider(String mobile, String name, String business) throws Exception {
        JsonObject account = AppDriver.registerProvider(mobile, name);
        // null leaves the business type unset. Any other value is a comma-separated list of ids,
        // and update_driver_service must answer status_code 1.
        if (business != null) {
            assertEquals("1", call("update_driver_service", account, "business_id=" + business).get("status_code").getAsString());
        }
        return account;
    }

    /** Signs the provider in on the device, grants what the home screen asks for, and starts the app. */
    private static HandyMainActivity home(JsonObject account) throws Exception {
        AppDriver.storeSession(account);
        // Permissions are granted before launch, so the home screen finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS);
        AppDriver.launch();
        return AppDriver.next(HandyMainActivity.class);
    }

    private static JsonObject call(String path, JsonObject account, String query) throws Exception {
        // The token from the register answer is put first, so query is passed without a leading &.
        return AppDriver.api(path, "token=" + account.get("token").getAsString() + "&" + query);
    }

    private static JsonObject profile(JsonObject account) {
        try {
            // Exceptions are rethrown unchecked, so the profile can be read from the waitUntil
            // lambdas.
            return call("get_provider_profile", account, "currency_code=USD");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String status(JsonObject account) {
        // In these tests provider_status reads Online, Offline or Job.
        return profile(account).get("provider_status").getAsString();
    }

    /** Adds a Toyota Corolla car as the provider's vehicle (POST update_vehicle, as the vehicle screen sends it). */
    private static void addVehicle(JsonObject account, String number, String name) throws Exception {
        // id is left empty and the make, model, year, colour and type are fixed, so only the
        // number and the name vary between calls.
        String form = "token=" + account.get("token").getAsString() + "&id=&make_id=1&model_id=11&year=2020&vehicle_number="
                + number + "&name=" + name + "&color=White&vehicle_type=1&options=&language=en";
        assertEquals("1", AppDriver.post("update_vehicle", form).get("status_code").getAsString());
    }

    /** This device has no Google Play services: the user taps OK on each notice that says so. */
    private static void acknowledgeNoPlayServices() {
        // Every dialog shown so far is checked, and OK is tapped only on one that is still showing
        // and carries the Play services message, so other dialogs are left alone.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View ok = AppDriver.findText(dialog.getWindow().getDecorView(), "OK");
            if (dialog.isShowing() && ok != null && AppDriver.findText(dialog.getWindow().getDecorView(),
                    "Gofer Handy Provider won't run without Google Play services, which are not supported by your device.") != null) {
                AppDriver.clickRow(ok);
            }
        }
    }

    /** Whether the overlay draws heat on the map tile (zoom 10) that holds the place. */
    private static boolean heatAt(TileProvider tiles, double latitude, double longitude) {
        // Uses Web Mercator tile indexing at zoom 10, where n = 1024 tiles span each axis: x
        // spreads longitudes -180..180 over 0..1024, and y maps latitude through ln(tan + sec).
        // Casting truncates, which floors these positive values. Austin's 30.2672, -97.7431 gives
        // x = 82.2569 / 360 × 1024 ≈ 233.97 → 233 and y ≈ 421.6 → 421, so tile (233, 421) is asked
        // for.
        int n = 1 << 10;
        double lat = Math.toRadians(latitude);
        int x = (int) ((longitude + 180) / 360 * n);
        int y = (int) ((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * n);
        // NO_TILE means the provider has nothing to draw there; any other answer counts as heat.
        return tiles.getTile(x, y, 10) != TileProvider.NO_TILE;
    }

    /** Taps the drawer's menu item. */
    private static void menu(Activity activity, int item) {
        // Advances the main looper by one second and runs the tasks that fall due, so posted work
        // finishes before the item is triggered; performIdentifierAction must then report that the
        // item was handled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().performIdentifierAction(item, 0));
        AppDriver.settle();
    }

    /** The toolbar's menu button, which opens the drawer. */
    private static View navigationButton(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The first ImageButton among the toolbar's children is taken as the navigation button; if
        // the toolbar has none, null is returned.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    private static TypedValue attr(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final value; a false result means
        // the theme lacks the attribute and fails the test.
        assertTrue(activity.getTheme().resolveAttribute(attr, value, true));
        return value;
    }

    private static int currentTheme() {
        // Reads the app-wide theme setting held in BaseActivity's companion.
        return BaseActivity.Companion.getCurrentTheme();
    }

    private static int currentFont() {
        return BaseActivity.Companion.getCurrentFont();
    }

    /** Notes the next activity the system creates. */
    private static final class Created implements Application.ActivityLifecycleCallbacks {
        /**
         * A one-slot array that the caller reads and may clear; each creation overwrites it.
         */
        private final Activity[] into;

        Created(Activity[] into) {
            this.into = into;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            // Only creation is recorded, and each later creation replaces the previous one.
            into[0] = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
