/*
 * Moves the app's persistent state between a SQLite database and the fields of the main module:
 * the settings row, the localized strings of one language, the list of available languages, and
 * twenty high-score rows. Every method reads and writes main's fields through
 * mostCurrent.mainModule and reaches the database through main's database object, using main's two
 * shared cursors _sql_c1 and _sql_c2. _loadsettings has to run before _loadlanguages, because the
 * language query filters on the _lang_code that _loadsettings reads. _savesettings and
 * _saveHighscores write the same fields back, one UPDATE per column. The two apply-choice methods
 * take a tapped image's tag, write a single settings column from it, and then ask main to rebuild
 * the matching menu.
 */
package selrora.lurn2dance.freebachata;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Code module whose methods are all static. It keeps no data of its own apart from the shared row
 * counter rowIndex. All results land in fields of the main module.
 */
public class adatabasefunctions
{
    /**
     * The one instance that every static method goes through to reach main's fields. Its
     * mainModule starts as null and must be assigned before any method here runs, or the first
     * access to main's state fails.
     */
    private static adatabasefunctions mostCurrent = new adatabasefunctions();
    /**
     * Row counter shared by _loadlanguages and _loadHighscores. Each of them resets it to 0 before
     * use, so a value left over from the other method never carries into the next load.
     */
    public static long rowIndex = 0;
    public Common __c = null;
    public main mainModule = null;
    public ageneratesteps generateStepsModule = null;
    public aparsesteps parseStepsModule = null;

