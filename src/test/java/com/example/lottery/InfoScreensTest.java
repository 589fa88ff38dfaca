/*
 * Drives the app's information screens under Robolectric against the backend that StandIn reaches,
 * whose clock and state each test resets first. Each test opens a screen from an intent and idles
 * the main looper until the network answer is bound. It then compares the views, or the stored
 * preferences, with JSON fetched through StandIn.get from the same backend, so expected values
 * come from the backend rather than from literals. Navigation is checked by popping the next
 * started intent off the shadow activity, without launching the target screen.
 */
package com.example.lottery;

import static com.example.lottery.StandIn.allText;
import static com.example.lottery.StandIn.next;
import static com.example.lottery.StandIn.open;
import static com.example.lottery.StandIn.rows;
import static com.example.lottery.StandIn.shown;
import static com.example.lottery.StandIn.text;
import static com.example.lottery.StandIn.waitFor;
import static com.example.lottery.StandIn.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;


import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.Activity.GameRulesActivity;
import com.example.lottery.Activity.GameTimingActivity;
import com.example.lottery.Activity.GamesRulesWithTimingActivity;
import com.example.lottery.Activity.SpinnWellActivity;
import com.example.lottery.Activity.StarGallaxyGameOffActivity;
import com.example.lottery.Activity.WithDrawalHistoryActivity;
import com.example.lottery.Activity.WithdrawMoneyActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rubikstudio.library.LuckyWheelView;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Robolectric's application context, used to build explicit intents and to read the "login"
     * shared preferences that the screens write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resets the backend to the given clock, then logs in as user 2 and opens the intent that
     * login started as a DashBoardActivity; the reset must come first because login itself talks
     * to the backend.
     */
    private DashBoardActivity home(String now) {
        StandIn.reset(now);
        return open(DashBoardActivity.class, StandIn.login("9000000002", "secret2"));
    }

    @Test
    public void eachHomeLinkOpensItsScreen() {
        DashBoardActivity dashboard = home(StandIn.MORNING);
        // links and screens are parallel arrays: the link at index i must start the screen at
        // index i, so a new link needs its screen added at the same position.
        int[] links = {R.id.txt_game_rules, R.id.txt_game_timing, R.id.txt_rules_time_table, R.id.txt_spin_wheel,
                R.id.txt_withdraw_money, R.id.txt_withdrawal_history};
        Class<?>[] screens = {GameRulesActivity.class, GameTimingActivity.class, GamesRulesWithTimingActivity.class,
                SpinnWellActivity.class, WithdrawMoneyActivity.class, WithDrawalHistoryActivity.class};
        for (int i = 0; i < links.length; i++) {
            // Each click queues one intent and next() pops it, so every iteration reads only the
            // intent that its own click started.
            dashboard.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), next(dashboard).getComponent().getClassName());
        }
    }

    @Test
    public void gameRulesShowsTheRuleAndStoresColoursAndContacts() throws Exception {
        StandIn.reset(StandIn.MORNING);
        GameRulesActivity screen = open(GameRulesActivity.class, new Intent(context, GameRulesActivity.class));
        // The expected values come from the first entry of the offer endpoint's data array, which
        // is the record the screen is expected to render and store.
        JSONObject offer = new JSONObject(StandIn.get("offer_api_json.php")).getJSONArray("data").getJSONObject(0);
        // The rule arrives asynchronously, so waitFor idles the looper until the TextView equals
        // the offer's rule, failing after ten seconds.
        waitFor(() -> text(screen, R.id.txt_rule).equals(offer.optString("rule")));
        assertTrue(text(screen, R.id.txt_rule).contains("Single"));
        // Each offer field must be copied into the "login" preferences under the key named in the
        // matching assertion, for example text_color under buttonTextColor.
        SharedPreferences prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        assertEquals(offer.getString("game_color"), prefs.getString("buttonColor", ""));
        assertEquals(offer.getString("text_color"), prefs.getString("buttonTextColor", ""));
        assertEquals(offer.getString("contact_no"), prefs.getString("admin_contact", ""));
        assertEquals(offer.getString("whatsapp_message"), prefs.getString("whatsapp_message", ""));
        assertEquals(offer.getString("video_link"), prefs.getString("video_link", ""));
        assertEquals(offer.getString("rule"), prefs.getString("game_rule", ""));
    }

    @Test
    public void gameTimingListsEveryGameWithItsTimes() throws Exception {
        StandIn.reset(StandIn.MORNING);
        GameTimingActivity screen = open(GameTimingActivity.class, new Intent(context, GameTimingActivity.class));
        // Waiting for all sixteen adapter items keeps the test from reading the list before the
        // answer has been bound.
        waitFor(() -> rows(screen, R.id.rcv_game_time) == 16);
        JSONArray games = new JSONObject(StandIn.get("game_time_json.php")).getJSONArray("data");
        List<View> shown = shown(screen.findViewById(R.id.rcv_game_time));
        assertEquals(16, shown.size());
        for (int i = 0; i < 16; i++) {
            // A row's text, as allText walks it, must be the game name followed by end_time and
            // result_time for each of its times, each ending in a newline. A game with two times
            // gives five lines, and rows must follow the JSON order.
            StringBuilder expected = new StringBuilder(games.getJSONObject(i).getString("game_name")).append('\n');
            JSONArray times = games.getJSONObject(i).getJSONArray("time");
            for (int j = 0; j < times.length(); j++) {
                expected.append(times.getJSONObject(j).getString("end_time")).append('\n')
                        .append(times.getJSONObject(j).getString("result_time")).append('\n');
            }
            assertEquals(expected.toString(), allText(shown.get(i)));
        }
    }

    @Test
    public void rulesAndTimeTablePageBackGoesHome() throws Exception {
        StandIn.reset(StandIn.MORNING);
        GamesRulesWithTimingActivity screen = open(GamesRulesWithTimingActivity.class, new Intent(context, GamesRulesWithTimingActivity.class));
        assertEquals("Game Rules And Time Table", text(screen, R.id.activityName));
        // Takes the entry at index 6 of the game-time data. Its first two end times are joined as
        // "name: first, second", and the page text must contain that line followed by a newline.
        JSONObject kalyan = new JSONObject(StandIn.get("game_time_json.php")).getJSONArray("data").getJSONObject(6);
        JSONArray times = kalyan.getJSONArray("time");
        String line = kalyan.getString("game_name") + ": " + times.getJSONObject(0).getString("end_time") + ", " + times.getJSONObject(1).getString("end_time");
        assertTrue(allText(screen.getWindow().getDecorView()).contains(line + "\n"));
        // Back is located by its visible label rather than by an id, and clicking it must start
        // the dashboard.
        withText(screen.getWindow().getDecorView(), "Back").performClick();
        assertEquals(DashBoardActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void spinWheelShowsTwelveItemsTurnsAndToastsTheChosenNumber() {
        StandIn.reset(StandIn.MORNING);
        SpinnWellActivity screen = open(SpinnWellActivity.class, new Intent(context, SpinnWellActivity.class));
        LuckyWheelView wheel = screen.findViewById(R.id.luckyWheel);
        List<String> drawn = new ArrayList<>();
        // Draws the wheel onto an off-screen 300x300 canvas whose drawText records each string
        // instead of painting it, which captures the wheel's labels in drawing order.
        wheel.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        List<String> numbers = new ArrayList<>();
        // Labels must come in pairs, a number and then "Lucky no", so even positions hold the
        // numbers. An odd count would make drawn.get(i + 1) throw.
        for (int i = 0; i < drawn.size(); i += 2) {
            numbers.add(drawn.get(i));
            assertEquals("Lucky no", drawn.get(i + 1));
        }
        assertEquals(12, numbers.size());

        screen.findViewById(R.id.play).performClick();
        // Advances the main looper's clock by five seconds so that the spin animation and its end
        // callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Any non-zero rotation shows the wheel turned, and the latest toast must name one of the
        // twelve drawn numbers.
        assertNotEquals(0f, wheel.getRotation(), 0f);
        assertTrue(ShadowToast.getTextOfLatestToast(), numbers.contains(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void starGalaxyClosedForTheDayOpensTheOffNotice() {
        DashBoardActivity dashboard = home("2026-12-17T21:00:00");   // Star Galaxy's last round closes at 20:45
        // With the clock set past the last round, playing game "2" from the dashboard must lead to
        // the off notice rather than to a bet screen.
        dashboard.playGame("Star Galaxy", "2");
        // The choice depends on a backend answer, so the test waits for an intent to be started
        // before popping it.
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent off = next(dashboard);
        assertEquals(StarGallaxyGameOffActivity.class.getName(), off.getComponent().getClassName());
        // The notice is opened with the dashboard's own intent and must show the off message.
        StarGallaxyGameOffActivity notice = open(StarGallaxyGameOffActivity.class, off);
        assertTrue(allText(notice.getWindow().getDecorView()).contains("Star Galaxy is off for now"));
    }
}
