/*
 * Stand-in for ViewPump's ViewPumpContextWrapper (dev.b3nedikt.viewpump, served only at 4.0.7, which lacks
 * it): a context whose layout inflater passes every inflated view tree to Reword, so layouts show
 * Restring's strings, as ViewPump with Restring's interceptor does.
 */
package dev.b3nedikt.viewpump;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dev.b3nedikt.reword.Reword;

import org.xmlpull.v1.XmlPullParser;

public final class ViewPumpContextWrapper extends ContextWrapper {
    private LayoutInflater inflater;

    private ViewPumpContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new ViewPumpContextWrapper(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) return super.getSystemService(name);
        if (inflater == null) inflater = new RewordInflater(LayoutInflater.from(getBaseContext()), this);
        return inflater;
    }

    private static final class RewordInflater extends LayoutInflater {
        private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

        RewordInflater(LayoutInflater original, Context context) {
            super(original, context);
        }

        @Override
        public LayoutInflater cloneInContext(Context context) {
            return new RewordInflater(this, context);
        }

        @Override
        public View inflate(XmlPullParser parser, ViewGroup root, boolean attachToRoot) {
            // The whole tree is reworded once, after it is built; ViewPump instead runs its
            // interceptors on each view as that view is created.
            View view = super.inflate(parser, root, attachToRoot);
            Reword.reword(view);
            return view;
        }

        /** Finds framework views written without a package, as the platform's own inflater does. */
        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            for (String prefix : PREFIXES) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) return view;
                } catch (ClassNotFoundException notThere) {
                    // try the next package
                }
            }
            return super.onCreateView(name, attrs);
        }
    }
}