    /**
     * A code module has no object instance for callers to hold, so this always throws instead of
     * returning one.
     */
    public static Object getObject()
    {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Runs when the module's globals are initialized. It puts the shared row counter back to 0 and
     * returns the empty string that every sub here returns.
     */
    public static String _process_globals() throws Exception
    {
        rowIndex = 0;
        return "";
    }

    /**
     * Copies the first row of the settings table into main's fields, with the rows ordered by
     * language. The settings table must hold at least one row, since every read happens at cursor
     * position 0. The method leaves _sql_c1 closed when it returns.
     */
    public static String _loadsettings(BA ba) throws Exception
    {
        // Picks the directory for the database path: default external storage when external
        // storage can be written, otherwise internal storage. Only the path field is set here; the
        // queries below use the already open database object.
        if (File.getExternalWritable()) {
            mostCurrent.mainModule._db_path = File.getDirDefaultExternal();
        } else {
            mostCurrent.mainModule._db_path = File.getDirInternal();
        }
        // Without a WHERE clause every settings row is returned. ORDER BY language settles which
        // row becomes position 0 when there is more than one.
        mostCurrent.mainModule._sql_c1.setObject(mostCurrent.mainModule.database.ExecQuery("SELECT * FROM settings ORDER BY language"));
        mostCurrent.mainModule._sql_c1.setPosition(0);
        // _lang_code has to be filled in before _loadlanguages runs, because that method selects
        // its strings with WHERE langcode equal to this value.
        mostCurrent.mainModule._lang_code = mostCurrent.mainModule._sql_c1.GetString("language");
        mostCurrent.mainModule._dancing_solo = mostCurrent.mainModule._sql_c1.GetInt("dancingsolo");
        mostCurrent.mainModule._dancing_lead_sp = mostCurrent.mainModule._sql_c1.GetInt("dancingleadsp");
        mostCurrent.mainModule._dancing_lead_mp = mostCurrent.mainModule._sql_c1.GetInt("dancingleadmp");
        mostCurrent.mainModule._dance_speed_sp = mostCurrent.mainModule._sql_c1.GetInt("dancespeedsp");
        mostCurrent.mainModule._dance_speed_mp = mostCurrent.mainModule._sql_c1.GetInt("dancespeedmp");
        mostCurrent.mainModule._player_shoe_sp = mostCurrent.mainModule._sql_c1.GetString("playershoesp");
        mostCurrent.mainModule._partner_shoe_sp = mostCurrent.mainModule._sql_c1.GetString("partnershoesp");
        mostCurrent.mainModule._player_shoe_mp = mostCurrent.mainModule._sql_c1.GetString("playershoemp");
        mostCurrent.mainModule._partner_shoe_mp = mostCurrent.mainModule._sql_c1.GetString("partnershoemp");
        mostCurrent.mainModule._salsa_tap = mostCurrent.mainModule._sql_c1.GetInt("salsatap");
        mostCurrent.mainModule._menu_floor = mostCurrent.mainModule._sql_c1.GetString("menufloor");
        // Makes sure the stored floor name ends in the image extension, so a value written without
        // it still loads as a file name. For example, "floor03" becomes "floor03.jpg", while
        // "floor03.jpg" stays as it is.
        if (!mostCurrent.mainModule._menu_floor.endsWith(".jpg")) {
            mostCurrent.mainModule._menu_floor += ".jpg";
        }
        // Gets the same extension rule as the menu floor just above it. Both values come from
        // columns that _applyfloorchoice writes; _savesettings does not write them.
        mostCurrent.mainModule._dance_floor = mostCurrent.mainModule._sql_c1.GetString("dancefloor");
        if (!mostCurrent.mainModule._dance_floor.endsWith(".jpg")) {
            mostCurrent.mainModule._dance_floor += ".jpg";
        }
        mostCurrent.mainModule._choreography = mostCurrent.mainModule._sql_c1.GetInt("choreography");
        // Seven prefixes, from ew to sa, each with four integer columns: slo, med, fst and ult.
        // Each column is copied into the main field that has the same name, 28 values in all.
        mostCurrent.mainModule._ew_slo = mostCurrent.mainModule._sql_c1.GetInt("ew_slo");
        mostCurrent.mainModule._ew_med = mostCurrent.mainModule._sql_c1.GetInt("ew_med");
        mostCurrent.mainModule._ew_fst = mostCurrent.mainModule._sql_c1.GetInt("ew_fst");
        mostCurrent.mainModule._ew_ult = mostCurrent.mainModule._sql_c1.GetInt("ew_ult");
        mostCurrent.mainModule._me_slo = mostCurrent.mainModule._sql_c1.GetInt("me_slo");
        mostCurrent.mainModule._me_med = mostCurrent.mainModule._sql_c1.GetInt("me_med");
        mostCurrent.mainModule._me_fst = mostCurrent.mainModule._sql_c1.GetInt("me_fst");
        mostCurrent.mainModule._me_ult = mostCurrent.mainModule._sql_c1.GetInt("me_ult");
        mostCurrent.mainModule._ru_slo = mostCurrent.mainModule._sql_c1.GetInt("ru_slo");
        mostCurrent.mainModule._ru_med = mostCurrent.mainModule._sql_c1.GetInt("ru_med");
        mostCurrent.mainModule._ru_fst = mostCurrent.mainModule._sql_c1.GetInt("ru_fst");
        mostCurrent.mainModule._ru_ult = mostCurrent.mainModule._sql_c1.GetInt("ru_ult");
        mostCurrent.mainModule._ch_slo = mostCurrent.mainModule._sql_c1.GetInt("ch_slo");
        mostCurrent.mainModule._ch_med = mostCurrent.mainModule._sql_c1.GetInt("ch_med");
        mostCurrent.mainModule._ch_fst = mostCurrent.mainModule._sql_c1.GetInt("ch_fst");
        mostCurrent.mainModule._ch_ult = mostCurrent.mainModule._sql_c1.GetInt("ch_ult");
        mostCurrent.mainModule._df_slo = mostCurrent.mainModule._sql_c1.GetInt("df_slo");
        mostCurrent.mainModule._df_med = mostCurrent.mainModule._sql_c1.GetInt("df_med");
        mostCurrent.mainModule._df_fst = mostCurrent.mainModule._sql_c1.GetInt("df_fst");
        mostCurrent.mainModule._df_ult = mostCurrent.mainModule._sql_c1.GetInt("df_ult");
        mostCurrent.mainModule._ba_slo = mostCurrent.mainModule._sql_c1.GetInt("ba_slo");
        mostCurrent.mainModule._ba_med = mostCurrent.mainModule._sql_c1.GetInt("ba_med");
        mostCurrent.mainModule._ba_fst = mostCurrent.mainModule._sql_c1.GetInt("ba_fst");
        mostCurrent.mainModule._ba_ult = mostCurrent.mainModule._sql_c1.GetInt("ba_ult");
        mostCurrent.mainModule._sa_slo = mostCurrent.mainModule._sql_c1.GetInt("sa_slo");
        mostCurrent.mainModule._sa_med = mostCurrent.mainModule._sql_c1.GetInt("sa_med");
        mostCurrent.mainModule._sa_fst = mostCurrent.mainModule._sql_c1.GetInt("sa_fst");
        mostCurrent.mainModule._sa_ult = mostCurrent.mainModule._sql_c1.GetInt("sa_ult");
        mostCurrent.mainModule._speed_setting_left = mostCurrent.mainModule._sql_c1.GetInt("speed_setting_left");
        // Releases the result set, so _loadHighscores can later put its own query into this same
        // cursor.
        mostCurrent.mainModule._sql_c1.Close();
        return "";
    }

    /**
     * Writes main's current settings back to the database, the reverse of _loadsettings for every
     * column except menufloor and dancefloor. Each column is sent as its own UPDATE statement, 41
     * in all. With no WHERE clause, each statement sets that column on every row of settings.
     */
    public static String _savesettings(BA ba) throws Exception
    {
        // Text columns, namely language and the four shoe columns, are wrapped in single quotes.
        // Numeric columns are turned into SQL literals by BA.NumberToString and left unquoted.
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set language = '" + mostCurrent.mainModule._lang_code + "'");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set dancingsolo = " + BA.NumberToString(mostCurrent.mainModule._dancing_solo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set dancingleadsp = " + BA.NumberToString(mostCurrent.mainModule._dancing_lead_sp));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set dancingleadmp = " + BA.NumberToString(mostCurrent.mainModule._dancing_lead_mp));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set dancespeedsp = " + BA.NumberToString(mostCurrent.mainModule._dance_speed_sp));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set dancespeedmp = " + BA.NumberToString(mostCurrent.mainModule._dance_speed_mp));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set playershoesp = '" + mostCurrent.mainModule._player_shoe_sp + "'");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set partnershoesp = '" + mostCurrent.mainModule._partner_shoe_sp + "'");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set playershoemp = '" + mostCurrent.mainModule._player_shoe_mp + "'");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set partnershoemp = '" + mostCurrent.mainModule._partner_shoe_mp + "'");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set salsatap = " + BA.NumberToString(mostCurrent.mainModule._salsa_tap));
        // The 28 prefix/speed columns are written here in the same prefix order in which
        // _loadsettings reads them.
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ew_slo = " + BA.NumberToString(mostCurrent.mainModule._ew_slo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ew_med = " + BA.NumberToString(mostCurrent.mainModule._ew_med));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ew_fst = " + BA.NumberToString(mostCurrent.mainModule._ew_fst));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ew_ult = " + BA.NumberToString(mostCurrent.mainModule._ew_ult));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set me_slo = " + BA.NumberToString(mostCurrent.mainModule._me_slo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set me_med = " + BA.NumberToString(mostCurrent.mainModule._me_med));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set me_fst = " + BA.NumberToString(mostCurrent.mainModule._me_fst));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set me_ult = " + BA.NumberToString(mostCurrent.mainModule._me_ult));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ru_slo = " + BA.NumberToString(mostCurrent.mainModule._ru_slo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ru_med = " + BA.NumberToString(mostCurrent.mainModule._ru_med));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ru_fst = " + BA.NumberToString(mostCurrent.mainModule._ru_fst));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ru_ult = " + BA.NumberToString(mostCurrent.mainModule._ru_ult));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ch_slo = " + BA.NumberToString(mostCurrent.mainModule._ch_slo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ch_med = " + BA.NumberToString(mostCurrent.mainModule._ch_med));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ch_fst = " + BA.NumberToString(mostCurrent.mainModule._ch_fst));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ch_ult = " + BA.NumberToString(mostCurrent.mainModule._ch_ult));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set df_slo = " + BA.NumberToString(mostCurrent.mainModule._df_slo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set df_med = " + BA.NumberToString(mostCurrent.mainModule._df_med));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set df_fst = " + BA.NumberToString(mostCurrent.mainModule._df_fst));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set df_ult = " + BA.NumberToString(mostCurrent.mainModule._df_ult));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ba_slo = " + BA.NumberToString(mostCurrent.mainModule._ba_slo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ba_med = " + BA.NumberToString(mostCurrent.mainModule._ba_med));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ba_fst = " + BA.NumberToString(mostCurrent.mainModule._ba_fst));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set ba_ult = " + BA.NumberToString(mostCurrent.mainModule._ba_ult));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set sa_slo = " + BA.NumberToString(mostCurrent.mainModule._sa_slo));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set sa_med = " + BA.NumberToString(mostCurrent.mainModule._sa_med));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set sa_fst = " + BA.NumberToString(mostCurrent.mainModule._sa_fst));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set sa_ult = " + BA.NumberToString(mostCurrent.mainModule._sa_ult));
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set speed_setting_left = " + BA.NumberToString(mostCurrent.mainModule._speed_setting_left));
        // choreography comes last here, even though _loadsettings reads it before the speed
        // columns. The order of independent UPDATEs does not change the result.
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings Set choreography = " + BA.NumberToString(mostCurrent.mainModule._choreography));
        return "";
    }

    /**
     * Loads the interface strings for the language in _lang_code into main's text fields. It then
     * rebuilds the parallel lists of language names and codes. Uses cursor _sql_c2 and leaves it
     * closed.
     */
    public static String _loadlanguages(BA ba) throws Exception
    {
        // The code is pasted into the WHERE clause as a quoted literal. At least one row has to
        // match, because the reads below start at position 0.
        mostCurrent.mainModule._sql_c2.setObject(mostCurrent.mainModule.database.ExecQuery("SELECT * FROM languages WHERE langcode = '" + mostCurrent.mainModule._lang_code + "'"));
        mostCurrent.mainModule._sql_c2.setPosition(0);
        // Columns lang01 through lang73 are copied, in order, into main's fields, one string per
        // column. Renumbering a column in the database means changing the assignment that reads
        // it.
        mostCurrent.mainModule.singlePlayerText = mostCurrent.mainModule._sql_c2.GetString("lang01");
        mostCurrent.mainModule.multiPlayerText = mostCurrent.mainModule._sql_c2.GetString("lang02");
        mostCurrent.mainModule.settingsText = mostCurrent.mainModule._sql_c2.GetString("lang03");
        mostCurrent.mainModule.exitText = mostCurrent.mainModule._sql_c2.GetString("lang04");
        mostCurrent.mainModule.exitMessage = mostCurrent.mainModule._sql_c2.GetString("lang05");
        mostCurrent.mainModule.exitPositiveText = mostCurrent.mainModule._sql_c2.GetString("lang06");
        mostCurrent.mainModule.exitCancelText = mostCurrent.mainModule._sql_c2.GetString("lang07");
        mostCurrent.mainModule.exitCancelText2 = mostCurrent.mainModule._sql_c2.GetString("lang08");
        mostCurrent.mainModule.titleLine1Text = mostCurrent.mainModule._sql_c2.GetString("lang09");
        mostCurrent.mainModule.subtitleText = mostCurrent.mainModule._sql_c2.GetString("lang10");
        mostCurrent.mainModule.danceSlowText = mostCurrent.mainModule._sql_c2.GetString("lang11");
        mostCurrent.mainModule.danceMediumText = mostCurrent.mainModule._sql_c2.GetString("lang12");
        mostCurrent.mainModule.danceFastText = mostCurrent.mainModule._sql_c2.GetString("lang13");
        mostCurrent.mainModule.partnerShoeLabelText = mostCurrent.mainModule._sql_c2.GetString("lang14");
        mostCurrent.mainModule.titleLabel3Text = mostCurrent.mainModule._sql_c2.GetString("lang15");
        mostCurrent.mainModule.danceSoloText = mostCurrent.mainModule._sql_c2.GetString("lang16");
        mostCurrent.mainModule.dancePairText = mostCurrent.mainModule._sql_c2.GetString("lang17");
        mostCurrent.mainModule.titleLabel4Text = mostCurrent.mainModule._sql_c2.GetString("lang18");
        mostCurrent.mainModule.danceLeadText = mostCurrent.mainModule._sql_c2.GetString("lang19");
        mostCurrent.mainModule.danceFollowText = mostCurrent.mainModule._sql_c2.GetString("lang20");
        mostCurrent.mainModule.playerShoeLabelText = mostCurrent.mainModule._sql_c2.GetString("lang21");
        mostCurrent.mainModule.languageName = mostCurrent.mainModule._sql_c2.GetString("lang22");
        mostCurrent.mainModule.playLabelText = mostCurrent.mainModule._sql_c2.GetString("lang23");
        mostCurrent.mainModule.dialogTitle = mostCurrent.mainModule._sql_c2.GetString("lang24");
        mostCurrent.mainModule.fastUnavailableMessage = mostCurrent.mainModule._sql_c2.GetString("lang25");
        mostCurrent.mainModule.ultraUnavailableMessage = mostCurrent.mainModule._sql_c2.GetString("lang26");
        mostCurrent.mainModule.mainTitleText = mostCurrent.mainModule._sql_c2.GetString("lang27");
        mostCurrent.mainModule.titleText = mostCurrent.mainModule._sql_c2.GetString("lang28");
        mostCurrent.mainModule.difficultyCaption = mostCurrent.mainModule._sql_c2.GetString("lang29");
        mostCurrent.mainModule.lang30Text = mostCurrent.mainModule._sql_c2.GetString("lang30");
        mostCurrent.mainModule.hsTitleText = mostCurrent.mainModule._sql_c2.GetString("lang31");
        mostCurrent.mainModule.startText = mostCurrent.mainModule._sql_c2.GetString("lang32");
        mostCurrent.mainModule.beatLabelPrefix = mostCurrent.mainModule._sql_c2.GetString("lang33");
        mostCurrent.mainModule.commentText = mostCurrent.mainModule._sql_c2.GetString("lang34");
        mostCurrent.mainModule.badStepText = mostCurrent.mainModule._sql_c2.GetString("lang35");
        mostCurrent.mainModule.goodStepText = mostCurrent.mainModule._sql_c2.GetString("lang36");
        mostCurrent.mainModule.stepStatusText = mostCurrent.mainModule._sql_c2.GetString("lang37");
        mostCurrent.mainModule.connectLogPrefix = mostCurrent.mainModule._sql_c2.GetString("lang38");
        mostCurrent.mainModule.lang39Text = mostCurrent.mainModule._sql_c2.GetString("lang39");
        mostCurrent.mainModule.discoveryFailedText = mostCurrent.mainModule._sql_c2.GetString("lang40");
        mostCurrent.mainModule.searchingText = mostCurrent.mainModule._sql_c2.GetString("lang41");
        mostCurrent.mainModule.noDevicesMessage = mostCurrent.mainModule._sql_c2.GetString("lang42");
        mostCurrent.mainModule.devicePickerTitle = mostCurrent.mainModule._sql_c2.GetString("lang43");
        mostCurrent.mainModule.connectingPrefix = mostCurrent.mainModule._sql_c2.GetString("lang44");
        mostCurrent.mainModule.devicesFoundText = mostCurrent.mainModule._sql_c2.GetString("lang45");
        mostCurrent.mainModule.multiplayerTitle = mostCurrent.mainModule._sql_c2.GetString("lang46");
        mostCurrent.mainModule.connectFailedPrefix = mostCurrent.mainModule._sql_c2.GetString("lang47");
        mostCurrent.mainModule.streamErrorMessage = mostCurrent.mainModule._sql_c2.GetString("lang48");
        mostCurrent.mainModule.lang49Text = mostCurrent.mainModule._sql_c2.GetString("lang49");
        mostCurrent.mainModule.lang50Text = mostCurrent.mainModule._sql_c2.GetString("lang50");
        mostCurrent.mainModule.searchLabelText = mostCurrent.mainModule._sql_c2.GetString("lang51");
        mostCurrent.mainModule.allowConnectionText = mostCurrent.mainModule._sql_c2.GetString("lang52");
        mostCurrent.mainModule.difficultyWarning = mostCurrent.mainModule._sql_c2.GetString("lang53");
        mostCurrent.mainModule.copyrightWPrefix = mostCurrent.mainModule._sql_c2.GetString("lang54");
        mostCurrent.mainModule.stepOnMessage = mostCurrent.mainModule._sql_c2.GetString("lang55");
        mostCurrent.mainModule.unknownMessagePrefix = mostCurrent.mainModule._sql_c2.GetString("lang56");
        mostCurrent.mainModule.gameplayFloorsText = mostCurrent.mainModule._sql_c2.GetString("lang57");
        mostCurrent.mainModule.menuFloorsText = mostCurrent.mainModule._sql_c2.GetString("lang58");
        mostCurrent.mainModule.danceNameCaption = mostCurrent.mainModule._sql_c2.GetString("lang59");
        mostCurrent.mainModule.lang60Text = mostCurrent.mainModule._sql_c2.GetString("lang60");
        mostCurrent.mainModule.copyrightMPrefix = mostCurrent.mainModule._sql_c2.GetString("lang61");
        mostCurrent.mainModule.countLabelPrefix = mostCurrent.mainModule._sql_c2.GetString("lang62");
        mostCurrent.mainModule.danceTitle = mostCurrent.mainModule._sql_c2.GetString("lang63");
        mostCurrent.mainModule.copyrightWDPrefix = mostCurrent.mainModule._sql_c2.GetString("lang64");
        mostCurrent.mainModule.gradeMessage5 = mostCurrent.mainModule._sql_c2.GetString("lang65");
        mostCurrent.mainModule.gradeMessage4 = mostCurrent.mainModule._sql_c2.GetString("lang66");
        mostCurrent.mainModule.gradeMessage3 = mostCurrent.mainModule._sql_c2.GetString("lang67");
        mostCurrent.mainModule.gradeMessage2 = mostCurrent.mainModule._sql_c2.GetString("lang68");
        mostCurrent.mainModule.gradeMessage1 = mostCurrent.mainModule._sql_c2.GetString("lang69");
        mostCurrent.mainModule.speedLabelText = mostCurrent.mainModule._sql_c2.GetString("lang70");
        mostCurrent.mainModule.leftSpeedValue = mostCurrent.mainModule._sql_c2.GetString("lang71");
        mostCurrent.mainModule.speedRightValue = mostCurrent.mainModule._sql_c2.GetString("lang72");
        mostCurrent.mainModule.choreographyCaption = mostCurrent.mainModule._sql_c2.GetString("lang73");
        // The first result has to be closed before the same cursor object is pointed at the second
        // query.
        mostCurrent.mainModule._sql_c2.Close();
        // This query has no ORDER BY, so the order of the language list is whatever order the
        // query returns its rows in.
        mostCurrent.mainModule._sql_c2.setObject(mostCurrent.mainModule.database.ExecQuery("SELECT langname, langcode FROM languages"));
        // Both lists are cleared together so they stay parallel: index i in _lang_names and index
        // i in _lang_codes always come from the same row. For example, position 0's langname and
        // langcode both go in at index 0.
        mostCurrent.mainModule._lang_names.Clear();
        mostCurrent.mainModule._lang_codes.Clear();
        // The shared counter is reset because _loadHighscores also moves it. The loop runs while
        // it is at most 31, which covers positions 0 through 31.
        rowIndex = 0;
        // fills the name and code lists from the first 32 language rows
        while (rowIndex <= 31) {
            // The counter is a long and the cursor takes an int, hence the narrowing cast. Values
            // 0 to 31 fit without loss.
            mostCurrent.mainModule._sql_c2.setPosition((int) rowIndex);
            mostCurrent.mainModule._lang_names.Add(mostCurrent.mainModule._sql_c2.GetString("langname"));
            mostCurrent.mainModule._lang_codes.Add(mostCurrent.mainModule._sql_c2.GetString("langcode"));
            rowIndex++;
        }
        mostCurrent.mainModule._sql_c2.Close();
        return "";
    }

    /**
     * Writes twenty score/date pairs into high_scores, each chosen by rowid: the s01–s10 fields go
     * to rowids 1–10 and the m01–m10 fields go to rowids 11–20. For example, _highscore_m03 is
     * written to rowid 13, since 10 + 3 = 13. Score and date are updated by separate statements.
     */
    public static String _saveHighscores(BA ba) throws Exception
    {
        // The score is converted with NumberToString and then placed inside quotes.
        // _loadHighscores reads it back with GetLong.
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s01) + "' WHERE rowid = 1");
        // The date string is stored exactly as held in main, quoted as text, and read back with
        // GetString.
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s01 + "' WHERE rowid = 1");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s02) + "' WHERE rowid = 2");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s02 + "' WHERE rowid = 2");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s03) + "' WHERE rowid = 3");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s03 + "' WHERE rowid = 3");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s04) + "' WHERE rowid = 4");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s04 + "' WHERE rowid = 4");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s05) + "' WHERE rowid = 5");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s05 + "' WHERE rowid = 5");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s06) + "' WHERE rowid = 6");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s06 + "' WHERE rowid = 6");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s07) + "' WHERE rowid = 7");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s07 + "' WHERE rowid = 7");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s08) + "' WHERE rowid = 8");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s08 + "' WHERE rowid = 8");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s09) + "' WHERE rowid = 9");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s09 + "' WHERE rowid = 9");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_s10) + "' WHERE rowid = 10");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_s10 + "' WHERE rowid = 10");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m01) + "' WHERE rowid = 11");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m01 + "' WHERE rowid = 11");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m02) + "' WHERE rowid = 12");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m02 + "' WHERE rowid = 12");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m03) + "' WHERE rowid = 13");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m03 + "' WHERE rowid = 13");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m04) + "' WHERE rowid = 14");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m04 + "' WHERE rowid = 14");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m05) + "' WHERE rowid = 15");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m05 + "' WHERE rowid = 15");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m06) + "' WHERE rowid = 16");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m06 + "' WHERE rowid = 16");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m07) + "' WHERE rowid = 17");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m07 + "' WHERE rowid = 17");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m08) + "' WHERE rowid = 18");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m08 + "' WHERE rowid = 18");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m09) + "' WHERE rowid = 19");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m09 + "' WHERE rowid = 19");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set score = '" + BA.NumberToString(mostCurrent.mainModule._highscore_m10) + "' WHERE rowid = 20");
        mostCurrent.mainModule.database.ExecNonQuery("UPDATE high_scores Set date = '" + mostCurrent.mainModule._scoredate_m10 + "' WHERE rowid = 20");
        return "";
    }

    /**
     * Reads the twenty high-score rows in rowid order into main's score and date fields. This is
     * the inverse of _saveHighscores. Uses cursor _sql_c1 and leaves it closed.
     */
    public static String _loadHighscores(BA ba) throws Exception
    {
        // The shared counter starts at 0 so that cursor position k holds the row with the (k+1)-th
        // smallest rowid.
        rowIndex = 0;
        // With rowids running from 1 to 20, position k is rowid k+1. So positions 0–9 fill
        // s01–s10, which matches where _saveHighscores wrote them.
        mostCurrent.mainModule._sql_c1.setObject(mostCurrent.mainModule.database.ExecQuery("SELECT * FROM high_scores ORDER BY rowid"));
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        // Scores are read as long values, so they fit the long fields that _saveHighscores formats
        // with NumberToString.
        mostCurrent.mainModule._highscore_s01 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s01 = mostCurrent.mainModule._sql_c1.GetString("date");
        // The counter is advanced after each pair. After the tenth increment it is 10, and the
        // next read fills m01 from the eleventh row.
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s02 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s02 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s03 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s03 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s04 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s04 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s05 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s05 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s06 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s06 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s07 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s07 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s08 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s08 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s09 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s09 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_s10 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_s10 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        // The multi fields start here at position 10, which is rowid 11 when rowids run from 1 to
        // 20.
        mostCurrent.mainModule._highscore_m01 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m01 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m02 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m02 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m03 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m03 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m04 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m04 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m05 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m05 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m06 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m06 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m07 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m07 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m08 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m08 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m09 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m09 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        mostCurrent.mainModule._highscore_m10 = mostCurrent.mainModule._sql_c1.GetLong("score");
        mostCurrent.mainModule._scoredate_m10 = mostCurrent.mainModule._sql_c1.GetString("date");
        rowIndex++;
        mostCurrent.mainModule._sql_c1.setPosition((int) rowIndex);
        // Closes the result set, so the cursor can be given a new query the next time one of the
        // load methods runs.
        mostCurrent.mainModule._sql_c1.Close();
        return "";
    }

    /**
     * Turns a tapped thumbnail's tag into a floor image name. It stores that name in the settings
     * column chosen by _location_level, then asks main to rebuild the settings menu.
     */
    public static String _applyfloorchoice(BA ba, ImageViewWrapper ivw) throws Exception
    {
        // The tag is converted to a string, and every occurrence of "thumb" in it is replaced with
        // "floor". For example, a tag of "thumb03.jpg" gives "floor03.jpg".
        mostCurrent.mainModule._db_temp = BA.ObjectToString(ivw.getTag()).replace("thumb", "floor");

        // Takes the two characters at indexes 5 and 6 of the new name. With "floor03.jpg" that is
        // "03". The name has to be at least 7 characters long, or substring throws.
        mostCurrent.mainModule._temp_val = mostCurrent.mainModule._db_temp.substring(5, 7);
        // Level 12 writes dancefloor and level 13 writes menufloor. At any other level nothing is
        // written and no menu is rebuilt.
        if (mostCurrent.mainModule._location_level == 12) {
            // Only the database column changes here. Main's _dance_floor field still holds the old
            // value until _loadsettings reads it again.
            mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings SET dancefloor = '" + mostCurrent.mainModule._db_temp + "'");
            // CallSubNew runs main's sub that is named by this string. That sub name has to match
            // the one in main exactly, or the menu is not rebuilt.
            Common.CallSubNew(ba, main.getObject(), "BuildSettingsMenu");
        } else if (mostCurrent.mainModule._location_level == 13) {
            // This is the menu-floor version of the same write. Its value gets the ".jpg" check
            // when _loadsettings reads it back.
            mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings SET menufloor = '" + mostCurrent.mainModule._db_temp + "'");
            Common.CallSubNew(ba, main.getObject(), "BuildSettingsMenu");
        }
        return "";
    }

    /**
     * Stores the first three characters of a tapped shoe image's tag in one of the three shoe
     * columns, then asks main to rebuild the menu that shows it.
     */
    public static String _applyshoechoice(BA ba, ImageViewWrapper ivw) throws Exception
    {
        // The tag has to be at least three characters long, or substring throws. For example, a
        // tag of "abc_thumb" stores "abc".
        mostCurrent.mainModule._db_temp = BA.ObjectToString(ivw.getTag()).substring(0, 3);
        // When _choosing_player_shoe is true, location 4 writes the single-player column and any
        // other location writes the multi-player column. When it is false, partnershoesp is written
        // and the single-player menu is rebuilt at every location.
        if (mostCurrent.mainModule._choosing_player_shoe) {
            if (mostCurrent.mainModule._location_level == 4) {
                mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings SET playershoesp = '" + mostCurrent.mainModule._db_temp + "'");
                // The single-player menu is rebuilt after the player shoe is written at location
                // 4. The multi-player branch below rebuilds the multi-player menu instead.
                Common.CallSubNew(ba, main.getObject(), "BuildSPMenu");
            } else {
                mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings SET playershoemp = '" + mostCurrent.mainModule._db_temp + "'");
                Common.CallSubNew(ba, main.getObject(), "BuildMPMenu");
            }
        } else {
            // The partner shoe has only a single-player column, so this branch ignores
            // _location_level.
            mostCurrent.mainModule.database.ExecNonQuery("UPDATE settings SET partnershoesp = '" + mostCurrent.mainModule._db_temp + "'");
            Common.CallSubNew(ba, main.getObject(), "BuildSPMenu");
        }
        return "";
    }
}
