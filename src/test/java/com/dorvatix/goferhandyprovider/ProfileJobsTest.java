/*
 * Drives the profile, password, document and vehicle screens under Robolectric against a backend
 * started once per class, each test starting from a newly registered provider on the home screen.
 * Picking an image is simulated: pickImage waits for the app's request for a result, registers a
 * stream from the test's Gallery content provider under a fixed content address, and returns that
 * address as the picked data. profileOf reads the server state back with the token the app's
 * SessionManager holds, so it follows the account signIn stored last. Waits go through
 * AppDriver.waitAsTimePasses on screen text, dialog visibility or the vehicle list's row count.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

/** The provider's own records: profile, photo and password; documents; vehicles and their documents. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    /**
     * Shared by every test, so each test registers with its own mobile number.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void editsProfilePhotoAndPassword() throws Exception {
        HandyMainActivity home = signIn("5557001", "Paula");
        // The photo in the drawer header opens the profile screen; the provider's name there marks
        // that it loaded.
        AppDriver.click(home.navigationView.getHeaderView(0).findViewById(R.id.ivDriverImage));
        ProfileActivity profile = AppDriver.next(ProfileActivity.class);
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(profile).contains("Paula")));

        // Edit mode comes first, and camera permission is granted before the image button is
        // tapped.
        AppDriver.click(profile.findViewById(R.id.btneditprofile));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.click(profile.findViewById(R.id.iv_edit_profile_image));
        assertTrue(AppDriver.waitAsTimePasses(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The library choice in the chooser dialog asks for a gallery pick, which pickImage
        // answers.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.llt_library));
        pickImage(profile);
        // The server keeps the upload under a path containing /images/profile_.
        assertTrue(AppDriver.waitAsTimePasses(() -> profileOf().get("profile_image").getAsString().contains("/images/profile_")));

        // Each profile row holds its own edtValue field, reached through field.
        field(profile, R.id.vfirstname).setText("Pauline");
        field(profile, R.id.vaddress1).setText("1 Main Street");
        field(profile, R.id.vstate).setText("Texas");
        field(profile, R.id.vpostal).setText("73301");
        AppDriver.click(profile.findViewById(R.id.btnupdateprofile));
        // The update succeeds, and the server holds the new first name and address line.
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(profile).contains("Updated successfully")));
        assertEquals("Pauline", profileOf().get("first_name").getAsString());
        assertEquals("1 Main Street", profileOf().get("address_line1").getAsString());
        // The success dialog is dismissed so that changePassword's wait for the latest showing
        // dialog is met by the password dialog and not by this one.
        ShadowDialog.getLatestDialog().dismiss();

        AppDriver.click(profile.findViewById(R.id.btnchangepassword));
        changePassword("secret1", "secret2", "secret2");
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(profile).contains("Password changed")));
        // A fresh login with the new password succeeds; the country code is taken from the
        // profile.
        assertEquals("1", login("5557001", "secret2", profileOf()).get("status_code").getAsString());
    }

    @Test
    public void passwordChangeKeepsTheOldPasswordOnAWrongOrMismatchedEntry() throws Exception {
        HandyMainActivity home = signIn("5557002", "Quinn");
        // Here the profile is opened from the home screen's openProfile view instead of the header
        // photo.
        AppDriver.click(home.findViewById(R.id.openProfile));
        ProfileActivity profile = AppDriver.next(ProfileActivity.class);

        AppDriver.click(profile.findViewById(R.id.btnchangepassword));
        // A wrong current password is refused with a message.
        changePassword("wrong-one", "secret2", "secret2");
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(profile).contains("The current password is incorrect")));
        // Its dialog is dismissed before the password dialog is opened again.
        ShadowDialog.getLatestDialog().dismiss();

        AppDriver.click(profile.findViewById(R.id.btnchangepassword));
        // The right current password with a confirmation that differs is refused too.
        changePassword("secret1", "secret2", "secret3");
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(profile).contains("The passwords do not match")));
        // After both refusals the first password still logs in.
        assertEquals("1", login("5557002", "secret1", profileOf()).get("status_code").getAsString());
    }

    @Test
    public void uploadsADocument() throws Exception {
        HandyMainActivity home = signIn("5557011", "Dora");
        // The drawer item runs through the activity's navigationView field without opening the
        // drawer.
        home.navigationView.getMenu().performIdentifierAction(R.id.manage_documents, 0);
        DocumentDetails documents = AppDriver.next(DocumentDetails.class);
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(documents).contains("Pending")));
        // The labels must also be laid out with width before the tap, not just present in the
        // screen text.
        assertTrue(AppDriver.waitAsTimePasses(() -> drawn(documents, "Identity proof") && drawn(documents, "Pending")));

        AppDriver.clickText(documents, "Identity proof");
        // The document opens its upload page, where Tap to add asks for a gallery pick.
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(documents).contains("Tap to add")));
        AppDriver.click(documents.findViewById(R.id.rltTapToAdd));
        pickImage(documents);
        AppDriver.click(documents.findViewById(R.id.btnNext));
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(documents).contains("Approved")));
        // The upload shows as Approved both on screen and for the first document on the server.
        assertEquals("Approved", profileOf().getAsJsonArray("documents").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void documentThatExpiresNeedsItsDate() throws Exception {
        HandyMainActivity home = signIn("5557012", "Eli");
        home.navigationView.getMenu().performIdentifierAction(R.id.manage_documents, 0);
        DocumentDetails documents = AppDriver.next(DocumentDetails.class);
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(documents).contains("Driving licence")));
        AppDriver.clickText(documents, "Driving licence");
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(documents).contains("Tap to add")));
        AppDriver.click(documents.findViewById(R.id.rltTapToAdd));
        pickImage(documents);
        AppDriver.click(documents.findViewById(R.id.btnNext));
        // Without an expiry date the upload stops at the date prompt, and the second document on
        // the server stays Pending.
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(documents).contains("Please choose expiry date")));
        assertEquals("Pending", profileOf().getAsJsonArray("documents").get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void addsAVehicleUploadsItsDocumentAndDeletesIt() throws Exception {
        HandyMainActivity home = signIn("5557021", "Vic");
        home.navigationView.getMenu().performIdentifierAction(R.id.manage_vehicls, 0);
        ManageVehicles vehicles = AppDriver.next(ManageVehicles.class);
        // Waits until the make list has loaded, as the make dialog in addVehicle lists from it.
        assertTrue(AppDriver.waitAsTimePasses(() -> !vehicles.makeModelDetails.getMake().isEmpty()));

        addVehicle(vehicles, "Honda", "Civic", "Blue", "TX-1001");
        // rows counts only while the list is shown, so this waits for the add form to give way to
        // the list.
        assertTrue(AppDriver.waitAsTimePasses(() -> rows(vehicles) == 1));
        assertTrue(AppDriver.waitAsTimePasses(() -> drawn(vehicles, "Honda Civic") && drawn(vehicles, "Blue")));
        assertEquals(1, profileOf().getAsJsonArray("vehicles_details").size());

        // The document icon on the vehicle's row opens its documents.
        AppDriver.click(vehicles.findViewById(R.id.iv_document));
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(vehicles).contains("Registration certificate")));
        AppDriver.clickText(vehicles, "Registration certificate");
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(vehicles).contains("Tap to add")));
        AppDriver.click(vehicles.findViewById(R.id.rltTapToAdd));
        pickImage(vehicles);
        AppDriver.click(vehicles.findViewById(R.id.btnNext));
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(vehicles).contains("Approved")));
        JsonObject vehicle = profileOf().getAsJsonArray("vehicles_details").get(0).getAsJsonObject();
        assertEquals("Approved", vehicle.getAsJsonArray("document").get(0).getAsJsonObject().get("status").getAsString());

        // Back leaves the document screen for the vehicle list.
        vehicles.onBackPressed();
        assertTrue(AppDriver.waitAsTimePasses(() -> rows(vehicles) == 1));
        // The delete icon asks for confirmation in a dialog; after confirming, the list and the
        // server both end empty.
        AppDriver.click(vehicles.findViewById(R.id.iv_delete));
        assertTrue(AppDriver.waitAsTimePasses(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.signup_cancel_confirm));
        assertTrue(AppDriver.waitAsTimePasses(() -> rows(vehicles) == 0));
        assertEquals(0, profileOf().getAsJsonArray("vehicles_details").size());
    }

    @Test
    public void defaultVehicleCannotBeDeletedWhileAnotherExists() throws Exception {
        HandyMainActivity home = signIn("5557022", "Wes");
        home.navigationView.getMenu().performIdentifierAction(R.id.manage_vehicls, 0);
        ManageVehicles vehicles = AppDriver.next(ManageVehicles.class);
        assertTrue(AppDriver.waitAsTimePasses(() -> !vehicles.makeModelDetails.getMake().isEmpty()));
        addVehicle(vehicles, "Honda", "Civic", "Blue", "TX-2001");
        assertTrue(AppDriver.waitAsTimePasses(() -> rows(vehicles) == 1));
        addVehicle(vehicles, "Toyota", "Camry", "Red", "TX-2002");
        assertTrue(AppDriver.waitAsTimePasses(() -> rows(vehicles) == 2));

        // findViewById returns the first delete icon in the view tree; with a second vehicle
        // present the server refuses, names it the default vehicle, and both vehicles stay.
        AppDriver.click(vehicles.findViewById(R.id.iv_delete));
        assertTrue(AppDriver.waitAsTimePasses(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.signup_cancel_confirm));
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(vehicles).contains("The default vehicle can't be deleted")));
        assertEquals(2, profileOf().getAsJsonArray("vehicles_details").size());
    }

    /** A provider with a delivery service (so vehicles apply), signed in, on the home screen with the profile loaded. */
    private static HandyMainActivity signIn(String mobile, String name) throws Exception {
        JsonObject account = AppDriver.registerProvider(mobile, name);
        // The service is set through the API before the app is launched.
        AppDriver.api("update_driver_service", "token=" + account.get("token").getAsString() + "&business_id=2");
        AppDriver.storeSession(account);
        AppDriver.launch();
        HandyMainActivity home = AppDriver.next(HandyMainActivity.class);
        // The provider's name on screen marks that home has loaded.
        assertTrue(AppDriver.waitAsTimePasses(() -> AppDriver.screenText(home).contains(name)));
        return home;
    }

    private static void addVehicle(ManageVehicles vehicles, String make, String model, String color, String number) {
        AppDriver.click(vehicles.findViewById(R.id.iv_add_vehicle));
        // The add form replaces the list; waiting for its button means the form is shown.
        assertTrue(AppDriver.waitAsTimePasses(() -> vehicles.findViewById(R.id.btnAddVehicle) != null));
        // Tapping add with nothing chosen must first raise the please-choose-make toast.
        AppDriver.click(vehicles.findViewById(R.id.btnAddVehicle));
        assertEquals(vehicles.getString(R.string.please_choose_make), ShadowToast.getTextOfLatestToast());
        AppDriver.click(vehicles.findViewById(R.id.rlt_make));
        // Make, model and year are each picked from a dialog by their shown text; the year is
        // always 2003.
        AppDriver.clickInDialog(make);
        AppDriver.click(vehicles.findViewById(R.id.rlt_model));
        AppDriver.clickInDialog(model);
        AppDriver.click(vehicles.findViewById(R.id.rlt_year));
        AppDriver.clickInDialog("2003");
        ((TextView) vehicles.findViewById(R.id.tv_vehicle_name)).setText(make + " " + model);
        ((TextView) vehicles.findViewById(R.id.tv_vehicle_color)).setText(color);
        ((TextView) vehicles.findViewById(R.id.tv_license_type)).setText(number);
        // The checkbox is ticked through performClick so its listeners run; the name, color and
        // number were set straight into the fields just before.
        vehicles.<CheckBox>findViewById(R.id.cb_vehicle_type).performClick();
        AppDriver.click(vehicles.findViewById(R.id.btnAddVehicle));
    }

    /** The text shows on the screen drawn wider than nothing. */
    private static boolean drawn(Activity activity, String text) {
        View view = AppDriver.findText(activity.getWindow().getDecorView(), text);
        // A view found but not yet laid out has width 0 and counts as not drawn, as does no view
        // at all.
        return view != null && view.getWidth() > 0;
    }

    /** Vehicles listed on the vehicle screen (-1 while another screen shows). */
    private static int rows(ManageVehicles vehicles) {
        RecyclerView list = vehicles.findViewById(R.id.rv_vehicles);
        // -1 keeps waits for 0 or 1 rows from passing while the list is missing or hidden;
        // getChildCount counts the rows laid out.
        return list == null || !list.isShown() ? -1 : list.getChildCount();
    }

    private static void changePassword(String old, String password, String confirm) {
        // Waits for the password dialog, fills the old, new and confirmation fields, and taps its
        // OK button.
        assertTrue(AppDriver.waitAsTimePasses(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_old_password)).setText(old);
        ((EditText) dialog.findViewById(R.id.input_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.input_confirmpassword)).setText(confirm);
        AppDriver.click(dialog.findViewById(R.id.btnok));
    }

    private static EditText field(Activity activity, int row) {
        // Each row id names a container with its own edtValue, so the lookup starts at the row to
        // get that row's field.
        return activity.findViewById(row).findViewById(R.id.edtValue);
    }

    private static JsonObject profileOf() {
        try {
            // Uses the token the app stored, so it reads the provider currently signed in; any
            // exception is rethrown unchecked so the method works inside wait lambdas.
            return AppDriver.api("get_provider_profile", "token=" + new SessionManager().getAccessToken());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject login(String mobile, String password, JsonObject profile) throws Exception {
        // Logs in as a Provider with a fixed device id; the tests read status_code "1" in the
        // answer as the password being accepted.
        return AppDriver.post("login", "mobile_number=" + mobile + "&country_code=" + profile.get("country_code").getAsString()
                + "&password=" + password + "&user_type=Provider&device_id=d&device_type=2&language=en");
    }

    /** The device's gallery: the user picks the image the test wrote; the picker returns its content address. */
    private static void pickImage(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // A one-element array lets the lambda keep the request it found, as captured locals must
        // be effectively final.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // Waits for the app to start an activity for a result, the gallery pick.
        assertTrue(AppDriver.waitAsTimePasses(() -> (request[0] = shadow.getNextStartedActivityForResult()) != null));
        // The Gallery provider is built under the authority media, the host of the picked address
        // below.
        Gallery gallery = Robolectric.buildContentProvider(Gallery.class).create("media").get();
        Uri picked = Uri.parse("content://media/external/images/media/1");
        // Reading that address through the content resolver streams the Gallery's file.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, gallery::open);
        // The app's request gets RESULT_OK with the address as data, as a picker returns it.
        shadow.receiveResult(request[0].intent, Activity.RESULT_OK, new Intent().setData(picked));
        AppDriver.settle();
    }

    /** The device's media store, holding one picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Writes a 64 by 48 solid blue PNG to the cache once; later calls reuse the file.
         */
        private File image() {
            File file = new File(getContext().getCacheDir(), "picked.png");
            if (!file.exists()) {
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLUE);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality argument 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return file;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any query, whatever the address or projection, gets one row whose DATA column is the
            // image's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{image().getPath()});
            return cursor;
        }

        /**
         * Supplies the stream registered for the picked address; a missing file becomes an
         * unchecked error.
         */
        InputStream open() {
            try {
                return new FileInputStream(image());
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every address reports a PNG.
            return "image/png";
        }

        /**
         * Nothing can be added, removed or changed: insert returns null, and delete and update
         * report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
