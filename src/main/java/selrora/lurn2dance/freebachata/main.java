/*
 * Starts the app and draws every screen. On create it picks a storage folder, opens the database
 * (running the schema asset's statements when the file did not exist yet), makes the shared lists,
 * loads settings, texts and high scores through adatabasefunctions, and shows the main menu. Each
 * screen is rebuilt in place: a _build method sets _location_level, empties the one panel with
 * _newscreen, and adds texts, buttons, choice rows and image rows whose taps call other _build
 * methods or adatabasefunctions. Pausing writes settings and high scores back, and the back key
 * moves by _location_level.
 */
package selrora.lurn2dance.freebachata;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * The activity that starts the app. It owns every field that the code modules share, opens the
 * database (made from the schema asset on the first start), loads settings, texts and high scores
 * through adatabasefunctions, and shows the screens.
 */
public class main extends Activity
{
    /**
     * The activity last created; every view is built with it as context and every asset is read
     * through it, so onCreate sets it before anything else runs.
     */
    public static main mostCurrent;
    /**
     * Made anew on each create and passed to every adatabasefunctions and ageneratesteps call.
     */
    public static BA processBA;
    public static final String _db_name = "lurn2dance.db";
    /**
     * Filled by _activity_create with the external default folder when it is writable, otherwise
     * the internal one.
     */
    public static String _db_path = "";
    public static SQL database;
    public static SQL.CursorWrapper _sql_c1;
    public static SQL.CursorWrapper _sql_c2;
    /**
     * _play clears both lists and a generator fills them; the dance screen reads _rightsteplist at
     * every index of _firststeps, so _rightsteplist must be at least as long.
     */
    public static List _firststeps;
    public static List _rightsteplist;
    public static List _lang_names;
    public static List _lang_codes;
    public static String _lang_code = "", _temp_val = "", _db_temp = "";
    /**
     * _location_level is the screen on show; onBackPressed and _buildsettingsmenu branch on it.
     * Difficulty and choreography are set by the single-player menu's choice rows.
     */
    public static int _difficulty = 1, _choreography = 1, _sequence_number = 0, _location_level = 0;
    public static double _stepvalue = 0;
    /**
     * Set to the tapped row just before _applyshoechoice runs, so a tap in the partner's row sets
     * it false.
     */
    public static boolean _choosing_player_shoe = true;
    // screens: _location_level values besides 4 (single player), 12 (dance floors) and 13 (menu floors)
    public static final int _menu_location = 1, _multiplayer_location = 5, _dance_location = 6, _highscores_location = 7;
    // the dance that Play generates, by the two-letter code of its settings columns
    public static final String[] _dance_codes = {"ba", "ch", "df", "ew", "me", "ru", "sa"};
    /**
     * Holds one of _dance_codes; for any other value the switch in _play runs no generator, and
     * the dance screen shows only its title.
     */
    public static String _dance = "ba";
    // settings
    public static int _dancing_solo, _dancing_lead_sp, _dancing_lead_mp, _dance_speed_sp, _dance_speed_mp, _salsa_tap, _speed_setting_left;
    public static String _player_shoe_sp = "", _partner_shoe_sp = "", _player_shoe_mp = "", _partner_shoe_mp = "";
    /**
     * Asset file names that _newscreen opens as backgrounds, so each must name an existing asset,
     * for example floor01.jpg.
     */
    public static String _menu_floor = "", _dance_floor = "";
    public static int _ew_slo, _ew_med, _ew_fst, _ew_ult, _me_slo, _me_med, _me_fst, _me_ult;
    public static int _ru_slo, _ru_med, _ru_fst, _ru_ult, _ch_slo, _ch_med, _ch_fst, _ch_ult;
    public static int _df_slo, _df_med, _df_fst, _df_ult, _ba_slo, _ba_med, _ba_fst, _ba_ult;
    public static int _sa_slo, _sa_med, _sa_fst, _sa_ult;
    // high scores
    public static long _highscore_s01, _highscore_s02, _highscore_s03, _highscore_s04, _highscore_s05;
    public static long _highscore_s06, _highscore_s07, _highscore_s08, _highscore_s09, _highscore_s10;
    public static long _highscore_m01, _highscore_m02, _highscore_m03, _highscore_m04, _highscore_m05;
    public static long _highscore_m06, _highscore_m07, _highscore_m08, _highscore_m09, _highscore_m10;
    public static String _scoredate_s01 = "", _scoredate_s02 = "", _scoredate_s03 = "", _scoredate_s04 = "", _scoredate_s05 = "";
    public static String _scoredate_s06 = "", _scoredate_s07 = "", _scoredate_s08 = "", _scoredate_s09 = "", _scoredate_s10 = "";
    public static String _scoredate_m01 = "", _scoredate_m02 = "", _scoredate_m03 = "", _scoredate_m04 = "", _scoredate_m05 = "";
    public static String _scoredate_m06 = "", _scoredate_m07 = "", _scoredate_m08 = "", _scoredate_m09 = "", _scoredate_m10 = "";
    // texts of the current language, lang01 to lang73
    public static String singlePlayerText, multiPlayerText, settingsText, exitText, exitMessage, exitPositiveText;
    public static String exitCancelText, exitCancelText2, titleLine1Text, subtitleText, danceSlowText, danceMediumText;
    public static String danceFastText, partnerShoeLabelText, titleLabel3Text, danceSoloText, dancePairText, titleLabel4Text;
    public static String danceLeadText, danceFollowText, playerShoeLabelText, languageName, playLabelText, dialogTitle;
    public static String fastUnavailableMessage, ultraUnavailableMessage, mainTitleText, titleText, difficultyCaption, lang30Text;
    public static String hsTitleText, startText, beatLabelPrefix, commentText, badStepText, goodStepText;
    public static String stepStatusText, connectLogPrefix, lang39Text, discoveryFailedText, searchingText, noDevicesMessage;
    public static String devicePickerTitle, connectingPrefix, devicesFoundText, multiplayerTitle, connectFailedPrefix, streamErrorMessage;
    public static String lang49Text, lang50Text, searchLabelText, allowConnectionText, difficultyWarning, copyrightWPrefix;
    public static String stepOnMessage, unknownMessagePrefix, gameplayFloorsText, menuFloorsText, danceNameCaption, lang60Text;
    public static String copyrightMPrefix, countLabelPrefix, danceTitle, copyrightWDPrefix, gradeMessage5, gradeMessage4;
    public static String gradeMessage3, gradeMessage2, gradeMessage1, speedLabelText, leftSpeedValue, speedRightValue;
    public static String choreographyCaption;
    // the screen: a scrolling background with one column of views
    public static ScrollView _screen;
    public static LinearLayout _panel;

