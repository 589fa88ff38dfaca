/*
 * Builds, once at class initialization, the absolute request addresses the app sends to its
 * backend. Every field after BASE_URL is that base followed by a script name. Most fields end in
 * an open query key such as uid=, id=, digit= or mobile=, and the caller appends that key's value.
 * BASE_URL comes from the lottery.base_url system property, with a built-in default, so the
 * property must be set before the class is first touched. Initializers run top to bottom, and each
 * field copies BASE_URL's value at that moment, so a later reassignment of BASE_URL leaves every
 * derived field as it was. RESET_PASSWORD is the only member that assembles a whole query, passing
 * each value through encodeQueryValue.
 */
package com.example.lottery.Common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Has only static members, so no instance state exists. The JVM runs every field initializer below
 * exactly once, in declaration order, during class initialization. Other threads cannot see the
 * class before that finishes, so they never observe a half-built set of addresses.
 */
public class APIS {
    /**
     * Read once, when the class initializes; if the property is absent, the default is used. The
     * value has to end with a slash, because every other field appends a bare script name. A base
     * ending in api with no slash would turn GAME_RULE into ...apigame_rule_json.php. This field
     * must stay declared before any field that reads it, since Java rejects a simple-name forward
     * reference in a static initializer. Setting the property after the class has loaded changes
     * nothing here.
     */
    public static String BASE_URL = System.getProperty("lottery.base_url", "https://lottery-api.example/api/");

    /**
     * A complete address with no query string. A caller that wants to add parameters must begin
     * them with a question mark, not with an ampersand.
     */
    public static String GAME_RULE = BASE_URL + "game_rule_json.php";


    /**
     * Returns a finished address rather than a prefix. Each of the three arguments is form-encoded
     * and placed after its own key, in the fixed order mobile, otp, password. For example, a phone
     * of 98 76, an otp of 12 and a password of a&b give
     * reset_password_json.php?mobile=98+76&otp=12&password=a%26b after BASE_URL. A null argument
     * still leaves its key in place with an empty value, so all three keys are always present.
     */
    public static String RESET_PASSWORD(String phone_number, String otp, String password) {
        // The local name reset_password shadows the static field of the same name declared further
        // down. Inside this method it refers only to the string just built, and the field is
        // neither read nor changed.
        String reset_password = BASE_URL + "reset_password_json.php?mobile=" + encodeQueryValue(phone_number) + "&otp=" + encodeQueryValue(otp) + "&password=" + encodeQueryValue(password);
        return reset_password;
    }

