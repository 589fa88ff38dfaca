/*
 * BackendStandIn: a stand-in for the app's backend, which can't be had.
 *
 * A plain local HTTP server (JDK 17 only: com.sun.net.httpserver, no libraries) that answers every request the
 * app makes, with the JSON shapes its callers parse. Nothing is canned: every answer is computed from in-memory
 * state (users seeded from users.tsv beside this file, wallets, pending and played bets, deposits, withdrawals,
 * bank details, drawn results) that earlier requests changed, and from the game schedule below.
 *
 *   start:  java stubs/server/lottery/stub/BackendStandIn.java [port]       (from the project root)
 *   in-process (tests): BackendStandIn.ensureStarted()
 *   port:   the argument, else the port of the system property lottery.base_url, else 18089; binds 127.0.0.1
 *   users:  system property lottery.stub.users, else stubs/server/users.tsv (relative to the working directory)
 *
 * Transport: routes on the last path segment only (host and directory ignored); GET and POST alike, bodies
 * ignored, everything comes from the URL-decoded query; always HTTP 200, application/json; charset=utf-8,
 * Cache-Control: no-store; every JSON value is a string; unknown file name -> {"data":[{"no_data":"unknown request"}]}.
 * The images that answers name (game_<id>.png, logo.png) are plain PNGs drawn with the JDK: one disc, a colour a game.
 *
 * Schedule: each game has fixed daily close times (table GAMES). A round can be bet on until its close time; its
 * result is drawn at that time. Baji games (1, 2, 3, 4, 8) label rounds "1".."n"; games 5 and 13 have two rounds
 * labelled OPEN/CLOSE taken from the clock; the other games take the session from the file name (open bets and
 * jodi close at the open time, close bets at the close time). Result rule, for game g, date d, round r:
 *   n = ((d.toEpochDay()*961 + g*31 + r) * 2654435761 mod 2^32) / 256 mod 1000,
 *   patti = the three digits of n (zero-padded) sorted ascending, single = digit sum of patti mod 10,
 *   jodi = single(r) followed by single(r+1) for a pair of rounds (1,2), (3,4), ... (OPEN,CLOSE).
 * Played bets settle when their result exists: single pays 9x, jodi 90x, patti 100x the stake (credited, plus a
 * win_* entry in the transaction history); otherwise Loss.
 *
 * Test controls: stub_clock.php?now=yyyy-MM-ddTHH:mm:ss freezes the clock (stub_clock.php alone returns to the
 * real local time); stub_reset.php reseeds the users and clears all other state (not the clock);
 * stub_ping.php identifies the server.
 */
