/*
 * Stand-in for Restring (dev.b3nedikt.restring:restring, not served): keeps the strings it is given per
 * locale and serves them, for the current locale, through wrapped contexts whose Resources return the
 * stored string for a string resource's entry name, falling back to the packaged string.
 */
package dev.b3nedikt.restring;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class Restring {
    private static final Map<Locale, Map<String, CharSequence>> STRINGS = new HashMap<>();
    private static final Map<Resources, Resources> WRAPPED = new WeakHashMap<>();
    private static Locale locale = Locale.getDefault();
    private static Map<String, CharSequence> current = Collections.emptyMap();

    private Restring() {
    }

    public static synchronized void putStrings(Locale locale, Map<String, ? extends CharSequence> strings) {
        Map<String, CharSequence> stored = STRINGS.get(locale);
        if (stored == null) STRINGS.put(locale, stored = new HashMap<>());
        stored.putAll(strings);
        refresh();
    }

    public static synchronized void setLocale(Locale locale) {
        Restring.locale = locale;
        refresh();
    }

    /**
     * The strings of the current locale by entry name, read by Reword. A new map after every change, so a
     * reader can tell by identity whether they changed.
     */
    public static synchronized Map<String, CharSequence> getStrings() {
        return current;
    }

    public static Context wrapContext(Context base) {
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return wrap(super.getResources());
            }
        };
    }

    private static void refresh() {
        Map<String, CharSequence> strings = STRINGS.get(locale);
        current = strings == null ? Collections.<String, CharSequence>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(strings));
    }

    private static synchronized Resources wrap(Resources base) {
        if (base instanceof RestringResources) return base;
        Resources wrapped = WRAPPED.get(base);
        if (wrapped == null) WRAPPED.put(base, wrapped = new RestringResources(base));
        return wrapped;
    }

    private static final class RestringResources extends Resources {
        RestringResources(Resources base) {
            // the app's class loader and the base's resources: the (AssetManager, ...) constructor takes the
            // system class loader, which cannot inflate the framework's drawable classes (a ProgressBar's)
            super(RestringResources.class.getClassLoader());
            setImpl(base.getImpl());
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            // Only text lookups are replaced (getString goes through getText); plural and
            // string-array resources always come from the package here, whereas Restring also
            // serves stored quantity strings and arrays.
            CharSequence stored = getStrings().get(getResourceEntryName(id));
            return stored != null ? stored : super.getText(id);
        }
    }
}
