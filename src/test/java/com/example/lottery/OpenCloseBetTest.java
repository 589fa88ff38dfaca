/*
 * Runs the bet flow of the OPEN/CLOSE/JODI games end to end under Robolectric. Each test sets
 * StandIn's clock to an hour of the day, logs user 2 in and taps the game's row on the dashboard
 * to reach its option screen. It then picks a bet kind to reach the bet screen and adds, deletes
 * and plays bets through the app's dialogs. The helpers chain as optionScreen, chooseKind, addBet
 * and closeDialogSaying. Each one idles the looper until the backend's answer produces the next
 * intent or dialog, and pops that intent so later checks see only new ones. Outcomes are confirmed
 * in the UI and also by querying the backend directly.
 */
package com.example.lottery;

import static com.example.lottery.StandIn.allText;
import static com.example.lottery.StandIn.next;
import static com.example.lottery.StandIn.open;
import static com.example.lottery.StandIn.rows;
import static com.example.lottery.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.Common.APIS;
import com.example.lottery.game_activity.KalyanGameActivity;
import com.example.lottery.game_activity.KalyanNightGameActivity;
import com.example.lottery.game_activity.LucknowSuperDayGameActivity;
import com.example.lottery.game_activity.LucknowSuperNightGameActivity;
import com.example.lottery.game_activity.LuckyWinGameActivity;
import com.example.lottery.game_activity.MilanDayGameActivity;
import com.example.lottery.game_activity.MilanNightGameActivity;
import com.example.lottery.game_activity.RajdhaniDayGameActivity;
import com.example.lottery.game_activity.RajdhaniNightGameActivity;
import com.example.lottery.game_activity.SerideviGameActivity;
import com.example.lottery.game_activity.SuccessfulPlayGameActivity;
import com.example.lottery.game_activity.TimeBazarGameActivity;
import com.example.lottery.game_option_activity.KalyanGameOptionActivity;
import com.example.lottery.game_option_activity.KalyanNightGameOptionActivity;
import com.example.lottery.game_option_activity.LucknowSuperDayGameOptionActivity;
import com.example.lottery.game_option_activity.LucknowSuperNightGameOptionActivity;
import com.example.lottery.game_option_activity.LuckyWinGameOptionActivity;
import com.example.lottery.game_option_activity.MilanDayGameOptionActivity;
import com.example.lottery.game_option_activity.MilanNightGameOptionActivity;
import com.example.lottery.game_option_activity.RajdhaniDayGameOptionActivity;
import com.example.lottery.game_option_activity.RajdhaniNightGameOptionActivity;
import com.example.lottery.game_option_activity.SrideviGameOptionActivity;
import com.example.lottery.game_option_activity.TimeBazarGameOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Family B games (OPEN/CLOSE/JODI): option screen → bet screen → add, delete, play. User 2 starts with 500. */
@RunWith(RobolectricTestRunner.class)
public class OpenCloseBetTest {
    /**
     * Each test appends an hour to this prefix, and that hour decides which session a game is in
     * when its option screen opens.
     */
    private static final String DAY = "2026-12-17T";

    @Test
    public void luckyWinCloseSingle() {
        StandIn.reset(DAY + "13:00:00");
        // The arguments are the option screen, the bet screen, the game id, the kind button, the
        // add-bet endpoint and two digits that fit the kind: one digit for single, two for jodi
        // and three for patti, as the calls below show.
        playCycle(LuckyWinGameOptionActivity.class, LuckyWinGameActivity.class, "5", R.id.btn_close_single,
                APIS.LUCKY_WIN_ADD_BET_SINGLE, "3", "7");
    }

    @Test
    public void timeBazarOpenSingle() {
        StandIn.reset(DAY + "12:00:00");
        playCycle(TimeBazarGameOptionActivity.class, TimeBazarGameActivity.class, "6", R.id.btn_open_single,
                APIS.TIME_BAZAR_ADD_BET_OPEN_SINGLE, "1", "2");
    }

    @Test
    public void kalyanOpenPatti() {
        StandIn.reset(DAY + "15:00:00");
        playCycle(KalyanGameOptionActivity.class, KalyanGameActivity.class, "7", R.id.btn_open_patti,
                APIS.KALAYAN_ADD_BET_OPEN_PATTI, "123", "456");
    }

    @Test
    public void lucknowSuperDayJodi() {
        StandIn.reset(DAY + "10:00:00");
        playCycle(LucknowSuperDayGameOptionActivity.class, LucknowSuperDayGameActivity.class, "8", R.id.btn_jodi,
                APIS.LUCKNOW_SUPER_DAY_ADD_BET_JODI, "12", "34");
    }

    @Test
    public void lucknowSuperNightCloseSingle() {
        StandIn.reset(DAY + "21:00:00");
        playCycle(LucknowSuperNightGameOptionActivity.class, LucknowSuperNightGameActivity.class, "9", R.id.btn_close_single,
                APIS.LUCKNOW_SUPER_NIGHT_ADD_BET_CLOSE_SINGLE, "4", "5");
    }

