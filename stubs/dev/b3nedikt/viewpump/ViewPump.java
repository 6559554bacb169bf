/* Stand-in for dev.b3nedikt.viewpump.ViewPump (served only at 4.0.7, which lacks setOverwriteContext). */
package dev.b3nedikt.viewpump;

import android.content.Context;

public final class ViewPump {
    private ViewPump() {
    }

    /** Nothing to override: ViewPumpContextWrapper rewords views in place after they are inflated. */
    public static void setOverwriteContext(Context context) {
    }
}