    public static Object getObject()
    {
        return main.class;
    }

    /**
     * mostCurrent and processBA must be set before _activity_create, which uses both; any
     * exception it throws reaches here as a RuntimeException from _run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        processBA = new BA(this);
        _run(v -> _activity_create(), null);
    }

    /**
     * Settings, texts and high scores are loaded before _buildmainmenu, because the menu shows
     * titleText over _menu_floor.
     */
    public static String _activity_create() throws Exception
    {
        // the same folder that _loadsettings records
        if (File.getExternalWritable()) {
            _db_path = File.getDirDefaultExternal();
        } else {
            _db_path = File.getDirInternal();
        }
        // Tested before Initialize, which is asked to create the file; once that has run the file
        // always exists and a first start could no longer be told apart.
        boolean firstStart = !new java.io.File(_db_path, _db_name).exists();
        database = new SQL();
        database.Initialize(_db_path, _db_name, true);
        if (firstStart) {
            // the schema asset holds its statements separated by ";"
            java.util.Scanner scanner = new java.util.Scanner(mostCurrent.getAssets().open("schema.sql"), "UTF-8");
            // The delimiter \A makes next() return the whole asset as one token, which is then cut
            // at every ";", so a ";" inside a quoted value would split a statement; an empty asset
            // makes next() throw.
            for (String statement : scanner.useDelimiter("\\A").next().split(";")) {
                // Skips blank pieces, such as the text after the final ";".
                if (statement.trim().length() > 0) {
                    database.ExecNonQuery(statement);
                }
            }
            scanner.close();
        }
        _sql_c1 = new SQL.CursorWrapper();
        _sql_c2 = new SQL.CursorWrapper();
        _firststeps = new List();
        _firststeps.Initialize();
        _rightsteplist = new List();
        _rightsteplist.Initialize();
        _lang_names = new List();
        _lang_names.Initialize();
        _lang_codes = new List();
        _lang_codes.Initialize();
        // The module globals are set up before any loader or generator runs.
        adatabasefunctions._process_globals();
        ageneratesteps._process_globals();
        adatabasefunctions._loadsettings(processBA);
        adatabasefunctions._loadlanguages(processBA);
        adatabasefunctions._loadHighscores(processBA);
        // The scroll view and panel are made once per create; every later screen reuses them.
        _screen = new ScrollView(mostCurrent);
        _panel = new LinearLayout(mostCurrent);
        _panel.setOrientation(LinearLayout.VERTICAL);
        _screen.addView(_panel);
        mostCurrent.setContentView(_screen);
        _buildmainmenu();
        return "";
    }

