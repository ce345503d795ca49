/*
 * Robolectric tests of the floor and shoe choices, checked both in the settings table and on
 * screen. Each test starts the app on the main menu; tap, assertShown and setting are shared
 * helpers, and PlayTest and HighScoresTest use tap too.
 */
package selrora.lurn2dance.freebachata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    public void start() {
        Robolectric.buildActivity(main.class).setup();
    }

    static void tap(String name) {
        // Finds a view by text or tag anywhere on the screen; when none matches, the click throws
        // a NullPointerException.
        StartApp.find(main._screen, name).performClick();
    }

    static void assertShown(String text) {
        assertNotNull(text, StartApp.find(main._screen, text));
    }

    static String setting(String column) {
        // Reads the column from the first row of settings.
        Cursor cursor = main.database.ExecQuery("SELECT " + column + " FROM settings");
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }

    @Test
    public void floorTappedOnTheDanceFloorScreenIsStoredAsTheDanceFloor() {
        tap("Dance Floors");
        tap("thumb03.jpg");
        assertEquals("floor03.jpg", setting("dancefloor"));
        // Choosing the dance floor leaves the menu floor column unchanged.
        assertEquals("floor01", setting("menufloor"));
        assertEquals(12, main._location_level);
        assertShown("Dance Floors: floor03.jpg");
    }

    @Test
    public void floorTappedOnTheMenuFloorScreenBecomesTheMenuBackground() {
        tap("Menu Floors");
        tap("thumb02.jpg");
        assertEquals("floor02.jpg", setting("menufloor"));
        assertEquals("floor02", setting("dancefloor"));
        assertShown("Menu Floors: floor02.jpg");
        main.mostCurrent.onBackPressed();
        // Back from the floor screen rebuilds the main menu, which now uses the floor just chosen.
        assertShown("Single Player");
        assertEquals("floor02.jpg", main._screen.getTag());
    }

    @Test
    public void shoeTappedInEachRowIsStoredInItsColumnAndShown() {
        tap("Single Player");
        // The player's row comes first, and its s03 image carries the tag s03_thumb.
        tap("s03_thumb"); // the first row: the player's
        assertEquals("s03", setting("playershoesp"));
        assertShown("Your shoes: s03");
        ((ViewGroup) main._panel.getChildAt(4)).getChildAt(0).performClick(); // the partner's row
        assertEquals("s01", setting("partnershoesp"));
        assertShown("Partner shoes: s01");
        assertEquals("s01", setting("playershoemp"));

        main.mostCurrent.onBackPressed();
        tap("Multi Player");
        tap("s02_thumb");
        assertEquals("s02", setting("playershoemp"));
        assertEquals("s03", setting("playershoesp"));
        assertShown("Your shoes: s02");

        // A fresh start reads all three shoe columns back.
        Robolectric.buildActivity(main.class).setup();
        assertEquals("s03", main._player_shoe_sp);
        assertEquals("s01", main._partner_shoe_sp);
        assertEquals("s02", main._player_shoe_mp);
    }
}
