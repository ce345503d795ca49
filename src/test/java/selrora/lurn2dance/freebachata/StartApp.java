package selrora.lurn2dance.freebachata;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric and prints each screen as text (README: "Start the app").
 * -Dtaps="a,b,..." taps, in turn, the view whose text or tag is a; "Caption=x" the button x in the
 * row under Caption; "back" presses the back key, "restart" leaves the app and starts it again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ActivityController<main> app = Robolectric.buildActivity(main.class).setup();
        print("start");
        // With no taps property, the split gives one empty string, which is skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            } else if (tap.equals("back")) {
                app.get().onBackPressed();
            } else if (tap.equals("restart")) {
                // Pausing first saves settings and scores, as leaving the app would, before the
                // new activity reads them.
                app.pause().stop().destroy();
                app = Robolectric.buildActivity(main.class).setup();
            } else if (tap.contains("=")) {
                // Only the first two parts are used, so a caption or label that contains "="
                // cannot be chosen this way.
                choose(tap.split("=")[0], tap.split("=")[1]);
            } else {
                View view = find(main._screen, tap);
                if (view == null) {
                    throw new AssertionError("nothing to tap on this screen is called " + tap);
                }
                view.performClick();
            }
            print(tap);
        }
    }

    static View find(View view, String name) {
        // The tag is compared before the text, and the first match in depth-first order wins.
        if (name.equals(view.getTag()) || view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of buttons under the caption. */
    static View row(String caption) {
        // The row is the panel child right after the caption. An unknown caption gives index -1 +
        // 1, so the panel's first child is returned.
        return main._panel.getChildAt(main._panel.indexOfChild(find(main._panel, caption)) + 1);
    }

    /** Taps the button labelled label in the row under the caption. */
    static void choose(String caption, String label) {
        find(row(caption), label).performClick();
    }

    private static void print(String after) {
        StringBuilder out = new StringBuilder("== after " + after + ": screen " + main._location_level
                + ", background " + main._screen.getTag() + "\n");
        describe(main._screen, "", out);
        System.out.print(out);
    }

    private static void describe(View view, String indent, StringBuilder out) {
        // Buttons, radio buttons and check boxes are TextViews too, so they print with their text,
        // and a chosen CompoundButton is marked.
        if (view instanceof TextView) {
            out.append(indent).append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText())
                    .append(view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " (chosen)\n" : "\n");
        } else if (view.getTag() != null) {
            out.append(indent).append(view.getClass().getSimpleName()).append(" [").append(view.getTag()).append("]\n");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