    /** Leaving the app keeps main's settings and high scores. */
    @Override
    protected void onPause()
    {
        super.onPause();
        // The tests show that the next start reads these saved values back.
        _run(v -> {
            adatabasefunctions._savesettings(processBA);
            adatabasefunctions._saveHighscores(processBA);
        }, null);
    }

    @Override
    public void onBackPressed()
    {
        // Back closes the app only from the main menu; from the dance screen (6) it returns to the
        // single-player menu, and from any other screen (4, 5, 7, 12 or 13) to the main menu.
        if (_location_level == _menu_location) {
            super.onBackPressed();
        } else if (_location_level == _dance_location) {
            _run(v -> _buildspmenu(), null);
        } else {
            _run(v -> _buildmainmenu(), null);
        }
    }

    public static String _buildmainmenu() throws Exception
    {
        _location_level = _menu_location;
        _newscreen(_menu_floor);
        _addtext(titleText);
        _addbutton(singlePlayerText, v -> _buildspmenu());
        _addbutton(multiPlayerText, v -> _buildmpmenu());
        _addbutton(gameplayFloorsText, v -> {
            // _buildsettingsmenu does not set _location_level itself and decides which floor to
            // show by it, so each button sets 12 or 13 first.
            _location_level = 12;
            _buildsettingsmenu();
        });
        _addbutton(menuFloorsText, v -> {
            _location_level = 13;
            _buildsettingsmenu();
        });
        _addbutton(hsTitleText, v -> _buildhighscores());
        return "";
    }

    /** The ten single-player and the ten multi-player high scores, each with its date. */
    public static String _buildhighscores() throws Exception
    {
        _location_level = _highscores_location;
        _newscreen(_menu_floor);
        _addtext(hsTitleText);
        // Flattens the twenty fields into one order: indexes 0 to 9 are single-player and 10 to 19
        // multi-player.
        long[] scores = {_highscore_s01, _highscore_s02, _highscore_s03, _highscore_s04, _highscore_s05,
            _highscore_s06, _highscore_s07, _highscore_s08, _highscore_s09, _highscore_s10,
            _highscore_m01, _highscore_m02, _highscore_m03, _highscore_m04, _highscore_m05,
            _highscore_m06, _highscore_m07, _highscore_m08, _highscore_m09, _highscore_m10};
        String[] dates = {_scoredate_s01, _scoredate_s02, _scoredate_s03, _scoredate_s04, _scoredate_s05,
            _scoredate_s06, _scoredate_s07, _scoredate_s08, _scoredate_s09, _scoredate_s10,
            _scoredate_m01, _scoredate_m02, _scoredate_m03, _scoredate_m04, _scoredate_m05,
            _scoredate_m06, _scoredate_m07, _scoredate_m08, _scoredate_m09, _scoredate_m10};
        // A header goes before indexes 0 and 10, and the rank restarts at each: i = 12 prints "3.
        // " followed by _highscore_m03. The screen ends with 23 views: the title, two headers and
        // twenty lines.
        for (int i = 0; i < 20; i++) {
            if (i % 10 == 0) {
                _addtext(i == 0 ? singlePlayerText : multiPlayerText);
            }
            _addtext((i % 10 + 1) + ". " + scores[i] + "  " + dates[i]);
        }
        return "";
    }

