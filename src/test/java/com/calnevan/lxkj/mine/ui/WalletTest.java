/*
 * Covers the wallet screens: the balances reached from the profile, withdrawals to Alipay and to a
 * bank card, transfers between balance and profit balance (balance1), the bill list, setting a pay
 * password, and the amount screen. Tests read and write member 1's record in backend.members
 * directly, both to set amounts before a screen loads and to check them after it finishes. Money
 * moves go through pay with a pay password. A wrong password leaves the screen open, and a null
 * one leads to SetPayPwdActivity.
 */
package com.calnevan.lxkj.mine.ui;

import static com.calnevan.lxkj.main.ui.activity.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.main.frag.MineFragment;
import com.calnevan.lxkj.main.ui.activity.IntoActivity;
import com.calnevan.lxkj.main.ui.activity.OutActivity;
import com.calnevan.lxkj.main.ui.activity.RechargeActivity;
import com.calnevan.lxkj.mine.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTestSupport {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads a money field of member 1 as the stored string, so comparisons keep both decimals, as
     * in "900.00".
     */
    private String money(String field) {
        return backend.members.get("1").get(field).getAsString();
    }

    private static int rows(View list) {
        return ((RecyclerView) list.findViewById(R.id.rv_recycle)).getAdapter().getItemCount();
    }

    @Test
    public void theProfileBalanceOpensTheWalletWhichShowsTheMoneyAndOpensEachEntry() {
        loginAs("1");
        // balance1 is set before the wallet loads, and awaiting it shows the screen's data has
        // arrived; balance 1000.00 and the rate come from the seed.
        backend.members.get("1").addProperty("balance1", "260.00");
        click(openTab(R.id.rb_mine, MineFragment.class).getView().findViewById(R.id.tv_mine_balance));
        WalletActivity wallet = open(started());

        await(() -> text(wallet, R.id.tv_balance1).equals("260.00"));
        assertEquals("1000.00", text(wallet, R.id.tv_balance));
        assertEquals("收益率：0.05", text(wallet, R.id.tv_rates));
        // Entries and screens pair up by index. The two CashActivity classes differ: the main
        // package's one is the Alipay withdrawal, and this package's one is the bank-card
        // withdrawal.
        int[] entries = {R.id.tv_recharge, R.id.tv_cash, R.id.tv_into, R.id.tv_out, R.id.tv_bill, R.id.tv_bank_cash};
        Class<?>[] screens = {RechargeActivity.class, com.calnevan.lxkj.main.ui.activity.CashActivity.class,
                IntoActivity.class, OutActivity.class, BillActivity.class, CashActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(wallet.findViewById(entries[i]));
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void withdrawingToAlipayTakesTheBalanceAndForgotOpensSetPayPassword() {
        loginAs("1");
        Activity cash = route("/main/cash");
        // The main cash screen shows btn_pay and hides tv_ok, the reverse of the bank-card screen.
        assertTrue(cash.findViewById(R.id.btn_pay).isShown());
        assertFalse(cash.findViewById(R.id.tv_ok).isShown());
        type(cash, R.id.et_price, "100");
        type(cash, R.id.et_number, "li@example.com");
        type(cash, R.id.et_name, "李小梅");
        // A null password opens SetPayPwdActivity. The real password then withdraws 100 from 1000,
        // leaving 900.00, and records a withdrawal in state 0.
        pay(cash, R.id.btn_pay, null);
        assertEquals(SetPayPwdActivity.class.getName(), started().getComponent().getClassName());

        pay(cash, R.id.btn_pay, "123456");
        await(cash::isFinishing);
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("900.00", money("balance"));
        JsonObject withdrawal = backend.members.get("1").getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("li@example.com", withdrawal.get("accountnum").getAsString());
        assertEquals("0", withdrawal.get("state").getAsString());
    }

    @Test
    public void transfersMoveMoneyBetweenBalanceAndProfitBalanceWithThePayPassword() {
        loginAs("1");
        // A wrong password keeps the screen open. Then 300 moves balance from 1000 to 700 and
        // balance1 from 200 to 500.
        Activity into = route("/main/into");
        type(into, R.id.et_price, "300");
        pay(into, R.id.btn_pay, "654321");
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(into.isFinishing());
        pay(into, R.id.btn_pay, "123456");
        await(into::isFinishing);
        assertEquals("700.00", money("balance"));
        assertEquals("500.00", money("balance1"));

        // The reverse transfer of 50 gives 700 + 50 = 750 and 500 - 50 = 450.
        Activity out = route("/main/out");
        type(out, R.id.et_price, "50");
        pay(out, R.id.btn_pay, "123456");
        await(out::isFinishing);
        assertEquals("750.00", money("balance"));
        assertEquals("450.00", money("balance1"));
    }

    @Test
    public void withdrawingToABankCardPrefillsTheLastCardAndItsRecordsListByState() {
        loginAs("1");
        // A first bank withdrawal of 100, made directly on the backend, leaves a last card to
        // prefill and takes the balance to 900.
        JsonObject last = new JsonObject();
        last.addProperty("uid", "1");
        last.addProperty("bankname", "招商银行");
        last.addProperty("username", "李小梅");
        last.addProperty("banknum", "6225880112345678");
        last.addProperty("money", "100");
        last.addProperty("paypassword", MD5Utils.MD5("123456"));
        backend.call("addwithdrawalengineer", last);

        CashActivity cash = Robolectric.setupActivity(CashActivity.class);
        assertTrue(cash.findViewById(R.id.tv_ok).isShown());
        assertFalse(cash.findViewById(R.id.btn_pay).isShown());
        await(() -> text(cash, R.id.et_card).equals("6225880112345678"));
        assertEquals("招商银行", text(cash, R.id.et_bank));
        // Another 200 takes the balance from 900 to 700.00.
        type(cash, R.id.et_money, "200");
        pay(cash, R.id.tv_ok, "123456");
        await(cash::isFinishing);
        assertEquals("700.00", money("balance"));

        click(cash.findViewById(R.id.tv_right));
        // Setting state 1 on the first stored withdrawal splits the two records across the tabs: 2
        // under all, 1 each in the next two, and none in the last, which shows rl_null instead of
        // rows.
        backend.members.get("1").getAsJsonArray("withdrawals").get(0).getAsJsonObject().addProperty("state", "1");
        ViewPager tabs = ((Activity) open(started())).findViewById(R.id.vp_cash_record);
        int[] counts = {2, 1, 1, 0};
        for (int i = 0; i < counts.length; i++) {
            View page = ((Fragment) tabs.getAdapter().instantiateItem(tabs, i)).getView();
            int count = counts[i];
            await(() -> rows(page) == count && page.findViewById(R.id.rl_null).getVisibility() == (count == 0 ? View.VISIBLE : View.GONE));
        }
        RecyclerView all = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView().findViewById(R.id.rv_recycle);
        // The 200 withdrawal heads the all tab's list.
        assertEquals("+200.00", ((TextView) row(all, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void billsPageTheMembersMoneyMovementsNewestFirst() {
        loginAs("1");
        // Ten transfers of 1, one Alipay withdrawal of 50 and one bill entry fill the bill list.
        // The first page shows ten rows with the withdrawal on top, and loading more adds an
        // eleventh row paid by balance.
        JsonObject transfer = new JsonObject();
        transfer.addProperty("uid", "1");
        transfer.addProperty("money", "1");
        transfer.addProperty("paypassword", MD5Utils.MD5("123456"));
        for (int i = 0; i < 10; i++) {
            backend.call("addmemberprofitmoney", transfer);
        }
        transfer.addProperty("accountnum", "li@example.com");
        transfer.addProperty("accountname", "李小梅");
        transfer.addProperty("money", "50");
        backend.call("addwithdrawal", transfer);
        backend.bill("2", "余额充值", "10.00", "0", "1");

        BillActivity bills = Robolectric.setupActivity(BillActivity.class);
        RecyclerView list = bills.findViewById(R.id.rv_profit);
        await(() -> list.getAdapter().getItemCount() == 10);
        View newest = row(list, 0);
        assertEquals("提现到支付宝", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("-50.00", ((TextView) newest.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals("支付宝", ((TextView) newest.findViewById(R.id.tv_pay)).getText().toString());

        bills.onLoadmore(bills.findViewById(R.id.srl_profit));
        await(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        assertEquals("余额", ((TextView) row(list, 10).findViewById(R.id.tv_pay)).getText().toString());
    }

    @Test
    public void aNewPayPasswordIsSetWithTheSmsCodeAndLaterTransfersAcceptIt() {
        // An empty paypwd makes member 1 start without a pay password.
        backend.members.get("1").addProperty("paypwd", "");
        loginAs("1");
        SetPayPwdActivity set = route("/mine/set/pay/pwd");
        assertEquals("13800138000", text(set, R.id.tv_phone));
        click(set.findViewById(R.id.tv_getCode));
        // The SMS code is read from backend.codes once the request arrives, and the dialog shown
        // after reset must be confirmed before the screen finishes.
        await(() -> backend.codes.containsKey("13800138000"));
        type(set, R.id.et_yzm, backend.codes.get("13800138000"));
        type(set, R.id.et_newPwd, "246810");
        type(set, R.id.et_newPwd2, "246810");
        click(set.findViewById(R.id.btn_reset));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(set::isFinishing);
        assertEquals(MD5Utils.MD5("246810"), money("paypwd"));
        assertEquals("1", GlobalInfo.getPaypassword());

        // The new password is accepted, and balance1 goes from 200 to 210.00.
        Activity into = route("/main/into");
        type(into, R.id.et_price, "10");
        pay(into, R.id.btn_pay, "246810");
        await(into::isFinishing);
        assertEquals("210.00", money("balance1"));
    }

    @Test
    public void setAmountAnswersTheTypedMoney() {
        // No login is needed: the screen returns result code 2 with the typed amount as the money
        // extra.
        CashSetActivity set = Robolectric.setupActivity(CashSetActivity.class);
        type(set, R.id.et_money, "88.00");
        click(set.findViewById(R.id.btn_submit));
        assertEquals(2, shadowOf(set).getResultCode());
        assertEquals("88.00", shadowOf(set).getResultIntent().getStringExtra("money"));
    }
}
