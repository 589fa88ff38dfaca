/*
 * Robolectric tests of start-up and the home screen, driven through StandIn, whose get answers the
 * app's PHP endpoints. They cover splash routing with and without a stored login or passcode,
 * login success and failure, the dashboard's game list and balance, a game's option intent and the
 * bottom tabs. Each test starts from StandIn.reset(MORNING). The helpers launch the manifest's
 * launcher activity, log in through StandIn and read the "login" SharedPreferences file where the
 * app keeps uid, password, balance, passcode and button colours. next() yields the intent an
 * activity started, or null when it started none.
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

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.example.lottery.Activity.AddMoneyTwoActivity;
import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.Activity.GameResultListActivity;
import com.example.lottery.Activity.LoginActivity;
import com.example.lottery.Activity.SplashActivity;
import com.example.lottery.Activity.TransactionHistoryActivity;
import com.example.lottery.game_option_activity.KalyanGameOptionActivity;
import com.example.lottery.game_play_history_activity.PlayGameListActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the same StandIn state and time.
        StandIn.reset(StandIn.MORNING);
    }

    private SharedPreferences prefs() {
        // The app's own prefs file. Tests read it to check what login stored and write it to set
        // up colours.
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    private SplashActivity launch() throws Exception {
        // Resolves the launcher from the manifest instead of naming SplashActivity, so a different
        // launcher class fails with ClassCastException when the built activity is assigned to
        // splash.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<SplashActivity> type = (Class<SplashActivity>) Class.forName(launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(type, launcher).setup().get();
        // Advances the main looper two seconds, so anything the splash posts within that time has
        // run before next() looks for a started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void launcherWithNoLoginStoredLeadsToLogin() throws Exception {
        // With no stored login, the splash starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(launch()).getComponent().getClassName());
    }

    @Test
    public void launcherWithLoginAndNoPasscodeGoesHome() throws Exception {
        StandIn.login("9000000002", "secret2");
        // User 2 has no passcode stored, so the splash goes straight to the dashboard; user 1 in
        // storedPasscodeIsAskedBeforeHome has one.
        assertEquals(DashBoardActivity.class.getName(), next(launch()).getComponent().getClassName());
    }

    @Test
    public void loginStoresTheUserAndHomeShowsGamesAndBalance() {
        Intent home = StandIn.login("9000000002", "secret2");
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", prefs().getString("uid", ""));
        assertEquals("secret2", prefs().getString("password", ""));
        // User 2's wallet starts at 500.
        assertEquals(500, Integer.parseInt(prefs().getString("balance", "")));

        // Deposits 50 and approves it through StandIn's endpoints, so the wallet becomes 500 + 50
        // = 550 before the dashboard loads.
        StandIn.get("add_money_json.php?uid=2&amount=50");
        StandIn.get("approve_money_json.php?id=" + lastDepositId("2"));
        DashBoardActivity dashboard = open(DashBoardActivity.class, home);
        // The dashboard fills in asynchronously, so the test waits for all 16 games and the new
        // balance before checking that the balance was also written back to the pref.
        waitFor(() -> rows(dashboard, R.id.rcv_today_game) == 16 && text(dashboard, R.id.txt_balance).contains("550"));
        assertEquals("550", prefs().getString("balance", ""));
    }

    private static String lastDepositId(String uid) {
        String body = StandIn.get("deposit_json.php?uid=" + uid);
        // The greedy (?s).* before the group makes the regex capture the last "id" value in the
        // body. If no "id" matches, replaceAll returns the whole body unchanged.
        return body.replaceAll("(?s).*\"id\":\"([^\"]+)\".*", "$1");
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = login.findViewById(R.id.edt_mobile);
        EditText password = login.findViewById(R.id.edt_password);
        mobile.setText("9000000001");
        login.findViewById(R.id.btn_login).performClick();
        // An empty password is refused with an error on the field itself.
        assertEquals("Enter password", String.valueOf(password.getError()));

        password.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password leads to a dialog containing "Invalid", which the test has to wait for
        // because it does not appear at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && allText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Invalid"));
        assertNull(next(login));
        // Nothing was stored, so uid keeps the empty default.
        assertEquals("", prefs().getString("uid", ""));
    }

    @Test
    public void storedPasscodeIsAskedBeforeHome() throws Exception {
        StandIn.login("9000000001", "secret1");
        // Logging in user 1 stores its passcode 1234, which makes the splash show the passcode
        // dialog instead of starting an activity.
        assertEquals("1234", prefs().getString("passcode", ""));
        SplashActivity splash = launch();
        Dialog popup = ShadowDialog.getLatestDialog();
        OtpTextView code = popup.findViewById(R.id.otp_view);
        TextView submit = popup.findViewById(R.id.txt_update);

        code.setText("9999");
        submit.performClick();
        // Lets the click's posted work run before the dialog's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(allText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Passcode not match"));
        assertNull(next(splash));

        // The same dialog stays usable after a wrong code, so the right code is entered into it
        // again.
        code.setText("1234");
        submit.performClick();
        assertEquals(DashBoardActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    /**
     * Logs in user 2 and returns the dashboard once all 16 games are listed.
     */
    private DashBoardActivity home() {
        Intent intent = StandIn.login("9000000002", "secret2");
        DashBoardActivity dashboard = open(DashBoardActivity.class, intent);
        waitFor(() -> rows(dashboard, R.id.rcv_today_game) == 16);
        return dashboard;
    }

    @Test
    public void aButtonColourWithoutATextColourStillListsTheGames() {
        Intent intent = StandIn.login("9000000002", "secret2");
        // The test passes only if a set button colour paired with an empty text colour still lets
        // 16 game rows appear.
        prefs().edit().putString("buttonColor", "#1565C0").putString("buttonTextColor", "").commit();
        DashBoardActivity dashboard = open(DashBoardActivity.class, intent);
        waitFor(() -> rows(dashboard, R.id.rcv_today_game) == 16);
    }

    @Test
    public void gameClickOpensItsOptionScreenWithTheFourExtras() {
        DashBoardActivity dashboard = home();
        RecyclerView games = dashboard.findViewById(R.id.rcv_today_game);
        // Adapter position 6 is the seventh game listed, which the asserts below expect to be
        // Kalyan with game_id 7.
        games.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.text_play).performClick();
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent option = next(dashboard);
        assertEquals(KalyanGameOptionActivity.class.getName(), option.getComponent().getClassName());
        assertEquals("7", option.getStringExtra("game_id"));
        assertEquals("Kalyan", option.getStringExtra("game_name"));
        // game_time must be two-digit hours, minutes and seconds.
        assertTrue(option.getStringExtra("game_time").matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("OPEN", option.getStringExtra("game_time_type"));
    }

    @Test
    public void eachBottomTabOpensItsScreenAndHomeIsHighlighted() {
        DashBoardActivity dashboard = home();
        // The home tab is drawn in #FF8C00 and the wallet tab in white.
        assertEquals(Color.parseColor("#FF8C00"), ((TextView) dashboard.findViewById(R.id.txt_home)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) dashboard.findViewById(R.id.txt_wallet)).getCurrentTextColor());
        // tabs and screens are parallel arrays, so entry i of one must match entry i of the other.
        // The home tab starts DashBoardActivity again instead of doing nothing.
        int[] tabs = {R.id.bottom_wallet, R.id.bottom_transaction, R.id.bottom_home, R.id.bottom_my_bid, R.id.bottom_result};
        Class<?>[] screens = {AddMoneyTwoActivity.class, TransactionHistoryActivity.class, DashBoardActivity.class,
                PlayGameListActivity.class, GameResultListActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            dashboard.findViewById(tabs[i]).performClick();
            assertEquals(screens[i].getName(), next(dashboard).getComponent().getClassName());
        }
    }
}
