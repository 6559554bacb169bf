/*
 * Stand-in for Reword (dev.b3nedikt.reword:reword, not served): re-applies Restring's strings to a view
 * tree. A TextView whose text or hint is still a packaged string that Restring holds a replacement for
 * gets the replacement.
 */
package dev.b3nedikt.reword;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.b3nedikt.restring.Restring;

import java.util.HashMap;
import java.util.Map;

public final class Reword {
    private static Map<String, CharSequence> cachedFor;
    private static Map<String, CharSequence> byPackagedText = new HashMap<>();

    private Reword() {
    }

    public static void reword(View view) {
        Map<String, CharSequence> strings = Restring.getStrings();
        if (strings.isEmpty()) return;
        apply(view, replacements(view, strings));
    }

    /** Restring's strings keyed by the packaged text of the string resource with the same name. */
    private static synchronized Map<String, CharSequence> replacements(View view, Map<String, CharSequence> strings) {
        // Views are matched by their current text, not by the string resource id they were
        // inflated with as in Reword. So resources sharing one packaged text get whichever
        // replacement the map yields, and text that was already replaced is not updated on a later
        // locale change.
        if (strings != cachedFor) {
            Resources res = view.getResources();
            Resources packaged = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
            String packageName = view.getContext().getPackageName();
            byPackagedText = new HashMap<>();
            for (Map.Entry<String, CharSequence> entry : strings.entrySet()) {
                int id = packaged.getIdentifier(entry.getKey(), "string", packageName);
                if (id != 0) byPackagedText.put(packaged.getString(id), entry.getValue());
            }
            cachedFor = strings;
        }
        return byPackagedText;
    }

    private static void apply(View view, Map<String, CharSequence> replacements) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = replacements.get(textView.getText().toString());
            if (text != null) textView.setText(text);
            CharSequence hint = textView.getHint() == null ? null : replacements.get(textView.getHint().toString());
            if (hint != null) textView.setHint(hint);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) apply(group.getChildAt(i), replacements);
        }
    }
}