    @Test
    public void rajdhaniDayClosePatti() {
        StandIn.reset(DAY + "16:00:00");
        playCycle(RajdhaniDayGameOptionActivity.class, RajdhaniDayGameActivity.class, "10", R.id.btn_close_patti,
                APIS.RAJDHANI_DAY_ADD_BET_CLOSE_PATTI, "237", "589");
    }

    @Test
    public void rajdhaniNightJodi() {
        StandIn.reset(DAY + "20:00:00");
        playCycle(RajdhaniNightGameOptionActivity.class, RajdhaniNightGameActivity.class, "11", R.id.btn_jodi,
                APIS.RAJDHANI_NIGHT_ADD_BET_JODI, "56", "78");
    }

    @Test
    public void kalyanNightOpenSingle() {
        StandIn.reset(DAY + "20:00:00");
        playCycle(KalyanNightGameOptionActivity.class, KalyanNightGameActivity.class, "12", R.id.btn_open_single,
                APIS.KALYAN_NIGHT_ADD_BET_OPEN_SINGLE, "8", "9");
    }

    @Test
    public void milanDayOpenPatti() {
        StandIn.reset(DAY + "14:00:00");
        playCycle(MilanDayGameOptionActivity.class, MilanDayGameActivity.class, "14", R.id.btn_open_patti,
                APIS.MILAN_DAY_ADD_BET_OPEN_PATTI, "345", "678");
    }

    @Test
    public void milanNightCloseSingle() {
        StandIn.reset(DAY + "22:00:00");
        playCycle(MilanNightGameOptionActivity.class, MilanNightGameActivity.class, "15", R.id.btn_close_single,
                APIS.MILAN_NIGHT_ADD_BET_CLOSE_SINGLE, "0", "6");
    }

    @Test
    public void srideviClosePatti() {
        StandIn.reset(DAY + "12:00:00");
        playCycle(SrideviGameOptionActivity.class, SerideviGameActivity.class, "16", R.id.btn_close_patti,
                APIS.SRIDEVI_ADD_BET_CLOSE_PATTI, "112", "399");
    }

