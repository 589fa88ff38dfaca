/*
 * Robolectric tests that place and settle bets through StandIn, then open the app's play-history
 * and result screens and check what their lists show. Each test follows the same order: reset
 * StandIn to a clock time, log in, place bets, open a screen with the intent its list row would
 * build, and wait for the RecyclerView to fill. The follow helper takes the intent a screen
 * started, checks its target class and opens it, so tests walk from list to option screen to
 * history screen. Expected values come from StandIn's own result files, parsed from the "Result"
 * array, rather than being written into the test. The logged-in uid is read back from the "login"
 * preferences and attaches each bet to that user.
 */
package com.example.lottery;

import static com.example.lottery.StandIn.allText;
import static com.example.lottery.StandIn.next;
import static com.example.lottery.StandIn.open;
import static com.example.lottery.StandIn.rows;
import static com.example.lottery.StandIn.waitFor;
import static com.example.lottery.StandIn.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Activity.GameResultListActivity;
import com.example.lottery.Activity.PlayHistoryActivity;
import com.example.lottery.Activity.PlayHistoryFFMumbaiActivity;
import com.example.lottery.Activity.PlayHistoryLuckyWinActivity;
import com.example.lottery.Activity.PlayHistoryMainRatan;
import com.example.lottery.Result.ResultFFMumbaiActivity;
import com.example.lottery.Result.ResultFatafatActivity;
import com.example.lottery.Result.ResultLuckyWinActivity;
import com.example.lottery.Result.ResultMainRatanActivity;
import com.example.lottery.game_play_history_activity.FFMumbaiGameHistoryActivity;
import com.example.lottery.game_play_history_activity.FatafatGameHistoryActivity;
import com.example.lottery.game_play_history_activity.KalyanGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.KalyanGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.KalyanNightGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.KalyanNightGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.LucknowSuperDayGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.LucknowSuperDayGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.LucknowSuperNightGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.LucknowSuperNightGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.LuckyWinGameHistoryActivity;
import com.example.lottery.game_play_history_activity.LuckyWinGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.LuckyWinGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.MainRatanGameHistoryActivity;
import com.example.lottery.game_play_history_activity.MilanDayGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.MilanDayGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.MilanNightGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.MilanNightGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.PlayGameListActivity;
import com.example.lottery.game_play_history_activity.RajdhaniDayGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.RajdhaniDayGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.RajdhaniNightGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.RajdhaniNightGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.SpecialFatafatGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.SpecialFatafatGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.SrideviGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.SrideviGameResultHistoryActivity;
import com.example.lottery.game_play_history_activity.TimeBazarGameHistoryOptionActivity;
import com.example.lottery.game_play_history_activity.TimeBazarGameResultHistoryActivity;
import com.example.lottery.game_result_activity.GameResultActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: play history of the 16 games and their results, from bets and draws made on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndResultsTest {
    private static final String NINE = "2026-12-17T09:00:00";          // every game's first round is open
    private static final String PLAYED_AT = "2026-12-17 09:00:00";
    private static final String LATE = "2026-12-17T23:59:00";          // every round of the day is drawn
    private static final String[] DIGITS = {"7", "123", "45"};          // single, patti, jodi

    /**
     * Indexed by row position in the play list, so entry i is the screen that row i must start;
     * entries 0 to 3 open a history screen directly, and the rest open a kind-option screen.
     */
    private static final Class<?>[] HISTORY_SCREENS = {FatafatGameHistoryActivity.class, LuckyWinGameHistoryActivity.class,
            FFMumbaiGameHistoryActivity.class, MainRatanGameHistoryActivity.class, LuckyWinGameHistoryOptionActivity.class,
            TimeBazarGameHistoryOptionActivity.class, KalyanGameHistoryOptionActivity.class,
            LucknowSuperDayGameHistoryOptionActivity.class, LucknowSuperNightGameHistoryOptionActivity.class,
            RajdhaniDayGameHistoryOptionActivity.class, RajdhaniNightGameHistoryOptionActivity.class,
            KalyanNightGameHistoryOptionActivity.class, SpecialFatafatGameHistoryOptionActivity.class,
            MilanDayGameHistoryOptionActivity.class, MilanNightGameHistoryOptionActivity.class, SrideviGameHistoryOptionActivity.class};
    private static final Class<?>[] RESULT_SCREENS = {ResultFatafatActivity.class, ResultLuckyWinActivity.class,
            ResultFFMumbaiActivity.class, ResultMainRatanActivity.class, ResultLuckyWinActivity.class};   // 6..16: GameResultActivity

    /**
     * Sixteen cells per result row: the first eight hold the round singles and the last eight the
     * pattis, which is the split showsDraws relies on.
     */
    private static final int[] FATAFAT_CELLS = {R.id.fatafat_digit_one, R.id.fatafat_digit_two, R.id.fatafat_digit_three,
            R.id.fatafat_digit_four, R.id.fatafat_digit_five, R.id.fatafat_digit_six, R.id.fatafat_digit_seven,
            R.id.fatafat_digit_eight, R.id.fatafat_digit_nine, R.id.fatafat_digit_ten, R.id.fatafat_digit_eleven,
            R.id.fatafat_digit_twelve, R.id.fatafat_digit_thirteen, R.id.fatafat_digit_fourteen, R.id.fatafat_digit_fifteen,
            R.id.fatafat_digit_sixteen};
    /**
     * Twenty-four cells, split by showsDraws into twelve singles followed by twelve pattis.
     */
    private static final int[] LUCKYWIN_CELLS = {R.id.luckywin_digit_one, R.id.luckywin_digit_two, R.id.luckywin_digit_three,
            R.id.luckywin_digit_four, R.id.luckywin_digit_five, R.id.luckywin_digit_six, R.id.luckywin_digit_seven,
            R.id.luckywin_digit_eight, R.id.luckywin_digit_nine, R.id.luckywin_digit_ten, R.id.luckywin_digit_eleven,
            R.id.luckywin_digit_twelve, R.id.luckywin_digit_thirteen, R.id.luckywin_digit_fourteen,
            R.id.luckywin_digit_fifteen, R.id.luckywin_digit_sixteen, R.id.luckywin_digit_seventeen,
            R.id.luckywin_digit_eighteen, R.id.luckywin_digit_ninteen, R.id.luckywin_digit_twenty,
            R.id.luckywin_digit_twentyone, R.id.luckywin_digit_twentytwo, R.id.luckywin_digit_twentythree,
            R.id.luckywin_digit_twentyfour};

    /**
     * Provides the app's shared preferences (for uid) and resolves colour resources for the status
     * checks.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // ---- play history ---------------------------------------------------------------------------------------

    @Test
    public void myBidsListOpensEachGamesHistoryAndKalyanShowsSettledBetsInTheirColours() throws Exception {
        // Opening the clock at the first open round lets the bets below be accepted.
        StandIn.reset(NINE);
        StandIn.login("9000000002", "secret2");
        // One rupee on each open single digit from 0 to 9, so exactly one bet must match whatever
        // single is drawn.
        for (int d = 0; d < 10; d++) {
            StandIn.get("kalayan_play_single_open_json.php?digit=" + d + "&rupees=1&uid=" + uid());
        }
        // Plays the ten pending bets; until this call they are only added.
        StandIn.get("final_kalayan_open_single_json.php?uid=" + uid());
        StandIn.get("stub_clock.php?now=2026-12-17T16:30:00");   // Kalyan's open result is drawn at 16:00
        // Index 0 is taken as the day just drawn; its open single is the digit the one winning row
        // must show.
        String drawn = results("kalyan_result_json.php").getJSONObject(0).getString("OPEN_SINGLE");

        PlayGameListActivity games = open(PlayGameListActivity.class, new Intent(context, PlayGameListActivity.class));
        // All sixteen game rows must be bound before any of them can be clicked.
        waitFor(() -> rows(games, R.id.rcy_play_list) == 16);
        for (int i = 0; i < 16; i++) {
            click(games, R.id.rcy_play_list, i, R.id.text_play);
            Intent started = next(games);
            assertEquals(HISTORY_SCREENS[i].getName(), started.getComponent().getClassName());
            // Rows 0 to 3 leave "is_from" unset; rows 4 and up carry "PlayHistory", the same split
            // historyIntent reproduces.
            assertEquals(i < 4 ? null : "PlayHistory", started.getStringExtra("is_from"));
        }
        // Position 6 is the seventh game, Kalyan, whose option screen HISTORY_SCREENS[6] already
        // confirmed.
        click(games, R.id.rcy_play_list, 6, R.id.text_play);
        Activity option = follow(games, KalyanGameHistoryOptionActivity.class);
        option.findViewById(R.id.btn_open_single).performClick();
        Activity history = follow(option, KalyanGameResultHistoryActivity.class);
        // Ten rows, one per digit bet above.
        waitFor(() -> rows(history, R.id.rcv_list) == 10);
        int wins = 0;
        for (int i = 0; i < 10; i++) {
            View row = row(history, R.id.rcv_list, i);
            // A row counts as won when its text holds "Bet: " followed by the drawn digit, and
            // only such a row may show green "Win".
            boolean won = lines(row).contains("Bet: " + drawn);
            assertStatus(row, won ? "Win" : "Loss", won ? R.color.green : R.color.red);
            wins += won ? 1 : 0;
        }
        // Exactly one win out of ten, because only one of the digits 0 to 9 equals the drawn
        // single.
        assertEquals(1, wins);
    }

    @Test
    public void luckyWinResultHistory() {
        // Kind 2 selects the jodi "45" from DIGITS, and the listed row must read Baji "OPEN".
        betHistory(LuckyWinGameHistoryOptionActivity.class, LuckyWinGameResultHistoryActivity.class, "5", "Lucky Win",
                R.id.btn_jodi, "lucky_win_play_jodi final_lucky_win_jodi", 2, "OPEN");
    }

    @Test
    public void timeBazarResultHistory() {
        betHistory(TimeBazarGameHistoryOptionActivity.class, TimeBazarGameResultHistoryActivity.class, "6", "Time Bazar",
                R.id.btn_close_patti, "time_bazar_play_patti_close final_time_bazar_close_patti", 1, "CLOSE");
    }

    @Test
    public void lucknowSuperDayResultHistory() {
        // Here the expected Baji text is "1" rather than OPEN or CLOSE, matched through the
        // optional colon in assertPlayedRow.
        betHistory(LucknowSuperDayGameHistoryOptionActivity.class, LucknowSuperDayGameResultHistoryActivity.class, "8",
                "Lucknow Super Day", R.id.btn_open_patti, "lucknow_super_day_play_patti final_lucknow_super_day_patti", 1, "1");
    }

    @Test
    public void lucknowSuperNightResultHistory() {
        // Kind 0 bets the single "7" on the close side, so the row must show Baji "CLOSE".
        betHistory(LucknowSuperNightGameHistoryOptionActivity.class, LucknowSuperNightGameResultHistoryActivity.class, "9",
                "Lucknow Super Night", R.id.btn_close_single,
                "lucknow_super_night_play_close_single final_lucknow_super_night_close_single", 0, "CLOSE");
    }

    @Test
    public void rajdhaniDayResultHistory() {
        betHistory(RajdhaniDayGameHistoryOptionActivity.class, RajdhaniDayGameResultHistoryActivity.class, "10", "Rajdhani Day",
                R.id.btn_jodi, "rajdhani_day_play_jodi final_rajdhani_day_jodi", 2, "OPEN");
    }

    @Test
    public void rajdhaniNightResultHistory() {
        betHistory(RajdhaniNightGameHistoryOptionActivity.class, RajdhaniNightGameResultHistoryActivity.class, "11",
                "Rajdhani Night", R.id.btn_open_single, "rajdhani_night_play_single_open final_rajdhani_night_open_single", 0, "OPEN");
    }

    @Test
    public void kalyanNightResultHistory() {
        betHistory(KalyanNightGameHistoryOptionActivity.class, KalyanNightGameResultHistoryActivity.class, "12", "Kalyan Night",
                R.id.btn_close_patti, "kalyan_night_play_close_patti final_kalyan_night_close_patti", 1, "CLOSE");
    }

    @Test
    public void specialFatafatResultHistory() {
        betHistory(SpecialFatafatGameHistoryOptionActivity.class, SpecialFatafatGameResultHistoryActivity.class, "13",
                "Special Fatafat", R.id.btn_open_patti, "special_fatafat_play_patti final_special_fatafat_patti", 1, "OPEN");
    }

    @Test
    public void milanDayResultHistory() {
        betHistory(MilanDayGameHistoryOptionActivity.class, MilanDayGameResultHistoryActivity.class, "14", "Milan Day",
                R.id.btn_jodi, "milan_day_play_jodi final_milan_day_jodi", 2, "OPEN");
    }

    @Test
    public void milanNightResultHistory() {
        betHistory(MilanNightGameHistoryOptionActivity.class, MilanNightGameResultHistoryActivity.class, "15", "Milan Night",
                R.id.btn_open_patti, "milan_night_play_patti_open final_milan_night_open_patti", 1, "OPEN");
    }

    @Test
    public void srideviResultHistory() {
        betHistory(SrideviGameHistoryOptionActivity.class, SrideviGameResultHistoryActivity.class, "16", "Sridevi",
                R.id.btn_close_single, "sridevi_play_single_close final_sridevi_close_single", 0, "CLOSE");
    }

    @Test
    public void fatafatPlayHistoryShowsEachKind() {
        // Slots pair with the buttons by position: single, patti, then jodi, and each one matches
        // the DIGITS entry at the same index.
        kindHistories(FatafatGameHistoryActivity.class, PlayHistoryActivity.class, "1", "Kolkata Fatafat",
                new int[]{R.id.fatafat_single, R.id.fatafat_patti, R.id.fatafat_jodi},
                "play_single1 final_single1", "play_patti1 final_patti", "fatafat_play_jodi final_fatafat_jodi");
    }

    @Test
    public void starGalaxyPlayHistoryShowsEachKind() {
        kindHistories(LuckyWinGameHistoryActivity.class, PlayHistoryLuckyWinActivity.class, "2", "Star Galaxy",
                new int[]{R.id.luckywin_single, R.id.luckywin_patti, R.id.luckywin_jodi},
                "luckywin_single final_luckyWin_single", "luckywin_patti final_luckywin_patti",
                "star_galaxy_play_jodi final_star_galaxy_jodi");
    }

    @Test
    public void nightStarPlayHistoryShowsEachKind() {
        kindHistories(FFMumbaiGameHistoryActivity.class, PlayHistoryFFMumbaiActivity.class, "3", "Night Star",
                new int[]{R.id.ffmumbai_single, R.id.ffmumbai_patti, R.id.ffmumbai_jodi},
                "play_ffmumbai_single final_ffmumbai_sigle", "play_ffmumbai_patti final_ffmumbai_patti",
                "night_star_play_jodi final_night_star_jodi");
    }

    @Test
    public void mainBazarPlayHistoryShowsEachKind() {
        kindHistories(MainRatanGameHistoryActivity.class, PlayHistoryMainRatan.class, "4", "Main Bazar",
                new int[]{R.id.mainratan_single, R.id.mainratan_patti, R.id.mainratan_jodi},
                "main_ratan_play_single final_main_ratan_playsingle", "main_ratan_play_patti final_main_ratan_playpatti",
                "main_ratan_play_jodi final_main_ratan_jodi");
    }

    @Test
    public void historyThatCannotBeFetchedClosesItsLoadingDialog() {
        StandIn.reset(NINE);
        StandIn.login("9000000002", "secret2");
        // Built the way the history list would build it for game 16, so no game_id is put but
        // is_from is.
        Activity option = open(SrideviGameHistoryOptionActivity.class, historyIntent(SrideviGameHistoryOptionActivity.class, "16", "Sridevi"));
        option.findViewById(R.id.btn_jodi).performClick();
        // Replaces the address the history screen fetches from with a loopback one, so the request
        // fails and the screen takes its failure path.
        open(SrideviGameResultHistoryActivity.class, next(option).putExtra("game_url", "http://127.0.0.1:9/"));
        // The loading dialog has to close even when the fetch fails; otherwise this wait never
        // finishes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("NO INTERNET CONNECTION PLEASE CONNECT INTERNET", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyWithOnlyAnotherUsersBetsShowsNoResult() {
        StandIn.reset(NINE);
        // Placed before login, so these bets belong to uid "1" and must not appear for the user
        // who logs in next.
        play("sridevi_play_jodi final_sridevi_jodi", "45", "1");          // user 1, not the one who logs in
        play("main_ratan_play_jodi final_main_ratan_jodi", "45", "1");
        StandIn.login("9000000002", "secret2");

        Activity option = open(SrideviGameHistoryOptionActivity.class, historyIntent(SrideviGameHistoryOptionActivity.class, "16", "Sridevi"));
        option.findViewById(R.id.btn_jodi).performClick();
        Activity history = follow(option, SrideviGameResultHistoryActivity.class);
        // An empty list has zero rows from the start, so the adapter being set is what marks the
        // fetch as finished.
        waitFor(() -> ((RecyclerView) history.findViewById(R.id.rcv_list)).getAdapter() != null);
        assertEquals(View.VISIBLE, history.findViewById(R.id.txt_no_result).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.rcv_list).getVisibility());

        // The same check on a play-history screen for games 1 to 4, which uses a different list
        // id.
        Activity mainRatan = open(MainRatanGameHistoryActivity.class, historyIntent(MainRatanGameHistoryActivity.class, "4", "Main Bazar"));
        mainRatan.findViewById(R.id.mainratan_jodi).performClick();
        Activity playHistory = follow(mainRatan, PlayHistoryMainRatan.class);
        waitFor(() -> ((RecyclerView) playHistory.findViewById(R.id.recycle_play_history)).getAdapter() != null);
        assertEquals(View.VISIBLE, playHistory.findViewById(R.id.txt_no_result).getVisibility());
        // Zero rows confirms the other user's bet was filtered out, not merely hidden.
        assertEquals(0, rows(playHistory, R.id.recycle_play_history));
    }

    // ---- results --------------------------------------------------------------------------------------------

    @Test
    public void resultListOpensEachGamesResultsAndKalyanShowsOpenAndCloseDraws() throws Exception {
        StandIn.reset("2026-12-17T17:00:00");   // Kalyan: open drawn at 16:00, close not yet (18:00)
        GameResultListActivity games = open(GameResultListActivity.class, new Intent(context, GameResultListActivity.class));
        waitFor(() -> rows(games, R.id.rcv_view_result_list) == 16);
        for (int i = 0; i < 16; i++) {
            click(games, R.id.rcv_view_result_list, i, R.id.text_play);
            Intent started = next(games);
            // Rows 0 to 4 open the screens in RESULT_SCREENS, and every later row opens
            // GameResultActivity; game_id is the position plus one, so row 6 carries "7".
            assertEquals((i < 5 ? RESULT_SCREENS[i] : GameResultActivity.class).getName(), started.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), started.getStringExtra("game_id"));
        }
        // Position 6 opens Kalyan's results, checked against kalyan_result_json.php.
        click(games, R.id.rcv_view_result_list, 6, R.id.text_play);
        Activity screen = follow(games, GameResultActivity.class);

        JSONArray days = results("kalyan_result_json.php");
        // With the clock before the close draw, the first day's close single reads as the text
        // "null" from the JSON.
        assertEquals("null", days.getJSONObject(0).getString("CLOSE_SINGLE"));
        waitFor(() -> rows(screen, R.id.rcv_result) == days.length());
        String[] keys = {"DATE", "OPEN_SINGLE", "OPEN_PATTI", "CLOSE_SINGLE", "CLOSE_PATTI", "JODI"};
        int[] cells = {R.id.txt_date, R.id.txt_open_single, R.id.txt_open_patti, R.id.txt_close_single, R.id.txt_close_patti, R.id.txt_jodi};
        for (int i = 0; i < days.length(); i++) {
            for (int k = 0; k < keys.length; k++) {
                String value = days.getJSONObject(i).getString(keys[k]);
                // The screen shows an empty cell where the JSON holds "null", so "null" is
                // expected as "" and every other value as written.
                assertEquals(value.equals("null") ? "" : value, cell(row(screen, R.id.rcv_result, i), cells[k]));
            }
        }
        // When there are rows, the no-result label stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.txt_no_result).getVisibility());
    }

    @Test
    public void gameResultActivityShowsSingleAndPattiDrawsOfAnOpenGame() throws Exception {
        StandIn.reset(LATE);
        Activity screen = open(GameResultActivity.class, resultIntent(GameResultActivity.class, "Lucknow Super Day", "8"));
        // The generic result screen reuses the fatafat date and digit cell ids inside rcv_result.
        showsDraws(screen, R.id.rcv_result, "lucknow_super_day_result_json.php", R.id.fatafat_result_date, FATAFAT_CELLS);
        assertEquals(View.GONE, screen.findViewById(R.id.txt_no_result).getVisibility());
    }

    @Test
    public void fatafatResults() throws Exception {
        StandIn.reset(LATE);
        // The fatafat screen reads the plainly named json.php file.
        showsDraws(open(ResultFatafatActivity.class, resultIntent(ResultFatafatActivity.class, "Kolkata Fatafat", "1")),
                R.id.recycle_result_fatafat_patti, "json.php", R.id.fatafat_result_date, FATAFAT_CELLS);
    }

    @Test
    public void luckyWinResultsReadStarGalaxyOrLuckyWinDrawsByGameId() throws Exception {
        // One activity serves both games; game_id "2" and "5" must make it read two different
        // result files.
        StandIn.reset(LATE);
        showsDraws(open(ResultLuckyWinActivity.class, resultIntent(ResultLuckyWinActivity.class, "Star Galaxy", "2")),
                R.id.recycle_result_luckywin, "luckywin_json.php", R.id.luckywin_result_date, LUCKYWIN_CELLS);
        showsDraws(open(ResultLuckyWinActivity.class, resultIntent(ResultLuckyWinActivity.class, "Lucky Win", "5")),
                R.id.recycle_result_luckywin, "lucky_win_result_json.php", R.id.luckywin_result_date, LUCKYWIN_CELLS);
    }

    @Test
    public void ffMumbaiResults() throws Exception {
        StandIn.reset(LATE);
        // Four cells give two rounds: cells one and two for singles, three and four for pattis.
        showsDraws(open(ResultFFMumbaiActivity.class, resultIntent(ResultFFMumbaiActivity.class, "Night Star", "3")),
                R.id.recycle_result_ffmumbai, "ffmumbai_json.php", R.id.ffmumbai_result_date,
                new int[]{R.id.ffmumbai_digit_one, R.id.ffmumbai_digit_two, R.id.ffmumbai_digit_three, R.id.ffmumbai_digit_four});
    }

    @Test
    public void mainRatanResultsWithJodi() throws Exception {
        StandIn.reset(LATE);
        Activity screen = open(ResultMainRatanActivity.class, resultIntent(ResultMainRatanActivity.class, "Main Bazar", "4"));
        JSONArray days = showsDraws(screen, R.id.recycle_result_mainratan, "mainratan_result_json.php", R.id.mainratan_result_date,
                new int[]{R.id.mainratan_digit_one, R.id.mainratan_digit_two, R.id.mainratan_digit_three, R.id.mainratan_digit_four});
        // Besides the singles and pattis, each Main Bazar row shows the first entry of
        // fatafat_jodi in its fifth cell.
        for (int i = 0; i < days.length(); i++) {
            assertEquals(days.getJSONObject(i).getJSONArray("fatafat_jodi").getJSONObject(0).getString("digit"),
                    cell(row(screen, R.id.recycle_result_mainratan, i), R.id.mainratan_digit_five));
        }
    }

    // ---- helpers --------------------------------------------------------------------------------------------

    /** Games 5-16: one bet of a kind, then the option screen's kind button lists it on the result-history screen. */
    private void betHistory(Class<? extends Activity> optionScreen, Class<? extends Activity> historyScreen, String id,
                            String name, int button, String slot, int kind, String baji) {
        // Clock, login and a single bet give a history list of exactly one row.
        StandIn.reset(NINE);
        StandIn.login("9000000002", "secret2");
        // kind indexes DIGITS, so 0 bets "7", 1 bets "123" and 2 bets "45".
        play(slot, DIGITS[kind]);
        Activity option = open(optionScreen, historyIntent(optionScreen, id, name));
        option.findViewById(button).performClick();
        Activity history = follow(option, historyScreen);
        // Exactly one row, the one bet placed above, must appear.
        waitFor(() -> rows(history, R.id.rcv_list) == 1);
        assertPlayedRow(row(history, R.id.rcv_list, 0), DIGITS[kind], baji);
        assertEquals(View.GONE, history.findViewById(R.id.txt_no_result).getVisibility());
    }

    /** Games 1-4: a bet of each kind (single, patti, jodi); each kind button lists only its own bet. */
    private void kindHistories(Class<? extends Activity> optionScreen, Class<? extends Activity> historyScreen, String id,
                               String name, int[] buttons, String... slots) {
        StandIn.reset(NINE);
        StandIn.login("9000000002", "secret2");
        // Three bets, one per kind, are all placed before any screen opens, so each kind button
        // must filter out the other two.
        for (int kind = 0; kind < 3; kind++) {
            play(slots[kind], DIGITS[kind]);
        }
        Activity option = open(optionScreen, historyIntent(optionScreen, id, name));
        for (int kind = 0; kind < 3; kind++) {
            option.findViewById(buttons[kind]).performClick();
            // Each button press starts a new intent from the same option screen, and follow opens
            // a fresh history screen for it.
            Activity history = follow(option, historyScreen);
            waitFor(() -> rows(history, R.id.recycle_play_history) == 1);
            // Games 1 to 4 list their baji as "1".
            assertPlayedRow(row(history, R.id.recycle_play_history, 0), DIGITS[kind], "1");
            assertEquals(View.GONE, history.findViewById(R.id.txt_no_result).getVisibility());
        }
    }

    /** The intent PlayGameHistorylistAdapter builds for the game's row. */
    private Intent historyIntent(Class<? extends Activity> screen, String id, String name) {
        Intent intent = new Intent(context, screen).putExtra("game_name", name);
        // A game_id is put only for ids up to 9, and is_from only for ids from 5. For example, "4"
        // gets game_id only, "8" gets both, and "16" gets is_from only.
        if (Integer.parseInt(id) <= 9) {
            intent.putExtra("game_id", id);
        }
        return Integer.parseInt(id) >= 5 ? intent.putExtra("is_from", "PlayHistory") : intent;
    }

    /** The intent GameResultListActivity.GameResultClick builds. */
    private Intent resultIntent(Class<? extends Activity> screen, String name, String id) {
        return new Intent(context, screen).putExtra("game_name", name).putExtra("game_id", id);
    }

    /** Adds a bet of 10 in the slot ("add final" file stems) and plays it, for the user the login stored. */
    private void play(String slot, String digit) {
        // The uid that login stored in preferences places the bet for the logged-in user.
        play(slot, digit, uid());
    }

    private static void play(String slot, String digit, String uid) {
        // The slot holds two file stems separated by a space. For "sridevi_play_jodi
        // final_sridevi_jodi" with digit "45" and uid "1", it requests
        // sridevi_play_jodi_json.php?digit=45&rupees=10&uid=1 and then
        // final_sridevi_jodi_json.php?uid=1.
        String[] files = slot.split(" ");
        // The add step must answer with "no_data":"ok", and the final step with "played":"1"; any
        // other reply fails the test at the point of betting.
        assertTrue(StandIn.get(files[0] + "_json.php?digit=" + digit + "&rupees=10&uid=" + uid).contains("\"no_data\":\"ok\""));
        assertTrue(StandIn.get(files[1] + "_json.php?uid=" + uid).contains("\"played\":\"1\""));
    }

    private String uid() {
        // Reads the "uid" entry from the "login" preferences, which login fills.
        return context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("uid", "");
    }

    private void assertPlayedRow(View row, String digit, String baji) {
        // Each failing assertion prints all row lines, so a mismatch shows what the row did hold.
        List<String> lines = lines(row);
        assertTrue(lines.toString(), lines.contains("Bet: " + digit));
        assertTrue(lines.toString(), lines.contains("Rs: 10"));
        assertTrue(lines.toString(), lines.contains(PLAYED_AT));
        // The pattern accepts "Baji: OPEN", "Baji:OPEN", "Baji OPEN" and "BajiOPEN", because
        // screens format the label differently.
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.matches("Baji:? ?" + baji)));
        // Bets that have not been settled must show "Pending" in dark orange.
        assertStatus(row, "Pending", R.color.darkorange);
    }

    private void assertStatus(View row, String status, int colour) {
        // withText finds the label by its exact text, and a null result means the status is
        // missing from the row.
        TextView label = withText(row, status);
        assertNotNull(status + " not in " + lines(row), label);
        // The colour resource is resolved through the context, so it compares against the colour
        // value actually drawn.
        assertEquals(context.getColor(colour), label.getCurrentTextColor());
    }

    /**
     * Checks every day the stand-in's result file lists against the screen's rows: the date, and the singles then the
     * pattis of the rounds, in the cells given (first half singles, second half pattis).
     */
    private static JSONArray showsDraws(Activity screen, int list, String file, int dateCell, int[] cells) throws JSONException {
        // Fails on an empty file, because with no days the loop below would check nothing.
        JSONArray days = results(file);
        assertTrue(days.length() > 0);
        // Rows must match the number of days before any row is read; one screen row stands for one
        // day.
        waitFor(() -> rows(screen, list) == days.length());
        for (int i = 0; i < days.length(); i++) {
            JSONObject day = days.getJSONObject(i);
            View row = row(screen, list, i);
            assertEquals(day.getString("date"), cell(row, dateCell));
            JSONArray singles = day.getJSONArray("fatafat_single");
            JSONArray pattis = day.getJSONArray("fatafat_patti");
            // The rounds must fit in half the cells, since singles take the first half and pattis
            // the second. With sixteen cells, a day may hold one to eight rounds.
            assertTrue(singles.length() > 0 && singles.length() <= cells.length / 2);
            for (int k = 0; k < singles.length(); k++) {
                assertEquals(singles.getJSONObject(k).getString("digit"), cell(row, cells[k]));
                // Patti k sits at index cells.length / 2 + k. With sixteen cells, the third
                // round's patti (k = 2) is at index 10.
                assertEquals(pattis.getJSONObject(k).getString("digit"), cell(row, cells[cells.length / 2 + k]));
            }
        }
        return days;
    }

    private static JSONArray results(String file) throws JSONException {
        // Parses the file's body as a JSON object and returns its "Result" array, which each test
        // treats as one entry per day.
        return new JSONObject(StandIn.get(file)).getJSONArray("Result");
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // A null intent means the click started nothing, and that is reported by name before the
        // class check.
        Intent intent = next(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The cast is unchecked only to suit open's signature; the class name was already checked
        // to match.
        return open((Class<Activity>) expected, intent);
    }

    private static void click(Activity screen, int list, int position, int view) {
        row(screen, list, position).findViewById(view).performClick();
    }

    private static View row(Activity screen, int list, int position) {
        // The returned count is unused; findViewHolderForAdapterPosition gives null for a position
        // with no bound holder, which would throw on itemView.
        rows(screen, list);
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String cell(View row, int id) {
        // The view at id is assumed to be a TextView; any other view type fails the cast.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> lines(View row) {
        // Breaks the row's text into one entry per line, so checks can match whole lines such as
        // "Rs: 10".
        return Arrays.asList(allText(row).split("\n"));
    }
}
