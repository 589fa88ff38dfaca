/*
 * Robolectric tests that drive the app's wallet screens (add money, withdraw, withdrawal and
 * transaction history, bank-detail update), then check both what the screens show and what
 * StandIn.get returns for the backend's JSON files. Each test first calls loginRavi, so it starts
 * from user 2 with balance 500 and no bank details. Helpers read the wallet from that JSON, the
 * text of the newest dialog and the "login" preferences the screens write. Anything a screen loads
 * is checked only after waitFor.
 */
package com.example.lottery;

import static com.example.lottery.StandIn.allText;
import static com.example.lottery.StandIn.next;
import static com.example.lottery.StandIn.open;
import static com.example.lottery.StandIn.rows;
import static com.example.lottery.StandIn.shown;
import static com.example.lottery.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Activity.AddMoneyTwoActivity;
import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.Activity.TransactionHistoryActivity;
import com.example.lottery.Activity.UpdateAccountActivity;
import com.example.lottery.Activity.UpdateDetailsConfermationActivity;
import com.example.lottery.Activity.WithDrawalHistoryActivity;
import com.example.lottery.Activity.WithdrawMoneyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The preferences file the screens store the balance and bank details in; the assertions on
     * "balance", "ifsc_code" and "bank_name" read it.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /** Logs in user 2 (balance 500, no bank details). */
    private void loginRavi(String now) {
        StandIn.reset(now);
        StandIn.login("9000000002", "secret2");
    }

    /**
     * The (?s) flag lets the pattern span line breaks, and the whole answer is replaced by the
     * captured value. An answer with no "wallet" field comes back unchanged, so the comparison
     * fails and shows its full text.
     */
    private static String wallet() {
        return StandIn.get("wallet_balance_json.php?uid=2").replaceAll("(?s).*\"wallet\":\"([^\"]+)\".*", "$1");
    }

    /**
     * Gives "" when no dialog has been shown, so the contains checks used with waitFor give false
     * instead of throwing.
     */
    private static String dialogText() {
        return ShadowDialog.getLatestDialog() == null ? "" : allText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void addMoneyStaysPendingUntilApprovedThenCreditsTheWallet() {
        loginRavi(StandIn.MORNING);
        AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class, new Intent(context, AddMoneyTwoActivity.class));
        // Waits for the empty deposit list first, so the first load has finished and the row count
        // below counts only the new deposit.
        waitFor(() -> screen.findViewById(R.id.txt_no_result).getVisibility() == View.VISIBLE);
        type(screen, R.id.edt_amount, "200");
        screen.findViewById(R.id.btn_add_money).performClick();
        waitFor(() -> rows(screen, R.id.rcv_deposit) == 1);
        TextView status = shown(screen.findViewById(R.id.rcv_deposit)).get(0).findViewById(R.id.txt_status);
        // A red "Pending" row and an unchanged 500 show that a request alone credits nothing.
        assertEquals("Pending", status.getText().toString());
        assertEquals(context.getColor(R.color.red), status.getCurrentTextColor());
        assertTrue(allText(shown(screen.findViewById(R.id.rcv_deposit)).get(0)).contains("200"));
        assertEquals("500", wallet());

        // The greedy leading .* captures the last "id" value in the answer; with one deposit, that
        // is its id.
        String id = StandIn.get("deposit_json.php?uid=2").replaceAll("(?s).*\"id\":\"([^\"]+)\".*", "$1");
        // No screen in this test approves, so approval goes straight to the server, and the
        // balance becomes 500 + 200 = 700.
        StandIn.get("approve_money_json.php?id=" + id);
        assertEquals("700", wallet());
        // A fresh screen loads the list again, which must now show the status in green.
        AddMoneyTwoActivity again = open(AddMoneyTwoActivity.class, new Intent(context, AddMoneyTwoActivity.class));
        waitFor(() -> rows(again, R.id.rcv_deposit) == 1);
        TextView approved = shown(again.findViewById(R.id.rcv_deposit)).get(0).findViewById(R.id.txt_status);
        assertEquals("Approved", approved.getText().toString());
        assertEquals(context.getColor(R.color.green), approved.getCurrentTextColor());
    }

    @Test
    public void emptyAmountIsToldAndNothingIsSent() {
        loginRavi(StandIn.MORNING);
        AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class, new Intent(context, AddMoneyTwoActivity.class));
        waitFor(() -> screen.findViewById(R.id.txt_no_result).getVisibility() == View.VISIBLE);
        // Clicking with the amount empty must set a field error; String.valueOf turns a missing
        // error into "null", so the assertion fails visibly.
        screen.findViewById(R.id.btn_add_money).performClick();
        assertEquals("Enter amount", String.valueOf(((EditText) screen.findViewById(R.id.edt_amount)).getError()));
        // An empty deposit list proves no add-money request reached the server.
        assertEquals("{\"data\":[]}", StandIn.get("deposit_json.php?uid=2"));
    }

    /** The withdraw screen as home's button opens it, with its form shown. */
    private WithdrawMoneyActivity withdrawScreen() {
        WithdrawMoneyActivity screen = open(WithdrawMoneyActivity.class, new Intent(context, WithdrawMoneyActivity.class));
        // Clicking card_add shows the form card, checked here, whose fields the withdraw tests
        // fill in.
        screen.findViewById(R.id.card_add).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_add_money).getVisibility());
        return screen;
    }

    @Test
    public void withdrawLowersTheWalletAndTheStoredBalance() {
        loginRavi(StandIn.MORNING);
        WithdrawMoneyActivity screen = withdrawScreen();
        type(screen, R.id.edit_money, "200");
        type(screen, R.id.edt_tnx_id, "UTR 77");
        screen.findViewById(R.id.btn_add).performClick();
        waitFor(() -> dialogText().contains("Withdraw request submitted"));
        // 500 − 200 leaves 300, both on the server and in the stored "balance" preference.
        assertEquals("300", wallet());
        assertEquals("300", prefs().getString("balance", ""));

        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(DashBoardActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void withdrawOverTheBalanceIsRefusedAndNothingIsSent() {
        loginRavi(StandIn.MORNING);
        WithdrawMoneyActivity screen = withdrawScreen();
        // 501 is the smallest amount over the balance of 500.
        type(screen, R.id.edit_money, "501");
        type(screen, R.id.edt_tnx_id, "UTR 78");
        screen.findViewById(R.id.btn_add).performClick();
        // The refusal is checked right after the click, without waiting, and the empty withdrawal
        // list shows that no request went out.
        assertTrue(dialogText().contains("Insufficient Balance in your Wallet"));
        assertEquals("500", wallet());
        assertEquals("{\"data\":[]}", StandIn.get("withdraw_json.php?uid=2"));
    }

    @Test
    public void withdrawalHistoryListsTheWithdrawalsWithTheirStatus() {
        loginRavi(StandIn.MORNING);
        // Two withdrawals go straight to the server, 50 then 70. The screen lists them newest
        // first, so 70 comes before 50, and both rows carry the same time.
        StandIn.get("withdraw_money_json.php?uid=2&balance=50&txn_ref_no=A1");
        StandIn.get("withdraw_money_json.php?uid=2&balance=70&txn_ref_no=A2");
        WithDrawalHistoryActivity screen = open(WithDrawalHistoryActivity.class, new Intent(context, WithDrawalHistoryActivity.class));
        waitFor(() -> rows(screen, R.id.recycle_withdrawal) == 2);
        List<View> rows = shown(screen.findViewById(R.id.recycle_withdrawal));
        assertEquals("70\n2026-12-17 10:00:00\nPending\n", allText(rows.get(0)));
        assertEquals("50\n2026-12-17 10:00:00\nPending\n", allText(rows.get(1)));
        assertEquals(context.getColor(R.color.red), ((TextView) rows.get(0).findViewById(R.id.txt_status)).getCurrentTextColor());
        assertEquals(View.GONE, screen.findViewById(R.id.txt_no_result).getVisibility());
    }

    /**
     * Walks from the withdraw form through the account screen to the confirmation screen, opening
     * each from the Intent the previous one started, with all five bank fields filled.
     */
    private UpdateDetailsConfermationActivity confirmScreen() {
        WithdrawMoneyActivity withdraw = withdrawScreen();
        withdraw.findViewById(R.id.update_account_details).performClick();
        UpdateAccountActivity account = open(UpdateAccountActivity.class, next(withdraw));
        type(account, R.id.edt_bank_name, "Union Bank");
        type(account, R.id.edit_acc_number, "99990000111");
        type(account, R.id.edt_ifsc, "UBIN0000333");
        type(account, R.id.edt_paytm_upi, "9000000002");
        type(account, R.id.edt_phonepe_upi, "ravi@ybl");
        account.findViewById(R.id.btn_update).performClick();
        return open(UpdateDetailsConfermationActivity.class, next(account));
    }

    @Test
    public void bankDetailsAreSentAfterThePasswordAndShownOnTheNextVisit() {
        loginRavi(StandIn.MORNING);
        UpdateDetailsConfermationActivity confirm = confirmScreen();
        type(confirm, R.id.edt_password, "secret2");
        confirm.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> dialogText().contains("Account details updated successfully"));
        // A fresh login through the server shows the details were stored there, not only on the
        // device.
        String login = StandIn.get("app_check.php?usernameEmail=9000000002&password=secret2");
        assertTrue(login, login.contains("\"bank_name\":\"Union Bank\"") && login.contains("\"upi_address\":\"ravi@ybl\""));
        assertEquals("UBIN0000333", prefs().getString("ifsc_code", ""));

        // A fresh account screen must prefill every field from what was saved.
        UpdateAccountActivity again = open(UpdateAccountActivity.class, new Intent(context, UpdateAccountActivity.class));
        assertEquals("Union Bank", StandIn.text(again, R.id.edt_bank_name));
        assertEquals("99990000111", StandIn.text(again, R.id.edit_acc_number));
        assertEquals("UBIN0000333", StandIn.text(again, R.id.edt_ifsc));
        assertEquals("9000000002", StandIn.text(again, R.id.edt_paytm_upi));
        assertEquals("ravi@ybl", StandIn.text(again, R.id.edt_phonepe_upi));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsSent() {
        loginRavi(StandIn.MORNING);
        UpdateDetailsConfermationActivity confirm = confirmScreen();
        // A password other than the login one must be refused. The server keeps no change, no bank
        // name is stored, and no further screen is started.
        type(confirm, R.id.edt_password, "secret3");
        confirm.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialogText().contains("Invalid User Password"));
        assertFalse(StandIn.get("app_check.php?usernameEmail=9000000002&password=secret2").contains("Union Bank"));
        assertEquals("", prefs().getString("bank_name", ""));
        assertNull(next(confirm));
    }

    @Test
    public void transactionHistoryShowsDepositBetWithdrawalAndWin() {
        loginRavi("2026-12-17T10:00:00");
        TransactionHistoryActivity empty = open(TransactionHistoryActivity.class, new Intent(context, TransactionHistoryActivity.class));
        // A non-null adapter means the first load has finished. The zero row count and the visible
        // no-result text then describe an empty history, not a load still running.
        waitFor(() -> ((RecyclerView) empty.findViewById(R.id.recycle_deposit)).getAdapter() != null);
        assertEquals(0, rows(empty, R.id.recycle_deposit));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_no_result).getVisibility());

        StandIn.get("add_money_json.php?uid=2&amount=100");
        StandIn.get("approve_money_json.php?id=1");
        // Each step moves the server clock forward, so each row gets its own time. The bets at
        // 10:05 come before the 16:00 close shown in the win row.
        StandIn.get("stub_clock.php?now=2026-12-17T10:05:00");
        for (int digit = 0; digit <= 9; digit++) {   // one of the ten open singles wins
            StandIn.get("kalayan_play_single_open_json.php?digit=" + digit + "&rupees=10&uid=2");
        }
        StandIn.get("final_kalayan_open_single_json.php?uid=2");
        StandIn.get("stub_clock.php?now=2026-12-17T10:10:00");
        StandIn.get("withdraw_money_json.php?uid=2&balance=50&txn_ref_no=B1");
        // At 16:30 the 16:00 result time has passed, so the winning single is paid: 500 + 100 −
        // 100 in bets − 50 withdrawn + 90 won = 540.
        StandIn.get("stub_clock.php?now=2026-12-17T16:30:00");
        assertEquals("540", wallet());

        TransactionHistoryActivity screen = open(TransactionHistoryActivity.class, new Intent(context, TransactionHistoryActivity.class));
        waitFor(() -> rows(screen, R.id.recycle_deposit) == 1);
        // All history rows sit inside the one outer row, in its nested rcv_game_list, newest
        // first.
        RecyclerView games = shown(screen.findViewById(R.id.recycle_deposit)).get(0).findViewById(R.id.rcv_game_list);
        List<View> rows = shown(games);
        assertEquals(4, rows.size());
        String win = allText(rows.get(0));
        // The winning digit is not known beforehand, so only the start and end of the row are
        // fixed; 90 is nine times the 10 staked.
        assertTrue(win, win.startsWith("2026-12-17 16:00:00\nWin Kalyan\n Baji OPEN(04:00 PM) \nOpen Single ")
                && win.endsWith("(90)\n90\n540\n"));
        assertEquals("2026-12-17 10:10:00\nPoints Decrease\n50\n450\n", allText(rows.get(1)));
        assertEquals("2026-12-17 10:05:00\nPlay Kalyan\n Baji OPEN(04:00 PM) \nOpen Single "
                + "0(10),1(10),2(10),3(10),4(10),5(10),6(10),7(10),8(10),9(10)\n100\n500\n", allText(rows.get(2)));
        assertEquals("2026-12-17 10:00:00\nAdd Money\n100\n600\n", allText(rows.get(3)));
    }
}
