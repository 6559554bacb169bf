/*
 * Exercises the screens around an accepted job: the customer's profile, the chat over the realtime
 * database, calls in both directions, and cancelling. Each test registers its own provider in the
 * backend started once for the class and has acceptedJob book and accept a job through the API. It
 * then reaches the trip screen through the app's normal launch, and openProfile and openCancel go
 * one screen further. Job state is checked by asking the backend again with the token acceptedJob
 * adds to its answer. Chat and call outcomes are checked by a direct database read and by a second
 * calling client acting as the customer's phone.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorvatix.goferhandyprovider.common.firebaseChat.ActivityChat;
import com.dorvatix.goferhandyprovider.common.ui.CancelYourTripActivity;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.voip.CallProcessingActivity;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRiderProfilePage;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.sinch.android.rtc.ClientRegistration;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchClientListener;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/** During a job: the customer's profile, chat and calls with the customer, and cancelling the job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripExtrasJobsTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void profileShowsTheCustomerOfTheJobAndOpensTheChat() throws Exception {
        // Every test uses a different mobile number, because the backend lives for the whole class
        // and each test needs a provider and job of its own.
        acceptedJob("5554001", "Cara Client");
        GoferRiderProfilePage profile = openProfile();
        assertTrue(AppDriver.waitForText(profile, "Cara Client"));
        // The address that acceptedJob passes to Backend.book must reach the profile.
        assertTrue(AppDriver.screenText(profile).contains("12 Elm Street"));
        // a job booked in the customer's app: the chat row shows and opens the chat
        assertTrue(profile.findViewById(R.id.chat_lay).isShown());
        profile.findViewById(R.id.chat_lay).performClick();
        AppDriver.next(ActivityChat.class);
    }

    @Test
    public void chatSendsToTheCustomerAndShowsTheReply() throws Exception {
        JsonObject job = acceptedJob("5554002", "Dana Client");
        // The chat button on the trip screen must open the same chat screen as the profile's chat
        // row.
        openTrip().findViewById(R.id.fab_start_chats).performClick();
        ActivityChat chat = AppDriver.next(ActivityChat.class);
        ((EditText) chat.findViewById(R.id.edt_new_msg)).setText("On my way");
        chat.findViewById(R.id.iv_send).performClick();
        assertTrue(AppDriver.waitForText(chat, "On my way"));
        // The chat lives under the root named by the real_time_db string, then "chat", then the
        // job id from the accept answer. The sent text must have been written there, not only
        // shown.
        DatabaseReference node = FirebaseDatabase.getInstance().getReference(chat.getString(R.string.real_time_db))
                .child("chat").child(jobId(job));
        assertTrue(read(node).contains("On my way"));

        Map<String, String> reply = new HashMap<>();
        reply.put("message", "See you soon");
        reply.put("type", "rider");
        // Writes the reply into that same node, with type "rider" and a key one second past now.
        // The screen can only show it by listening to the node.
        node.child(String.valueOf(System.currentTimeMillis() + 1000)).setValue(reply);
        assertTrue(AppDriver.waitForText(chat, "See you soon"));
    }

    @Test
    public void callToTheCustomerConnectsWhenAnswered() throws Exception {
        JsonObject job = acceptedJob("5554003", "Eve Client");
        // The customer's phone uses users[0].id of the accept answer and is started before the
        // call is placed, so there is a client for the call to ring.
        CustomerPhone phone = new CustomerPhone(job.getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsString());
        GoferRiderProfilePage profile = openProfile();
        profile.findViewById(R.id.call_lay).performClick();
        CallProcessingActivity call = AppDriver.next(CallProcessingActivity.class);
        // ringing is set by the phone's call listener once the app's call arrives; answering it is
        // what must make the screen report the connection.
        assertTrue(AppDriver.waitUntil(() -> phone.ringing != null));
        phone.ringing.answer();
        assertTrue(AppDriver.waitForText(call, "Call connected"));
        // Hanging up from the customer's side must close the call screen.
        phone.ringing.hangup();
        assertTrue(AppDriver.waitUntil(call::isFinishing));
    }

    @Test
    public void incomingCallFromTheCustomerIsAnswered() throws Exception {
        JsonObject job = acceptedJob("5554004", "Finn Client");
        openTrip();
        CustomerPhone phone = new CustomerPhone(job.getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsString());
        String provider = String.valueOf(Backend.providerId("5554004"));
        // The app starts its own calling client under the provider id only after it opens the
        // trip; calling before that could reach no one.
        assertTrue(AppDriver.waitUntil(() -> SinchClient.getStartedClient(provider) != null));
        Call outgoing = phone.client.getCallClient().callUser(provider);
        CallProcessingActivity call = AppDriver.next(CallProcessingActivity.class);
        // A visible answer button shows that the screen opened as the incoming-call variant.
        assertTrue(call.findViewById(R.id.iv_answer_call).isShown());
        call.findViewById(R.id.iv_answer_call).performClick();
        assertTrue(AppDriver.waitForText(call, "Call connected"));
        outgoing.hangup();
        assertTrue(AppDriver.waitUntil(call::isFinishing));
    }

    @Test
    public void cancelWithAReasonCancelsTheJobAndReturnsHome() throws Exception {
        JsonObject job = acceptedJob("5554005", "Gil Client");
        CancelYourTripActivity cancel = openCancel(openProfile());
        Spinner reasons = cancel.findViewById(R.id.spinner);
        // Position 1 was checked in openCancel; position 2 is another of the four loaded reasons.
        reasons.setSelection(2);
        ((EditText) cancel.findViewById(R.id.cancel_reason)).setText("Customer called off");
        cancel.findViewById(R.id.cancelreservation).performClick();
        AppDriver.next(HandyMainActivity.class);
        assertEquals("Cancelled", jobStatus(job));
    }

    @Test
    public void cancelNeedsAReasonAndIsClosedOnceTheJobBegan() throws Exception {
        JsonObject job = acceptedJob("5554006", "Hal Client");
        CancelYourTripActivity cancel = openCancel(openProfile());
        // Pressing cancel with no reason chosen must only show the select_reason dialog and leave
        // the job Scheduled.
        cancel.findViewById(R.id.cancelreservation).performClick();
        assertTrue(AppDriver.waitUntil(() -> cancel.getDialog().isShowing()));
        assertTrue(AppDriver.screenText(cancel).contains(cancel.getString(R.string.select_reason)));
        assertEquals("Scheduled", jobStatus(job));

        // Arriving and then beginning are done straight through the API, in that order, so the
        // profile opened next sees a begun job.
        String token = "token=" + job.get("token").getAsString() + "&job_id=" + jobId(job);
        AppDriver.api("arive_now", token);
        assertEquals("1", AppDriver.post("begin_job", token).get("status_code").getAsString());
        GoferRiderProfilePage begun = openProfile();
        // Once the job has begun, the cancel row is disabled. Clicking it anyway must leave the
        // job at "End job", the status a begun job holds.
        assertFalse(begun.findViewById(R.id.cancel_lay).isEnabled());
        begun.findViewById(R.id.cancel_lay).performClick();
        AppDriver.settle();
        assertEquals("End job", jobStatus(job));
    }

    @Test
    public void callToAnUnreachableCustomerEndsTheCallScreen() throws Exception {
        acceptedJob("5554007", "Ivy Client");
        GoferRiderProfilePage profile = openProfile();
        profile.findViewById(R.id.call_lay).performClick();
        CallProcessingActivity call = AppDriver.next(CallProcessingActivity.class);
        // No customer client was started for this job, so the call has no one to reach and the
        // screen must close by itself.
        assertTrue(AppDriver.waitUntil(call::isFinishing));
    }

    /** A signed-in provider, online, whose customer's booking was accepted; the answer holds the token and the job. */
    private static JsonObject acceptedJob(String mobile, String customer) throws Exception {
        JsonObject account = AppDriver.registerProvider(mobile, "Pat");
        AppDriver.storeSession(account);
        String token = "token=" + account.get("token").getAsString();
        // The provider must be Online before the booking, and every step must answer with
        // status_code "1".
        assertEquals("1", AppDriver.api("update_status", token + "&status=Online").get("status_code").getAsString());
        // Books a plumbing job at fixed coordinates for this provider's id. Its push is never
        // delivered; the job is accepted straight through the API with the push's request id.
        Backend.Push push = Backend.book(Backend.providerId(mobile), customer, "Plumbing", 30.27, -97.74, "12 Elm Street", "Cash");
        JsonObject accepted = AppDriver.api("accept_request", token + "&request_id=" + push.requestId + "&language=en");
        assertEquals("1", accepted.get("status_code").getAsString());
        // The token is copied into the accept answer, so jobId, jobStatus and the tests can reach
        // both from one object.
        accepted.add("token", account.get("token"));
        return accepted;
    }

    /** Starts the app with what the screens ask for granted: the home screen resumes the job in progress. */
    private static GoferRequestAcceptActivity openTrip() throws Exception {
        // The permissions are granted before launch, so they are already held when the screens
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO);
        AppDriver.launch();
        AppDriver.next(HandyMainActivity.class);
        return AppDriver.next(GoferRequestAcceptActivity.class);
    }

    private static GoferRiderProfilePage openProfile() throws Exception {
        GoferRequestAcceptActivity trip = openTrip();
        trip.findViewById(R.id.user_details_lay).performClick();
        return AppDriver.next(GoferRiderProfilePage.class);
    }

    private static CancelYourTripActivity openCancel(GoferRiderProfilePage profile) throws Exception {
        profile.findViewById(R.id.cancel_lay).performClick();
        CancelYourTripActivity cancel = AppDriver.next(CancelYourTripActivity.class);
        Spinner reasons = cancel.findViewById(R.id.spinner);
        // The reasons load after the screen opens; the wait ends once the spinner holds all four.
        assertTrue(AppDriver.waitUntil(() -> reasons.getCount() == 4));
        assertEquals("Customer not reachable", reasons.getItemAtPosition(1));
        return cancel;
    }

    private static String jobId(JsonObject job) {
        return job.getAsJsonArray("users").get(0).getAsJsonObject().get("job_id").getAsString();
    }

    private static String jobStatus(JsonObject job) throws Exception {
        // Asks the backend afresh on every call, so the result reflects changes made after the job
        // was accepted.
        return AppDriver.api("get_job_details", "token=" + job.get("token").getAsString() + "&job_id=" + jobId(job))
                .getAsJsonArray("users").get(0).getAsJsonObject().get("job_status").getAsString();
    }

    /**
     * Reads a node once. A one-element array lets the anonymous listener hand the value out, and
     * the listener removes itself after the first snapshot, so later writes don't change the
     * result.
     */
    private static String read(DatabaseReference node) {
        String[] value = new String[1];
        node.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = String.valueOf(snapshot.getValue(Object.class));
                node.removeEventListener(this);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The wait's result is not checked; if no snapshot arrived by its end, null is returned.
        AppDriver.waitUntil(() -> value[0] != null);
        return value[0];
    }

    /** The customer's phone: a started calling client of the customer's user id that keeps the call ringing in. */
    private static final class CustomerPhone implements SinchClientListener {
        final SinchClient client;
        /**
         * volatile, since the listener's write is read by the test's polling lambda.
         */
        volatile Call ringing;
        private boolean started;

        CustomerPhone(String userId) {
            client = Sinch.getSinchClientBuilder().context(RuntimeEnvironment.getApplication()).userId(userId)
                    .applicationKey("customer-app").build();
            client.addSinchClientListener(this);
            // Each incoming call replaces ringing, so it holds the most recent one.
            client.getCallClient().addCallClientListener((callClient, call) -> ringing = call);
            client.start();
            // The constructor returns normally only after onClientStarted has run, so callers can
            // place or receive calls at once.
            assertTrue(AppDriver.waitUntil(() -> started));
        }

        @Override
        public void onCredentialsRequired(ClientRegistration registration) {
            // Registers with a fixed credential string whenever the client asks for one.
            registration.register("customer-jwt");
        }

        @Override
        public void onClientStarted(SinchClient client) {
            started = true;
        }

        /**
         * The remaining callbacks are ignored; only starting and incoming calls matter to these
         * tests.
         */
        @Override
        public void onUserRegistered() {
        }

        @Override
        public void onUserRegistrationFailed(SinchError error) {
        }

        @Override
        public void onPushTokenRegistered() {
        }

        @Override
        public void onPushTokenRegistrationFailed(SinchError error) {
        }

        @Override
        public void onClientFailed(SinchClient client, SinchError error) {
        }

        @Override
        public void onLogMessage(int level, String area, String message) {
        }
    }
}
