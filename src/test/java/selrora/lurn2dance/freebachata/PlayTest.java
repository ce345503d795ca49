/*
 * Robolectric tests that play each dance from the single-player menu and read the generated moves
 * off the dance screen. Every test starts on that menu; play picks the dance, difficulty and
 * choreography in their choice rows, taps Play and checks that the dance floor background is
 * shown. The expected counts and moves give the sequence each generator makes for one setting.
 */
package selrora.lurn2dance.freebachata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Before
    public void start() {
        Robolectric.buildActivity(main.class).setup();
        // Every test starts on the single-player menu, screen 4.
        MenuTest.tap("Single Player");
    }

    /** Chooses the dance, difficulty and choreography on the single-player menu and taps Play. */
    private static void play(String dance, String difficulty, String choreography) {
        // Each choice taps the button in the row that follows its caption.
        StartApp.choose("Dance", dance);
        StartApp.choose("Difficulty", difficulty);
        StartApp.choose("Choreography", choreography);
        MenuTest.tap("Play");
        assertEquals("floor02.jpg", main._screen.getTag());
    }

    private static int moves() {
        // The first view is the title, so every other line is one move.
        return main._panel.getChildCount() - 1;
    }

    /** The lead and follow move at index i, as the dance screen shows them. */
    private static String move(int i) {
        // Adds 1 to skip the title line.
        return ((TextView) main._panel.getChildAt(i + 1)).getText().toString();
    }

    private static ArrayList<String> allMoves() {
        ArrayList<String> moves = new ArrayList<>();
        for (int i = 0; i < moves(); i++) {
            moves.add(move(i));
        }
        return moves;
    }

    @Test
    public void bachataPlaysItsSequenceAndPlayingAgainStartsAfresh() {
        play("ba", "1", "1");
        // 48 lines for this choice; after going back, the same Play still gives 48 because _play
        // empties the lists first.
        assertEquals(48, moves());
        assertEquals("BAS2SRegularBasic4W | BAS2SRegularBasic4E", move(0));
        assertEquals("BABAFRegularBasic4N | BABAFRegularBasic4S", move(8));
        assertEquals("BABasicBoxRegular1stHalfLead | BABasicBoxRegular1stHalfFollow", move(38));
        main.mostCurrent.onBackPressed();
        // Back from the dance screen leads to the single-player menu, not the main one.
        assertEquals(4, main._location_level);
        MenuTest.tap("Play");
        assertEquals(48, moves());
    }

    @Test
    public void chaCha() {
        play("ch", "2", "3");
        // A sequence of 96 moves, so the dance screen holds 97 lines with the title.
        assertEquals(96, moves());
        assertEquals("CHBasicFwd | CHBasicBack", move(0));
        assertEquals("CHAL1stHalfLead | CHAL1stHalfFollow", move(4));
        assertEquals("CHIS1stHalfLead | CHIS1stHalfFollow", move(10));
        assertEquals("CHOS1stHalfLead | CHOS1stHalfFollow", move(16));
    }

    @Test
    public void df() {
        play("df", "3", "5");
        assertEquals(94, moves());
        assertEquals("DFBasic1stHalfLead | DFBasic1stHalfFollow", move(0));
        assertEquals("DFBasicRet1stHalfLead | DFBasicRet1stHalfFollow", move(2));
        assertEquals("DFHGSG1stHalfLead | DFHGSG1stHalfFollow", move(4));
        assertEquals("DFPretzelQtr1Lead | DFPretzelQtr1Follow", move(20));
        assertEquals("DFPretzelQtr4Lead | DFPretzelQtr4Follow", move(23));
    }

    @Test
    public void eastEndsWithTheAddedBasic() {
        play("ew", "1", "3");
        // 104 moves; the last one, at index 103, is the basic that the sequence ends with.
        assertEquals(104, moves());
        assertEquals("EWrhbN | EWlhbS", move(0));
        assertEquals("EWlhbN | EWrhbS", move(7));
        assertEquals("EWTrnQtr1Lead | EWTrnQtr1Follow", move(36));
        assertEquals("EWlhbS | EWrhbN", move(103));
    }

    @Test
    public void me() {
        play("me", "2", "4");
        assertEquals(48, moves());
        assertEquals("MEInPlace4Lead | MEInPlace4Follow", move(0));
        assertEquals("METravel4NLead | METravel4SFollow", move(1));
        assertEquals("METravel4WLead | METravel4EFollow", move(2));
        assertEquals("MEInPlace4RetLead | MEInPlace4RetFollow", move(5));
        // Playing this dance also leaves _stepvalue at 5.
        assertEquals(5.0, main._stepvalue, 0);
    }

    @Test
    public void ru() {
        play("ru", "3", "6");
        assertEquals(64, moves());
        assertEquals("RU1Fwd | RU1Back", move(0));
        assertEquals("RUBack | RUFwd", move(1));
        assertEquals("RUOS1stQtrLead | RUOS1stQtrFollow", move(4));
        assertEquals("RUAL4thQtrLead | RUAL4thQtrFollow", move(15));
    }

    @Test
    public void salsa() {
        play("sa", "2", "7");
        assertEquals(136, moves());
        assertEquals("SABAFBasic4N | SABAFBasic4S", move(0));
        assertEquals("SACBL1stHalfLead | SACBL1stHalfFollow", move(6));
        assertEquals("SACBLO1stHalfLead | SACBLO1stHalfFollow", move(14));
        assertEquals("SACUBasic4N | SACUBasic4S", move(16));
    }

    @Test
    public void salsaWithTap() {
        // Checking the tap box before playing makes every salsa move end in Tap, with the same
        // count of 136.
        MenuTest.tap("sa tap");
        play("sa", "1", "1");
        assertEquals(136, moves());
        assertEquals("SABAFBasic4NTap | SABAFBasic4STap", move(0));
        assertEquals("SAS2SBasic4WTap | SAS2SBasic4ETap", move(8));
        assertEquals("SACUBasic4NTap | SACUBasic4STap", move(16));
    }

    @Test
    public void randomChoreographyIsOneOfTheFixedOnes() {
        // Choreography 8 must yield exactly the moves of one of choreographies 1 to 7 at the same
        // dance and difficulty.
        play("ba", "2", "8");
        ArrayList<String> random = allMoves();
        boolean found = false;
        for (int choreography = 1; choreography <= 7; choreography++) {
            // Back rebuilds the single-player menu, so its choice rows can be tapped again.
            main.mostCurrent.onBackPressed();
            play("ba", "2", "" + choreography);
            found |= allMoves().equals(random);
        }
        assertTrue(found);
    }

    @Test
    public void choreographyAndTapChosenInTheMenuSurviveARestart() {
        // A choreography tap is saved at once, so a restart with no pause still finds 5.
        StartApp.choose("Choreography", "5");
        Robolectric.buildActivity(main.class).setup();
        assertEquals(5, main._choreography);
        MenuTest.tap("Single Player");
        // The rebuilt menu checks the stored choreography.
        assertTrue(((CompoundButton) StartApp.find(StartApp.row("Choreography"), "5")).isChecked());

        // The tap box is saved at once too, and saving it keeps the choreography.
        MenuTest.tap("sa tap");
        Robolectric.buildActivity(main.class).setup();
        assertEquals(1, main._salsa_tap);
        assertEquals(5, main._choreography);
    }
}