    @Test
    public void tappingTheCurrentKindTabClearsTheUnplayedBets() {
        StandIn.reset(DAY + "20:00:00");
        // At 20:00 the Milan Night option screen still accepts open single, so a bet can be added
        // before the tab is tapped.
        Activity bet = chooseKind(optionScreen(MilanNightGameOptionActivity.class, "15"), R.id.btn_open_single,
                MilanNightGameActivity.class);
        addBet(bet, "4", "30");

        // Tapping the tab of the kind already chosen must empty the local list and also remove the
        // pending bet on the backend.
        bet.findViewById(R.id.txt_header_single_option).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());   // the delete-unplayed call has answered
        assertEquals(0, rows(bet, R.id.recycle_gameone_add_bet));
        // Querying the backend's final list for user 2 shows that the clear reached the server and
        // did not only empty the adapter.
        assertTrue(StandIn.get("final_milan_night_open_single_json.php?uid=2").contains("No pending bets"));
    }

    @Test
    public void inTheCloseSessionOpenAndJodiAreRefusedAndCloseButtonsOpenTheBetScreen() {
        StandIn.reset(DAY + "17:00:00");
        Activity option = optionScreen(KalyanGameOptionActivity.class, "7");
        // At 17:00 the dashboard must have put Kalyan in its CLOSE session, which the option
        // screen receives as the game_time_type extra.
        assertEquals("CLOSE", option.getIntent().getStringExtra("game_time_type"));
        // Each open or jodi button must raise the time-over dialog and start nothing; assertNull
        // on next() confirms that no intent was queued.
        for (int refused : new int[] {R.id.btn_open_single, R.id.btn_open_patti, R.id.btn_jodi}) {
            option.findViewById(refused).performClick();
            closeDialogSaying("Game Play Time Over");
            assertNull(next(option));
        }
        String[] options = {"Single", "Patti"};
        int[] buttons = {R.id.btn_close_single, R.id.btn_close_patti};
        // options and buttons are parallel: close single must open the bet screen with
        // game_type_option "Single" and close patti with "Patti", both with game_type CLOSE.
        for (int i = 0; i < buttons.length; i++) {
            option.findViewById(buttons[i]).performClick();
            waitFor(() -> shadowOf(option).peekNextStartedActivity() != null);
            Intent bet = next(option);
            assertEquals(KalyanGameActivity.class.getName(), bet.getComponent().getClassName());
            assertEquals("CLOSE", bet.getStringExtra("game_type"));
            assertEquals(options[i], bet.getStringExtra("game_type_option"));
        }
    }

    /**
     * A bet left unplayed in the slot (must be cleared by the kind choice), two bets added on the bet screen, the
     * first deleted, the rest played: the wallet loses only the second bet's 25.
     */
    private void playCycle(Class<? extends Activity> optionType, Class<? extends Activity> betType, String gameId,
                           int kindButton, String addUrl, String digit, String otherDigit) {
        Activity option = optionScreen(optionType, gameId);
        // Places a 40-rupee bet directly on the add-bet endpoint, bypassing the UI. The path is
        // addUrl with BASE_URL cut off, and the digit is appended at once, so addUrl must end
        // where the digit value goes.
        String stale = StandIn.get(addUrl.substring(APIS.BASE_URL.length()) + digit + "&rupees=40&uid=2");
        // The "no_data":"ok" reply confirms that the backend accepted the stale bet.
        assertTrue(stale.contains("\"no_data\":\"ok\""));
        // Choosing the kind must clear the stale 40-rupee bet. If it did not, playing would also
        // charge it, and the wallet check at the end would fail.
        Activity bet = chooseKind(option, kindButton, betType);

        addBet(bet, digit, "10");
        addBet(bet, otherDigit, "25");
        // Both adds must appear as rows before one is deleted, so the delete targets a known
        // position.
        assertEquals(2, rows(bet, R.id.recycle_gameone_add_bet));
        RecyclerView list = bet.findViewById(R.id.recycle_gameone_add_bet);
        // Deletes the first row, the 10-rupee bet, through its delete button; the remaining single
        // row must then start with otherDigit and 25.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.single_delete).performClick();
        closeDialogSaying("Deleted");
        assertEquals(1, rows(bet, R.id.recycle_gameone_add_bet));
        assertTrue(allText(list.findViewHolderForAdapterPosition(0).itemView).startsWith(otherDigit + "\n25\n"));

        bet.findViewById(R.id.btn_play_game).performClick();
        // Play opens a confirm dialog whose submit button sends the remaining bets and must lead
        // to the success screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(bet).peekNextStartedActivity() != null);
        assertEquals(SuccessfulPlayGameActivity.class.getName(), next(bet).getComponent().getClassName());
        // Worked wallet: 500 - 25 = 475. A value of 465 would mean the deleted 10 was charged, 435
        // that the stale 40 was charged, and 425 that both were.
        assertTrue(StandIn.get("wallet_balance_json.php?uid=2").contains("\"wallet\":\"475\""));
    }

    @Test
    public void betsThatTogetherPassTheWalletAndAmountsPastAnyIntAreRefused() {
        StandIn.reset(DAY + "15:00:00");
        Activity bet = chooseKind(optionScreen(KalyanGameOptionActivity.class, "7"), R.id.btn_open_single, KalyanGameActivity.class);
        addBet(bet, "3", "300");
        for (String rupees : new String[] {"300", "99999999999"}) {
            ((EditText) bet.findViewById(R.id.fatafat_digit)).setText("4");
            ((EditText) bet.findViewById(R.id.fatafat_rupees)).setText(rupees);
            bet.findViewById(R.id.btn_add_bet).performClick();
            closeDialogSaying("Insufficient Balance");
        }
        assertEquals(1, rows(bet, R.id.recycle_gameone_add_bet));
    }

    /** Logs user 2 in and taps the game's row on home, which opens its option screen with the stand-in's game time. */
    private static Activity optionScreen(Class<? extends Activity> optionType, String gameId) {
        DashBoardActivity home = open(DashBoardActivity.class, StandIn.login("9000000002", "secret2"));
        // waitFor calls rows(), which lays the list out before the holder lookup. The row index is
        // gameId - 1, so game "7" is adapter position 6.
        waitFor(() -> rows(home, R.id.rcv_today_game) == 16);
        RecyclerView games = home.findViewById(R.id.rcv_today_game);
        games.findViewHolderForAdapterPosition(Integer.parseInt(gameId) - 1).itemView.findViewById(R.id.text_play).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = next(home);
        // Fails at once if the dashboard routed the game to a different option screen than the
        // test expects.
        assertEquals(optionType.getName(), intent.getComponent().getClassName());
        return open(optionType, intent);
    }

    /**
     * Taps the kind button, waits for the started intent, checks that it targets the expected bet
     * screen and opens it with that intent, so its extras reach the bet screen.
     */
    private static Activity chooseKind(Activity option, int kindButton, Class<? extends Activity> betType) {
        option.findViewById(kindButton).performClick();
        waitFor(() -> shadowOf(option).peekNextStartedActivity() != null);
        Intent intent = next(option);
        assertEquals(betType.getName(), intent.getComponent().getClassName());
        return open(betType, intent);
    }

    private static void addBet(Activity bet, String digit, String rupees) {
        ((EditText) bet.findViewById(R.id.fatafat_digit)).setText(digit);
        ((EditText) bet.findViewById(R.id.fatafat_rupees)).setText(rupees);
        bet.findViewById(R.id.btn_add_bet).performClick();
        // Every successful add shows this dialog, and it must be closed before the next add;
        // otherwise the next closeDialogSaying could match the old dialog that is still showing.
        closeDialogSaying("Bet is Added now");
    }

    /** Waits for a showing dialog with the message and closes it with its button. */
    private static void closeDialogSaying(String message) {
        // The latest dialog may be a progress dialog or an earlier one, so the wait requires it to
        // be showing and to contain the message, failing after ten seconds.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && allText(d.getWindow().getDecorView()).contains(message);
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closes through confirm_button, then waits for the dismissal and idles once more so that
        // callbacks queued by it run before the caller continues.
        dialog.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> !dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
