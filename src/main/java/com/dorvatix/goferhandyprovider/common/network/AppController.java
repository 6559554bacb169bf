/*
 * Application subclass that builds the Dagger AppComponent once in onCreate, publishes it through
 * a static field for injection elsewhere, and keeps itself as a static Context. It also owns a
 * single notification ringtone: playSound starts it and killSound stops it, both through one
 * shared static reference.
 */
package com.dorvatix.goferhandyprovider.common.network;

import android.app.Application;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.dependencies.component.AppComponent;
import com.dorvatix.goferhandyprovider.common.dependencies.component.DaggerAppComponent;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule;
import com.dorvatix.goferhandyprovider.common.dependencies.module.ApplicationModule;
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule;

import javax.inject.Inject;

/**
 * The Application. Builds the Dagger component once at start; classes inject themselves through
 * appComponent (or getAppComponent()). Also owns the notification sound, so a screen can stop it.
 */
public class AppController extends Application {

    /**
     * Null until onCreate runs, so any injection attempted before then fails.
     */
    public static AppComponent appComponent;

    private static AppController instance;

    private static Ringtone sound;

    @Inject
    SessionManager sessionManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The application and network modules receive the Application itself as their context.
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(this))
                .appContainerModule(new AppContainerModule())
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Plays the default notification sound, replacing one still playing.
     */
    public static void playSound(Context context) {
        // Stopping first keeps two sounds from overlapping and leaves the static field holding
        // only the newest one.
        killSound();
        sound = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone returns null when no ringtone can be made, and then nothing plays.
        if (sound != null) {
            sound.play();
        }
    }

    /**
     * Stops the notification sound, if one is playing.
     */
    public static void killSound() {
        if (sound != null) {
            sound.stop();
            // Cleared so that a second killSound does nothing.
            sound = null;
        }
    }
}
