/*
 * Robolectric tests of the high-score screen and of saving on pause. Every setup() runs
 * _activity_create again, which reloads main's static fields from the same database, so a second
 * start shows what the first one wrote.
 */
package selrora.lurn2dance.freebachata;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {
    private static String line(int i) {
        return ((TextView) main._panel.getChildAt(i)).getText().toString();
    }

    @Test
    public void screenShowsTheStoredScoresInRowidOrder() {
        Robolectric.buildActivity(main.class).setup();
        // Rows 1 to 10 hold the single-player scores and rows 11 to 20 the multi-player ones, each
        // given a distinct score and day.
        for (int rowid = 1; rowid <= 20; rowid++) {
            main.database.ExecNonQuery("UPDATE high_scores SET score = " + (100 + rowid) + ", date = 'day " + rowid + "' WHERE rowid = " + rowid);
        }
        // The second start reloads the rows just written into main's fields.
        Robolectric.buildActivity(main.class).setup();
        MenuTest.tap("High Scores");
        assertEquals("floor01.jpg", main._screen.getTag());
        // The title, two headers and twenty score lines.
        assertEquals(23, main._panel.getChildCount());
        assertEquals("Single Player", line(1));
        assertEquals("1. 101  day 1", line(2));
        assertEquals("10. 110  day 10", line(11));
        assertEquals("Multi Player", line(12));
        assertEquals("1. 111  day 11", line(13));
        assertEquals("10. 120  day 20", line(22));
        main.mostCurrent.onBackPressed();
        assertEquals(1, main._location_level);
    }

    @Test
    public void pausingSavesScoresAndSettingsForTheNextStart() {
        ActivityController<main> app = Robolectric.buildActivity(main.class).setup();
        // Row 12 is the second multi-player score.
        main._highscore_m02 = 4321;
        main._scoredate_m02 = "2026-12-12";
        main._speed_setting_left = 3;
        app.pause();
        Cursor cursor = main.database.ExecQuery("SELECT score, date FROM high_scores WHERE rowid = 12");
        cursor.moveToFirst();
        assertEquals(4321, cursor.getLong(0));
        assertEquals("2026-12-12", cursor.getString(1));
        cursor.close();
        // Zeroing the fields means the restart's values can only come from the database.
        main._highscore_m02 = 0;
        main._speed_setting_left = 0;
        Robolectric.buildActivity(main.class).setup();
        assertEquals(4321, main._highscore_m02);
        assertEquals(3, main._speed_setting_left);
    }
}
