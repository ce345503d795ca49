/*
 * Starts the main activity under Robolectric and checks the static fields it fills: settings,
 * texts, the two 32-entry language lists and high scores. It then edits two score rows and starts
 * it again, to show a restart reads the same database instead of rebuilding it.
 */
package selrora.lurn2dance.freebachata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startLoadsSettingsTextsLanguagesAndScoresAndKeepsTheDatabase() throws Exception {
        // setup() runs create, start and resume, so loading has finished before the asserts.
        Robolectric.buildActivity(main.class).setup();
        assertEquals("en", main._lang_code);
        assertEquals("floor01.jpg", main._menu_floor); // stored as "floor01"
        assertEquals("s02", main._partner_shoe_sp);
        assertEquals(1, main._choreography);
        assertEquals("Single Player", main.singlePlayerText);
        assertEquals("Choreography", main.choreographyCaption);
        assertEquals(32, main._lang_names.getSize());
        assertEquals(32, main._lang_codes.getSize());
        assertEquals("English", main._lang_names.Get(0));
        assertEquals("hr", main._lang_codes.Get(31));

        // The later asserts expect rowid 1 to feed the s01 fields and rowid 20 the m10 score.
        main.database.ExecNonQuery("UPDATE high_scores SET score = 70, date = '2026-12-01' WHERE rowid = 1");
        main.database.ExecNonQuery("UPDATE high_scores SET score = 20 WHERE rowid = 20");
        // If this start rebuilt the table, the scores would not read back as 70 and 20.
        Robolectric.buildActivity(main.class).setup();
        assertEquals(70, main._highscore_s01);
        assertEquals("2026-12-01", main._scoredate_s01);
        assertEquals(20, main._highscore_m10);
    }
}
