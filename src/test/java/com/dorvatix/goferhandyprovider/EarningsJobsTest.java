/*
 * Drives the provider app's screens under Robolectric against a local backend to check four areas:
 * the jobs lists, a finished job's history and the provider's rating of it, the earnings
 * drill-down from week to day to job, and the customer ratings screens. Each test registers its
 * own provider, seeds jobs through Backend and AppDriver API calls, stores the session and
 * launches the home screen, then moves between screens through drawer entries. Screens load
 * asynchronously, so checks go through see and clickText, which wait for text instead of asserting
 * at once. Two tests stop the backend mid-test and restart it in a finally block so later tests
 * find it running.
 */
package com.dorvatix.goferhandyprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.RatingActivity;
import com.dorvatix.goferhandyprovider.common.ui.earning.EarningActivity;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.DailyEarningDetails;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PayStatementDetails;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PaymentStatementActivity;
import com.dorvatix.goferhandyprovider.common.ui.rating.RiderFeedBack;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.JobHistoryActivity;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import backend.Backend;

/** A provider's past work: the jobs lists, a job's history, earnings statements and customer ratings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarningsJobsTest {

    /**
     * Runs once before all tests of the class, so every test shares one backend and its data; that
     * is why each test signs up with its own mobile number.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void jobsListsShowPendingAndCompletedAndAcceptAScheduledJob() throws Exception {
        JsonObject account = provider("5555101", "Nora");
        int done = finishedJob(account, "Kim Lee", "Plumbing");
        // Booked with bookManually and not accepted here, so it stays pending until the list's
        // status button accepts it below.
        int pending = Backend.bookManually(id(account), "Ravi Das", "Electrical", 12.97, 77.59, "4 Lake View", "Cash").requestId;
        HandyMainActivity home = home(account, "Nora");

        drawer(home, R.id.trips);
        YourTrips trips = AppDriver.next(YourTrips.class);
        see(trips, "4 Lake View");
        // a pending job's status button accepts it
        AppDriver.click(trips.findViewById(R.id.btn_serviceStatus));
        // The accept reaches the server asynchronously, so the job's status is polled until it
        // reads Scheduled.
        assertTrue(AppDriver.waitUntil(() -> jobStatus(account, pending).equals("Scheduled")));

        // the accepted job, listed again, resumes at the trip screen
        drawer(home, R.id.trips);
        YourTrips again = AppDriver.next(YourTrips.class);
        see(again, again.getString(R.string.scheduled_status));
        AppDriver.click(again.findViewById(R.id.rl_layout));
        // A one-element array lets the polling lambda keep the intent it found, since a captured
        // local must be effectively final; getNextStartedActivity returns null until the app
        // starts the trip screen.
        Intent[] resumed = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (resumed[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(GoferRequestAcceptActivity.class.getName(), resumed[0].getComponent().getClassName());

        // The completed tab lists the finished job by its id; on the server it still reads Rating
        // because the provider has not yet rated it.
        clickText(trips, trips.getString(R.string.completed));
        see(trips, "Job ID : " + done);
        assertEquals("Rating", jobStatus(account, done));
    }

    @Test
    public void pastJobOpensItsHistoryAndTakesTheProvidersRating() throws Exception {
        JsonObject account = provider("5555102", "Omar");
        int done = finishedJob(account, "Ana Ruiz", "Plumbing");
        HandyMainActivity home = home(account, "Omar");

        drawer(home, R.id.trips);
        YourTrips trips = AppDriver.next(YourTrips.class);
        clickText(trips, trips.getString(R.string.completed));
        clickText(trips, "Job ID : " + done);
        JobHistoryActivity history = AppDriver.next(JobHistoryActivity.class);
        see(history, "Ana Ruiz");
        // The amount is looked for in the whole screen text rather than in one view.
        assertTrue(AppDriver.screenText(history).contains("$18.00"));
        // The fare arrow expands the breakdown, which includes the admin commission row.
        AppDriver.click(history.findViewById(R.id.farearrow));
        see(history, "Admin commission");

        // Submitting with no stars shows the rating prompt and leaves the server status at Rating.
        history.findViewById(R.id.btn_rating).performClick();
        see(history, history.getString(R.string.please_give_rating));
        assertEquals("Rating", jobStatus(account, done));
        ShadowDialog.getLatestDialog().dismiss();
        // Four stars are given by a real touch on the bar, then feedback text, and the same button
        // submits again.
        tapStar(history.findViewById(R.id.rb_provider_rating), 4);
        ((TextView) history.findViewById(R.id.edt_feedback)).setText("Polite customer");
        history.findViewById(R.id.btn_rating).performClick();
        see(history, "Thanks for your rating");
        // A submitted rating moves the job from Rating to Completed.
        assertEquals("Completed", jobStatus(account, done));
    }

    @Test
    public void earningsLeadFromTheWeekToTheDayToTheJob() throws Exception {
        JsonObject account = provider("5555103", "Pia");
        finishedJob(account, "Tom Hale", "Plumbing");
        finishedJob(account, "Uma Sen", "Electrical");
        HandyMainActivity home = home(account, "Pia");

        drawer(home, R.id.earnings);
        EarningActivity earnings = AppDriver.next(EarningActivity.class);
        // Two finished jobs total 40.50: the Plumbing job is 18.00, as the history test shows for
        // the same service, and the day screen below lists 22.50 for the Electrical one; 18.00 +
        // 22.50 = 40.50.
        see(earnings, "40.50");
        earnings.findViewById(R.id.paystatementlayout).performClick();
        PaymentStatementActivity weeks = AppDriver.next(PaymentStatementActivity.class);
        LocalDate today = LocalDate.now();
        DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("dd MMM", Locale.US);
        // The week row runs from this week's Monday to the Sunday six days later, each as
        // two-digit day and short month in US English; previousOrSame keeps today when today is a
        // Monday, and on a Wednesday it steps back two days.
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        see(weeks, "40.50");
        clickText(weeks, dayMonth.format(monday) + " - " + dayMonth.format(monday.plusDays(6)));
        PayStatementDetails week = AppDriver.next(PayStatementDetails.class);
        see(week, "40.50");
        // The day row reads the full weekday name, a comma, then day and month, for today, when
        // both jobs were finished.
        String todayRow = DateTimeFormatter.ofPattern("EEEE, dd MMM", Locale.US).format(today);
        // With the backend stopped the day screen cannot load and shows the server error dialog;
        // the finally block restarts it even if an assertion fails, so the steps after it and
        // later tests have a server.
        Backend.stop();
        try {
            clickText(week, todayRow);
            DailyEarningDetails unanswered = AppDriver.next(DailyEarningDetails.class);
            see(unanswered, unanswered.getString(R.string.internal_server_error));
            AppDriver.clickInDialog(unanswered.getString(R.string.ok));
            // The back arrow closes the failed day screen, returning to the week list for a second
            // try.
            AppDriver.click(unanswered.findViewById(R.id.handy__img_arrow_back));
        } finally {
            AppDriver.startBackend();
        }
        clickText(week, todayRow);
        DailyEarningDetails day = AppDriver.next(DailyEarningDetails.class);
        // With the server back the day lists 22.50, and tapping that row opens the job it came
        // from.
        see(day, "22.50");
        clickText(day, "22.50");
        JobHistoryActivity job = AppDriver.next(JobHistoryActivity.class);
        see(job, "Uma Sen");
    }

    @Test
    public void ratingAndFeedbackShowWhatCustomersGave() throws Exception {
        JsonObject account = provider("5555104", "Quin");
        // Ratings of 5 and 2 average (5 + 2) / 2 = 3.50, the figure the ratings screen must show.
        Backend.rateProvider(finishedJob(account, "Vic Moss", "Plumbing"), 5, "Quick and tidy");
        Backend.rateProvider(finishedJob(account, "Wes Park", "Plumbing"), 2, "Came late");
        HandyMainActivity home = home(account, "Quin");

        drawer(home, R.id.ratings);
        RatingActivity rating = AppDriver.next(RatingActivity.class);
        see(rating, "3.50");
        rating.findViewById(R.id.feedbackhistorylayout).performClick();
        RiderFeedBack feedback = AppDriver.next(RiderFeedBack.class);
        see(feedback, "Quick and tidy");
        assertTrue(AppDriver.screenText(feedback).contains("Came late"));

        // Opened again while the server is down, both screens show what they kept
        feedback.finish();
        rating.finish();
        // Both screens were finished above so they open fresh; with the backend stopped, the 3.50
        // and the feedback come from what the app stored on the earlier load.
        Backend.stop();
        try {
            drawer(home, R.id.ratings);
            RatingActivity kept = AppDriver.next(RatingActivity.class);
            see(kept, "3.50");
            kept.findViewById(R.id.feedbackhistorylayout).performClick();
            see(AppDriver.next(RiderFeedBack.class), "Quick and tidy");
        } finally {
            AppDriver.startBackend();
        }
    }

    /** A signed-up provider who offers Handy services and is online, as a customer can book them. */
    private static JsonObject provider(String mobile, String name) throws IOException {
        JsonObject account = AppDriver.registerProvider(mobile, name);
        // Each API call below passes the session token as a form field.
        String token = "token=" + account.get("token").getAsString();
        AppDriver.api("update_driver_service", token + "&business_id=1");
        AppDriver.api("update_status", token + "&status=Online");
        return account;
    }

    /**
     * The backend's numeric user id, which Backend.book and bookManually use to address the
     * provider.
     */
    private static int id(JsonObject account) {
        return account.get("user_id").getAsInt();
    }

    /** A customer books the provider, who does the job and collects the cash: it waits for the provider's rating. */
    private static int finishedJob(JsonObject account, String customer, String service) throws IOException {
        // Backend.book creates the customer's request; the provider's calls then take the job
        // through accept, arrival, start, end and cash collection in that order, each reusing the
        // token and job id held in q.
        int job = Backend.book(id(account), customer, service, 12.97, 77.59, "12 Park Road", "Cash").requestId;
        String q = "token=" + account.get("token").getAsString() + "&job_id=" + job;
        // accept_request also takes the job id as request_id and names the caller a Provider.
        AppDriver.api("accept_request", q + "&request_id=" + job + "&status=Trip&user_type=Provider");
        AppDriver.api("arive_now", q);
        AppDriver.post("begin_job", q);
        AppDriver.post("end_job", q);
        AppDriver.api("cash_collected", q);
        return job;
    }

    private static String jobStatus(JsonObject account, int job) {
        // Reads job_status from the first entry of the users array; IOException is rethrown
        // unchecked so callers need no throws clause, including the waitUntil condition above.
        try {
            return AppDriver.api("get_job_details", "token=" + account.get("token").getAsString() + "&job_id=" + job)
                    .getAsJsonArray("users").get(0).getAsJsonObject().get("job_status").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static HandyMainActivity home(JsonObject account, String name) throws Exception {
        // The session is stored before launch so the app opens signed in on the home screen; the
        // provider's name showing marks that home has loaded.
        AppDriver.storeSession(account);
        AppDriver.launch();
        HandyMainActivity home = AppDriver.next(HandyMainActivity.class);
        see(home, name);
        return home;
    }

    /** Waits until the screen shows the text; else fails with what it shows. */
    private static void see(Activity activity, String text) {
        // waitForText polls until the text appears or gives up; on failure the message carries the
        // whole screen text.
        assertTrue("no \"" + text + "\" in:\n" + AppDriver.screenText(activity), AppDriver.waitForText(activity, text));
    }

    /** Touches the bar at its n-th star, as a finger does. */
    private static void tapStar(View bar, int star) {
        // Taking each star as 28dp wide, x is the centre of the n-th star: left padding plus (star
        // − 0.5) × 28 × density, so star 4 at density 1 with no padding gives 3.5 × 28 = 98 px; y
        // is half the bar's height.
        float x = bar.getPaddingLeft() + (star - 0.5f) * 28 * bar.getResources().getDisplayMetrics().density;
        // A DOWN then an UP at the same point, both with time 0, make one tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
    }

    /** Taps a drawer entry as the user does. */
    private static void drawer(HandyMainActivity home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu item's action as a selection would, without
        // opening the drawer; AppDriver.settle is called before the caller looks for the next
        // screen.
        nav.getMenu().performIdentifierAction(item, 0);
        AppDriver.settle();
    }

    /** Taps the row or button that shows the text. */
    private static void clickText(Activity activity, String text) {
        see(activity, text);
        // see runs first so the text is already on screen; findView returns a text view whose text
        // contains it, which may be a label inside a row.
        View view = AppDriver.findView(activity.getWindow().getDecorView(), shown -> shown.getText().toString().contains(text));
        // Climbs the parents to the nearest clickable view, since the label itself may not take
        // clicks; it stops at the root, whose parent is not a View.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // Fails when no view on the path from the label to the root is clickable.
        assertTrue("nothing to tap at \"" + text + "\"", view != null);
        AppDriver.click(view);
    }
}
