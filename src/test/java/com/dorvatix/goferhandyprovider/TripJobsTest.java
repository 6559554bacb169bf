package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CommonDialog;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity;
import com.dorvatix.goferhandyprovider.common.ui.rating.Riderrating;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestReceiveActivity;
import com.dorvatix.goferhandyprovider.taxi.datamodel.Toll_reasons;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import kotlin.UninitializedPropertyAccessException;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import backend.Backend;

/** A job from the customer's booking to the provider's rating: request, trip, cash, rating, and the result pushes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class TripJobsTest {
    private static int provider;

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The device plays the request sound (Robolectric's player needs to be told the clip's length). */
    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void defaults() {
        Backend.setRequestSeconds(60);
        Backend.setJobOtp(false);
        Backend.setExtraFee(false);
    }

    /** A cash job carried from the request push to the provider's rating. */
    @Test
    public void cashJobFromRequestToRating() throws Exception {
        String token = signedInOnline("5553001", "Tia");
        Backend.Push push = Backend.book(provider, "Ana", "Plumbing", 12.97, 77.59, "12 MG Road", "Cash");
        String job = String.valueOf(push.requestId);

        // The push opens the request; accepting it makes it the provider's job
        GoferRequestAcceptActivity trip = accept("12 MG Road");
        assertEquals("Scheduled", job(token, job).get("status").getAsString());
        assertTrue(AppDriver.waitForText(trip, "Ana"));

        // The car moves with the device's fixes; arrive, begin and end by swiping the status button
        AppDriver.arriveAt(12.96, 77.58, "On the way");
        assertTrue(carAt(trip, 12.96, 77.58));
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.begin_trip)));
        assertEquals("Begin job", job(token, job).get("status").getAsString());
        Backend.stop();
        try {
            swipe(trip);
            assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.error_internal_server)));
            AppDriver.clickInDialog(trip.getString(R.string.ok));
        } finally {
            AppDriver.startBackend();
        }
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.end_trip)));
        AppDriver.arriveAt(12.98, 77.6, "Past the pickup");
        assertTrue(carAt(trip, 12.98, 77.6));
        swipe(trip);
        JobPaymentActivity payment = AppDriver.next(JobPaymentActivity.class);
        assertEquals("Payment", job(token, job).get("status").getAsString());

        // The invoice shows the earnings; cash collected completes the payment
        assertTrue(AppDriver.waitForText(payment, payment.getString(R.string.cash_collected)));
        assertTrue(AppDriver.screenText(payment).contains("Your earnings\n$ 18.00"));
        Backend.stop();
        try {
            payment.findViewById(R.id.btn_payment).performClick();
            assertTrue(AppDriver.waitForText(payment, payment.getString(R.string.internal_server_error)));
            AppDriver.clickInDialog(payment.getString(R.string.ok));
        } finally {
            AppDriver.startBackend();
        }
        payment.findViewById(R.id.btn_payment).performClick();
        assertTrue(AppDriver.waitForText(payment, payment.getString(R.string.paymentcompleted)));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_common_ok).performClick();
        Riderrating rating = AppDriver.next(Riderrating.class);
        assertEquals("Rating", job(token, job).get("status").getAsString());

        // Four stars and a comment go to the server, then home
        assertTrue(AppDriver.waitForText(rating, "Ana"));
        rate(rating, 4, "Friendly");
        AppDriver.next(HandyMainActivity.class);
        JsonObject rated = job(token, job);
        assertEquals("Completed", rated.get("status").getAsString());
        assertEquals("4", rated.getAsJsonObject("job_rating").get("user_rating").getAsString());
    }

    /** A request whose time has run out shows the expiry alert and leads home without accepting. */
    @Test
    public void expiredRequestCannotBeAccepted() throws Exception {
        String token = signedInOnline("5553002", "Ugo");
        Backend.setRequestSeconds(0);
        Backend.Push push = Backend.book(provider, "Bea", "Cleaning", 12.9, 77.6, "4 Park Street", "Cash");
        deliverAll();
        GoferRequestReceiveActivity request = AppDriver.next(GoferRequestReceiveActivity.class);
        assertTrue(AppDriver.waitForText(request, request.getString(R.string.request_expire)));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        AppDriver.next(HandyMainActivity.class);
        assertEquals("Pending", job(token, String.valueOf(push.requestId)).get("status").getAsString());
    }

    /** The customer cancels the current job; the dialog shows why and leads home, the job is no longer current. */
    @Test
    public void cancelPushEndsTheCurrentJob() throws Exception {
        signedInOnline("5553003", "Vic");
        Backend.Push push = Backend.book(provider, "Cid", "Electrical", 12.9, 77.6, "9 Hill Road", "Cash");
        accept("9 Hill Road");
        assertEquals(String.valueOf(push.requestId), new SessionManager().getTripId());
        Backend.cancelByCustomer(push.requestId, "Changed my plans");
        deliverAll();
        CommonDialog dialog = AppDriver.next(CommonDialog.class);
        assertTrue(AppDriver.waitForText(dialog, "Changed my plans"));
        dialog.findViewById(R.id.button_common_ok).performClick();
        AppDriver.next(HandyMainActivity.class);
        assertEquals("", new SessionManager().getTripId());
    }

    /** A request cancelled while it is shown closes the request screen; the dialog only informs. */
    @Test
    public void cancelledRequestClosesTheRequestScreen() throws Exception {
        signedInOnline("5553004", "Wes");
        Backend.Push push = Backend.book(provider, "Dee", "Plumbing", 12.9, 77.6, "3 Lake View", "Cash");
        deliverAll();
        GoferRequestReceiveActivity request = AppDriver.next(GoferRequestReceiveActivity.class);
        Backend.cancelByCustomer(push.requestId, "Booked by mistake");
        deliverAll();
        CommonDialog dialog = AppDriver.next(CommonDialog.class);
        assertTrue(AppDriver.waitUntil(request::isFinishing));
        assertTrue(AppDriver.waitForText(dialog, "Booked by mistake"));
        dialog.findViewById(R.id.button_common_ok).performClick();
        assertTrue(AppDriver.waitUntil(dialog::isFinishing));
    }

    /** A card job is paid by the customer at its end; the payment push leads to rating that job. */
    @Test
    public void paymentPushLeadsToRating() throws Exception {
        String token = signedInOnline("5553005", "Xan");
        Backend.Push push = Backend.book(provider, "Eva", "Plumbing", 12.9, 77.6, "7 Bay Road", "Card");
        String job = String.valueOf(push.requestId);
        GoferRequestAcceptActivity trip = accept("7 Bay Road");
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.begin_trip)));
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.end_trip)));
        swipe(trip);
        JobPaymentActivity payment = AppDriver.next(JobPaymentActivity.class);
        assertTrue(AppDriver.waitForText(payment, payment.getString(R.string.wait_for_user)));
        assertEquals("Payment", job(token, job).get("status").getAsString());
        Backend.payByCustomer(push.requestId);
        deliverAll();
        CommonDialog dialog = AppDriver.next(CommonDialog.class);
        assertTrue(AppDriver.waitForText(dialog, dialog.getString(R.string.paymentcompleted)));
        dialog.findViewById(R.id.button_common_ok).performClick();
        Riderrating rating = AppDriver.next(Riderrating.class);
        assertTrue(AppDriver.waitForText(rating, "Eva"));
        // no star chosen: the screen asks for one and sends nothing
        rating.findViewById(R.id.rate_submit).performClick();
        assertTrue(AppDriver.waitForText(rating, rating.getString(R.string.please_give_rating)));
        assertEquals("Rating", job(token, job).get("status").getAsString());
    }

    /** With the begin-job OTP on, a wrong OTP shows the app's message and the job stays arrived; the customer's OTP begins it. */
    @Test
    public void beginNeedsTheCustomersOtp() throws Exception {
        Backend.setJobOtp(true);
        String token = signedInOnline("5553006", "Yul");
        String job = String.valueOf(Backend.book(provider, "Fay", "Plumbing", 12.9, 77.6, "5 Hill Road", "Cash").requestId);
        GoferRequestAcceptActivity trip = accept("5 Hill Road");
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.begin_trip)));
        String otp = job(token, job).get("otp").getAsString();
        enterOtp(trip, "0000".equals(otp) ? "1111" : "0000");
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.invalid_otp)));
        assertEquals("Begin job", job(token, job).get("status").getAsString());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        enterOtp(trip, otp);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.end_trip)));
        assertEquals("End job", job(token, job).get("status").getAsString());
    }

    /** With the extra fee on, a fee with its reason is added to the fare and the invoice; skipping it adds none. */
    @Test
    public void extraFeeIsAddedToTheFareOrSkipped() throws Exception {
        Backend.setExtraFee(true);
        String token = signedInOnline("5553007", "Zed");
        String job = String.valueOf(Backend.book(provider, "Gia", "Plumbing", 12.9, 77.6, "6 Hill Road", "Cash").requestId);
        Dialog sheet = feeSheet(accept("6 Hill Road"));
        sheet.findViewById(R.id.btn_toll_continue).performClick();
        ((EditText) sheet.findViewById(R.id.edt_fee_amount)).setText("5");
        ((EditText) sheet.findViewById(R.id.edt_fee_description)).setText("Parking fee");
        sheet.findViewById(R.id.btn_toll_apply).performClick();
        JobPaymentActivity payment = AppDriver.next(JobPaymentActivity.class);
        assertTrue(AppDriver.waitForText(payment, "Parking fee\n$ 5.00"));
        assertTrue(AppDriver.screenText(payment).contains("Total fare\n$ 25.00"));
        assertEquals("25.00", job(token, job).get("total_fare").getAsString());

        token = signedInOnline("5553008", "Abe");
        job = String.valueOf(Backend.book(provider, "Hal", "Plumbing", 12.9, 77.6, "8 Hill Road", "Cash").requestId);
        feeSheet(accept("8 Hill Road")).findViewById(R.id.btn_toll_skip).performClick();
        JobPaymentActivity skipped = AppDriver.next(JobPaymentActivity.class);
        assertTrue(AppDriver.waitForText(skipped, "Total fare\n$ 20.00"));
        assertFalse(AppDriver.screenText(skipped).contains("Parking fee"));
        assertEquals("20.00", job(token, job).get("total_fare").getAsString());
    }

    /** A registered, approved provider who is online, with the app started at home; returns the token. */
    private static String signedInOnline(String mobile, String name) throws Exception {
        JsonObject account = AppDriver.registerProvider(mobile, name);
        AppDriver.storeSession(account);
        provider = Backend.providerId(mobile);
        String token = account.get("token").getAsString();
        assertEquals("1", AppDriver.api("update_status", "status=Online&token=" + token).get("status_code").getAsString());
        AppDriver.launch();
        AppDriver.next(HandyMainActivity.class);
        return token;
    }

    /** Delivers the request push, and accepts the request for the pickup address on the request screen. */
    private static GoferRequestAcceptActivity accept(String pickup) throws Exception {
        deliverAll();
        GoferRequestReceiveActivity request = AppDriver.next(GoferRequestReceiveActivity.class);
        assertTrue(AppDriver.waitForText(request, pickup));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.mapCalls("addMarker").stream()
                .anyMatch(call -> ((MarkerOptions) call.args[0]).getPosition().latitude == Double.parseDouble(request.getLat()))));
        request.findViewById(R.id.img_accept).performClick();
        return AppDriver.next(GoferRequestAcceptActivity.class);
    }

    /** Hands the backend's pending pushes to the app's messaging service as the device's messaging host does. */
    private static void deliverAll() throws Exception {
        List<Backend.Push> pushes = Backend.takePushes();
        pushes.removeIf(push -> push.providerId != provider);
        assertFalse(pushes.isEmpty());
        for (Backend.Push push : pushes) {
            Bundle bundle = new Bundle();
            push.data.forEach(bundle::putString);
            AppDriver.messagingService().onMessageReceived(new RemoteMessage(bundle));
        }
    }

    /** Swipes to begin and types the OTP into the sheet that asks for it. */
    private static void enterOtp(GoferRequestAcceptActivity trip, String otp) {
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.otp_verification)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) sheet.findViewById(R.id.custom)).getChildAt(0)).setText(otp);
        sheet.findViewById(android.R.id.button1).performClick();
    }

    /** Arrives, begins and swipes to end the job: the extra-fee sheet opens; returns it once its reasons are loaded. */
    private static Dialog feeSheet(GoferRequestAcceptActivity trip) {
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.begin_trip)));
        swipe(trip);
        assertTrue(AppDriver.waitForText(trip, trip.getString(R.string.end_trip)));
        swipe(trip);
        assertTrue(AppDriver.waitUntil(() -> trip.getViewModel().getLiveDataResponse().getValue() instanceof Toll_reasons));
        return ShadowDialog.getLatestDialog();
    }

    /** Waits as time passes until the trip screen's car marker stands at the place. */
    private static boolean carAt(GoferRequestAcceptActivity trip, double latitude, double longitude) {
        return AppDriver.waitAsTimePasses(() -> {
            try {
                return new LatLng(latitude, longitude).equals(trip.getCarmarker().getPosition());
            } catch (UninitializedPropertyAccessException notYet) {
                return false;
            }
        });
    }

    private static JsonObject job(String token, String id) throws Exception {
        JsonObject answer = AppDriver.api("get_job_details", "token=" + token + "&job_id=" + id);
        return answer.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Drags a finger along the trip status button, as the swipe the button waits for. */
    private static void swipe(GoferRequestAcceptActivity trip) {
        View button = trip.findViewById(R.id.tripastatusbutton);
        touch(button, MotionEvent.ACTION_DOWN, 1);
        touch(button, MotionEvent.ACTION_UP, button.getWidth() - 1);
    }

    private static void rate(Riderrating rating, int stars, String comment) {
        View bar = rating.findViewById(R.id.driver_rating);
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * (stars - 0.5f) / 5);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * (stars - 0.5f) / 5);
        ((EditText) rating.findViewById(R.id.driver_comments)).setText(comment);
        rating.findViewById(R.id.rate_submit).performClick();
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
