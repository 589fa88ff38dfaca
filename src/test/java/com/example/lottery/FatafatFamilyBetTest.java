/*
 * Robolectric tests that take a bet from the option screen to the success screen for five games,
 * using StandIn for time, login and the app's server calls. Each game test follows the same order.
 * optionIntent fixes the clock and logs in. leftOverBet leaves a pending bet on the server. choose
 * opens the option screen and follows it to the bet screen. addTwoDeleteOnePlay then adds, deletes
 * and plays. The remaining tests check refused input and the countdown timer. The helpers read
 * results only from views, dialogs and StandIn.get, and they dismiss each dialog so later checks
 * see a new one.
 */
package com.example.lottery;

import static com.example.lottery.StandIn.allText;
import static com.example.lottery.StandIn.next;
import static com.example.lottery.StandIn.open;
import static com.example.lottery.StandIn.rows;
import static com.example.lottery.StandIn.text;
import static com.example.lottery.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.game_activity.FatafatGameActivity;
import com.example.lottery.game_activity.MainBazarGameActivity;
import com.example.lottery.game_activity.NightStarGameActivity;
import com.example.lottery.game_activity.SpecialFatafatGameActivity;
import com.example.lottery.game_activity.StarGalaxyGameActivity;
import com.example.lottery.game_activity.SuccessfulPlayGameActivity;
import com.example.lottery.game_option_activity.KolkataFatafatGameOptionActivity;
import com.example.lottery.game_option_activity.MainBazarGameOptionActivity;
import com.example.lottery.game_option_activity.NightStarGameOptionActivity;
import com.example.lottery.game_option_activity.SpecialFatafatGameOptionActivity;
import com.example.lottery.game_option_activity.StarGalaxyGameOptionActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Family A (Single/Patti/Jodi) games 1, 2, 3, 4 and 13: option screen, add, delete, play, and the checks bets rest on. */
@RunWith(RobolectricTestRunner.class)
public class FatafatFamilyBetTest {
    /**
     * The wallet check in addTwoDeleteOnePlay reads this user's balance.
     */
    private static final String UID = "2";   // 9000000002, wallet 500

    /** Logs in at the given stand-in time and builds the intent DashBoardActivity.playGame builds for the game. */
    private static Intent optionIntent(String now, Class<? extends Activity> screen, String id, String name, String timeFile) throws Exception {
        // Fixes StandIn's clock at the given time of day, then logs user 2 in, so the time file
        // below is read at that moment.
        StandIn.reset("2026-12-17T" + now);
        StandIn.login("9000000002", "secret2");
        // Takes the first data entry of the game's time file; its game_time and baji_type become
        // the game_time and game_time_type extras.
        JSONObject time = new JSONObject(StandIn.get(timeFile)).getJSONArray("data").getJSONObject(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("game_id", id);
        intent.putExtra("game_name", name);
        intent.putExtra("game_time", time.getString("game_time"));
        intent.putExtra("game_time_type", time.getString("baji_type"));
        return intent;
    }

    /** Presses a kind on the option screen and opens the bet screen it starts. */
    private static <T extends Activity> T choose(Class<? extends Activity> optionType, Intent intent, int kind, Class<T> betType) {
        Activity option = open(optionType, intent);
        option.findViewById(kind).performClick();
        // Waits until a start has been recorded, because next() returns null while the option
        // screen has not started anything yet.
        waitFor(() -> shadowOf(option).peekNextStartedActivity() != null);
        Intent bet = next(option);
        // Fails at once if the pressed kind opened a different bet screen class.
        assertEquals(betType.getName(), bet.getComponent().getClassName());
        return open(betType, bet);
    }

    private static boolean dialogSays(String words) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog no longer counts, so a check cannot match the text of one the test
        // already closed. The match ignores case.
        return dialog != null && dialog.isShowing()
                && allText(dialog.getWindow().getDecorView()).toLowerCase().contains(words.toLowerCase());
    }

    /**
     * Types the values and presses add without waiting, for the cases that expect a refusal
     * dialog.
     */
    private static void type(Activity bet, String digit, String rupees) {
        ((EditText) bet.findViewById(R.id.fatafat_digit)).setText(digit);
        ((EditText) bet.findViewById(R.id.fatafat_rupees)).setText(rupees);
        bet.findViewById(R.id.btn_add_bet).performClick();
    }