    /** The single-player menu: the player's and the partner's shoes, the dance to play and Play. */
    public static String _buildspmenu() throws Exception
    {
        // Settings are reloaded before they are shown.
        adatabasefunctions._loadsettings(processBA);
        _location_level = 4;
        _newscreen(_menu_floor);
        _addtext(singlePlayerText);
        _addtext(playerShoeLabelText + ": " + _player_shoe_sp);
        _addshoes(true);
        _addtext(partnerShoeLabelText + ": " + _partner_shoe_sp);
        _addshoes(false);
        // A dance or difficulty tap only sets the field, while choreography and the tap box also
        // call _savesettings at once.
        _addchoices(danceNameCaption, _dance_codes, _dance, v -> _dance = _choice(v));
        // current is compared as text with the labels, so a _difficulty outside 1 to 3 leaves no
        // button checked.
        _addchoices(difficultyCaption, new String[] {"1", "2", "3"}, "" + _difficulty,
                v -> _difficulty = Integer.parseInt(_choice(v)));
        _addchoices(choreographyCaption, new String[] {"1", "2", "3", "4", "5", "6", "7", "8"}, "" + _choreography, v -> {
            _choreography = Integer.parseInt(_choice(v));
            adatabasefunctions._savesettings(processBA);
        });
        CheckBox tap = new CheckBox(mostCurrent);
        tap.setText("sa tap");
        // Any nonzero _salsa_tap shows as checked; a click stores exactly 1 or 0.
        tap.setChecked(_salsa_tap != 0);
        tap.setOnClickListener(_listener(v -> {
            _salsa_tap = ((CheckBox) v).isChecked() ? 1 : 0;
            adatabasefunctions._savesettings(processBA);
        }));
        _panel.addView(tap);
        _addbutton(playLabelText, v -> _play());
        return "";
    }

    /** Generates the moves of the chosen dance and shows them on the dance floor. */
    public static String _play() throws Exception
    {
        // Both lists are emptied first, so playing again shows a fresh sequence instead of adding
        // to the last one.
        _firststeps.Clear();
        _rightsteplist.Clear();
        switch (_dance) {
            case "ba": ageneratesteps._generatebachatasteps(processBA); break;
            case "ch": ageneratesteps._generatechasteps(processBA); break;
            case "df": ageneratesteps._generatedfsteps(processBA); break;
            case "ew": ageneratesteps._generateeaststeps(processBA); break;
            case "me": ageneratesteps._generatemesteps(processBA); break;
            case "ru": ageneratesteps._generateru(processBA); break;
            case "sa": ageneratesteps._generatesalsasteps(processBA); break;
        }
        _location_level = _dance_location;
        _newscreen(_dance_floor);
        _addtext(danceTitle + ": " + _dance);
        // Each line pairs the entries at the same index, as "first | right".
        for (int i = 0; i < _firststeps.getSize(); i++) {
            _addtext(_firststeps.Get(i) + " | " + _rightsteplist.Get(i));
        }
        return "";
    }

    /** A caption over a row of buttons of which one is chosen; a tap on one runs action. */
    private static void _addchoices(String caption, String[] labels, String current, Sub action)
    {
        // The group is added right after its caption, so the row of buttons is always the view
        // that follows the caption.
        _addtext(caption);
        RadioGroup group = new RadioGroup(mostCurrent);
        group.setOrientation(LinearLayout.HORIZONTAL);
        for (String label : labels) {
            RadioButton button = new RadioButton(mostCurrent);
            button.setText(label);
            // Every button shares one action, which tells them apart by reading the tapped label
            // through _choice.
            button.setOnClickListener(_listener(action));
            group.addView(button);
            // Checked after being added, so the group keeps at most one button checked.
            button.setChecked(label.equals(current));
        }
        _panel.addView(group);
    }

    /**
     * Gives the tapped button's label; the numeric rows pass it to Integer.parseInt.
     */
    private static String _choice(View view)
    {
        return ((RadioButton) view).getText().toString();
    }

    /** The multi-player menu: the player's shoes. */
    public static String _buildmpmenu() throws Exception
    {
        adatabasefunctions._loadsettings(processBA);
        _location_level = _multiplayer_location;
        _newscreen(_menu_floor);
        _addtext(multiPlayerText);
        _addtext(playerShoeLabelText + ": " + _player_shoe_mp);
        _addshoes(true);
        return "";
    }