    /**
     * Form-encodes one query value with java.net.URLEncoder, the scheme HTML forms use. Letters,
     * digits and the characters . - * _ stay as they are, and a space becomes +. Every other
     * character is written as percent-escaped UTF-8 bytes. Example: x y=z becomes x+y%3Dz, so an =
     * or & inside a value can no longer be read as a separator between parameters.
     */
    private static String encodeQueryValue(String value) {
        // Maps null to an empty string, so the key stays present with no value. Plain string
        // concatenation would otherwise insert the four letters null.
        if (value == null) {
            return "";
        }
        try {
            // Naming the charset by string makes the compiler require handling of
            // UnsupportedEncodingException. Every Java platform is required to support UTF-8, so
            // on a conforming JVM this call does not raise it.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Rethrows as an unchecked exception, so RESET_PASSWORD and its callers need no throws
            // clause. The original exception is kept as the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A prefix, not a full address: it stops right after the first key's equals sign. The caller
     * appends that value and any further &key=value pairs. Nothing in this class encodes values
     * appended this way, unlike RESET_PASSWORD. A value containing &, = or a space therefore
     * changes how the query splits unless the caller encodes it first.
     */
    public static String USER_LOGIN = BASE_URL + "app_check.php?usernameEmail=";

    /**
     * Same prefix convention, with name as the first key. Any other parameter the request needs
     * has to be appended by the caller as &key=value after the name value.
     */
    public static String USER_REGISTRATION = BASE_URL + "app_register_json.php?name=";

    /**
     * Expects the mobile number as the first appended value. RESET_PASSWORD sends the same mobile
     * key, together with otp and password, to a different script.
     */
    public static String SEND_OTP = BASE_URL + "send_otp_json.php?mobile=";

    /**
     * The wallet and account prefixes from here to TRANSACTION_HISTORY all open with uid=. The
     * user id is therefore always the first value appended, and any other parameter follows,
     * joined with &.
     */
    public static String ADD_MONEY = BASE_URL + "add_money_json.php?uid=";
    public static String WITHDRAW_MONEY = BASE_URL + "withdraw_money_json.php?uid=";
    public static String UPDATE_ACCOUNT = BASE_URL + "update_account_json.php?uid=";
    /**
     * The three history prefixes differ only in script name, and each still needs its uid value
     * appended before it is usable.
     */
    public static String DEPOSIT_HISTORY = BASE_URL + "deposit_json.php?uid=";
    public static String WITHDRAW_HISTORY = BASE_URL + "withdraw_json.php?uid=";
    /**
     * TRANSACTION_HISTORY calls bid_history_json.php, so the constant name and the script name do
     * not share a word; match on the string when tracing a request.
     */
    public static String TRANSACTION_HISTORY = BASE_URL + "bid_history_json.php?uid=";
    /**
     * A complete address with no parameters built in, so it can be requested exactly as it stands.
     */
    public static String MESSAGE = BASE_URL + "offer_api_json.php";

    /**
     * Needs only the uid value appended directly after the equals sign.
     */
    public static String WALLET_MONEY = BASE_URL + "wallet_balance_json.php?uid=";

    /**
     * Like MESSAGE, it carries no query string at all.
     */
    public static String BANNER = BASE_URL + "set_image_json.php";

    /**
     * These four result addresses carry no query. FATAFAT_SINGLE_RESULT points at the bare
     * json.php script, and LUCKY_WIN_RESULT points at luckywin_json.php. Neither is the same
     * string as FATAFAT_RESULT or LUCKY_WIN_GAME_RESULT further down, so switching between the
     * similarly named fields changes which script is called.
     */
    public static String FATAFAT_SINGLE_RESULT = BASE_URL + "json.php";
    public static String LUCKY_WIN_RESULT = BASE_URL + "luckywin_json.php";
    public static String FF_MUMBAI_RESULT = BASE_URL + "ffmumbai_json.php";
    /**
     * MAINRATAN_RESULT uses mainratan_result_json.php, while MAIN_RATAN_RESULT further down uses
     * main_ratan_result_json.php. Despite the near-identical names, they are two different
     * addresses.
     */
    public static String MAINRATAN_RESULT = BASE_URL + "mainratan_result_json.php";


    //deleted starts
    public static String DELETE_FATAFAT_SINGLE = BASE_URL + "delete_fatafat_single_json.php?uid=";
    /**
     * DELETE_FATAFAT_SINGLE and this field hold exactly the same strings as
     * FATAFAT_UNPLAY_SINGLE_DELETE and FATAFAT_UNPLAY_PATTI_DELETE. Each copy is a separate field,
     * so editing one leaves its twin pointing at the old script.
     */
    public static String DELETE_FATAFAT_PATTI = BASE_URL + "delete_fatafat_patti_json.php?uid=";
    public static String DELETE_STAR_GALAXY_JODI = BASE_URL + "delete_star_galaxy_jodi_json.php?uid=";
    /**
     * This field and the patti one below match LUCKY_WIN_UNPLAY_SINGLE_DELETE and
     * LUCKY_WIN_UNPLAY_PATTI_DELETE character for character. They use the luckywin script
     * spelling, not the lucky_win scripts behind DELETE_LUCKY_WIN_UN_PLAY_SINGLE_BED and its
     * siblings.
     */
    public static String DELETE_LUCKY_WIN_SINGLE = BASE_URL + "delete_luckywin_single_json.php?uid=";
    public static String DELETE_LUCKY_WIN_PATTI = BASE_URL + "delete_luckywin_patti_json.php?uid=";
    public static String DELETE_NIGHT_STAR_JODI = BASE_URL + "delete_night_start_jodi_json.php?uid=";
    /**
     * Identical to FF_MUMBAI_UNPLAY_SINGLE_DELETE, and the next field is identical to
     * FF_MUMBAI_UNPLAY_PATTI_DELETE. A script rename has to be made in both places.
     */
    public static String DELETE_FF_MUMBAI_SINGLE = BASE_URL + "delete_ffmumbai_single_json.php?uid=";
    public static String DELETE_FF_MUMBAI_PATTI = BASE_URL + "delete_ffmumbai_patti_json.php?uid=";
    /**
     * Unlike its uid= neighbours, this prefix takes a digit value first. Any other parameter must
     * follow, appended by the caller with &.
     */
    public static String NIGHT_STAR_PLAY_JODI = BASE_URL + "night_star_play_jodi_json.php?digit=";
    /**
     * Belongs to the same night_star script family as NIGHT_STAR_PLAY_JODI just above and
     * DELETE_NIGHT_STAR_JODI, all keyed differently: uid here, digit for the play prefix.
     */
    public static String FINAL_NIGHT_STAR_JODI = BASE_URL + "final_night_star_jodi_json.php?uid=";
    /**
     * The same string as MAIN_RATAN_UNPLAY_SINGLE_DELETE further down.
     */
    public static String DELETE_MAINRATAN_SINGLE = BASE_URL + "delete_mainratan_single_json.php?uid=";

    //deletedend

    //game_play_history_starts
    public static String FATAFAT_PLAY_HISTORY_SINGLE = BASE_URL + "fatafat_transaction_sigle_json.php?uid=";
    /**
     * Each history prefix here ends with uid=. None of these script names is reused by any other
     * field in the class, so they are not interchangeable with the *_GAME_PLAY_HISTORY family
     * further down.
     */
    public static String FATAFAT_PLAY_HISTORY_PATTI = BASE_URL + "fatafat_transaction_patti_json.php?uid=";
    public static String FATAFAT_PLAY_HISTORY_JODI = BASE_URL + "fatafat_jodi_playhistory_json.php?uid=";
    /**
     * lucky_win_HISTORY and the patti one below call lucky_win_transaction scripts.
     * LUCKY_WIN_SINGLE_GAME_PLAY_HISTORY and LUCKY_WIN_PATTI_GAME_PLAY_HISTORY call
     * lucky_win_*_playhistory scripts instead.
     */
    public static String lucky_win_HISTORY = BASE_URL + "lucky_win_transaction_json.php?uid=";
    public static String lucky_win_HISTORY_PATTI = BASE_URL + "lucky_win_transaction_patti_json.php?uid=";
    /**
     * The script is star_galaxy_jody_playhistory_json.php, and the PATTI in the field name does
     * not appear anywhere in that path.
     */
    public static String star_galaxy_jody_HISTORY_PATTI = BASE_URL + "star_galaxy_jody_playhistory_json.php?uid=";
    public static String ffmumbai_SINGLE_HISTORY = BASE_URL + "ffmumbai_transaction_single_json.php?uid=";
    public static String ffmumbai_PATTI_HISTORY = BASE_URL + "ffmumbai_transaction_patti_json.php?uid=";
    /**
     * Although the name says ffmumbai, this prefix addresses night_star_jodi_playhistory_json.php,
     * the night_star family of FINAL_NIGHT_STAR_JODI and NIGHT_STAR_PLAY_JODI.
     */
    public static String ffmumbai_JODI_HISTORY = BASE_URL + "night_star_jodi_playhistory_json.php?uid=";
    /**
     * The three main_ratan history prefixes mix two styles: single and patti call transaction
     * scripts, while jodi calls a playhistory script.
     */
    public static String main_ratan_SINGLE_I_HISTORY = BASE_URL + "main_ratan_transaction_single_json.php?uid=";
    public static String main_ratan_PATTI_HISTORY = BASE_URL + "main_ratan_transaction_patti_json.php?uid=";
    public static String main_ratan_JODI_HISTORY = BASE_URL + "main_ratan_jodi_playhistory_json.php?uid=";

    //game_play_history_end

    public static String create_passcode = BASE_URL + "create_passcode_json.php?uid=";
    /**
     * A complete address with no query, unlike create_passcode just above, which expects a uid
     * value appended.
     */
    public static String fetch_money = BASE_URL + "fetch_money_json.php";
    /**
     * Only the prefix of what RESET_PASSWORD builds. A caller using it must append the mobile
     * value, then &otp= and &password= with their values, and must encode each one itself to get
     * the same output as the method.
     */
    public static String reset_password = BASE_URL + "reset_password_json.php?mobile=";
    /**
     * Keyed by id rather than uid, so the first appended value goes after id=.
     */
    public static String approve_money = BASE_URL + "approve_money_json.php?id=";

    /**
     * The five TIMEBAZAR_HISTORY_* prefixes are string-for-string identical to
     * TIME_BAZAR_OPEN_SINGLE, OPEN_PATTI, JODI, CLOSE_SINGLE and CLOSE_PATTI _GAME_PLAY_HISTORY,
     * in that order. A script rename has to be applied to both copies.
     */
    public static String TIMEBAZAR_HISTORY_OPEN_SINGLE_URL = BASE_URL + "time_bazar_open_single_playhistory_json.php?uid=";
    public static String TIMEBAZAR_HISTORY_OPEN_PATTI_URL = BASE_URL + "time_bazar_open_patti_playhistory_json.php?uid=";
    public static String TIMEBAZAR_HISTORY_OPEN_JODI_URL = BASE_URL + "time_bazar_jodi_playhistory_json.php?uid=";
    public static String TIMEBAZAR_HISTORY_CLOSE_SINGLE_URL = BASE_URL + "time_bazar_close_single_playhistory_json.php?uid=";
    public static String TIMEBAZAR_HISTORY_CLOSE_PATTI_URL = BASE_URL + "time_bazar_close_patti_playhistory_json.php?uid=";

    /**
     * The two howrah_bridge history prefixes cover only the close single and close patti variants,
     * and each takes uid first.
     */
    public static String HOWRAH_HISTORY_CLOSE_SINGLE_URL = BASE_URL + "howrah_bridge_close_single_playhistory_json.php?uid=";
    public static String HOWRAH_HISTORY_CLOSE_PATTI_URL = BASE_URL + "howrah_bridge_close_patti_playhistory_json.php?uid=";

    /**
     * The same strings as RAJDHANI_DAY_CLOSE_PATTI_GAME_PLAY_HISTORY and
     * RAJDHANI_DAY_CLOSE_SINGLE_GAME_PLAY_HISTORY.
     */
    public static String RAJDHANI_HISTORY_CLOSE_PATTI_URL = BASE_URL + "rajdhani_day_close_patti_playhistory_json.php?uid=";
    public static String RAJDHANI_HISTORY_CLOSE_SINGLE_URL = BASE_URL + "rajdhani_day_close_single_playhistory_json.php?uid=";

    /**
     * A complete address with no parameters.
     */
    public static String UPDATE_APP_URL = BASE_URL + "alert_box_json.php";

    /**
     * KOLKATA_FATAFAT_GAME_TIME_LIST holds the same string as FATAFAT_GAME_TIME below. Where the
     * other *_GAME_TIME_LIST fields have a *_GAME_TIME counterpart, they differ from it: the list
     * scripts end in _time_json.php, while the counterparts insert game_ before time.
     */
    public static String KOLKATA_FATAFAT_GAME_TIME_LIST = BASE_URL + "fatafat_game_time_json.php";
    public static String TIMT_BAZAR_GAME_TIME_LIST = BASE_URL + "time_bazar_time_json.php";
    /**
     * HOWRAH_BRIDGE_GAME_TIME_LIST has no *_GAME_TIME counterpart. The per-phase
     * HOWRAH_BRIDGE_*_TIME prefixes near the end are separate uid-keyed addresses.
     */
    public static String HOWRAH_BRIDGE_GAME_TIME_LIST = BASE_URL + "howrah_bridge_time_json.php";
    public static String RAJDHANI_DAY_GAME_TIME_LIST = BASE_URL + "rajdhani_day_time_json.php";
    public static String RAJDHANI_NIGHT_GAME_TIME_LIST = BASE_URL + "rajdhani_night_time_json.php";
    public static String LUCKNOW_DAY_GAME_TIME_LIST = BASE_URL + "lucknow_super_day_time_json.php";
    public static String LUCKNOW_NIGHT_GAME_TIME_LIST = BASE_URL + "lucknow_super_night_time_json.php";
    /**
     * Uses the kalayan spelling, as KALYAN_RESULT and the KALYAN_HISTORY_* prefixes do.
     * KALYAN_GAME_TIME and KALYAN_GAME_RESULT use kalyan, so the spelling in the path decides
     * which script is reached.
     */
    public static String KALYAN_GAME_TIME_LIST = BASE_URL + "kalayan_time_json.php";
    /**
     * Named MAIN_BAZAR but addresses main_ratan_time_json.php. MAIN_RATAN_GAME_TIME addresses
     * main_ratan_game_time_json.php, a different script.
     */
    public static String MAIN_BAZAR_GAME_TIME_LIST = BASE_URL + "main_ratan_time_json.php";

    //history
    public static String KALYAN_HISTORY_OPEN_SINGLE = BASE_URL + "kalayan_open_single_playhistory_json.php?uid=";
    /**
     * The KALYAN_HISTORY_* prefixes call kalayan_*_playhistory scripts. The
     * KALYAN_*_GAME_PLAY_HISTORY fields further down call kalyan_*_playhistory, so despite
     * matching names the two sets are different addresses.
     */
    public static String KALYAN_HISTORY_OPEN_PATTI = BASE_URL + "kalayan_open_patti_playhistory_json.php?uid=";
    public static String KALYAN_HISTORY_OPEN_JODI = BASE_URL + "kalayan_jodi_playhistory_json.php?uid=";
    public static String KALYAN_HISTORY_CLOSE_PATTI = BASE_URL + "kalayan_close_patti_playhistory_json.php?uid=";
    public static String KALYAN_HISTORY_CLOSE_SINGLE = BASE_URL + "kalayan_close_single_playhistory_json.php?uid=";

    /**
     * All five RAJDHANI_NIGHT_HISTORY_* strings equal their RAJDHANI_NIGHT_*_GAME_PLAY_HISTORY
     * counterparts exactly.
     */
    public static String RAJDHANI_NIGHT_HISTORY_OPEN_SINGLE = BASE_URL + "rajdhani_night_open_single_playhistory_json.php?uid=";
    public static String RAJDHANI_NIGHT_HISTORY_OPEN_PATTI = BASE_URL + "rajdhani_night_open_patti_playhistory_json.php?uid=";
    public static String RAJDHANI_NIGHT_HISTORY_JODI = BASE_URL + "rajdhani_night_jodi_playhistory_json.php?uid=";
    public static String RAJDHANI_NIGHT_HISTORY_CLOSE_SINGLE = BASE_URL + "rajdhani_night_close_single_playhistory_json.php?uid=";
    public static String RAJDHANI_NIGHT_HISTORY_CLOSE_PATTI = BASE_URL + "rajdhani_night_close_patti_playhistory_json.php?uid=";

    /**
     * These prefixes put playhistory before the variant, as in playhistory_open_single. The
     * LUCKNOW_SUPER_NIGHT_*_GAME_PLAY_HISTORY fields put it after, as in open_single_playhistory,
     * so none of the five pairs shares a string.
     */
    public static String LUCKNOW_NIGHT_PLAYHISTORY_OPEN_SINGLE = BASE_URL + "lucknow_super_night_playhistory_open_single_json.php?uid=";
    public static String LUCKNOW_NIGHT_PLAYHISTORY_OPEN_JODI = BASE_URL + "lucknow_super_night_playhistory_jodi_json.php?uid=";
    public static String LUCKNOW_NIGHT_PLAYHISTORY_OPEN_PATTI = BASE_URL + "lucknow_super_night_playhistory_open_patti_json.php?uid=";
    public static String LUCKNOW_NIGHT_PLAYHISTORY_CLOSE_SINGLE = BASE_URL + "lucknow_super_night_playhistory_close_single_json.php?uid=";
    public static String LUCKNOW_NIGHT_PLAYHISTORY_CLOSE_PATTI = BASE_URL + "lucknow_super_night_playhistory_close_patti_json.php?uid=";

    /**
     * Single and patti here use playhistory_single and playhistory_patti, so they differ from
     * LUCKNOW_SUPER_DAY_SINGLE_GAME_PLAY_HISTORY and its patti twin. The jodi prefix two lines
     * down is identical to LUCKNOW_SUPER_DAY_JODI_GAME_PLAY_HISTORY.
     */
    public static String LUCKNOW_DAY_PLAYHISTORY_SINGLE = BASE_URL + "lucknow_super_day_playhistory_single_json.php?uid=";;
    public static String LUCKNOW_DAY_PLAYHISTORY_PATTI = BASE_URL + "lucknow_super_day_playhistory_patti_json.php?uid=";;
    public static String LUCKNOW_DAY_PLAYHISTORY_JODI = BASE_URL + "lucknow_super_day_jodi_playhistory_json.php?uid=";;


    //results
    public static String FATAFAT_RESULT = BASE_URL + "fatafat_result_json.php";
    /**
     * Five result addresses in this group reappear later under *_GAME_RESULT names with the same
     * string. They are TIME_BAZAR_RESULT, RAJDHANI_DAY_RESULT, RAJDHANI_NIGHT_RESULT,
     * LUCKNOW_SUPER_NIGHT_RESULT and LUCKNOW_SUPER_DAY_RESULT.
     */
    public static String TIME_BAZAR_RESULT = BASE_URL + "time_bazar_result_json.php";
    public static String HOWRAH_BRIDGE_RESULT = BASE_URL + "howrah_bridge_result_json.php";
    public static String RAJDHANI_DAY_RESULT = BASE_URL + "rajdhani_day_result_json.php";
    /**
     * Calls kalayan_result_json.php, while KALYAN_GAME_RESULT calls kalyan_result_json.php, so the
     * two are not interchangeable.
     */
    public static String KALYAN_RESULT = BASE_URL + "kalayan_result_json.php";
    public static String RAJDHANI_NIGHT_RESULT = BASE_URL + "rajdhani_night_result_json.php";
    public static String LUCKNOW_SUPER_NIGHT_RESULT = BASE_URL + "lucknow_super_night_result_json.php";
    public static String MAIN_RATAN_RESULT = BASE_URL + "main_ratan_result_json.php";
    public static String LUCKNOW_SUPER_DAY_RESULT = BASE_URL + "lucknow_super_day_result_json.php";

    //Home Game List
    public static String GAME_LIST = BASE_URL + "game_list_json.php";
    /**
     * Both are complete addresses without parameters.
     */
    public static String GAME_TIMING = BASE_URL + "game_time_json.php";


    //unplayed fatafat
    public static String FATAFAT_UNPLAY_SINGLE_DELETE = BASE_URL + "delete_fatafat_single_json.php?uid=";
    /**
     * Together with DELETE_FATAFAT_SINGLE and DELETE_FATAFAT_PATTI above, the single and patti
     * strings here exist twice. The jodi one, delete_fatafat_jodi_json.php, appears only on the
     * next line.
     */
    public static String FATAFAT_UNPLAY_PATTI_DELETE = BASE_URL + "delete_fatafat_patti_json.php?uid=";
    public static String FATAFAT_UNPLAY_JODI_DELETE = BASE_URL + "delete_fatafat_jodi_json.php?uid=";

    //unplayeddelete
    public static String FATAFAT_DELETE_SINGLE_BET_RECORD = BASE_URL + "delete_fatafat_single_bet_json.php?id=";
    /**
     * These record deletes take id, while the unplayed deletes above take uid. They also reach
     * different scripts: names ending _bet_json.php here, against _json.php there.
     */
    public static String FATAFAT_DELETE_PATTI_BET_RECORD = BASE_URL + "delete_fatafat_patti_bet_json.php?id=";
    public static String FATAFAT_DELETE_JODI_BET_RECORD = BASE_URL + "delete_fatafat_jodi_bet_json.php?id=";
    //final
    public static String FATAFAT_PLAY_SINGLE = BASE_URL + "final_single1_json.php?uid=";
    /**
     * The final_* play prefixes take uid first. The single script is named final_single1 and the
     * jodi one final_fatafat_jodi, so the three names do not follow one pattern.
     */
    public static String FATAFAT_PLAY_PATTI = BASE_URL + "final_patti_json.php?uid=";
    public static String FATAFAT_PLAY_JODI = BASE_URL + "final_fatafat_jodi_json.php?uid=";
    //add
    public static String FATAFAT_BET_SINGLE_ADD = BASE_URL + "play_single1_json.php?digit=";
    /**
     * The add prefixes open with digit=, so the bet digit value is the first thing appended, and
     * any other parameter follows joined with &.
     */
    public static String FATAFAT_BET_PATTI_ADD = BASE_URL + "play_patti1_json.php?digit=";
    public static String FATAFAT_BET_JODI_ADD = BASE_URL + "fatafat_play_jodi_json.php?digit=";
    //single lucky win
    public static String LUCKY_WIN_UNPLAY_SINGLE_DELETE = BASE_URL + "delete_luckywin_single_json.php?uid=";
    /**
     * This patti prefix and the single one above repeat DELETE_LUCKY_WIN_PATTI and
     * DELETE_LUCKY_WIN_SINGLE. Only the jodi prefix below is unique.
     */
    public static String LUCKY_WIN_UNPLAY_PATTI_DELETE = BASE_URL + "delete_luckywin_patti_json.php?uid=";
    public static String LUCKY_WIN_UNPLAY_JODI_DELETE = BASE_URL + "delete_luckywin_jodi_json.php?uid=";

    //lucky win  single patti delete
    public static String LUCKY_WIN_DELETE_SINGLE_BET_RECORD = BASE_URL + "delete_luckywin_single_bet_json.php?id=";
    /**
     * These luckywin record deletes differ from the DELETE_LUCKY_WIN_*_BED fields further down,
     * whose scripts are spelled lucky_win for single and jodi and luck_win for patti.
     */
    public static String LUCKY_WIN_DELETE_PATTI_BET_RECORD = BASE_URL + "delete_luckywin_patti_bet_json.php?id=";
    public static String LUCKY_WIN_DELETE_JODI_BET_RECORD = BASE_URL + "delete_luckywin_jodi_bet_json.php?id=";


    //lucky win play
    public static String LUCKY_WIN_PLAY_SINGLE = BASE_URL + "final_luckyWin_single_json.php?uid=";
    /**
     * The final play prefixes of this luckywin family are separate from PLAY_LUCKY_WIN_SINGLE and
     * its siblings further down, which call final_lucky_win_* scripts.
     */
    public static String LUCKY_WIN_PLAY_PATTI = BASE_URL + "final_luckywin_patti_json.php?uid=";
    public static String LUCKY_WIN_PLAY_JODI = BASE_URL + "final_luckywin_jodi_json.php?uid=";
    /**
     * Addresses final_star_galaxy_jodi_json.php, the star_galaxy family of
     * DELETE_STAR_GALAXY_JODI. LUCKY_WIN_PLAY_JODI just above addresses
     * final_luckywin_jodi_json.php instead.
     */
    public static String _LUCKY_WIN_PLAY_JODI = BASE_URL + "final_star_galaxy_jodi_json.php?uid=";

    //lucky win  add single last window patti/jodi/single
    public static String LUCKY_WIN_BET_SINGLE_ADD = BASE_URL + "luckywin_single_json.php?digit=";
    /**
     * These add prefixes call luckywin_*_json.php. LUCKY_WIN_ADD_BET_SINGLE and its siblings
     * further down call lucky_win_play_*_json.php, a different set.
     */
    public static String LUCKY_WIN_BET_PATTI_ADD = BASE_URL + "luckywin_patti_json.php?digit=";
    public static String LUCKY_WIN_BET_JODI_ADD = BASE_URL + "luckywin_jodi_json.php?digit=";

    //un-played bed delete
    public static String FF_MUMBAI_UNPLAY_SINGLE_DELETE = BASE_URL + "delete_ffmumbai_single_json.php?uid=";
    /**
     * Single and patti here are identical to DELETE_FF_MUMBAI_SINGLE and DELETE_FF_MUMBAI_PATTI.
     * The jodi prefix below appears only once.
     */
    public static String FF_MUMBAI_UNPLAY_PATTI_DELETE = BASE_URL + "delete_ffmumbai_patti_json.php?uid=";
    public static String FF_MUMBAI_UNPLAY_JODI_DELETE = BASE_URL + "delete_ffmumbai_jodi_json.php?uid=";

    //delete bed
    public static String FF_MUMBAI_DELETE_SINGLE_BET_RECORD = BASE_URL + "delete_ffmumbai_single_bet_json.php?id=";
    /**
     * Record deletes for this family take id and call *_bet_json.php scripts.
     */
    public static String FF_MUMBAI_DELETE_PATTI_BET_RECORD = BASE_URL + "delete_ffmumbai_patti_bet_json.php?id=";
    public static String FF_MUMBAI_DELETE_JODI_BET_RECORD = BASE_URL + "delete_ffmumbai_jodi_bet_json.php?id=";

    //play bid
    public static String FF_MUMBAI_PLAY_SINGLE = BASE_URL + "final_ffmumbai_sigle_json.php?uid=";
    /**
     * Final play prefixes, uid first, one per variant: single, patti, jodi.
     */
    public static String FF_MUMBAI_PLAY_PATTI = BASE_URL + "final_ffmumbai_patti_json.php?uid=";
    public static String FF_MUMBAI_PLAY_JODI = BASE_URL + "final_ffmumbai_jodi_json.php?uid=";

    //add bed
    public static String FF_MUMBAI_BET_SINGLE_ADD = BASE_URL + "play_ffmumbai_single_json.php?digit=";
    /**
     * Add prefixes, digit first, one per variant.
     */
    public static String FF_MUMBAI_BET_PATTI_ADD = BASE_URL + "play_ffmumbai_patti_json.php?digit=";
    public static String FF_MUMBAI_BET_JODI_ADD = BASE_URL + "play_ffmumbai_jodi_json.php?digit=";


    //main rattan
    //un-played bed delete
    public static String MAIN_RATAN_UNPLAY_SINGLE_DELETE = BASE_URL + "delete_mainratan_single_json.php?uid=";
    /**
     * Single and patti use the mainratan spelling, while jodi uses main_ratan.
     * MAIN_RATAN_UNPLAY_SINGLE_DELETE is the same string as DELETE_MAINRATAN_SINGLE.
     */
    public static String MAIN_RATAN_UNPLAY_PATTI_DELETE = BASE_URL + "delete_mainratan_patti_json.php?uid=";
    public static String MAIN_RATAN_UNPLAY_JODI_DELETE = BASE_URL + "delete_main_ratan_jodi_json.php?uid=";

    //delete bed
    public static String MAIN_RATAN_DELETE_SINGLE_BET_RECORD = BASE_URL + "delete_mainratan_single_bet_json.php?id=";
    /**
     * The same spelling split as the unplayed deletes: mainratan for single and patti, main_ratan
     * for jodi, each keyed by id.
     */
    public static String MAIN_RATAN_DELETE_PATTI_BET_RECORD = BASE_URL + "delete_mainratan_patti_bet_json.php?id=";
    public static String MAIN_RATAN_DELETE_JODI_BET_RECORD = BASE_URL + "delete_main_ratan_jodi_bet_json.php?id=";

    //play bid
    public static String MAIN_RATAN_PLAY_SINGLE = BASE_URL + "final_main_ratan_playsingle_json.php?uid=";
    /**
     * Final play prefixes, uid first. All three use main_ratan, including single and patti.
     */
    public static String MAIN_RATAN_PLAY_PATTI = BASE_URL + "final_main_ratan_playpatti_json.php?uid=";
    public static String MAIN_RATAN_PLAY_JODI = BASE_URL + "final_main_ratan_jodi_json.php?uid=";

    //add bed
    public static String MAIN_RATAN_BET_SINGLE_ADD = BASE_URL + "main_ratan_play_single_json.php?digit=";
    /**
     * Add prefixes, digit first, all main_ratan_play_*.
     */
    public static String MAIN_RATAN_BET_PATTI_ADD = BASE_URL + "main_ratan_play_patti_json.php?digit=";
    public static String MAIN_RATAN_BET_JODI_ADD = BASE_URL + "main_ratan_play_jodi_json.php?digit=";


    //Game Time
    public static String STAR_GALAXY_GAME_TIME = BASE_URL + "star_galaxy_game_time_json.php";
    /**
     * FATAFAT_GAME_TIME repeats KOLKATA_FATAFAT_GAME_TIME_LIST. Every *_GAME_TIME field in this
     * block is a complete address without parameters.
     */
    public static String FATAFAT_GAME_TIME = BASE_URL + "fatafat_game_time_json.php";
    public static String NIGHT_STAR_GAME_TIME = BASE_URL + "night_star_game_time_json.php";
    public static String TIME_BAZAR_GAME_TIME = BASE_URL + "time_bazar_game_time_json.php";
    /**
     * KALYAN_GAME_TIME and KALYAN_NIGHT_GAME_TIME below both use the kalyan spelling, unlike
     * KALYAN_GAME_TIME_LIST, which uses kalayan.
     */
    public static String KALYAN_GAME_TIME = BASE_URL + "kalyan_game_time_json.php";
    public static String LUCKNOW_SUPER_DAY_GAME_TIME = BASE_URL + "lucknow_super_day_game_time_json.php";
    public static String LUCKNOW_SUPER_NIGHT_GAME_TIME = BASE_URL + "lucknow_super_night_game_time_json.php";
    public static String RAJDHANI_NIGHT_GAME_TIME = BASE_URL + "rajdhani_night_game_time_json.php";
    public static String LUCKY_WIN_GAME_TIME = BASE_URL + "lucky_win_game_time_json.php";
    public static String KALYAN_NIGHT_GAME_TIME = BASE_URL + "kalyan_night_game_time_json.php";
    public static String MAIN_RATAN_GAME_TIME = BASE_URL + "main_ratan_game_time_json.php";
    public static String RAJDHANI_DAY_GAME_TIME = BASE_URL + "rajdhani_day_game_time_json.php";
    public static String SPECIAL_FATAFAT_GAME_TIME = BASE_URL + "special_fatafat_game_time_json.php";
    public static String MILAN_DAY_GAME_TIME = BASE_URL + "milan_day_game_time_json.php";
    public static String MILAN_NIGHT_GAME_TIME = BASE_URL + "milan_night_game_time_json.php";
    public static String SRIDEVI_GAME_TIME = BASE_URL + "sridevi_game_time_json.php";


    // Kalyan Night Start here URL
    //Unplayed Bed Delete Delete URL
    public static String DELETE_KALYAN_NIGHT_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_kalyan_night_open_single_json.php?uid=";
    /**
     * Each group of this game has five variants in a fixed order: open single, open patti, jodi,
     * close single, close patti. The same order recurs in every open and close group below, so
     * corresponding lines across groups line up.
     */
    public static String DELETE_KALYAN_NIGHT_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_kalyan_night_open_patti_json.php?uid=";
    public static String DELETE_KALYAN_NIGHT_UN_PLAY_JODI_BED = BASE_URL + "delete_kalyan_night_jodi_json.php?uid=";
    public static String DELETE_KALYAN_NIGHT_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_kalyan_night_close_single_json.php?uid=";
    public static String DELETE_KALYAN_NIGHT_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_kalyan_night_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_KALYAN_NIGHT_OPEN_SINGLE_BED = BASE_URL + "delete_kalyan_night_open_single_bet_json.php?id=";
    /**
     * Record deletes take id and call *_bet_json.php scripts, while the unplayed deletes just
     * above take uid.
     */
    public static String DELETE_KALYAN_NIGHT_OPEN_PATTI_BED = BASE_URL + "delete_kalyan_night_open_patti_bet_json.php?id=";
    public static String DELETE_KALYAN_NIGHT_JODI_BED = BASE_URL + "delete_kalyan_night_jodi_bet_json.php?id=";
    public static String DELETE_KALYAN_NIGHT_CLOSE_SINGLE_BED = BASE_URL + "delete_kalyan_night_close_single_bet_json.php?id=";
    public static String DELETE_KALYAN_NIGHT_CLOSE_PATTI_BED = BASE_URL + "delete_kalyan_night_close_patti_bet_json.php?id=";
    //Playing in Result URL
    public static String PLAY_KALYAN_NIGHT_OPEN_SINGLE = BASE_URL + "final_kalyan_night_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first, in the same five-variant order.
     */
    public static String PLAY_KALYAN_NIGHT_OPEN_PATTI = BASE_URL + "final_kalyan_night_open_patti_json.php?uid=";
    public static String PLAY_KALYAN_NIGHT_JODI = BASE_URL + "final_kalyan_night_jodi_json.php?uid=";
    public static String PLAY_KALYAN_NIGHT_CLOSE_SINGLE = BASE_URL + "final_kalyan_night_close_single_json.php?uid=";
    public static String PLAY_KALYAN_NIGHT_CLOSE_PATTI = BASE_URL + "final_kalyan_night_close_patti_json.php?uid=";
    //Playing in Add Bed URL
    public static String KALYAN_NIGHT_ADD_BET_OPEN_SINGLE = BASE_URL + "kalyan_night_play_open_single_json.php?digit=";
    /**
     * KALYAN_NIGHT_ADD_BET_* and LUCKNOW_SUPER_NIGHT_ADD_BET_* name the phase before the type, as
     * in play_open_single. The Rajdhani, Kalayan, Time Bazar, Sridevi and Milan add prefixes put
     * it after, as in play_single_open.
     */
    public static String KALYAN_NIGHT_ADD_BET_OPEN_PATTI = BASE_URL + "kalyan_night_play_open_patti_json.php?digit=";
    public static String KALYAN_NIGHT_ADD_BET_JODI = BASE_URL + "kalyan_night_play_jodi_json.php?digit=";
    public static String KALYAN_NIGHT_ADD_BET_CLOSE_SINGLE = BASE_URL + "kalyan_night_play_close_single_json.php?digit=";
    public static String KALYAN_NIGHT_ADD_BET_CLOSE_PATTI = BASE_URL + "kalyan_night_play_close_patti_json.php?digit=";
    // Kalyan Night end here URL

    // Lucky Win Starts here URL
    //Un_Play Game Start here URL
    public static String DELETE_LUCKY_WIN_UN_PLAY_SINGLE_BED = BASE_URL + "delete_lucky_win_single_json.php?uid=";
    /**
     * This set has three variants only, single, patti and jodi, with no open or close split. Its
     * unplayed deletes take uid.
     */
    public static String DELETE_LUCKY_WIN_UN_PLAY_PATTI_BED = BASE_URL + "delete_lucky_win_patti_json.php?uid=";
    public static String DELETE_LUCKY_WIN_UN_PLAY_JODI_BED = BASE_URL + "delete_lucky_win_jodi_json.php?uid=";
    //Only Delete URL
    public static String DELETE_LUCKY_WIN_SINGLE_BED = BASE_URL + "delete_lucky_win_single_bet_json.php?id=";
    /**
     * The script name reads luck_win, where the single and jodi neighbours read lucky_win.
     */
    public static String DELETE_LUCKY_WIN_PATTI_BED = BASE_URL + "delete_luck_win_patti_bet_json.php?id=";
    public static String DELETE_LUCKY_WIN_JODI_BED = BASE_URL + "delete_lucky_win_jodi_bet_json.php?id=";
    //playing in Result URL
    public static String PLAY_LUCKY_WIN_SINGLE = BASE_URL + "final_lucky_win_single_json.php?uid=";
    /**
     * Final play prefixes, uid first, calling final_lucky_win_* scripts.
     */
    public static String PLAY_LUCKY_WIN_PATTI = BASE_URL + "final_lucky_win_patti_json.php?uid=";
    public static String PLAY_LUCKY_WIN_JODI = BASE_URL + "final_lucky_win_jodi_json.php?uid=";
    //Playing in Add Bet Url
    public static String LUCKY_WIN_ADD_BET_SINGLE = BASE_URL + "lucky_win_play_single_json.php?digit=";
    /**
     * Add prefixes, digit first, calling lucky_win_play_* scripts.
     */
    public static String LUCKY_WIN_ADD_BET_PATTI = BASE_URL + "lucky_win_play_patti_json.php?digit=";
    public static String LUCKY_WIN_ADD_BET_JODI = BASE_URL + "lucky_win_play_jodi_json.php?digit=";
    // Lucky Win Ends here URL

    //Rajdhani Day Starts here URL
    //Un Play Delete Bet Start URL
    public static String DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_rajdhani_day_open_single_json.php?uid=";
    /**
     * Five variants again, in the standard open single, open patti, jodi, close single, close
     * patti order, each keyed by uid.
     */
    public static String DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_rajdhani_day_open_patti_json.php?uid=";
    public static String DELETE_RAJDHANI_DAY_UN_PLAY_JODI_BED = BASE_URL + "delete_rajdhani_day_jodi_json.php?uid=";
    public static String DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_rajdhani_day_close_single_json.php?uid=";
    public static String DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_rajdhani_day_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_RAJDHANI_DAY_OPEN_SINGLE_BED = BASE_URL + "delete_rajdhani_day_play_single_bet_json.php?id=";
    /**
     * The open single record delete calls delete_rajdhani_day_play_single_bet_json.php. That name
     * follows a different pattern from the open_*_bet and close_*_bet names of its four siblings.
     */
    public static String DELETE_RAJDHANI_DAY_OPEN_PATTI_BED = BASE_URL + "delete_rajdhani_day_open_patti_bet_json.php?id=";
    public static String DELETE_RAJDHANI_DAY_JODI_BED = BASE_URL + "delete_rajdhani_day_jodi_bet_json.php?id=";
    public static String DELETE_RAJDHANI_DAY_CLOSE_SINGLE_BED = BASE_URL + "delete_rajdhani_day_close_single_bet_json.php?id=";
    public static String DELETE_RAJDHANI_DAY_CLOSE_PATTI_BED = BASE_URL + "delete_rajdhani_day_close_patti_bet_json.php?id=";
    //Result Play Bet Start URL
    public static String PLAY_RAJDHANI_DAY_OPEN_SINGLE = BASE_URL + "final_rajdhani_day_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_RAJDHANI_DAY_OPEN_PATTI = BASE_URL + "final_rajdhani_day_open_patti_json.php?uid=";
    public static String PLAY_RAJDHANI_DAY_JODI = BASE_URL + "final_rajdhani_day_jodi_json.php?uid=";
    public static String PLAY_RAJDHANI_DAY_CLOSE_SINGLE = BASE_URL + "final_rajdhani_day_close_single_json.php?uid=";
    public static String PLAY_RAJDHANI_DAY_CLOSE_PATTI = BASE_URL + "final_rajdhani_day_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String RAJDHANI_DAY_ADD_BET_OPEN_SINGLE = BASE_URL + "rajdhani_day_play_single_open_json.php?digit=";
    /**
     * Add prefixes, digit first, with the phase after the type, as in play_single_open.
     */
    public static String RAJDHANI_DAY_ADD_BET_OPEN_PATTI = BASE_URL + "rajdhani_day_play_patti_open_json.php?digit=";
    public static String RAJDHANI_DAY_ADD_BET_JODI = BASE_URL + "rajdhani_day_play_jodi_json.php?digit=";
    public static String RAJDHANI_DAY_ADD_BET_CLOSE_SINGLE = BASE_URL + "rajdhani_day_play_single_close_json.php?digit=";
    public static String RAJDHANI_DAY_ADD_BET_CLOSE_PATTI = BASE_URL + "rajdhani_day_play_patti_close_json.php?digit=";
    //Rajdhani Day ends here URL

    //Rajdhani Night Starts here URL
    //Un Play Delete Bet Start URL
    public static String DELETE_RAJDHANI_NIGHT_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_rajdhani_night_open_single_json.php?uid=";
    /**
     * Unplayed deletes in the five-variant order, uid first.
     */
    public static String DELETE_RAJDHANI_NIGHT_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_rajdhani_night_open_patti_json.php?uid=";
    public static String DELETE_RAJDHANI_NIGHT_UN_PLAY_JODI_BED = BASE_URL + "delete_rajdhani_night_jodi_json.php?uid=";
    public static String DELETE_RAJDHANI_NIGHT_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_rajdhani_night_close_single_json.php?uid=";
    public static String DELETE_RAJDHANI_NIGHT_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_rajdhani_night_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_RAJDHANI_NIGHT_OPEN_SINGLE_BED = BASE_URL + "delete_rajdhani_night_open_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_RAJDHANI_NIGHT_OPEN_PATTI_BED = BASE_URL + "delete_rajdhani_night_open_patti_bet_json.php?id=";
    public static String DELETE_RAJDHANI_NIGHT_JODI_BED = BASE_URL + "delete_rajdhani_night_jodi_bet_json.php?id=";
    public static String DELETE_RAJDHANI_NIGHT_CLOSE_SINGLE_BED = BASE_URL + "delete_rajdhani_night_close_single_bet_json.php?id=";
    public static String DELETE_RAJDHANI_NIGHT_CLOSE_PATTI_BED = BASE_URL + "delete_rajdhani_night_close_patti_bet_json.php?id=";
    //Result Play Bet Start URL
    public static String PLAY_RAJDHANI_NIGHT_OPEN_SINGLE = BASE_URL + "final_rajdhani_night_open_single_json.php?uid=";
    /**
     * PLAY_RAJDHANI_NIGHTDAY_JODI holds the rajdhani_night jodi final script and must be
     * referenced by that exact identifier.
     */
    public static String PLAY_RAJDHANI_NIGHT_OPEN_PATTI = BASE_URL + "final_rajdhani_night_open_patti_json.php?uid=";
    public static String PLAY_RAJDHANI_NIGHTDAY_JODI = BASE_URL + "final_rajdhani_night_jodi_json.php?uid=";
    public static String PLAY_RAJDHANI_NIGHT_CLOSE_SINGLE = BASE_URL + "final_rajdhani_night_close_single_json.php?uid=";
    public static String PLAY_RAJDHANI_NIGHT_CLOSE_PATTI = BASE_URL + "final_rajdhani_night_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String RAJDHANI_NIGHT_ADD_BET_OPEN_SINGLE = BASE_URL + "rajdhani_night_play_single_open_json.php?digit=";
    /**
     * Add prefixes, digit first, phase after type.
     */
    public static String RAJDHANI_NIGHT_ADD_BET_OPEN_PATTI = BASE_URL + "rajdhani_night_play_patti_open_json.php?digit=";
    public static String RAJDHANI_NIGHT_ADD_BET_JODI = BASE_URL + "rajdhani_night_play_jodi_json.php?digit=";
    public static String RAJDHANI_NIGHT_ADD_BET_CLOSE_SINGLE = BASE_URL + "rajdhani_night_play_single_close_json.php?digit=";
    public static String RAJDHANI_NIGHT_ADD_BET_CLOSE_PATTI = BASE_URL + "rajdhani_night_play_patti_close_json.php?digit=";
    //Rajdhani Night ends here URL

    //Lucknow Super Day Starts here URL
    //Un Play Delete Bet Start URL
    public static String DELETE_LUCKNOW_SUPER_DAY_UN_PLAY_SINGLE_BED = BASE_URL + "delete_lucknow_super_day_single_json.php?uid=";
    /**
     * Three variants only, single, patti and jodi, with no open or close split, matching
     * LUCKNOW_DAY_GAME_TIME_LIST's single result family.
     */
    public static String DELETE_LUCKNOW_SUPER_DAY_UN_PLAY_PATTI_BED = BASE_URL + "delete_lucknow_super_day_patti_json.php?uid=";
    public static String DELETE_LUCKNOW_SUPER_DAY_UN_PLAY_JODI_BED = BASE_URL + "delete_lucknow_super_day_jodi_json.php?uid=";
    //Only Delete URL
    public static String DELETE_LUCKNOW_SUPER_DAY_SINGLE_BED = BASE_URL + "delete_lucknow_super_day_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_LUCKNOW_SUPER_DAY_PATTI_BED = BASE_URL + "delete_lucknow_super_day_patti_bet_json.php?id=";
    public static String DELETE_LUCKNOW_SUPER_DAY_JODI_BED = BASE_URL + "delete_lucknow_super_day_jodi_bet_json.php?id=";
    //Result Play Bet Start URL
    public static String PLAY_LUCKNOW_SUPER_DAY_SINGLE = BASE_URL + "final_lucknow_super_day_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_LUCKNOW_SUPER_DAY_PATTI = BASE_URL + "final_lucknow_super_day_patti_json.php?uid=";
    public static String PLAY_LUCKNOW_SUPER_DAY_JODI = BASE_URL + "final_lucknow_super_day_jodi_json.php?uid=";
    //Add Bet Start URL
    public static String LUCKNOW_SUPER_DAY_ADD_BET_SINGLE = BASE_URL + "lucknow_super_day_play_single_json.php?digit=";
    /**
     * Add prefixes, digit first.
     */
    public static String LUCKNOW_SUPER_DAY_ADD_BET_PATTI = BASE_URL + "lucknow_super_day_play_patti_json.php?digit=";
    public static String LUCKNOW_SUPER_DAY_ADD_BET_JODI = BASE_URL + "lucknow_super_day_play_jodi_json.php?digit=";
    //Lucknow Super Day ends here URL

    //Lucknow Super Night Starts here
    //Un Play Delete Bet Start URL
    public static String DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_lucknow_super_night_open_single_json.php?uid=";
    /**
     * Five variants in the standard order, uid first.
     */
    public static String DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_lucknow_super_night_open_patti_json.php?uid=";
    public static String DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_JODI_BED = BASE_URL + "delete_lucknow_super_night_jodi_json.php?uid=";
    public static String DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_lucknow_super_night_close_single_json.php?uid=";
    public static String DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_lucknow_super_night_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_LUCKNOW_SUPER_NIGHT_OPEN_SINGLE_BED = BASE_URL + "delete_lucknow_super_night_open_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_LUCKNOW_SUPER_NIGHT_OPEN_PATTI_BED = BASE_URL + "delete_lucknow_super_night_open_patti_bet_json.php?id=";
    public static String DELETE_LUCKNOW_SUPER_NIGHT_JODI_BED = BASE_URL + "delete_lucknow_super_night_jodi_bet_json.php?id=";
    public static String DELETE_LUCKNOW_SUPER_NIGHT_CLOSE_SINGLE_BED = BASE_URL + "delete_lucknow_super_night_close_single_bet_json.php?id=";
    public static String DELETE_LUCKNOW_SUPER_NIGHT_CLOSE_PATTI_BED = BASE_URL + "delete_lucknow_super_night_close_patti_bet_json.php?id=";
    //Result Play Bet Start URL
    public static String PLAY_LUCKNOW_SUPER_NIGHT_OPEN_SINGLE = BASE_URL + "final_lucknow_super_night_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_LUCKNOW_SUPER_NIGHT_OPEN_PATTI = BASE_URL + "final_lucknow_super_night_open_patti_json.php?uid=";
    public static String PLAY_LUCKNOW_SUPER_NIGHT_JODI = BASE_URL + "final_lucknow_super_night_jodi_json.php?uid=";
    public static String PLAY_LUCKNOW_SUPER_NIGHT_CLOSE_SINGLE = BASE_URL + "final_lucknow_super_night_close_single_json.php?uid=";
    public static String PLAY_LUCKNOW_SUPER_NIGHT_CLOSE_PATTI = BASE_URL + "final_lucknow_super_night_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String LUCKNOW_SUPER_NIGHT_ADD_BET_OPEN_SINGLE = BASE_URL + "lucknow_super_night_play_open_single_json.php?digit=";
    /**
     * The phase comes before the type here, as in play_open_single, the same pattern
     * KALYAN_NIGHT_ADD_BET_* uses.
     */
    public static String LUCKNOW_SUPER_NIGHT_ADD_BET_OPEN_PATTI = BASE_URL + "lucknow_super_night_play_open_patti_json.php?digit=";
    public static String LUCKNOW_SUPER_NIGHT_ADD_BET_JODI = BASE_URL + "lucknow_super_night_play_jodi_json.php?digit=";
    public static String LUCKNOW_SUPER_NIGHT_ADD_BET_CLOSE_SINGLE = BASE_URL + "lucknow_super_night_play_close_single_json.php?digit=";
    public static String LUCKNOW_SUPER_NIGHT_ADD_BET_CLOSE_PATTI = BASE_URL + "lucknow_super_night_play_close_patti_json.php?digit=";
    //Lucknow Super Night Ends here

    //Kalayan Starts here
    //Un Play Delete Bet Start URL
    public static String DELETE_KALAYAN_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_kalayan_open_single_json.php?uid=";
    /**
     * Every script in this game's groups uses the kalayan spelling. That matches
     * KALYAN_GAME_TIME_LIST and KALYAN_RESULT, not KALYAN_GAME_TIME or KALYAN_GAME_RESULT.
     */
    public static String DELETE_KALAYAN_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_kalayan_open_patti_json.php?uid=";
    public static String DELETE_KALAYAN_UN_PLAY_JODI_BED = BASE_URL + "delete_kalayan_jodi_json.php?uid=";
    public static String DELETE_KALAYAN_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_kalayan_close_single_json.php?uid=";
    public static String DELETE_KALAYAN_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_kalayan_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_KALAYAN_OPEN_SINGLE_BED = BASE_URL + "delete_kalayan_open_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_KALAYAN_OPEN_PATTI_BED = BASE_URL + "delete_kalayan_open_patti_bet_json.php?id=";
    public static String DELETE_KALAYAN_JODI_BED = BASE_URL + "delete_kalayan_jodi_bet_json.php?id=";
    public static String DELETE_KALAYAN_CLOSE_SINGLE_BED = BASE_URL + "delete_kalayan_close_single_bet_json.php?id=";
    public static String DELETE_KALAYAN_CLOSE_PATTI_BED = BASE_URL + "delete_kalayan_close_patti_bet_json.php?id=";
    //Result Bet Start URL
    public static String PLAY_KALAYAN_OPEN_SINGLE = BASE_URL + "final_kalayan_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_KALAYAN_OPEN_PATTI = BASE_URL + "final_kalayan_open_patti_json.php?uid=";
    public static String PLAY_KALAYAN_JODI = BASE_URL + "final_kalayan_jodi_json.php?uid=";
    public static String PLAY_KALAYAN_CLOSE_SINGLE = BASE_URL + "final_kalayan_close_single_json.php?uid=";
    public static String PLAY_KALAYAN_CLOSE_PATTI = BASE_URL + "final_kalayan_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String KALAYAN_ADD_BET_OPEN_SINGLE = BASE_URL + "kalayan_play_single_open_json.php?digit=";
    /**
     * Add prefixes, digit first, phase after type.
     */
    public static String KALAYAN_ADD_BET_OPEN_PATTI = BASE_URL + "kalayan_play_patti_open_json.php?digit=";
    public static String KALAYAN_ADD_BET_JODI = BASE_URL + "kalayan_play_jodi_json.php?digit=";
    public static String KALAYAN_ADD_BET_CLOSE_SINGLE = BASE_URL + "kalayan_play_single_close_json.php?digit=";
    public static String KALAYAN_ADD_BET_CLOSE_PATTI = BASE_URL + "kalayan_play_patti_close_json.php?digit=";
    //Kalayan ends here

    //TimeBazar Starts here
    //Un Play Delete Bet Start URL
    public static String DELETE_TIME_BAZAR_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_time_bazar_open_single_json.php?uid=";
    /**
     * Five variants, uid first, in the standard order.
     */
    public static String DELETE_TIME_BAZAR_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_time_bazar_open_patti_json.php?uid=";
    public static String DELETE_TIME_BAZAR_UN_PLAY_JODI_BED = BASE_URL + "delete_time_bazar_jodi_json.php?uid=";
    public static String DELETE_TIME_BAZAR_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_time_bazar_close_single_json.php?uid=";
    public static String DELETE_TIME_BAZAR_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_time_bazar_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_TIME_BAZAR_OPEN_SINGLE_BED = BASE_URL + "delete_time_bazar_open_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_TIME_BAZAR_OPEN_PATTI_BED = BASE_URL + "delete_time_bazar_open_patti_bet_json.php?id=";
    public static String DELETE_TIME_BAZAR_JODI_BED = BASE_URL + "delete_time_bazar_jodi_bet_json.php?id=";
    public static String DELETE_TIME_BAZAR_CLOSE_SINGLE_BED = BASE_URL + "delete_time_bazar_close_single_bet_json.php?id=";
    public static String DELETE_TIME_BAZAR_CLOSE_PATTI_BED = BASE_URL + "delete_time_bazar_close_patti_bet_json.php?id=";
    //Result Bet Start URL
    public static String PLAY_TIME_BAZAR_OPEN_SINGLE = BASE_URL + "final_time_bazar_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_TIME_BAZAR_OPEN_PATTI = BASE_URL + "final_time_bazar_open_patti_json.php?uid=";
    public static String PLAY_TIME_BAZAR_JODI = BASE_URL + "final_time_bazar_jodi_json.php?uid=";
    public static String PLAY_TIME_BAZAR_CLOSE_SINGLE = BASE_URL + "final_time_bazar_close_single_json.php?uid=";
    public static String PLAY_TIME_BAZAR_CLOSE_PATTI = BASE_URL + "final_time_bazar_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String TIME_BAZAR_ADD_BET_OPEN_SINGLE = BASE_URL + "time_bazar_play_single_open_json.php?digit=";
    /**
     * Add prefixes, digit first, phase after type.
     */
    public static String TIME_BAZAR_ADD_BET_OPEN_PATTI = BASE_URL + "time_bazar_play_patti_open_json.php?digit=";
    public static String TIME_BAZAR_ADD_BET_JODI = BASE_URL + "time_bazar_play_jodi_json.php?digit=";
    public static String TIME_BAZAR_ADD_BET_CLOSE_SINGLE = BASE_URL + "time_bazar_play_single_close_json.php?digit=";
    public static String TIME_BAZAR_ADD_BET_CLOSE_PATTI = BASE_URL + "time_bazar_play_patti_close_json.php?digit=";
    //TimeBazar ends here


    //Sridevi Starts here
    //Un Play Delete Bet Start URL
    public static String DELETE_SRIDEVI_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_sridevi_open_single_json.php?uid=";
    /**
     * Five variants, uid first.
     */
    public static String DELETE_SRIDEVI_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_sridevi_open_patti_json.php?uid=";
    public static String DELETE_SRIDEVI_UN_PLAY_JODI_BED = BASE_URL + "delete_sridevi_jodi_json.php?uid=";
    public static String DELETE_SRIDEVI_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_sridevi_close_single_json.php?uid=";
    public static String DELETE_SRIDEVI_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_sridevi_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_SRIDEVI_OPEN_SINGLE_BED = BASE_URL + "delete_sridevi_open_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_SRIDEVI_OPEN_PATTI_BED = BASE_URL + "delete_sridevi_open_patti_bet_json.php?id=";
    public static String DELETE_SRIDEVI_JODI_BED = BASE_URL + "delete_sridevi_jodi_bet_json.php?id=";
    public static String DELETE_SRIDEVI_CLOSE_SINGLE_BED = BASE_URL + "delete_sridevi_close_single_bet_json.php?id=";
    public static String DELETE_SRIDEVI_CLOSE_PATTI_BED = BASE_URL + "delete_sridevi_close_patti_bet_json.php?id=";
    //Result Bet Start URL
    public static String PLAY_SRIDEVI_OPEN_SINGLE = BASE_URL + "final_sridevi_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_SRIDEVI_OPEN_PATTI = BASE_URL + "final_sridevi_open_patti_json.php?uid=";
    public static String PLAY_SRIDEVI_JODI = BASE_URL + "final_sridevi_jodi_json.php?uid=";
    public static String PLAY_SRIDEVI_CLOSE_SINGLE = BASE_URL + "final_sridevi_close_single_json.php?uid=";
    public static String PLAY_SRIDEVI_CLOSE_PATTI = BASE_URL + "final_sridevi_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String SRIDEVI_ADD_BET_OPEN_SINGLE = BASE_URL + "sridevi_play_single_open_json.php?digit=";
    /**
     * Add prefixes, digit first, phase after type.
     */
    public static String SRIDEVI_ADD_BET_OPEN_PATTI = BASE_URL + "sridevi_play_patti_open_json.php?digit=";
    public static String SRIDEVI_ADD_BET_JODI = BASE_URL + "sridevi_play_jodi_json.php?digit=";
    public static String SRIDEVI_ADD_BET_CLOSE_SINGLE = BASE_URL + "sridevi_play_single_close_json.php?digit=";
    public static String SRIDEVI_ADD_BET_CLOSE_PATTI = BASE_URL + "sridevi_play_patti_close_json.php?digit=";
    //Sridevi ends here

    //Milan Night Starts here
    //Un Play Delete Bet Start URL
    public static String DELETE_MILAN_NIGHT_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_milan_night_open_single_json.php?uid=";
    /**
     * Five variants, uid first.
     */
    public static String DELETE_MILAN_NIGHT_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_milan_night_open_patti_json.php?uid=";
    public static String DELETE_MILAN_NIGHT_UN_PLAY_JODI_BED = BASE_URL + "delete_milan_night_jodi_json.php?uid=";
    public static String DELETE_MILAN_NIGHT_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_milan_night_close_single_json.php?uid=";
    public static String DELETE_MILAN_NIGHT_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_milan_night_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_MILAN_NIGHT_OPEN_SINGLE_BED = BASE_URL + "delete_milan_night_open_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_MILAN_NIGHT_OPEN_PATTI_BED = BASE_URL + "delete_milan_night_open_patti_bet_json.php?id=";
    public static String DELETE_MILAN_NIGHT_JODI_BED = BASE_URL + "delete_milan_night_jodi_bet_json.php?id=";
    public static String DELETE_MILAN_NIGHT_CLOSE_SINGLE_BED = BASE_URL + "delete_milan_night_close_single_bet_json.php?id=";
    public static String DELETE_MILAN_NIGHT_CLOSE_PATTI_BED = BASE_URL + "delete_milan_night_close_patti_bet_json.php?id=";
    //Result Bet Start URL
    public static String PLAY_MILAN_NIGHT_OPEN_SINGLE = BASE_URL + "final_milan_night_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_MILAN_NIGHT_OPEN_PATTI = BASE_URL + "final_milan_night_open_patti_json.php?uid=";
    public static String PLAY_MILAN_NIGHT_JODI = BASE_URL + "final_milan_night_jodi_json.php?uid=";
    public static String PLAY_MILAN_NIGHT_CLOSE_SINGLE = BASE_URL + "final_milan_night_close_single_json.php?uid=";
    public static String PLAY_MILAN_NIGHT_CLOSE_PATTI = BASE_URL + "final_milan_night_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String MILAN_NIGHT_ADD_BET_OPEN_SINGLE = BASE_URL + "milan_night_play_single_open_json.php?digit=";
    /**
     * Add prefixes, digit first, phase after type.
     */
    public static String MILAN_NIGHT_ADD_BET_OPEN_PATTI = BASE_URL + "milan_night_play_patti_open_json.php?digit=";
    public static String MILAN_NIGHT_ADD_BET_JODI = BASE_URL + "milan_night_play_jodi_json.php?digit=";
    public static String MILAN_NIGHT_ADD_BET_CLOSE_SINGLE = BASE_URL + "milan_night_play_single_close_json.php?digit=";
    public static String MILAN_NIGHT_ADD_BET_CLOSE_PATTI = BASE_URL + "milan_night_play_patti_close_json.php?digit=";
    //Milan Night ends here

    //Milan Day Starts here
    //Un Play Delete Bet Start URL
    public static String DELETE_MILAN_DAY_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_milan_day_open_single_json.php?uid=";
    /**
     * Five variants, uid first, mirroring the night groups above with day in place of night.
     */
    public static String DELETE_MILAN_DAY_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_milan_day_open_patti_json.php?uid=";
    public static String DELETE_MILAN_DAY_UN_PLAY_JODI_BED = BASE_URL + "delete_milan_day_jodi_json.php?uid=";
    public static String DELETE_MILAN_DAY_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_milan_day_close_single_json.php?uid=";
    public static String DELETE_MILAN_DAY_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_milan_day_close_patti_json.php?uid=";
    //Only Delete URL
    public static String DELETE_MILAN_DAY_OPEN_SINGLE_BED = BASE_URL + "delete_milan_day_open_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String DELETE_MILAN_DAY_OPEN_PATTI_BED = BASE_URL + "delete_milan_day_open_patti_bet_json.php?id=";
    public static String DELETE_MILAN_DAY_JODI_BED = BASE_URL + "delete_milan_day_jodi_bet_json.php?id=";
    public static String DELETE_MILAN_DAY_CLOSE_SINGLE_BED = BASE_URL + "delete_milan_day_close_single_bet_json.php?id=";
    public static String DELETE_MILAN_DAY_CLOSE_PATTI_BED = BASE_URL + "delete_milan_day_close_patti_bet_json.php?id=";
    //Result Bet Start URL
    public static String PLAY_MILAN_DAY_OPEN_SINGLE = BASE_URL + "final_milan_day_open_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String PLAY_MILAN_DAY_OPEN_PATTI = BASE_URL + "final_milan_day_open_patti_json.php?uid=";
    public static String PLAY_MILAN_DAY_JODI = BASE_URL + "final_milan_day_jodi_json.php?uid=";
    public static String PLAY_MILAN_DAY_CLOSE_SINGLE = BASE_URL + "final_milan_day_close_single_json.php?uid=";
    public static String PLAY_MILAN_DAY_CLOSE_PATTI = BASE_URL + "final_milan_day_close_patti_json.php?uid=";
    //Add Bet Start URL
    public static String MILAN_DAY_ADD_BET_OPEN_SINGLE = BASE_URL + "milan_day_play_single_open_json.php?digit=";
    /**
     * Add prefixes, digit first, phase after type.
     */
    public static String MILAN_DAY_ADD_BET_OPEN_PATTI = BASE_URL + "milan_day_play_patti_open_json.php?digit=";
    public static String MILAN_DAY_ADD_BET_JODI = BASE_URL + "milan_day_play_jodi_json.php?digit=";
    public static String MILAN_DAY_ADD_BET_CLOSE_SINGLE = BASE_URL + "milan_day_play_single_close_json.php?digit=";
    public static String MILAN_DAY_ADD_BET_CLOSE_PATTI = BASE_URL + "milan_day_play_patti_close_json.php?digit=";
    //Milan Day ends here

    //Special Fatafat Start Here
    //un played single delete
    public static String SPECIAL_FATAFAT_UNPLAY_SINGLE_DELETE = BASE_URL + "delete_special_fatafat_single_json.php?uid=";
    /**
     * Only single and patti exist for this game: none of its four groups has a jodi field.
     */
    public static String SPECIAL_FATAFAT_UNPLAY_PATTI_DELETE = BASE_URL + "delete_special_fatafat_patti_json.php?uid=";
    //delete bed
    public static String SPECIAL_FATAFAT_DELETE_SINGLE_BET_RECORD = BASE_URL + "delete_special_fatafat_single_bet_json.php?id=";
    /**
     * Record deletes, id first.
     */
    public static String SPECIAL_FATAFAT_DELETE_PATTI_BET_RECORD = BASE_URL + "delete_special_fatafat_patti_bet_json.php?id=";
    //play bid
    public static String SPECIAL_FATAFAT_PLAY_SINGLE = BASE_URL + "final_special_fatafat_single_json.php?uid=";
    /**
     * Final play prefixes, uid first.
     */
    public static String SPECIAL_FATAFAT_PLAY_PATTI = BASE_URL + "final_special_fatafat_patti_json.php?uid=";
    //add bed
    public static String SPECIAL_FATAFAT_BET_SINGLE_ADD = BASE_URL + "special_fatafat_play_single_json.php?digit=";
    /**
     * Add prefixes, digit first.
     */
    public static String SPECIAL_FATAFAT_BET_PATTI_ADD = BASE_URL + "special_fatafat_play_patti_json.php?digit=";
    //Special Fatafat ends Here

    //Kalyan Night Start Here
    public static String KALYAN_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY = BASE_URL + "kalyan_night_open_single_playhistory_json.php?uid=";
    /**
     * Use the kalyan spelling and *_playhistory_json.php names, uid first.
     */
    public static String KALYAN_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "kalyan_night_open_patti_playhistory_json.php?uid=";
    public static String KALYAN_NIGHT_JODI_GAME_PLAY_HISTORY = BASE_URL + "kalyan_night_jodi_playhistory_json.php?uid=";
    public static String KALYAN_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "kalyan_night_close_single_playhistory_json.php?uid=";
    public static String KALYAN_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY = BASE_URL + "kalyan_night_close_patti_playhistory_json.php?uid=";
    //Lucky Win Start Here
    public static String LUCKY_WIN_SINGLE_GAME_PLAY_HISTORY = BASE_URL + "lucky_win_single_playhistory_json.php?uid=";
    /**
     * These call lucky_win_*_playhistory scripts, unlike lucky_win_HISTORY and
     * lucky_win_HISTORY_PATTI, which call transaction scripts.
     */
    public static String LUCKY_WIN_PATTI_GAME_PLAY_HISTORY = BASE_URL + "lucky_win_patti_playhistory_json.php?uid=";
    public static String LUCKY_WIN_JODI_GAME_PLAY_HISTORY =BASE_URL + "lucky_win_jodi_playhistory_json.php?uid=";
    //Rajdhani Night start Here
    public static String RAJDHANI_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "rajdhani_night_open_single_playhistory_json.php?uid=";
    /**
     * Identical strings to the five RAJDHANI_NIGHT_HISTORY_* prefixes declared earlier.
     */
    public static String RAJDHANI_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "rajdhani_night_open_patti_playhistory_json.php?uid=";
    public static String RAJDHANI_NIGHT_JODI_GAME_PLAY_HISTORY =BASE_URL + "rajdhani_night_jodi_playhistory_json.php?uid=";
    public static String RAJDHANI_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY=BASE_URL + "rajdhani_night_close_single_playhistory_json.php?uid=";
    public static String RAJDHANI_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "rajdhani_night_close_patti_playhistory_json.php?uid=";
    //Rajdhani Day Starts Here
    public static String RAJDHANI_DAY_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "rajdhani_day_open_single_playhistory_json.php?uid=";
    /**
     * Close single and close patti here equal RAJDHANI_HISTORY_CLOSE_SINGLE_URL and
     * RAJDHANI_HISTORY_CLOSE_PATTI_URL. The open and jodi prefixes appear only in this group.
     */
    public static String RAJDHANI_DAY_OPEN_PATTI_GAME_PLAY_HISTORY = BASE_URL + "rajdhani_day_open_patti_playhistory_json.php?uid=";
    public static String RAJDHANI_DAY_JODI_GAME_PLAY_HISTORY =BASE_URL + "rajdhani_day_jodi_playhistory_json.php?uid=";
    public static String RAJDHANI_DAY_CLOSE_SINGLE_GAME_PLAY_HISTORY = BASE_URL + "rajdhani_day_close_single_playhistory_json.php?uid=";
    public static String RAJDHANI_DAY_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "rajdhani_day_close_patti_playhistory_json.php?uid=";
    //Lucknow Super Night Starts Here
    public static String LUCKNOW_SUPER_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_night_open_single_playhistory_json.php?uid=";
    /**
     * These put the variant before playhistory, so they differ from all five
     * LUCKNOW_NIGHT_PLAYHISTORY_* fields.
     */
    public static String LUCKNOW_SUPER_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_night_open_patti_playhistory_json.php?uid=";
    public static String LUCKNOW_SUPER_NIGHT_JODI_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_night_jodi_playhistory_json.php?uid=";
    public static String LUCKNOW_SUPER_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_night_close_single_playhistory_json.php?uid=";
    public static String LUCKNOW_SUPER_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_night_close_patti_playhistory_json.php?uid=";
    //Lucknow Super Day Start Here
    public static String LUCKNOW_SUPER_DAY_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_day_single_playhistory_json.php?uid=";
    /**
     * Single and patti differ from LUCKNOW_DAY_PLAYHISTORY_SINGLE and its patti twin. Jodi is the
     * same string as LUCKNOW_DAY_PLAYHISTORY_JODI.
     */
    public static String LUCKNOW_SUPER_DAY_PATTI_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_day_patti_playhistory_json.php?uid=";
    public static String LUCKNOW_SUPER_DAY_JODI_GAME_PLAY_HISTORY =BASE_URL + "lucknow_super_day_jodi_playhistory_json.php?uid=";
    //Kalyan Start Here

    public static String KALYAN_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "kalyan_open_single_playhistory_json.php?uid=";
    /**
     * Use the kalyan spelling, so none of the five matches its KALYAN_HISTORY_* kalayan
     * counterpart.
     */
    public static String KALYAN_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "kalyan_open_patti_playhistory_json.php?uid=";
    public static String KALYAN_JODI_GAME_PLAY_HISTORY =BASE_URL + "kalyan_jodi_playhistory_json.php?uid=";
    public static String KALYAN_CLOSE_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "kalyan_close_single_playhistory_json.php?uid=";
    public static String KALYAN_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "kalyan_close_patti_playhistory_json.php?uid=";
    //Time Bazar Start Here
    public static String TIME_BAZAR_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "time_bazar_open_single_playhistory_json.php?uid=";
    /**
     * The same five strings as the TIMEBAZAR_HISTORY_*_URL prefixes.
     */
    public static String TIME_BAZAR_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "time_bazar_open_patti_playhistory_json.php?uid=";
    public static String TIME_BAZAR_JODI_GAME_PLAY_HISTORY =BASE_URL + "time_bazar_jodi_playhistory_json.php?uid=";
    public static String TIME_BAZAR_CLOSE_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "time_bazar_close_single_playhistory_json.php?uid=";
    public static String TIME_BAZAR_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "time_bazar_close_patti_playhistory_json.php?uid=";
    //Kalyan Night Game Result
    public static String KALYAN_NIGHT_GAME_RESULT=BASE_URL + "kalyan_night_result_json.php";
    //Lucky Win Game Result
    public static  String LUCKY_WIN_GAME_RESULT = BASE_URL + "lucky_win_result_json.php";
    //Rajdhani Night Game Result
    public static String RAJDHANI_NIGHT_GAME_RESULT = BASE_URL + "rajdhani_night_result_json.php";
    //Rajdhani Day Game Result
    public static String RAJDHANI_DAY_GAME_RESULT= BASE_URL + "rajdhani_day_result_json.php";
    //Lucknow Super Night Game Result
    public static String LUCKNOW_SUPER_NIGHT_GAME_RESULT = BASE_URL + "lucknow_super_night_result_json.php";
    //Lucknow Super Day Game Result
    public static String LUCKNOW_SUPER_DAY_GAME_RESULT= BASE_URL + "lucknow_super_day_result_json.php";
    //Kalyan Game Result
    public static String KALYAN_GAME_RESULT= BASE_URL + "kalyan_result_json.php";
    //Time bazar Game Result
    public static String TIME_BAZAR_GAME_RESULT = BASE_URL + "time_bazar_result_json.php";
    //Sridevi Game Result
    public static String SRIDEVI_GAME_RESULT=BASE_URL + "sridevi_result_json.php";
    //Milan Night Game Result
    public static String MILAN_NIGHT_GAME_RESULT =BASE_URL + "milan_night_result_json.php";
    //Milan Day Game Result
    public static String MILAN_DAY_GAME_RESULT =BASE_URL + "milan_day_result_json.php";
    //Special Fatafat Game Result
    public static String SPECIAL_FATAFAT_GAME_RESULT = BASE_URL + "special_fatafat_result_json.php";
    //Sridevi play history
    public static String SRIDEVI_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "sridevi_open_single_playhistory_json.php?uid=";
    /**
     * Five variants, uid first, variant before playhistory.
     */
    public static String SRIDEVI_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "sridevi_open_patti_playhistory_json.php?uid=";
    public static String SRIDEVI_JODI_GAME_PLAY_HISTORY =BASE_URL + "sridevi_jodi_playhistory_json.php?uid=";
    public static String SRIDEVI_CLOSE_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "sridevi_close_single_playhistory_json.php?uid=";
    public static String SRIDEVI_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "sridevi_close_patti_playhistory_json.php?uid=";
    //Milan Night Play History
    public static String MILAN_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "milan_night_open_single_playhistory_json.php?uid=";
    /**
     * Five variants, uid first, with names like open_single_playhistory.
     */
    public static String MILAN_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "milan_night_open_patti_playhistory_json.php?uid=";
    public static String MILAN_NIGHT_JODI_GAME_PLAY_HISTORY =BASE_URL + "milan_night_jodi_playhistory_json.php?uid=";
    public static String MILAN_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "milan_night_close_single_playhistory_json.php?uid=";
    public static String MILAN_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "milan_night_close_patti_playhistory_json.php?uid=";
    //Milan Day Play History
    public static String MILAN_DAY_OPEN_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "milan_day_playhistory_open_single_json.php?uid=";
    /**
     * Milan day history puts playhistory before the variant, as in playhistory_open_single, unlike
     * Milan night's open_single_playhistory. So the two cannot be derived from one pattern by
     * swapping day for night.
     */
    public static String MILAN_DAY_OPEN_PATTI_GAME_PLAY_HISTORY =BASE_URL + "milan_day_playhistory_open_patti_json.php?uid=";
    public static String MILAN_DAY_JODI_GAME_PLAY_HISTORY =BASE_URL + "milan_day_playhistory_jodi_json.php?uid=";
    public static String MILAN_DAY_CLOSE_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "milan_day_playhistory_close_single_json.php?uid=";
    public static String MILAN_DAY_CLOSE_PATTI_GAME_PLAY_HISTORY =BASE_URL + "milan_day_playhistory_close_patti_json.php?uid=";
    //Special Fatafat
    public static String SPECIAL_FATAFAT_SINGLE_GAME_PLAY_HISTORY =BASE_URL + "special_fatafat_single_playhistory_json.php?uid=";
    /**
     * Single and patti only, consistent with the other special fatafat groups.
     */
    public static String SPECIAL_FATAFAT_PATTI_GAME_PLAY_HISTORY =BASE_URL + "special_fatafat_patti_playhistory_json.php?uid=";
    //Replica
    public static String TIMEBAZAR_CLOSE_REPLICA=BASE_URL + "time_bazar_close_replica.php?uid=";
    /**
     * The replica prefixes call *_replica.php scripts without the _json suffix used almost
     * everywhere else, and every one takes uid first.
     */
    public static String TIMEBAZAR_JODI_REPLICA=BASE_URL + "time_bazar_jodi_replica.php?uid=";
    public static String TIMEBAZAR_OPEN_REPLICA=BASE_URL + "time_bazar_open_replica.php?uid=";
    //Fatafat Fetch Time
    public static String FATAFAT_FIRST_BAJI_TIME=BASE_URL+"fatafat_1st_baji_time_json.php?uid=";
    /**
     * Eight prefixes, with the ordinal inside each script name running from 1st to 8th. Each still
     * needs a uid value appended.
     */
    public static String FATAFAT_SECOND_BAJI_TIME=BASE_URL+"fatafat_2nd_baji_time_json.php?uid=";
    public static String FATAFAT_THIRD_BAJI_TIME=BASE_URL+"fatafat_3rd_baji_time_json.php?uid=";
    public static String FATAFAT_FORTH_BAJI_TIME=BASE_URL+"fatafat_4th_baji_time_json.php?uid=";
    public static String FATAFAT_FIFTH_BAJI_TIME=BASE_URL+"fatafat_5th_baji_time_json.php?uid=";
    public static String FATAFAT_SIXTH_BAJI_TIME=BASE_URL+"fatafat_6th_baji_time_json.php?uid=";
    public static String FATAFAT_SEVENTH_BAJI_TIME=BASE_URL+"fatafat_7th_baji_time_json.php?uid=";
    public static String FATAFAT_EIGHTH_BAJI_TIME=BASE_URL+"fatafat_8th_baji_time_json.php?uid=";
    //Howrah Bridge Fetch Replica
    public static String HOWRAH_BRIDGE_OPEN_REPLICA=BASE_URL + "howrah_bridge_open_replica.php?uid=";
    /**
     * Open, close and jodi replica prefixes, uid first.
     */
    public static String HOWRAH_BRIDGE_CLOSE_REPLICA=BASE_URL + "howrah_bridge_close_replica.php?uid=";
    public static String HOWRAH_BRIDGE_JODI_REPLICA=BASE_URL + "howrah_bridge_jodi_replica.php?uid=";
    // Howrah Bridge Fetch Time
    public static String HOWRAH_BRIDGE_OPEN_TIME=BASE_URL + "howrah_bridge_open_time_json.php?uid=";
    /**
     * Open, close and jodi time prefixes, uid first.
     */
    public static String HOWRAH_BRIDGE_CLOSE_TIME=BASE_URL + "howrah_bridge_close_time_json.php?uid=";
    public static String HOWRAH_BRIDGE_JODI_TIME=BASE_URL + "howrah_bridge_jodi_time_json.php?uid=";
    //Main Rattan Fetch Replica
    public static String MAINRATAN_OPEN_REPLICA=BASE_URL + "main_ratan_open_replica.php?uid=";
    /**
     * Replica prefixes use main_ratan in the script even though the field names say MAINRATAN.
     */
    public static String MAINRATAN_CLOSE_REPLICA=BASE_URL + "main_ratan_close_replica.php?uid=";
    public static String MAINRATAN_JODI_REPLICA=BASE_URL + "main_ratan_jodi_replica.php?uid=";
    //Main Rattan Fetch Time
    public static String MAINRATAN_OPEN_TIME=BASE_URL + "main_ratan_open_time_json.php?uid=";
    /**
     * Time prefixes, uid first.
     */
    public static String MAINRATAN_CLOSE_TIME=BASE_URL + "main_ratan_close_time_json.php?uid=";
    public static String MAINRATAN_JODI_TIME=BASE_URL + "main_ratan_jodi_time_json.php?uid=";
    //Rajdhani Day Fetch Replica
    public static String RAJDHANI_DAY_OPEN_REPLICA=BASE_URL + "rajdhani_day_open_replica.php?uid=";
    /**
     * Replica prefixes, uid first.
     */
    public static String RAJDHANI_DAY_CLOSE_REPLICA=BASE_URL + "rajdhani_day_close_replica.php?uid=";
    public static String RAJDHANI_DAY_JODI_REPLICA=BASE_URL + "rajdhani_day_jodi_replica.php?uid=";
    //Rajdhani Day Fetch Time
    public static String RAJDHANI_DAY_CLOSE_TIME=BASE_URL + "rajdhani_day_close_time_json.php?uid=";
    /**
     * Declared close, open, jodi rather than open first. The order has no effect, because each
     * field reads only BASE_URL and never a neighbour.
     */
    public static String RAJDHANI_DAY_OPEN_TIME=BASE_URL + "rajdhani_day_open_time_json.php?uid=";
    public static String RAJDHANI_DAY_JODI_TIME=BASE_URL + "rajdhani_day_jodi_time_json.php?uid=";
    //Rajdhani Night Fetch Replica
    public static String RAJDHANI_NIGHT_OPEN_REPLICA=BASE_URL + "rajdhani_night_open_replica.php?uid=";
    /**
     * Replica prefixes, uid first.
     */
    public static String RAJDHANI_NIGHT_CLOSE_REPLICA=BASE_URL + "rajdhani_night_close_replica.php?uid=";
    public static String RAJDHANI_NIGHT_JODI_REPLICA=BASE_URL + "rajdhani_night_jodi_replica.php?uid=";
    // Rajdhani Night Fetch Time
    public static String RAJDHANI_NIGHT_CLOSE_TIME=BASE_URL + "rajdhani_night_close_time_json.php?uid=";
    /**
     * Time prefixes, uid first, declared close before open.
     */
    public static String RAJDHANI_NIGHT_OPEN_TIME=BASE_URL + "rajdhani_night_open_time_json.php?uid=";
    public static String RAJDHANI_NIGHT_JODI_TIME=BASE_URL + "rajdhani_night_jodi_time_json.php?uid=";
    //Time Bazar Fetch Time
    public static String TIMEBAZAR_CLOSE_TIME=BASE_URL + "time_bazar_close_time_json.php?uid=";
    /**
     * Time prefixes, uid first.
     */
    public static String TIMEBAZAR_JODI_TIME=BASE_URL + "time_bazar_jodi_time_json.php?uid=";
    public static String TIMEBAZAR_OPEN_TIME=BASE_URL + "time_bazar_open_time_json.php?uid=";
    //Lucknow Super Day Fetch Replica
    public static String LUCKNOW_DAY_FIRST_REPLICA=BASE_URL + "lucknow_super_day_1st_replica.php?uid=";
    /**
     * Eight ordinal replica prefixes, 1st to 8th, each uid first, matching the eight
     * LUCKNOW_DAY_*_TIME prefixes below.
     */
    public static String LUCKNOW_DAY_SECOND_REPLICA=BASE_URL + "lucknow_super_day_2nd_replica.php?uid=";
    public static String LUCKNOW_DAY_THIRD_REPLICA=BASE_URL + "lucknow_super_day_3rd_replica.php?uid=";
    public static String LUCKNOW_DAY_FOURTH_REPLICA=BASE_URL + "lucknow_super_day_4th_replica.php?uid=";
    public static String LUCKNOW_DAY_FIFTH_REPLICA=BASE_URL + "lucknow_super_day_5th_replica.php?uid=";
    public static String LUCKNOW_DAY_SIXTH_REPLICA=BASE_URL + "lucknow_super_day_6th_replica.php?uid=";
    public static String LUCKNOW_DAY_SEVENTH_REPLICA=BASE_URL + "lucknow_super_day_7th_replica.php?uid=";
    public static String LUCKNOW_DAY_EIGHT_REPLICA=BASE_URL + "lucknow_super_day_8th_replica.php?uid=";
    //Fetches time
    public static String LUCKNOW_DAY_FIRST_TIME=BASE_URL + "lucknow_super_day_1st_time_json.php?uid=";
    /**
     * Eight ordinal time prefixes, 1st to 8th, uid first.
     */
    public static String LUCKNOW_DAY_SECOND_TIME=BASE_URL + "lucknow_super_day_2nd_time_json.php?uid=";
    public static String LUCKNOW_DAY_THIRD_TIME=BASE_URL + "lucknow_super_day_3rd_time_json.php?uid=";
    public static String LUCKNOW_DAY_FOURTH_TIME=BASE_URL + "lucknow_super_day_4th_time_json.php?uid=";
    public static String LUCKNOW_DAY_FIFTH_TIME=BASE_URL + "lucknow_super_day_5th_time_json.php?uid=";
    public static String LUCKNOW_DAY_SIXTH_TIME=BASE_URL + "lucknow_super_day_6th_time_json.php?uid=";
    public static String LUCKNOW_DAY_SEVENTH_TIME=BASE_URL + "lucknow_super_day_7th_time_json.php?uid=";
    public static String LUCKNOW_DAY_EIGHTH_TIME=BASE_URL + "lucknow_super_day_8th_time_json.php?uid=";
    //Lucknow Super Night Fetch replica
    public static String LUCKNOW_NIGHT_FIRST_REPLICA=BASE_URL + "lucknow_super_night_open_replica.php?uid=";
    /**
     * LUCKNOW_NIGHT_FIRST_REPLICA calls the open replica script, and LUCKNOW_NIGHT_CLOSED_REPLICA
     * the close one. Choose by the string rather than the ordinal or past tense in the names.
     */
    public static String LUCKNOW_NIGHT_CLOSED_REPLICA=BASE_URL + "lucknow_super_night_close_replica.php?uid=";
    public static String LUCKNOW_NIGHT_JODI_REPLICA=BASE_URL + "lucknow_super_night_jodi_replica.php?uid=";
    //Lucknow Super Night Fetch Time
    public static String LUCKNOW_NIGHT_OPEN_TIME=BASE_URL + "lucknow_super_night_open_time_json.php?uid=";
    /**
     * Open, close and jodi time prefixes, uid first.
     */
    public static String LUCKNOW_NIGHT_CLOSE_TIME=BASE_URL + "lucknow_super_night_close_time_json.php?uid=";
    public static String LUCKNOW_NIGHT_JODI_TIME=BASE_URL + "lucknow_super_night_jodi_time_json.php?uid=";
    //Kalyan Fetch Replica
    public static String KALYAN_CLOSE_REPLICA=BASE_URL + "kalayan_close_replica.php?uid=";
    /**
     * The replica and time scripts for this game use the kalayan spelling even though the fields
     * are named KALYAN.
     */
    public static String KALYAN_JODI_REPLICA=BASE_URL + "kalayan_jodi_replica.php?uid=";
    public static String KALYAN_OPEN_REPLICA=BASE_URL + "kalayan_open_replica.php?uid=";
    //Kalyan Fetch Time
    public static String KALYAN_CLOSE_TIME=BASE_URL + "kalayan_close_time_json.php?uid=";
    /**
     * Time prefixes, uid first. Like every field here, each is fixed once BASE_URL has been read
     * at class initialization.
     */
    public static String KALYAN_JODI_TIME=BASE_URL + "kalayan_jodi_time_json.php?uid=";
    public static String KALYAN_OPEN_TIME=BASE_URL + "kalayan_open_time_json.php?uid=";
}
