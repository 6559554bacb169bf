package com.dorvatix.goferhandyprovider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Backend;

/**
 * Drives the app under Robolectric the way a user meets it: the stand-in backend runs on this machine, the
 * manifest's launcher activity starts the app, and each activity the app starts is opened in turn.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the stand-in backend on the port of the app's base_url setting (once per JVM); while another
     * test run on this machine holds the port, waits for it (up to 10 minutes).
     */
    public static void startBackend() {
        long end = System.currentTimeMillis() + 600_000;
        while (true) {
            try {
                Backend.start(Backend.DEFAULT_PORT);
                return;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException(e);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException i) {
                    throw new IllegalStateException(i);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Calls the backend as another party would (the customer's app, a test's setup) and returns its JSON answer. */
    public static JsonObject api(String path, String query) throws IOException {
        return answer(new URL("http://127.0.0.1:" + Backend.DEFAULT_PORT + "/api/" + path + "?" + query).openStream());
    }

    /** Posts the form to the backend as another party would (as the app's POST calls send it) and returns its JSON answer. */
    public static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.DEFAULT_PORT + "/api/" + path)
                .openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return answer(http.getInputStream());
    }

    private static JsonObject answer(InputStream stream) throws IOException {
        try (InputStreamReader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Registers a provider at the backend (as a signed-up provider would have, OTP step passed) and returns its answer. */
    public static JsonObject registerProvider(String mobile, String firstName) throws IOException {
        Backend.setOtpEnabled(false);
        try {
            return post("register", "mobile_number=" + mobile + "&country_code=1&email_id=p" + mobile + "%40example.com"
                    + "&password=secret1&first_name=" + firstName + "&last_name=Test&city=Austin&device_id=device-" + mobile
                    + "&device_type=2&language=en");
        } finally {
            Backend.setOtpEnabled(true);
        }
    }

    /** Keeps a register/login answer's token and user id in the app's session, as a signed-in device holds them. */
    public static void storeSession(JsonObject account) {
        SessionManager session = new SessionManager();
        session.setAcesssToken(account.get("token").getAsString());
        session.setUserId(account.get("user_id").getAsString());
    }

    /**
     * Starts the app from its launcher intent and returns the activity shown. First does what the device
     * does for an installed app: creates the manifest's content providers and hands the app its push token.
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        messagingService().onNewToken("fcm-token-" + app.getPackageName());
        runStartedServices();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        return open(main.setClassName(app, launcher.activityInfo.name));
    }

    /** The app's push service, as the device's messaging host reaches it. */
    public static FirebaseMessagingService messagingService() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        return (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(info.serviceInfo.name).asSubclass(Service.class)).create().get();
    }

    /** Runs the services the app started since the last call, as the system would. */
    public static void runStartedServices() {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Service.class), started).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Waits until the app starts an activity of the given class, and opens it. */
    public static <T extends Activity> T next(Class<T> type) throws ClassNotFoundException {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                    found[0] = started;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("the app did not open " + type.getSimpleName());
        }
        return type.cast(open(found[0]));
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds; tells whether it held. */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            runStartedServices();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits as waitUntil does while time passes on the device: the clock moves on, so animations and layout passes run. */
    public static boolean waitAsTimePasses(BooleanSupplier condition) {
        return waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Lets queued work and network answers arrive for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the screen (or its latest dialog) shows the text. */
    public static boolean waitForText(Activity activity, String text) {
        return waitUntil(() -> screenText(activity).contains(text));
    }

    /** The shown text view under view whose text is exactly this, or null. */
    public static View findText(View view, String text) {
        return findView(view, textView -> text.contentEquals(textView.getText()));
    }

    /** The first shown text view under view that matches, or null. */
    public static TextView findView(View view, Predicate<TextView> match) {
        if (view instanceof TextView && match.test((TextView) view) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findView(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the activity's view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the activity's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        settle();
    }

    /** Taps as a finger does: a second after the last tap (the app's safe click listeners drop taps closer together). */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("no view to tap");
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        settle();
    }

    /** Taps the nearest of view and its parents that listens for taps (a list row around its text); else view itself. */
    public static void clickRow(View view) {
        if (view == null) {
            throw new AssertionError("no view to tap");
        }
        View row = view;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        click(row.hasOnClickListeners() ? row : view);
    }

    /** Waits until the activity's window shows the text, and taps it (its row). */
    public static void clickText(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        if (!waitAsTimePasses(() -> findText(decor, text) != null)) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        clickRow(findText(decor, text));
    }

    /** Waits until a showing dialog holds the text, and taps it (its row). */
    public static void clickInDialog(String text) {
        clickRow(findText(dialogWith(text).getWindow().getDecorView(), text));
    }

    /** Waits for the showing dialog that holds the text (the newest, if more do). */
    public static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        boolean shown = waitAsTimePasses(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        if (!shown) {
            throw new AssertionError("no dialog shows \"" + text + "\"");
        }
        return found[0];
    }

    /** The visible text of the activity's window and of the dialog showing over it, a line each. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** A call the app made on its map, or on a part the map handed it (an overlay, a marker, the settings). */
    public static final class MapCall {
        public final Object on;
        public final String method;
        public final Object[] args;
        public final Object result;

        MapCall(Object on, String method, Object[] args, Object result) {
            this.on = on;
            this.method = method;
            this.args = args;
            this.result = result;
        }
    }

    private static final List<MapCall> MAP_CALLS = new ArrayList<>();

    /**
     * Google Play services' part of a map the app asks for: a GoogleMap over a stand-in maps service that
     * keeps the camera where it was moved and each marker where it was put, hands out stand-ins for the other
     * parts it returns and notes each call (mapCalls, from this map on). The camera and bitmap factories get
     * stand-ins that keep what an update or a bitmap was made from, as the maps service's initialiser gives
     * them theirs.
     */
    public static GoogleMap newMap() {
        MAP_CALLS.clear();
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate.class, (call, args) -> ObjectWrapper.wrap(args)));
        BitmapDescriptorFactory.zza(standIn(zze.class, (call, args) -> ObjectWrapper.wrap(args)));
        CameraPosition[] camera = {new CameraPosition(new LatLng(0, 0), 2, 0, 0)};
        return new GoogleMap(standIn(IGoogleMapDelegate.class, (call, args) -> {
            if (call.getName().equals("moveCamera") || call.getName().equals("animateCamera")) {
                Object[] update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                if (update != null && update.length > 0 && update[0] instanceof CameraPosition) {
                    camera[0] = (CameraPosition) update[0];
                } else if (update != null && update.length > 0 && update[0] instanceof LatLng) {
                    camera[0] = new CameraPosition((LatLng) update[0], update.length > 1 ? (Float) update[1] : camera[0].zoom,
                            camera[0].tilt, camera[0].bearing);
                }
            }
            if (call.getName().equals("addMarker")) {
                LatLng[] position = {((MarkerOptions) args[0]).getPosition()};
                return standIn(call.getReturnType(), (markerCall, markerArgs) -> {
                    if (markerArgs != null && markerArgs.length == 1 && markerArgs[0] instanceof LatLng) {
                        position[0] = (LatLng) markerArgs[0];
                    }
                    return markerCall.getReturnType() == LatLng.class ? position[0] : null;
                });
            }
            return call.getName().equals("getCameraPosition") ? camera[0] : null;
        }));
    }

    /**
     * Hands the map kept for a map view or fragment (a newMap the first time) to the app's callback on the main
     * thread, as Play services does; returns the map to keep.
     */
    public static GoogleMap handOverMap(GoogleMap kept, OnMapReadyCallback callback) {
        GoogleMap map = kept != null ? kept : newMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        return map;
    }

    /** The calls of this name the app made on the newest map and its parts, in order. */
    public static List<MapCall> mapCalls(String method) {
        return MAP_CALLS.stream().filter(call -> call.method.equals(method)).collect(Collectors.toList());
    }

    /**
     * A stand-in of the interface that notes each call and answers with what answer gives, or else with a
     * stand-in of an interface-typed result, zero or null.
     */
    private static <T> T standIn(Class<T> type, BiFunction<Method, Object[], Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, call, args) -> {
            if (call.getDeclaringClass() == Object.class) {
                return call.getName().equals("equals") ? proxy == args[0]
                        : call.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : type.getSimpleName();
            }
            Object result = answer.apply(call, args);
            Class<?> returns = call.getReturnType();
            if (result == null && returns.isInterface()) {
                result = standIn(returns, (inner, innerArgs) -> null);
            } else if (result == null && returns.isPrimitive() && returns != void.class) {
                result = Array.get(Array.newInstance(returns, 1), 0);
            }
            MAP_CALLS.add(new MapCall(proxy, call.getName(), args, result));
            return result;
        }));
    }

    /** The device gets a GPS fix at this place, which its geocoder knows by this address line. */
    public static void arriveAt(double latitude, double longitude, String addressLine) {
        Address place = new Address(Locale.getDefault());
        place.setAddressLine(0, addressLine);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        ShadowGeocoder.place(place);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
