/*
 * Stand-in for io.github.krtkush.lineartimer.LinearTimer (LinearTimer, not served): runs for a duration on
 * the main looper, advancing its view's arc, reporting the time elapsed at each count update and telling
 * its listener when the time is up.
 */
package io.github.krtkush.lineartimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class LinearTimer {
    public interface TimerListener {
        void animationComplete();

        void timerTick(long tickUpdateInMillis);

        /**
         * Never called in this stub, while LinearTimer calls it when the timer is reset.
         */
        void onTimerReset();
    }

    private static final long FRAME_MILLIS = 50;

    private final LinearTimerView view;
    private final long duration;
    private final TimerListener listener;
    private final boolean clockwise;
    private final float preFillAngle;
    private final int endingAngle;
    private final long updateInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private long startedAt;
    private long nextTick;
    private boolean running;

    private LinearTimer(Builder builder) {
        view = builder.view;
        duration = builder.duration;
        listener = builder.listener;
        clockwise = builder.progressDirection == 0;
        preFillAngle = builder.preFillAngle;
        endingAngle = builder.endingAngle;
        updateInterval = builder.updateInterval;
    }

    public void startTimer() {
        if (running) throw new IllegalStateException("LinearTimer is already running");
        running = true;
        startedAt = SystemClock.uptimeMillis();
        nextTick = updateInterval;
        frame();
    }

    public void pauseTimer() {
        if (!running) throw new IllegalStateException("LinearTimer is not running");
        running = false;
        handler.removeCallbacks(frame);
    }

    private void frame() {
        long elapsed = Math.min(duration, SystemClock.uptimeMillis() - startedAt);
        float sweep = preFillAngle + (endingAngle - preFillAngle) * elapsed / Math.max(1, duration);
        view.setArc(270, clockwise ? sweep : -sweep);
        if (listener != null && updateInterval > 0 && elapsed >= nextTick && elapsed < duration) {
            nextTick += updateInterval;
            listener.timerTick(elapsed);
        }
        if (elapsed >= duration) {
            running = false;
            if (listener != null) listener.animationComplete();
        } else {
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    public static class Builder {
        private LinearTimerView view;
        private long duration;
        private TimerListener listener;
        private int progressDirection;
        private float preFillAngle;
        private int endingAngle = 360;
        private long updateInterval;

        public Builder linearTimerView(LinearTimerView view) {
            this.view = view;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder timerListener(TimerListener listener) {
            this.listener = listener;
            return this;
        }

        /** 0 fills the circle clockwise, 1 counter-clockwise. */
        public Builder progressDirection(int progressDirection) {
            this.progressDirection = progressDirection;
            return this;
        }

        public Builder preFillAngle(float preFillAngle) {
            this.preFillAngle = preFillAngle;
            return this;
        }

        public Builder endingAngle(int endingAngle) {
            this.endingAngle = endingAngle;
            return this;
        }

        /**
         * Asks for timerTick every updateInterval milliseconds. The app reads each tick as the time elapsed
         * (it shows duration minus the tick as the time left), so ticks report elapsed time for either type.
         */
        public Builder getCountUpdate(int countType, long updateInterval) {
            // countType is ignored here, whereas in LinearTimer a count-down type makes timerTick
            // report the time remaining rather than the time elapsed.
            this.updateInterval = updateInterval;
            return this;
        }

        public LinearTimer build() {
            if (view == null) throw new IllegalStateException("LinearTimerView not set");
            return new LinearTimer(this);
        }
    }
}