    private static void addBet(Activity bet, String digit, String rupees) {
        // Counts the rows first, so the check below holds whatever the list already held.
        int before = rows(bet, R.id.recycle_gameone_add_bet);
        type(bet, digit, rupees);
        waitFor(() -> dialogSays("Bet is Added now"));
        // Dismissed so that the next dialogSays call cannot match this same dialog.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(before + 1, rows(bet, R.id.recycle_gameone_add_bet));
    }

    /** Adds two bets, deletes the first from the list, plays, and checks the success screen and the stand-in wallet. */
    private static Activity addTwoDeleteOnePlay(Activity bet, String first, String second) {
        // Worked through: bets of 20 and 30 are added, and position 0, the 20 bet, is deleted,
        // leaving one row. The play sheet then shows Rs: 30, and user 2's wallet goes from 500 to
        // 500 - 30 = 470.
        addBet(bet, first, "20");
        addBet(bet, second, "30");
        rows(bet, R.id.recycle_gameone_add_bet);
        RecyclerView list = bet.findViewById(R.id.recycle_gameone_add_bet);
        // Relies on the list showing bets in the order added, so position 0 is the first bet.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.single_delete).performClick();
        waitFor(() -> dialogSays("Deleted"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, rows(bet, R.id.recycle_gameone_add_bet));

        bet.findViewById(R.id.btn_play_game).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Rs: 30", ((TextView) sheet.findViewById(R.id.txt_total_game_amount)).getText().toString());
        sheet.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(bet).peekNextStartedActivity() != null);
        Intent success = next(bet);
        assertEquals(SuccessfulPlayGameActivity.class.getName(), success.getComponent().getClassName());
        // Reads the wallet straight from StandIn's balance endpoint, so the check covers what the
        // server charged, not what the screen shows.
        assertEquals("470", StandIn.get("wallet_balance_json.php?uid=" + UID).replaceAll("(?s).*\"wallet\":\"([^\"]*)\".*", "$1"));
        return open(SuccessfulPlayGameActivity.class, success);
    }

    /** A bet left pending from before, which the option screen's delete-unplayed call must clear. */
    private static void leftOverBet(String addFile, String digit) {
        // Uses 7 rupees. If the leftover bet were still listed on the bet screen, the one-row
        // check after the delete would fail.
        assertTrue(StandIn.get(addFile + "?digit=" + digit + "&rupees=7&uid=" + UID).contains("\"no_data\":\"ok\""));
    }

    @Test
    public void kolkataFatafatSingleThenBackHome() throws Exception {
        Intent intent = optionIntent("10:30:00", KolkataFatafatGameOptionActivity.class, "1", "Kolkata Fatafat", "fatafat_game_time_json.php");
        // A one-digit leftover for the single kind; the jodi tests below leave two digits and the
        // patti tests three, each matching the bets they then add.
        leftOverBet("play_single1_json.php", "9");
        FatafatGameActivity bet = choose(KolkataFatafatGameOptionActivity.class, intent, R.id.btn_single, FatafatGameActivity.class);
        SuccessfulPlayGameActivity success = (SuccessfulPlayGameActivity) addTwoDeleteOnePlay(bet, "3", "5");

        // Back to home on the success screen starts DashBoardActivity.
        success.findViewById(R.id.txt_back_to_home).performClick();
        assertEquals(DashBoardActivity.class.getName(), next(success).getComponent().getClassName());
    }

    @Test
    public void starGalaxyJodi() throws Exception {
        Intent intent = optionIntent("09:00:00", StarGalaxyGameOptionActivity.class, "2", "Star Galaxy", "star_galaxy_game_time_json.php");
        leftOverBet("star_galaxy_play_jodi_json.php", "99");
        StarGalaxyGameActivity bet = choose(StarGalaxyGameOptionActivity.class, intent, R.id.btn_jodi, StarGalaxyGameActivity.class);
        addTwoDeleteOnePlay(bet, "12", "34");
    }

    @Test
    public void nightStarJodi() throws Exception {
        Intent intent = optionIntent("18:00:00", NightStarGameOptionActivity.class, "3", "Night Star", "night_star_game_time_json.php");
        leftOverBet("night_star_play_jodi_json.php", "99");
        NightStarGameActivity bet = choose(NightStarGameOptionActivity.class, intent, R.id.btn_jodi, NightStarGameActivity.class);
        addTwoDeleteOnePlay(bet, "45", "67");
    }