package lottery.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class BackendStandIn {

    static final int DEFAULT_PORT = 18089;
    static final int SINGLE_PAYS = 9, JODI_PAYS = 90, PATTI_PAYS = 100;
    static final int RESULT_DAYS = 3;   // result screens list today and the two days before
    static final String[] BANK_KEYS = {"bank_name", "account_number", "ifsc_code", "paytm_number", "upi_address"};

    /**
     * id | name | transaction-history key prefix | per-game time file | result file | result shape
     * (F fatafat, M Main Ratan, O open/close) | rounds (B bajis from the clock, T OPEN/CLOSE from the clock,
     * S session from the file name) | daily close times = result times.
     */
    static final String[] GAMES = {
        "1|Kolkata Fatafat|fatafat|fatafat_game_time_json.php|json.php|F|B|10:00 11:30 13:00 14:30 16:00 17:30 19:00 20:30",
        "2|Star Galaxy|stargalaxy|star_galaxy_game_time_json.php|luckywin_json.php|F|B|10:15 11:45 13:15 14:45 16:15 17:45 19:15 20:45",
        "3|Night Star|nightstar|night_star_game_time_json.php|ffmumbai_json.php|F|B|19:30 21:30",
        "4|Main Bazar|mainratan|main_ratan_game_time_json.php|mainratan_result_json.php|M|B|20:00 22:00",
        "5|Lucky Win|luckywin|lucky_win_game_time_json.php|lucky_win_result_json.php|F|T|12:00 14:00",
        "6|Time Bazar|timebazar|time_bazar_game_time_json.php|time_bazar_result_json.php|O|S|13:00 14:00",
        "7|Kalyan|kalyan|kalyan_game_time_json.php|kalyan_result_json.php|O|S|16:00 18:00",
        "8|Lucknow Super Day|lucknow_super_day|lucknow_super_day_game_time_json.php|lucknow_super_day_result_json.php|F|B|10:30 12:00 13:30 15:00 16:30 18:00 19:30 21:00",
        "9|Lucknow Super Night|lucknow_super_night|lucknow_super_night_game_time_json.php|lucknow_super_night_result_json.php|O|S|20:00 22:00",
        "10|Rajdhani Day|rajdhani_day|rajdhani_day_game_time_json.php|rajdhani_day_result_json.php|O|S|15:00 17:00",
        "11|Rajdhani Night|rajdhani_night|rajdhani_night_game_time_json.php|rajdhani_night_result_json.php|O|S|21:30 23:30",
        "12|Kalyan Night|kalyan_night|kalyan_night_game_time_json.php|kalyan_night_result_json.php|O|S|21:00 23:00",
        "13|Special Fatafat|special_fatafat|special_fatafat_game_time_json.php|special_fatafat_result_json.php|F|T|15:00 17:00",
        "14|Milan Day|milan_day|milan_day_game_time_json.php|milan_day_result_json.php|O|S|15:30 17:30",
        "15|Milan Night|milan_night|milan_night_game_time_json.php|milan_night_result_json.php|O|S|21:15 23:15",
        "16|Sridevi|sridevi|sridevi_game_time_json.php|sridevi_result_json.php|O|S|11:30 12:30",
    };

    /**
     * One row per bet slot: game session type, then the file names (without "_json.php") of add bet, delete one,
     * delete all pending, final, play history. A cell may list aliases separated by commas.
     */
    static final String[] SLOTS = {
        "1 - single  play_single1 delete_fatafat_single_bet delete_fatafat_single final_single1 fatafat_transaction_sigle",
        "1 - patti  play_patti1 delete_fatafat_patti_bet delete_fatafat_patti final_patti fatafat_transaction_patti",
        "1 - jodi  fatafat_play_jodi delete_fatafat_jodi_bet delete_fatafat_jodi final_fatafat_jodi fatafat_jodi_playhistory",
        "2 - single  luckywin_single delete_luckywin_single_bet delete_luckywin_single final_luckyWin_single lucky_win_transaction",
        "2 - patti  luckywin_patti delete_luckywin_patti_bet delete_luckywin_patti final_luckywin_patti lucky_win_transaction_patti",
        "2 - jodi  star_galaxy_play_jodi,luckywin_jodi delete_star_galaxy_jodi_bet,delete_luckywin_jodi_bet delete_star_galaxy_jodi,delete_luckywin_jodi final_star_galaxy_jodi,final_luckywin_jodi star_galaxy_jody_playhistory",
        "3 - single  play_ffmumbai_single delete_ffmumbai_single_bet delete_ffmumbai_single final_ffmumbai_sigle ffmumbai_transaction_single",
        "3 - patti  play_ffmumbai_patti delete_ffmumbai_patti_bet delete_ffmumbai_patti final_ffmumbai_patti ffmumbai_transaction_patti",
        "3 - jodi  night_star_play_jodi,play_ffmumbai_jodi delete_night_star_jodi_bet,delete_ffmumbai_jodi_bet delete_night_start_jodi,delete_ffmumbai_jodi final_night_star_jodi,final_ffmumbai_jodi night_star_jodi_playhistory",
        "4 - single  main_ratan_play_single delete_mainratan_single_bet delete_mainratan_single final_main_ratan_playsingle main_ratan_transaction_single",
        "4 - patti  main_ratan_play_patti delete_mainratan_patti_bet delete_mainratan_patti final_main_ratan_playpatti main_ratan_transaction_patti",
        "4 - jodi  main_ratan_play_jodi delete_main_ratan_jodi_bet delete_main_ratan_jodi final_main_ratan_jodi main_ratan_jodi_playhistory",
        "5 - single  lucky_win_play_single delete_lucky_win_single_bet delete_lucky_win_single final_lucky_win_single lucky_win_single_playhistory",
        "5 - patti  lucky_win_play_patti delete_luck_win_patti_bet delete_lucky_win_patti final_lucky_win_patti lucky_win_patti_playhistory",
        "5 - jodi  lucky_win_play_jodi delete_lucky_win_jodi_bet delete_lucky_win_jodi final_lucky_win_jodi lucky_win_jodi_playhistory",
        "6 open single  time_bazar_play_single_open delete_time_bazar_open_single_bet delete_time_bazar_open_single final_time_bazar_open_single time_bazar_open_single_playhistory",
        "6 open patti  time_bazar_play_patti_open delete_time_bazar_open_patti_bet delete_time_bazar_open_patti final_time_bazar_open_patti time_bazar_open_patti_playhistory",
        "6 - jodi  time_bazar_play_jodi delete_time_bazar_jodi_bet delete_time_bazar_jodi final_time_bazar_jodi time_bazar_jodi_playhistory",
        "6 close single  time_bazar_play_single_close delete_time_bazar_close_single_bet delete_time_bazar_close_single final_time_bazar_close_single time_bazar_close_single_playhistory",
        "6 close patti  time_bazar_play_patti_close delete_time_bazar_close_patti_bet delete_time_bazar_close_patti final_time_bazar_close_patti time_bazar_close_patti_playhistory",
        "7 open single  kalayan_play_single_open delete_kalayan_open_single_bet delete_kalayan_open_single final_kalayan_open_single kalyan_open_single_playhistory",
        "7 open patti  kalayan_play_patti_open delete_kalayan_open_patti_bet delete_kalayan_open_patti final_kalayan_open_patti kalyan_open_patti_playhistory",
        "7 - jodi  kalayan_play_jodi delete_kalayan_jodi_bet delete_kalayan_jodi final_kalayan_jodi kalyan_jodi_playhistory",
        "7 close single  kalayan_play_single_close delete_kalayan_close_single_bet delete_kalayan_close_single final_kalayan_close_single kalyan_close_single_playhistory",
        "7 close patti  kalayan_play_patti_close delete_kalayan_close_patti_bet delete_kalayan_close_patti final_kalayan_close_patti kalyan_close_patti_playhistory",
        "8 - single  lucknow_super_day_play_single delete_lucknow_super_day_single_bet delete_lucknow_super_day_single final_lucknow_super_day_single lucknow_super_day_single_playhistory",
        "8 - patti  lucknow_super_day_play_patti delete_lucknow_super_day_patti_bet delete_lucknow_super_day_patti final_lucknow_super_day_patti lucknow_super_day_patti_playhistory",
        "8 - jodi  lucknow_super_day_play_jodi delete_lucknow_super_day_jodi_bet delete_lucknow_super_day_jodi final_lucknow_super_day_jodi lucknow_super_day_jodi_playhistory",
        "9 open single  lucknow_super_night_play_open_single delete_lucknow_super_night_open_single_bet delete_lucknow_super_night_open_single final_lucknow_super_night_open_single lucknow_super_night_open_single_playhistory",
        "9 open patti  lucknow_super_night_play_open_patti delete_lucknow_super_night_open_patti_bet delete_lucknow_super_night_open_patti final_lucknow_super_night_open_patti lucknow_super_night_open_patti_playhistory",
        "9 - jodi  lucknow_super_night_play_jodi delete_lucknow_super_night_jodi_bet delete_lucknow_super_night_jodi final_lucknow_super_night_jodi lucknow_super_night_jodi_playhistory",
        "9 close single  lucknow_super_night_play_close_single delete_lucknow_super_night_close_single_bet delete_lucknow_super_night_close_single final_lucknow_super_night_close_single lucknow_super_night_close_single_playhistory",
        "9 close patti  lucknow_super_night_play_close_patti delete_lucknow_super_night_close_patti_bet delete_lucknow_super_night_close_patti final_lucknow_super_night_close_patti lucknow_super_night_close_patti_playhistory",
        "10 open single  rajdhani_day_play_single_open delete_rajdhani_day_play_single_bet delete_rajdhani_day_open_single final_rajdhani_day_open_single rajdhani_day_open_single_playhistory",
        "10 open patti  rajdhani_day_play_patti_open delete_rajdhani_day_open_patti_bet delete_rajdhani_day_open_patti final_rajdhani_day_open_patti rajdhani_day_open_patti_playhistory",
        "10 - jodi  rajdhani_day_play_jodi delete_rajdhani_day_jodi_bet delete_rajdhani_day_jodi final_rajdhani_day_jodi rajdhani_day_jodi_playhistory",
        "10 close single  rajdhani_day_play_single_close delete_rajdhani_day_close_single_bet delete_rajdhani_day_close_single final_rajdhani_day_close_single rajdhani_day_close_single_playhistory",
        "10 close patti  rajdhani_day_play_patti_close delete_rajdhani_day_close_patti_bet delete_rajdhani_day_close_patti final_rajdhani_day_close_patti rajdhani_day_close_patti_playhistory",
        "11 open single  rajdhani_night_play_single_open delete_rajdhani_night_open_single_bet delete_rajdhani_night_open_single final_rajdhani_night_open_single rajdhani_night_open_single_playhistory",
        "11 open patti  rajdhani_night_play_patti_open delete_rajdhani_night_open_patti_bet delete_rajdhani_night_open_patti final_rajdhani_night_open_patti rajdhani_night_open_patti_playhistory",
        "11 - jodi  rajdhani_night_play_jodi delete_rajdhani_night_jodi_bet delete_rajdhani_night_jodi final_rajdhani_night_jodi rajdhani_night_jodi_playhistory",
        "11 close single  rajdhani_night_play_single_close delete_rajdhani_night_close_single_bet delete_rajdhani_night_close_single final_rajdhani_night_close_single rajdhani_night_close_single_playhistory",
        "11 close patti  rajdhani_night_play_patti_close delete_rajdhani_night_close_patti_bet delete_rajdhani_night_close_patti final_rajdhani_night_close_patti rajdhani_night_close_patti_playhistory",
        "12 open single  kalyan_night_play_open_single delete_kalyan_night_open_single_bet delete_kalyan_night_open_single final_kalyan_night_open_single kalyan_night_open_single_playhistory",
        "12 open patti  kalyan_night_play_open_patti delete_kalyan_night_open_patti_bet delete_kalyan_night_open_patti final_kalyan_night_open_patti kalyan_night_open_patti_playhistory",
        "12 - jodi  kalyan_night_play_jodi delete_kalyan_night_jodi_bet delete_kalyan_night_jodi final_kalyan_night_jodi kalyan_night_jodi_playhistory",
        "12 close single  kalyan_night_play_close_single delete_kalyan_night_close_single_bet delete_kalyan_night_close_single final_kalyan_night_close_single kalyan_night_close_single_playhistory",
        "12 close patti  kalyan_night_play_close_patti delete_kalyan_night_close_patti_bet delete_kalyan_night_close_patti final_kalyan_night_close_patti kalyan_night_close_patti_playhistory",
        "13 - single  special_fatafat_play_single delete_special_fatafat_single_bet delete_special_fatafat_single final_special_fatafat_single special_fatafat_single_playhistory",
        "13 - patti  special_fatafat_play_patti delete_special_fatafat_patti_bet delete_special_fatafat_patti final_special_fatafat_patti special_fatafat_patti_playhistory",
        "14 open single  milan_day_play_single_open delete_milan_day_open_single_bet delete_milan_day_open_single final_milan_day_open_single milan_day_playhistory_open_single",
        "14 open patti  milan_day_play_patti_open delete_milan_day_open_patti_bet delete_milan_day_open_patti final_milan_day_open_patti milan_day_playhistory_open_patti",
        "14 - jodi  milan_day_play_jodi delete_milan_day_jodi_bet delete_milan_day_jodi final_milan_day_jodi milan_day_playhistory_jodi",
        "14 close single  milan_day_play_single_close delete_milan_day_close_single_bet delete_milan_day_close_single final_milan_day_close_single milan_day_playhistory_close_single",
        "14 close patti  milan_day_play_patti_close delete_milan_day_close_patti_bet delete_milan_day_close_patti final_milan_day_close_patti milan_day_playhistory_close_patti",
        "15 open single  milan_night_play_single_open delete_milan_night_open_single_bet delete_milan_night_open_single final_milan_night_open_single milan_night_open_single_playhistory",
        "15 open patti  milan_night_play_patti_open delete_milan_night_open_patti_bet delete_milan_night_open_patti final_milan_night_open_patti milan_night_open_patti_playhistory",
        "15 - jodi  milan_night_play_jodi delete_milan_night_jodi_bet delete_milan_night_jodi final_milan_night_jodi milan_night_jodi_playhistory",
        "15 close single  milan_night_play_single_close delete_milan_night_close_single_bet delete_milan_night_close_single final_milan_night_close_single milan_night_close_single_playhistory",
        "15 close patti  milan_night_play_patti_close delete_milan_night_close_patti_bet delete_milan_night_close_patti final_milan_night_close_patti milan_night_close_patti_playhistory",
        "16 open single  sridevi_play_single_open delete_sridevi_open_single_bet delete_sridevi_open_single final_sridevi_open_single sridevi_open_single_playhistory",
        "16 open patti  sridevi_play_patti_open delete_sridevi_open_patti_bet delete_sridevi_open_patti final_sridevi_open_patti sridevi_open_patti_playhistory",
        "16 - jodi  sridevi_play_jodi delete_sridevi_jodi_bet delete_sridevi_jodi final_sridevi_jodi sridevi_jodi_playhistory",
        "16 close single  sridevi_play_single_close delete_sridevi_close_single_bet delete_sridevi_close_single final_sridevi_close_single sridevi_close_single_playhistory",
        "16 close patti  sridevi_play_patti_close delete_sridevi_close_patti_bet delete_sridevi_close_patti final_sridevi_close_patti sridevi_close_patti_playhistory",
    };

    // ---- model ------------------------------------------------------------------------------------------------

    record Game(int id, String name, String prefix, String timeFile, String resultFile, char shape, char kind,
                LocalTime[] closes) {
        int rounds() { return closes.length; }
        String label(int round) { return kind == 'B' ? String.valueOf(round) : round == 1 ? "OPEN" : "CLOSE"; }
    }

    record Slot(Game game, String session, String type) {
        String historyKey() {
            String key = game.prefix() + "_" + (session.equals("-") ? "" : session + "_") + type;
            return key.equals("rajdhani_day_jodi") ? "rahdani_day_jodi" : key;   // the app reads this spelling
        }
    }

    static final class User {
        String id, name, mobile, password, passcode;
        int wallet;
        final Map<String, Object> bank = new LinkedHashMap<>();
    }

    static final class Bet {
        long id;
        String uid, digit, created, settled, status = "Pending";
        Slot slot;
        int rupees, round, preWallet, nowWallet, win, winPre, winNow;
        LocalDate date;
    }

    static final class Deposit {
        long id;
        String uid, create, status = "Pending";
        int amount;
    }

    record Withdrawal(String uid, int amount, String create, String txn, String status) {}

    record Money(String uid, String key, Map<String, Object> entry) {}

    // ---- state (guarded by LOCK) ------------------------------------------------------------------------------

    private static final Object LOCK = new Object();
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final List<Bet> pending = new ArrayList<>();
    private static final List<Bet> played = new ArrayList<>();
    private static final List<Deposit> deposits = new ArrayList<>();
    private static final List<Withdrawal> withdrawals = new ArrayList<>();
    private static final List<Money> money = new ArrayList<>();
    private static final Map<String, String> drawn = new HashMap<>();   // "game|date|round" -> patti
    private static long lastBetId, lastDepositId;
    private static LocalDateTime fixedNow;                               // null: real local time

    private static final List<Game> games = new ArrayList<>();
    private static final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    private static HttpServer server;
    private static ExecutorService workers;
    private static int port = DEFAULT_PORT;

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    static {
        for (String row : GAMES) {
            String[] c = row.split("\\|");
            LocalTime[] closes = Arrays.stream(c[7].split(" ")).map(LocalTime::parse).toArray(LocalTime[]::new);
            Game g = new Game(Integer.parseInt(c[0]), c[1], c[2], c[3], c[4], c[5].charAt(0), c[6].charAt(0), closes);
            games.add(g);
            route(g.timeFile(), q -> gameTime(g));
            route(g.resultFile(), q -> results(g));
        }
        for (String row : SLOTS) {
            String[] c = row.trim().split("\\s+");
            Slot s = new Slot(games.get(Integer.parseInt(c[0]) - 1), c[1], c[2]);
            List<Function<Map<String, String>, Object>> family = List.of(
                    q -> addBet(s, q), BackendStandIn::deleteOne, q -> deleteAll(s, q), q -> play(s, q), q -> history(s, q));
            for (int f = 0; f < family.size(); f++)
                for (String stem : c[3 + f].split(",")) route(stem + "_json.php", family.get(f));
        }
        route("app_check.php", BackendStandIn::login);
        route("wallet_balance_json.php", BackendStandIn::wallet);
        route("add_money_json.php", BackendStandIn::addMoney);
        route("deposit_json.php", BackendStandIn::depositHistory);
        route("approve_money_json.php", BackendStandIn::approveMoney);
        route("withdraw_money_json.php", BackendStandIn::withdraw);
        route("withdraw_json.php", BackendStandIn::withdrawHistory);
        route("update_account_json.php", BackendStandIn::updateAccount);
        route("bid_history_json.php", BackendStandIn::transactions);
        route("game_list_json.php", q -> gameList());
        route("game_time_json.php", q -> timetable());
        route("offer_api_json.php", q -> offer());
        route("stub_clock.php", BackendStandIn::clock);
        route("stub_reset.php", q -> { reset(); return msg("ok"); });
        route("stub_ping.php", q -> data(m("no_data", "ok", "server", "lottery-backend-stand-in")));
    }

    private static void route(String file, Function<Map<String, String>, Object> handler) {
        if (routes.put(file, handler) != null) throw new IllegalStateException("duplicate route " + file);
    }

    // ---- bets (F1-F5) -----------------------------------------------------------------------------------------

    static Object addBet(Slot s, Map<String, String> q) {
        User u = user(q);
        if (u == null) return msg("No user");
        String digit = q.getOrDefault("digit", "").trim();
        int length = s.type().equals("single") ? 1 : s.type().equals("patti") ? 3 : 2;
        if (!digit.matches("[0-9]{" + length + "}")) return msg("Invalid digit");
        int rupees = amount(q.get("rupees"));
        if (rupees < 1) return msg("Invalid amount");
        if (roundFor(s, now()) == 0) return msg("Market closed");
        if (mine(pending, u.id, s).stream().mapToInt(b -> b.rupees).sum() + rupees > u.wallet)
            return msg("Insufficient balance");
        Bet b = new Bet();
        b.id = ++lastBetId;
        b.uid = u.id;
        b.slot = s;
        b.digit = digit;
        b.rupees = rupees;
        pending.add(b);
        return ok("id", b.id, "digit", b.digit, "rupees", b.rupees, "uid", u.id);
    }

    static Object deleteOne(Map<String, String> q) {
        String id = q.getOrDefault("id", "").trim();
        return msg(pending.removeIf(b -> String.valueOf(b.id).equals(id)) ? "ok" : "not found");
    }

    static Object deleteAll(Slot s, Map<String, String> q) {
        List<Bet> mine = mine(pending, q.getOrDefault("uid", ""), s);
        pending.removeAll(mine);
        return ok("deleted", mine.size());
    }

    /** Final: moves the user's pending bets of the slot to played, in the current round, and pays for them. */
    static Object play(Slot s, Map<String, String> q) {
        User u = user(q);
        if (u == null) return m("error", "No user");
        List<Bet> mine = mine(pending, u.id, s);
        if (mine.isEmpty()) return m("error", "No pending bets");
        LocalDateTime now = now();
        int round = roundFor(s, now);
        if (round == 0) return m("error", "Market closed");
        int total = mine.stream().mapToInt(b -> b.rupees).sum();
        if (total > u.wallet) return m("error", "Insufficient balance");
        int before = u.wallet;
        u.wallet -= total;
        for (Bet b : mine) {
            b.date = now.toLocalDate();
            b.round = round;
            b.created = STAMP.format(now);
            b.preWallet = before;
            b.nowWallet = u.wallet;
        }
        pending.removeAll(mine);
        played.addAll(mine);
        return ok("played", mine.size(), "amount", total, "wallet", u.wallet);
    }

    static Object history(Slot s, Map<String, String> q) {
        List<Object> rows = new ArrayList<>();
        List<Bet> mine = mine(played, q.getOrDefault("uid", ""), s);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Bet b = mine.get(i);
            rows.add(m("created_date", b.created, "baji", s.game().label(b.round), "bet", b.digit,
                    "rupees", b.rupees, "status", b.status));
        }
        return m("data", rows);
    }

    static List<Bet> mine(List<Bet> bets, String uid, Slot s) {
        return bets.stream().filter(b -> b.uid.equals(uid) && b.slot.equals(s)).toList();
    }

    /** The round a bet of this slot goes into now, or 0 when that round (or the whole day) has closed. */
    static int roundFor(Slot s, LocalDateTime now) {
        if (s.game().kind() != 'S') return currentRound(s.game(), now);
        int round = s.session().equals("close") ? 2 : 1;   // open bets and jodi belong to the open round
        return now.toLocalTime().isBefore(s.game().closes()[round - 1]) ? round : 0;
    }

    static int currentRound(Game g, LocalDateTime now) {
        for (int r = 1; r <= g.rounds(); r++) if (now.toLocalTime().isBefore(g.closes()[r - 1])) return r;
        return 0;
    }

    // ---- results and settlement -------------------------------------------------------------------------------

    /** Settles every played bet whose result time has passed on the stand-in's clock. */
    static void settle() {
        LocalDateTime now = now();
        for (Bet b : played) {
            if (!b.status.equals("Pending")) continue;
            Game g = b.slot.game();
            boolean jodi = b.slot.type().equals("jodi");
            int first = jodi && b.round % 2 == 0 ? b.round - 1 : b.round, last = jodi ? first + 1 : b.round;
            LocalDateTime resultTime = b.date.atTime(g.closes()[last - 1]);
            if (resultTime.isAfter(now)) continue;
            String outcome = jodi ? single(g, b.date, first) + single(g, b.date, last)
                    : b.slot.type().equals("single") ? single(g, b.date, last) : patti(g, b.date, last);
            if (!outcome.equals(b.digit)) {
                b.status = "Loss";
                continue;
            }
            User u = users.get(b.uid);
            b.status = "Win";
            b.win = b.rupees * (jodi ? JODI_PAYS : b.slot.type().equals("single") ? SINGLE_PAYS : PATTI_PAYS);
            b.winPre = u.wallet;
            u.wallet += b.win;
            b.winNow = u.wallet;
            b.settled = STAMP.format(resultTime);
        }
    }

    /** Only called once the round's result time has passed; the first call draws and keeps the result. */
    static String patti(Game g, LocalDate date, int round) {
        return drawn.computeIfAbsent(g.id() + "|" + date + "|" + round, k -> {
            long h = ((date.toEpochDay() * 961 + g.id() * 31L + round) * 2654435761L) & 0xFFFFFFFFL;
            char[] digits = String.format("%03d", (h >>> 8) % 1000).toCharArray();
            Arrays.sort(digits);
            return new String(digits);
        });
    }

    static String single(Game g, LocalDate date, int round) {
        return String.valueOf(patti(g, date, round).chars().map(c -> c - '0').sum() % 10);
    }

    static Object results(Game g) {
        LocalDateTime now = now();
        List<Object> rows = new ArrayList<>();
        for (int back = 0; back < RESULT_DAYS; back++) {
            LocalDate d = now.toLocalDate().minusDays(back);
            int n = 0;
            while (n < g.rounds() && !d.atTime(g.closes()[n]).isAfter(now)) n++;   // rounds drawn by now
            if (n == 0) continue;
            if (g.shape() == 'O') {
                rows.add(m("DATE", d, "OPEN_SINGLE", single(g, d, 1), "OPEN_PATTI", patti(g, d, 1),
                        "CLOSE_SINGLE", n > 1 ? single(g, d, 2) : "null", "CLOSE_PATTI", n > 1 ? patti(g, d, 2) : "null",
                        "JODI", n > 1 ? single(g, d, 1) + single(g, d, 2) : "null"));
                continue;
            }
            List<Object> singles = new ArrayList<>(), pattis = new ArrayList<>();
            for (int r = 1; r <= n; r++) {
                singles.add(m("time_id", r, "digit", single(g, d, r)));
                pattis.add(m("time_id", r, "digit", patti(g, d, r)));
            }
            Map<String, Object> row = m("date", d, "fatafat_single", singles, "fatafat_patti", pattis);
            if (g.shape() == 'M')
                row.put("fatafat_jodi", n > 1 ? List.of(m("time_id", 1, "digit", single(g, d, 1) + single(g, d, 2))) : List.of());
            rows.add(row);
        }
        return m("Result", rows);
    }

    // ---- games, times, message (F8) ---------------------------------------------------------------------------

    static Object gameList() {
        List<Object> rows = new ArrayList<>();
        for (Game g : games)
            rows.add(m("id", g.id(), "game_name", g.name(), "game_image", "http://127.0.0.1:" + port + "/images/game_" + g.id() + ".png",
                    "status", currentRound(g, now()) > 0 ? "1" : "0"));
        return m("data", rows);
    }

    static Object gameTime(Game g) {
        LocalDateTime now = now();
        int r = currentRound(g, now);
        if (r == 0) return ok("game_time", "00:00:00", "baji_type", g.label(g.rounds()), "game_status", "0");
        long s = Duration.between(now.toLocalTime(), g.closes()[r - 1]).getSeconds();
        return ok("game_time", String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60),
                "baji_type", g.label(r), "game_status", "1");
    }

    static Object timetable() {
        List<Object> rows = new ArrayList<>();
        for (Game g : games) {
            List<Object> times = new ArrayList<>();
            for (LocalTime t : g.closes()) times.add(m("end_time", CLOCK.format(t), "result_time", CLOCK.format(t)));
            rows.add(m("game_name", g.name(), "time", times));
        }
        return m("data", rows);
    }

    static Object offer() {
        String rule = "1. Single: one digit 0-9, pays " + SINGLE_PAYS + " times the stake.\n"
                + "2. Jodi: two digits, the singles of two rounds in a row, pays " + JODI_PAYS + " times the stake.\n"
                + "3. Patti: three digits, pays " + PATTI_PAYS + " times the stake.\n"
                + "4. Bets close at the round's end time; the result is declared at the same time.\n"
                + "5. Added money is credited once the request is approved.";
        return ok("offer_msg", "Single pays " + SINGLE_PAYS + "x, Jodi " + JODI_PAYS + "x, Patti " + PATTI_PAYS + "x",
                "game_color", "#1565C0", "logo", "http://127.0.0.1:" + port + "/images/logo.png", "text_color", "#FFFFFF",
                "whatsapp_message", "Hello, I need help with my lottery account", "contact_no", "9000000000",
                "video_link", "http://127.0.0.1:" + port + "/video/how_to_play.mp4", "rule", rule);
    }

    // ---- users, money, account (F6, F9, login) ----------------------------------------------------------------

    static Object login(Map<String, String> q) {
        String mobile = q.getOrDefault("usernameEmail", "").trim(), password = q.getOrDefault("password", "");
        for (User u : users.values()) {
            if (!u.mobile.equals(mobile) || !u.password.equals(password)) continue;
            Map<String, Object> row = m("no_data", "ok", "id", u.id, "name", u.name, "mobile", u.mobile,
                    "wallet", u.wallet, "password", u.password, "passcode", u.passcode);
            row.putAll(u.bank);
            return data(row);
        }
        return msg("Invalid mobile number or password");
    }

    static Object wallet(Map<String, String> q) {
        User u = user(q);
        return u == null ? msg("No user") : ok("wallet", u.wallet);
    }

    static Object addMoney(Map<String, String> q) {
        User u = user(q);
        if (u == null) return msg("No user");
        int amount = amount(q.get("amount"));
        if (amount < 1) return msg("Enter a valid amount");
        Deposit d = new Deposit();
        d.id = ++lastDepositId;
        d.uid = u.id;
        d.amount = amount;
        d.create = STAMP.format(now());
        deposits.add(d);
        return ok("id", d.id, "amount", d.amount, "status", d.status);
    }

    static Object depositHistory(Map<String, String> q) {
        List<Object> rows = new ArrayList<>();
        for (int i = deposits.size() - 1; i >= 0; i--) {
            Deposit d = deposits.get(i);
            if (d.uid.equals(q.get("uid")))
                rows.add(m("no_data", "ok", "id", d.id, "amount", d.amount, "create", d.create, "status", d.status));
        }
        return m("data", rows);
    }

    static Object approveMoney(Map<String, String> q) {
        String id = q.getOrDefault("id", "").trim();
        for (Deposit d : deposits) {
            if (!String.valueOf(d.id).equals(id)) continue;
            if (!d.status.equals("Pending")) return msg("Deposit already " + d.status);
            User u = users.get(d.uid);
            d.status = "Approved";
            u.wallet += d.amount;
            money.add(new Money(u.id, "Add_money", m("cash", d.amount, "create_date", STAMP.format(now()), "wallet", u.wallet)));
            return ok("wallet", u.wallet);
        }
        return msg("No such deposit");
    }

    static Object withdraw(Map<String, String> q) {
        User u = user(q);
        if (u == null) return msg("No user");
        int amount = amount(q.get("balance"));   // the app sends the requested amount as "balance"
        if (amount < 1) return data(m("no_data", "Enter a valid amount", "wallet", u.wallet));   // "wallet": the app stores it as its balance
        if (amount > u.wallet) return data(m("no_data", "Insufficient balance", "wallet", u.wallet));
        u.wallet -= amount;
        String stamp = STAMP.format(now());
        withdrawals.add(new Withdrawal(u.id, amount, stamp, q.getOrDefault("txn_ref_no", ""), "Pending"));
        money.add(new Money(u.id, "Withdraw", m("wallet_balance", amount, "create_date", stamp, "now_wallet", u.wallet)));
        return data(m("no_data", "Withdraw request submitted", "wallet", u.wallet));
    }

    static Object withdrawHistory(Map<String, String> q) {
        List<Object> rows = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = withdrawals.get(i);
            if (w.uid().equals(q.get("uid")))
                rows.add(m("no_data", "ok", "amount", w.amount(), "create", w.create(), "txn_ref_no", w.txn(), "status", w.status()));
        }
        return m("data", rows);
    }

    static Object updateAccount(Map<String, String> q) {
        User u = user(q);
        if (u == null) return msg("No user");
        for (String key : BANK_KEYS) if (q.containsKey(key)) u.bank.put(key, q.get(key));
        Map<String, Object> row = m("no_data", "ok", "uid", u.id);
        row.putAll(u.bank);
        return data(row);
    }

    /** bid_history_json.php: one object holding every non-empty array the transaction screen reads. */
    static Object transactions(Map<String, String> q) {
        String uid = q.getOrDefault("uid", "");
        Map<String, Object> all = new LinkedHashMap<>();
        for (Money mo : money) if (mo.uid().equals(uid)) list(all, mo.key()).add(mo.entry());
        List<Bet> mine = played.stream().filter(b -> b.uid.equals(uid)).toList();
        for (Bet b : mine) list(all, b.slot.historyKey()).add(betEntry(b, b.rupees, b.created, b.preWallet, b.nowWallet));
        mine.stream().filter(b -> b.status.equals("Win"))
                .sorted(Comparator.comparing((Bet b) -> b.settled).thenComparingLong(b -> b.id))
                .forEach(b -> list(all, "win_" + b.slot.historyKey()).add(betEntry(b, b.win, b.settled, b.winPre, b.winNow)));
        return m("Result", all.isEmpty() ? List.of() : List.of(all));
    }

    static Map<String, Object> betEntry(Bet b, int rupees, String date, int pre, int now) {
        Game g = b.slot.game();
        return m("baji", g.label(b.round), "created_date", date, "digit", b.digit, "rupees", rupees,
                "end_time", CLOCK.format(g.closes()[b.round - 1]), "now_wallet", now, "pre_wallet", pre, "name", g.name());
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> map, String key) {
        return (List<Object>) map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static User user(Map<String, String> q) {
        return users.get(q.getOrDefault("uid", "").trim());
    }

    /** A positive whole number of rupees, or -1. */
    static int amount(String s) {
        return s != null && s.trim().matches("[0-9]{1,9}") ? Integer.parseInt(s.trim()) : -1;
    }

    // ---- clock and reset --------------------------------------------------------------------------------------

    static LocalDateTime now() {
        return fixedNow != null ? fixedNow : LocalDateTime.now().withNano(0);
    }

    static Object clock(Map<String, String> q) {
        String value = q.getOrDefault("now", "").trim();
        try {
            fixedNow = value.isEmpty() ? null : LocalDateTime.parse(value).withNano(0);
            return msg("ok");
        } catch (DateTimeParseException e) {
            return msg("Invalid time, expected yyyy-MM-ddTHH:mm:ss");
        }
    }

    /** Reseeds the users from the data file and clears every other piece of state except the clock. */
    static void reset() {
        Path file = Path.of(System.getProperty("lottery.stub.users", "stubs/server/users.tsv"));
        List<String> lines;
        try {
            lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read users from " + file.toAbsolutePath(), e);
        }
        users.clear();
        pending.clear();
        played.clear();
        deposits.clear();
        withdrawals.clear();
        money.clear();
        drawn.clear();
        lastBetId = 0;
        lastDepositId = 0;
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] c = Arrays.copyOf(line.split("\t", -1), 11);
            for (int i = 0; i < c.length; i++) c[i] = c[i] == null ? "" : c[i].trim();
            User u = new User();
            u.id = c[0];
            u.name = c[1];
            u.mobile = c[2];
            u.password = c[3];
            u.passcode = c[4];
            u.wallet = Math.max(amount(c[5]), 0);
            for (int i = 0; i < BANK_KEYS.length; i++) u.bank.put(BANK_KEYS[i], c[6 + i]);
            users.put(u.id, u);
        }
    }

    // ---- JSON -------------------------------------------------------------------------------------------------

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static Object data(Map<String, Object> row) {
        return m("data", List.of(row));
    }

    static Object msg(String noData) {
        return data(m("no_data", noData));
    }

    static Object ok(Object... keysAndValues) {
        Map<String, Object> row = m("no_data", "ok");
        row.putAll(m(keysAndValues));
        return data(row);
    }

    /** Maps become objects, lists arrays, and every other value a string. */
    static String json(Object value) {
        StringBuilder out = new StringBuilder();
        if (value instanceof Map<?, ?> map) {
            out.append('{');
            map.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(json(String.valueOf(k))).append(':').append(json(v)));
            return out.append('}').toString();
        }
        if (value instanceof List<?> list) {
            out.append('[');
            for (Object v : list) out.append(out.length() > 1 ? "," : "").append(json(v));
            return out.append(']').toString();
        }
        out.append('"');
        for (char ch : String.valueOf(value).toCharArray()) {
            if (ch == '"' || ch == '\\') out.append('\\').append(ch);
            else if (ch == '\n') out.append("\\n");
            else if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
            else out.append(ch);
        }
        return out.append('"').toString();
    }

    // ---- HTTP -------------------------------------------------------------------------------------------------

    static void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();   // bodies are ignored
        }
        String path = exchange.getRequestURI().getPath();
        String file = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        if (file.matches("(game_[0-9]+|logo)\\.png")) {
            send(exchange, "image/png", png(file));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        synchronized (LOCK) {
            Object answer;
            try {
                settle();
                Function<Map<String, String>, Object> handler = routes.get(file);
                answer = handler == null ? msg("unknown request") : handler.apply(query);
            } catch (RuntimeException e) {
                answer = msg("error: " + e.getMessage());
            }
            body = json(answer);
        }
        send(exchange, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The images that the answers name: a 48x48 PNG of one solid disc, a hue a game (the logo takes game 0's). */
    static byte[] png(String file) throws IOException {
        int game = file.startsWith("game_") ? Integer.parseInt(file.replaceAll("[^0-9]", "")) : 0;
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(game / 17f, 0.7f, 0.8f));
        g.fillOval(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            q.putIfAbsent(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
        return q;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;   // a stray '%' is kept as it was sent
        }
    }

    /** Port from lottery.base_url (e.g. http://127.0.0.1:18089/api/), else 18089. */
    static int configuredPort() {
        String base = System.getProperty("lottery.base_url", "").trim();
        try {
            int p = base.isEmpty() ? -1 : URI.create(base).getPort();
            return p > 0 ? p : DEFAULT_PORT;
        } catch (IllegalArgumentException e) {
            return DEFAULT_PORT;
        }
    }

    private static void start(int p, boolean daemon) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), p), 50);
        try {
            synchronized (LOCK) {
                reset();
            }
        } catch (RuntimeException e) {
            s.stop(0);
            throw e;
        }
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(daemon);
            return t;
        });
        s.createContext("/", BackendStandIn::handle);
        s.setExecutor(pool);
        s.start();
        server = s;
        workers = pool;
        port = p;
    }

    /**
     * Starts the stand-in once in this JVM on the configured port, with daemon threads. If that port is already
     * served by a running stand-in (another JVM, or the command line), it just returns.
     */
    public static synchronized void ensureStarted() {
        if (server != null) return;
        int p = configuredPort();
        Throwable[] failure = new Throwable[1];
        // Started from a daemon thread so that the server's dispatcher thread is a daemon too.
        Thread starter = new Thread(() -> {
            try {
                start(p, true);
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the backend stand-in", e);
        }
        if (failure[0] == null) return;
        if (failure[0] instanceof BindException && isStandInAt(p)) return;
        throw new IllegalStateException("cannot start the backend stand-in on 127.0.0.1:" + p, failure[0]);
    }

    /** Stops the server started in this JVM, if any. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        workers.shutdownNow();
        server = null;
    }

    static boolean isStandInAt(int p) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + p + "/stub_ping.php").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("lottery-backend-stand-in");
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    public static void main(String[] args) throws IOException {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        start(p, false);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + p + "/ (users: "
                + Path.of(System.getProperty("lottery.stub.users", "stubs/server/users.tsv")).toAbsolutePath() + ")");
    }
}