    /** The floor choice, for the dance floor (location 12) or the menu floor (location 13). */
    public static String _buildsettingsmenu() throws Exception
    {
        adatabasefunctions._loadsettings(processBA);
        _newscreen(_menu_floor);
        if (_location_level == 12) {
            _addtext(gameplayFloorsText + ": " + _dance_floor);
        } else {
            _addtext(menuFloorsText + ": " + _menu_floor);
        }
        LinearLayout row = _addrow();
        // Only root assets named thumb, then digits, then .jpg; each image's tag is its full file
        // name.
        for (String name : _assetnames("thumb\\d+\\.jpg")) {
            _addimage(row, name, name, v -> adatabasefunctions._applyfloorchoice(processBA, _wrap(v)));
        }
        return "";
    }

    /** A row of shoe thumbnails: the player's row (_choosing_player_shoe) or the partner's. */
    private static void _addshoes(final boolean playerRow) throws Exception
    {
        LinearLayout row = _addrow();
        for (String name : _assetnames("s\\d+_thumb\\.jpg")) {
            // The tag drops the extension, so s03_thumb.jpg is tagged s03_thumb.
            _addimage(row, name, name.substring(0, name.lastIndexOf('.')), v -> {
                _choosing_player_shoe = playerRow;
                adatabasefunctions._applyshoechoice(processBA, _wrap(v));
            });
        }
    }

    /**
     * Every view given this listener is an ImageView, so the cast holds; the wrapper is the type
     * adatabasefunctions expects.
     */
    private static ImageViewWrapper _wrap(View view)
    {
        ImageViewWrapper ivw = new ImageViewWrapper();
        ivw.setObject((ImageView) view);
        return ivw;
    }

    /** The asset images whose names match pattern, in name order. */
    private static String[] _assetnames(String pattern) throws Exception
    {
        // Names are sorted as text, so thumb10.jpg comes before thumb2.jpg.
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (String name : mostCurrent.getAssets().list("")) {
            if (name.matches(pattern)) {
                names.add(name);
            }
        }
        java.util.Collections.sort(names);
        return names.toArray(new String[0]);
    }

    private static Drawable _assetimage(String name) throws Exception
    {
        // A missing asset makes open throw, and _run passes that on as a RuntimeException.
        return Drawable.createFromStream(mostCurrent.getAssets().open(name), name);
    }

    /** Empties the screen and lays the named image under it; the screen's tag names that image. */
    private static void _newscreen(String background) throws Exception
    {
        // Removing the old views first keeps each screen to its own views; the tag lets the tests
        // check the background by name.
        _panel.removeAllViews();
        _screen.setBackground(_assetimage(background));
        _screen.setTag(background);
    }

    private static void _addtext(String text)
    {
        TextView label = new TextView(mostCurrent);
        label.setText(text);
        _panel.addView(label);
    }

    private static void _addbutton(String text, Sub action)
    {
        Button button = new Button(mostCurrent);
        button.setText(text);
        button.setOnClickListener(_listener(action));
        _panel.addView(button);
    }

    /**
     * A LinearLayout runs horizontal by default, so the images of a row sit side by side.
     */
    private static LinearLayout _addrow()
    {
        LinearLayout row = new LinearLayout(mostCurrent);
        _panel.addView(row);
        return row;
    }

    private static void _addimage(LinearLayout row, String image, String tag, Sub action) throws Exception
    {
        ImageView view = new ImageView(mostCurrent);
        view.setImageDrawable(_assetimage(image));
        // The tag lets a view be found by name when it has no text.
        view.setTag(tag);
        view.setOnClickListener(_listener(action));
        row.addView(view);
    }

    /** What a tap or a step of the activity runs: a sub that may throw, as every sub here may. */
    interface Sub
    {
        void run(View view) throws Exception;
    }

    /**
     * Wraps a checked exception in a RuntimeException so a sub can run from lifecycle methods and
     * click listeners; view is null when no view started it.
     */
    private static void _run(Sub action, View view)
    {
        try {
            action.run(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static View.OnClickListener _listener(final Sub action)
    {
        return view -> _run(action, view);
    }
}