    @Test
    public void mainBazarPatti() throws Exception {
        Intent intent = optionIntent("18:00:00", MainBazarGameOptionActivity.class, "4", "Main Bazar", "main_ratan_game_time_json.php");
        leftOverBet("main_ratan_play_patti_json.php", "999");
        MainBazarGameActivity bet = choose(MainBazarGameOptionActivity.class, intent, R.id.btn_patti, MainBazarGameActivity.class);
        addTwoDeleteOnePlay(bet, "123", "456");
    }

    @Test
    public void specialFatafatOpenPatti() throws Exception {
        Intent intent = optionIntent("12:00:00", SpecialFatafatGameOptionActivity.class, "13", "Special Fatafat", "special_fatafat_game_time_json.php");
        leftOverBet("special_fatafat_play_patti_json.php", "999");
        SpecialFatafatGameActivity bet = choose(SpecialFatafatGameOptionActivity.class, intent, R.id.btn_open_patti, SpecialFatafatGameActivity.class);
        addTwoDeleteOnePlay(bet, "178", "269");
    }

    @Test
    public void emptyDigitWrongDigitCountAndRupeesOverBalanceAddNoBet() throws Exception {
        Intent intent = optionIntent("10:30:00", KolkataFatafatGameOptionActivity.class, "1", "Kolkata Fatafat", "fatafat_game_time_json.php");
        FatafatGameActivity bet = choose(KolkataFatafatGameOptionActivity.class, intent, R.id.btn_patti, FatafatGameActivity.class);
        // the stand-in's wallet (500) would take 100: only the app's own check against the pref can refuse it
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("balance", "50").commit();
        // Each case is digit, rupees, expected message: an empty digit, two digits where patti
        // needs three, and 100 rupees against a balance pref of 50. Every case must leave the bet
        // list at zero rows.
        String[][] cases = {{"", "10", "Enter Digit"}, {"12", "10", "Enter three Digit"}, {"123", "100", "Insufficient Balance"}};
        for (String[] c : cases) {
            type(bet, c[0], c[1]);
            // The expected text doubles as the failure message, so a failing case names itself.
            assertTrue(c[2], dialogSays(c[2]));
            // Dismissed so that the next case's dialogSays sees only its own dialog.
            ShadowDialog.getLatestDialog().dismiss();
            assertEquals(0, rows(bet, R.id.recycle_gameone_add_bet));
        }
    }

    @Test
    public void countdownReachingZeroGoesHome() throws Exception {
        Intent intent = optionIntent("09:59:55", KolkataFatafatGameOptionActivity.class, "1", "Kolkata Fatafat", "fatafat_game_time_json.php");
        // At 09:59:55 the time file reports 00:00:05, five seconds left on the countdown.
        assertEquals("00:00:05", intent.getStringExtra("game_time"));
        FatafatGameActivity bet = choose(KolkataFatafatGameOptionActivity.class, intent, R.id.btn_single, FatafatGameActivity.class);
        // One second may already have passed when the bet screen shows the time, so both 00:00:04
        // and 00:00:05 are accepted.
        assertTrue(text(bet, R.id.txt_game_time).matches("00:00:0[45]"));
        // After three seconds about two remain and nothing has been started; three more seconds
        // take the countdown past zero, and the screen then starts DashBoardActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(next(bet));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(DashBoardActivity.class.getName(), next(bet).getComponent().getClassName());
    }

    @Test
    public void countdownOfALeftBetScreenOpensNothing() throws Exception {
        Intent intent = optionIntent("09:59:55", KolkataFatafatGameOptionActivity.class, "1", "Kolkata Fatafat", "fatafat_game_time_json.php");
        Activity option = open(KolkataFatafatGameOptionActivity.class, intent);
        option.findViewById(R.id.btn_single).performClick();
        waitFor(() -> shadowOf(option).peekNextStartedActivity() != null);
        // Built from the started intent with setup(), so its controller can drive pause, stop and
        // destroy.
        ActivityController<FatafatGameActivity> bet = Robolectric.buildActivity(FatafatGameActivity.class, next(option)).setup();
        // Tears the bet screen down with time still on the clock. Six seconds then run past zero
        // and no start may be recorded, so the countdown has to end with the screen.
        bet.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(next(bet.get()));
    }
}
