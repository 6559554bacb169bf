/*
 * Base for location sources. It holds the context and the PositionListener given at construction,
 * and subclasses call that listener from their own callbacks. startUpdates and stopUpdates bracket
 * a stream of fixes, while requestSingleLocation reports one fix.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager;

import android.content.Context;

/**
 * Source of location fixes for a {@link PositionListener}. Java so that listeners may declare the
 * callback parameters nullable or not, and implement only the distance callbacks they need.
 */
public abstract class PositionProvider {

    /**
     * Only onPositionUpdate and onPositionError must be implemented; the distance callbacks do
     * nothing by default.
     */
    public interface PositionListener {
        void onPositionUpdate(Position position);

        void onPositionError(Throwable error);

        /** Metres moved since the previous fix (fixes come about once a second). */
        default void on1DistanceUpdate(double distance) {
        }

        /** Metres moved over the last ten seconds. */
        default void on10DistanceUpdate(double distance) {
        }

        /** Metres moved over the last minute, in a straight line. */
        default void on1mDistanceUpdate(double distance) {
        }

        /** Metres driven over the last minute by road. */
        default void on1mGoogleDistanceUpdate(double distance) {
        }
    }

    protected final Context context;
    /**
     * Final and set once, so a provider reports to a single listener for its whole life.
     */
    protected final PositionListener listener;

    protected PositionProvider(Context context, PositionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract void startUpdates();

    public abstract void stopUpdates();

    /** Delivers one fix (the last known one when it exists) and stops. */
    public abstract void requestSingleLocation();
}
