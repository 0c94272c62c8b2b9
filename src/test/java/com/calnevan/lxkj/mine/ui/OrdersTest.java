/*
 * Drives the member's order screens end to end under Robolectric: tests log in seeded member 1,
 * open screens through ARouter paths or Robolectric controllers, tap views, and check the started
 * intent, the latest toast and the records the backend holds afterwards. The helpers follow one
 * pattern: navigate, take the started intent, open it as an activity, then wait on the list
 * adapter or screen state before asserting. The picture flows write a small PNG to the public
 * pictures directory, grant storage and camera rights, and deliver the chooser's result by hand.
 * They then read the screen's private imgUrl list by reflection to know when uploads finish. Seed
 * orders change state as steps run, so later assertions in a test depend on the earlier calls.
 */
package com.calnevan.lxkj.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.ui.activity.ContractActivity;
import com.calnevan.lxkj.main.ui.activity.MyCouponActivity;
import com.calnevan.lxkj.main.ui.activity.PayOrderActivity;
import com.calnevan.lxkj.main.ui.activity.SignatureEditActivity;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.MyOrderListBean;
import com.calnevan.lxkj.mine.ui.fragment.OrderAllFragment;
import com.calnevan.lxkj.myapplication.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.PermissionActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

public class OrdersTest extends AppTestSupport {

    /** The seed member's contract orders: interviewed (to sign and pay), paid, to evaluate. */
    private static final String TO_PAY = "20250610004";
    private static final String PAID = "20250520003";
    private static final String TO_EVALUATE = "20250415002";

    @Test
    public void allOrdersOpenAtTheProfilesTabAndTheRowButtonsPayEvaluateDeleteAndOpen() {
        // Type 1 opens the to-pay tab, whose single row shows the interviewed state and a visible
        // tv_ok; tapping tv_ok1 on that row starts the pay screen with the order number, fee and
        // sign-up money as extras.
        loginAs("1");
        RecyclerView toPay = orders(1);
        listed(toPay, 1);
        View row = row(toPay, 0);
        assertEquals("已面试", text(row, R.id.tv_state));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_ok).getVisibility());
        click(row.findViewById(R.id.tv_ok1));
        Intent pay = started();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(TO_PAY, pay.getStringExtra("orderNum"));
        assertEquals("300.00", pay.getStringExtra("fee"));
        assertEquals("200.00", pay.getStringExtra("signupmoney"));

        // Type 2 is the to-evaluate tab; tv_ok2 passes the whole row bean, so the order number is
        // read back from the serializable extra.
        RecyclerView toEvaluate = orders(2);
        listed(toEvaluate, 1);
        click(row(toEvaluate, 0).findViewById(R.id.tv_ok2));
        Intent evaluate = started();
        assertEquals(EvaluateAddActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(TO_EVALUATE, ((MyOrderListBean.DataListBean) evaluate.getSerializableExtra("orderBean")).getOrdernum());

        // Tab 0 lists all five seed orders. Deleting the first row, a follow-up order, shrinks the
        // list to four and also removes the order from the seed's memberorders, so contract then
        // returns null.
        RecyclerView all = orders(0);
        listed(all, 5);
        assertEquals("跟进中", text(row(all, 0), R.id.tv_state));
        click(row(all, 0).findViewById(R.id.tv_del));
        listed(all, 4);
        assertEquals(null, contract("20250702005"));
        // After the delete, the paid order sits at index 1. Its tv_ok is INVISIBLE rather than
        // GONE, and deleting it is refused with a toast while it is in progress.
        assertEquals("已付款", text(row(all, 1), R.id.tv_state));
        assertEquals(View.INVISIBLE, row(all, 1).findViewById(R.id.tv_ok).getVisibility());
        click(row(all, 1).findViewById(R.id.tv_del));
        await(() -> "订单进行中，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the row itself, not a button, opens a screen that carries the order number.
        click(row(all, 1));
        assertEquals(PAID, started().getStringExtra("orderNum"));
    }

    @Test
    public void courseAndServiceOrdersListWhatTheMemberOrderedAndOpenIt() {
        loginAs("1");
        // A course order and a service order are placed through backend calls before the screens
        // load, so each list holds exactly one row.
        JsonObject course = new JsonObject();
        course.addProperty("uid", "1");
        course.addProperty("couid", "2");
        course.addProperty("count", "1");
        backend.call("paycourses", course);
        JsonObject cleaning = new JsonObject();
        cleaning.addProperty("uid", "1");
        cleaning.addProperty("cleansid", "3");
        cleaning.addProperty("count", "2");
        backend.call("paycleans", cleaning);

        OrederActivity courses = route("/mine/order");
        listed(courses.rvRecycle, 1);
        assertEquals("育婴师进阶课", text(row(courses.rvRecycle, 0), R.id.tv_nickName));
        assertEquals("未支付", text(row(courses.rvRecycle, 0), R.id.tv_state));
        click(row(courses.rvRecycle, 0));
        // The course row passes couid while the service row passes cleanisid, which differs from
        // the cleansid request key, so both keys are checked as written.
        assertEquals("2", started().getStringExtra("couid"));

        Oreder2Activity services = route("/mine/order2");
        listed(services.rvRecycle, 1);
        assertEquals("家电清洗", text(row(services.rvRecycle, 0), R.id.tv_nickName));
        assertEquals("￥300.00", text(row(services.rvRecycle, 0), R.id.tv_price));
        click(row(services.rvRecycle, 0));
        assertEquals("3", started().getStringExtra("cleanisid"));
    }

    @Test
    public void orderDetailShowsTheHousekeeperAndLeadsToTheContractPayOrRefund() {
        loginAs("1");
        // The detail loads asynchronously, so the housekeeper's name is awaited before the button
        // text is read. The unsigned to-pay order opens the contract with signstate 0.
        Activity detail = detail(TO_PAY);
        await(() -> "王秀兰".equals(text(detail, R.id.tv_nickName)));
        assertEquals("去签约", text(detail, R.id.btn_ok));
        click(detail.findViewById(R.id.rl_contract));
        Intent contract = started();
        assertEquals(ContractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals("0", contract.getStringExtra("signstate"));
        click(detail.findViewById(R.id.btn_ok));
        Intent pay = started();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("300.00", pay.getStringExtra("fee"));

        // For the paid order the same btn_ok leads to RefundActivity instead and hands over the
        // order number.
        Activity paid = detail(PAID);
        await(() -> "申请退款".equals(text(paid, R.id.btn_ok)));
        click(paid.findViewById(R.id.btn_ok));
        Intent refund = started();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(PAID, refund.getStringExtra("orderNum"));
    }

    @Test
    public void theMemberAndTheHousekeeperSignTheContractOnThePad() {
        loginAs("1");
        Activity contract = contractScreen("/main/contract");
        assertEquals("未签署", text(contract, R.id.tv_state));
        click(contract.findViewById(R.id.btn_sign));
        signOn(open(started()));
        JsonObject order = contract(TO_PAY);
        assertEquals("1", order.get("signstate3").getAsString());
        assertTrue(order.get("signimg3").getAsString().matches("http://127.0.0.1:\\d+/upload/\\d+-qianming.png"));

        // Logging in as 101 opens the other side's /main/contract2, which sets signstate2. The
        // variable order is the seed's own object, so it shows the change without a new lookup.
        loginAs("101");
        click(contractScreen("/main/contract2").findViewById(R.id.btn_sign));
        signOn(open(started()));
        assertEquals("1", order.get("signstate2").getAsString());
    }

    @Test
    public void payingAContractSignsUpAndChargesFeeAndSignUpMoneyLessTheCoupon() {
        loginAs("1");
        // Fee 300.00 plus sign-up money 200.00 makes 500. Picking the second of three coupons
        // brings the total to ￥480.0, so that coupon is worth 20.
        PayOrderActivity pay = payOrder();
        click(pay.findViewById(R.id.rl_coupon));
        Intent pick = started();
        ActivityController<MyCouponActivity> coupons = Robolectric.buildActivity(MyCouponActivity.class, pick).setup();
        RecyclerView list = coupons.get().findViewById(R.id.rv_collection);
        listed(list, 3);
        click(row(list, 1));
        // The coupon screen is built on its own, so its result is passed back through
        // receiveResult before it is torn down.
        shadowOf(pay).receiveResult(pick, shadowOf(coupons.get()).getResultCode(), shadowOf(coupons.get()).getResultIntent());
        coupons.pause().stop().destroy();
        assertEquals("￥480.0", text(pay, R.id.tv_priceAll));

        // Paying from the balance with the pay password takes 480 from 1000, leaving 520.00. It
        // also removes coupon 2 from the member and moves the order to state 3.
        click(pay.findViewById(R.id.ll_balance));
        pay(pay, R.id.btn_pay, "123456");
        await(pay::isFinishing);

        assertEquals("520.00", backend.members.get("1").get("balance").getAsString());
        assertFalse(backend.members.get("1").getAsJsonArray("coupons").toString().contains("\"2\""));
        JsonObject asked = new JsonObject();
        asked.addProperty("ordernum", TO_PAY);
        assertEquals("3", backend.call("getorderdetail", asked).getAsJsonObject("dataobject").get("state").getAsString());
    }

    @Test
    public void weChatAnswersUnpaidAndTheContractStaysToPay() {
        loginAs("1");
        PayOrderActivity pay = payOrder();
        // Without the balance option, btn_pay goes to WeChat. Setting up WXPayEntryActivity with
        // that intent plays the return from WeChat: the pay screen finishes, but the order keeps
        // state 0, orderstate 1 and money 500.00.
        click(pay.findViewById(R.id.btn_pay));
        Intent weChat = started();
        assertEquals(WXPayEntryActivity.class.getName(), weChat.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, weChat).setup();

        assertTrue(pay.isFinishing());
        JsonObject order = contract(TO_PAY);
        assertEquals("0", order.get("state").getAsString());
        assertEquals("1", order.get("orderstate").getAsString());
        assertEquals("500.00", order.get("money").getAsString());
    }

    @Test
    public void aRefundSendsTheReasonAndPictureAndTheOrderIsRefunding() throws Exception {
        loginAs("1");
        RefundActivity refund = refund();
        // The refund sends the typed reason and one uploaded picture; the order becomes orderstate
        // 6 with both stored.
        refund.etComment.setText("家里临时有变");
        pickPicture(refund, refund.rvImg);
        click(refund.findViewById(R.id.btn_ok));
        await(refund::isFinishing);

        JsonObject order = contract(PAID);
        assertEquals("6", order.get("orderstate").getAsString());
        assertEquals("家里临时有变", order.get("backreason").getAsString());
        assertEquals(1, order.getAsJsonArray("backimage").size());
    }

    @Test
    public void anEvaluationNeedsStarsAndShowsAmongTheHousekeepersComments() throws Exception {
        loginAs("1");
        EvaluateAddActivity evaluate = evaluate();
        // Submitting without a rating is refused with a toast before anything is sent.
        evaluate.etComment.setText("王阿姨做事细致");
        click(evaluate.findViewById(R.id.btn_ok));
        assertEquals("请打分，才可以进行评价哦", ShadowToast.getTextOfLatestToast());

        // With four stars and one picture, the comment becomes the first entry for housekeeper 1,
        // under the member's name, and the order moves to orderstate 5.
        evaluate.mrbOrder.setRating(4);
        pickPicture(evaluate, evaluate.rvImg);
        click(evaluate.findViewById(R.id.btn_ok));
        await(evaluate::isFinishing);

        JsonObject asked = new JsonObject();
        asked.addProperty("hid", "1");
        JsonObject comment = backend.call("gethousekeeperevaluatelist", asked).getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals("王阿姨做事细致", comment.get("content").getAsString());
        assertEquals("4.0", comment.get("star").getAsString());
        assertEquals("李小梅", comment.get("username").getAsString());
        assertEquals(1, comment.getAsJsonArray("images").size());
        assertEquals("5", contract(TO_EVALUATE).get("orderstate").getAsString());
    }

    @Test
    public void aRefundWaitsForItsPictureAndLeavesOutOneDeleted() throws Exception {
        loginAs("1");
        RefundActivity refund = refund();
        refund.etComment.setText("家里临时有变");
        // Submitting right after choosing is refused while imgUrl is still empty. Once the upload
        // lands, deleting its tile through iv_del must also drop its URL, so backimage is sent
        // empty.
        List<?> urls = choosePicture(refund, refund.rvImg);
        click(refund.findViewById(R.id.btn_ok));
        assertEquals("图片上传未完成", ShadowToast.getTextOfLatestToast());
        await(() -> !urls.isEmpty());
        click(row(refund.rvImg, 0).findViewById(R.id.iv_del));
        click(refund.findViewById(R.id.btn_ok));
        await(refund::isFinishing);
        assertEquals(0, contract(PAID).getAsJsonArray("backimage").size());
    }

    @Test
    public void aRefundTellsOfAFailedUploadAndSendsNothingWithoutThePicture() throws Exception {
        loginAs("1");
        // When the upload handler throws, an Internal Server Error toast appears. With no URL ever
        // added, submit stays refused and the paid order keeps orderstate 3.
        backend.on("uploadmanyFile", request -> {
            throw new IllegalStateException("disk full");
        });
        RefundActivity refund = refund();
        refund.etComment.setText("家里临时有变");
        choosePicture(refund, refund.rvImg);
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        click(refund.findViewById(R.id.btn_ok));
        assertEquals("图片上传未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("3", contract(PAID).get("orderstate").getAsString());
    }

    @Test
    public void anEvaluationWaitsForItsPictureAndLeavesOutOneDeleted() throws Exception {
        loginAs("1");
        EvaluateAddActivity evaluate = evaluate();
        evaluate.etComment.setText("王阿姨做事细致");
        evaluate.mrbOrder.setRating(4);
        // This mirrors the refund case: the picture deleted after its upload leaves the comment
        // with no images.
        List<?> urls = choosePicture(evaluate, evaluate.rvImg);
        click(evaluate.findViewById(R.id.btn_ok));
        assertEquals("图片上传未完成", ShadowToast.getTextOfLatestToast());
        await(() -> !urls.isEmpty());
        click(row(evaluate.rvImg, 0).findViewById(R.id.iv_del));
        click(evaluate.findViewById(R.id.btn_ok));
        await(evaluate::isFinishing);
        JsonObject asked = new JsonObject();
        asked.addProperty("hid", "1");
        JsonObject comment = backend.call("gethousekeeperevaluatelist", asked).getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals(0, comment.getAsJsonArray("images").size());
    }

    @Test
    public void deniedPictureRightsAreToldOnceOnRefundAndEvaluation() {
        loginAs("1");
        RefundActivity refund = refund();
        // The same denial is checked on both screens that have an add tile.
        denyPictures(refund.rvImg);
        // An empty DataListBean is enough here, since only the add tile is used.
        EvaluateAddActivity evaluate = open(new Intent(RuntimeEnvironment.getApplication(), EvaluateAddActivity.class)
                .putExtra("orderBean", new MyOrderListBean.DataListBean()));
        denyPictures(evaluate.rvImg);
    }

    /**
     * Opens the refund screen of the paid order straight from its route, not from the detail
     * screen.
     */
    private static RefundActivity refund() {
        ARouter.getInstance().build("/mine/refund").withString("orderNum", PAID).navigation();
        return open(started());
    }

    /** The evaluation screen of the order to evaluate, opened from its row. */
    private static EvaluateAddActivity evaluate() {
        RecyclerView toEvaluate = orders(2);
        listed(toEvaluate, 1);
        click(row(toEvaluate, 0).findViewById(R.id.tv_ok2));
        return open(started());
    }

    /** Taps the add tile, denies the rights it asks for, and sees them asked no more. */
    private static void denyPictures(RecyclerView images) {
        click(row(images, 0).findViewById(R.id.iv_img));
        // The returned activity must be the permission library's own screen, and the refusal is
        // reported by a toast.
        Activity rights = denyRights(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        assertEquals(PermissionActivity.class, rights.getClass());
        assertEquals("请允许读取相册", ShadowToast.getTextOfLatestToast());
    }

    /** The list of the all-orders tab that the profile opens with this type. */
    private static RecyclerView orders(int type) {
        // The type extra picks the pager's starting page. instantiateItem on an already created
        // position hands back that page's fragment, whose view holds the list.
        ARouter.getInstance().build("/mine/order/all").withInt("type", type).navigation();
        OrderAllActivity all = open(started());
        ViewPager pager = all.findViewById(R.id.vp_order);
        assertEquals(type, pager.getCurrentItem());
        OrderAllFragment page = (OrderAllFragment) pager.getAdapter().instantiateItem(pager, type);
        return page.getView().findViewById(R.id.rv_recycle);
    }

    private static Activity detail(String orderNum) {
        ARouter.getInstance().build("/main/orderDetail").withString("orderNum", orderNum).navigation();
        return open(started());
    }

    /**
     * Opens the pay screen of the to-pay order with the same fee and sign-up money the list row
     * passes, without going through the list.
     */
    private static PayOrderActivity payOrder() {
        ARouter.getInstance().build("/main/payOrder").withString("orderNum", TO_PAY)
                .withString("fee", "300.00").withString("signupmoney", "200.00").navigation();
        return open(started());
    }

    /**
     * Both sides of the contract use this with the same signstate 0 that the detail screen passes.
     */
    private static Activity contractScreen(String path) {
        ARouter.getInstance().build(path).withString("signstate", "0").withString("orderNum", TO_PAY).navigation();
        return open(started());
    }

    /** Draws a stroke on the pad, saves it, and saves the uploaded signature on the screen. */
    private static void signOn(Activity screen) {
        click(screen.findViewById(R.id.iv_image));
        Intent open = started();
        ActivityController<SignatureEditActivity> pad = Robolectric.buildActivity(SignatureEditActivity.class, open).setup();
        View board = pad.get().findViewById(R.id.v_pad);
        // A down event then a move event leave a stroke on the pad, so saving writes qianming.png
        // into the cache directory.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 120, 60, 0));
        click(pad.get().findViewById(R.id.btn_save));
        assertTrue(new File(pad.get().getCacheDir(), "qianming.png").isFile());
        // The pad's result code goes back with no data. The wait until the content view holds
        // exactly one child comes before btn_save, which finishes the screen.
        shadowOf(screen).receiveResult(open, shadowOf(pad.get()).getResultCode(), null);
        pad.pause().stop().destroy();
        ViewGroup content = screen.findViewById(android.R.id.content);
        await(() -> content.getChildCount() == 1);
        click(screen.findViewById(R.id.btn_save));
        await(screen::isFinishing);
    }

    /** Picks a picture of the device through the add tile and waits for its upload. */
    private static void pickPicture(Activity screen, RecyclerView images) throws Exception {
        List<?> urls = choosePicture(screen, images);
        await(() -> !urls.isEmpty());
    }

    /** Picks a picture of the device through the add tile; gives the screen's uploaded URLs. */
    private static List<?> choosePicture(Activity screen, RecyclerView images) throws Exception {
        // Rights are granted first, so the add tile opens the chooser and not the permission
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // An 8 by 8 PNG in the public pictures directory gives the chooser one picture to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(row(images, 0).findViewById(R.id.iv_img));
        Intent pick = started();
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).setup().get();
        // The chooser's content holds a ScrollView around a group whose first child is the
        // picture's check box and whose last child confirms the choice.
        ViewGroup boxes = (ViewGroup) ((ScrollView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ((CheckBox) boxes.getChildAt(0)).setChecked(true);
        boxes.getChildAt(boxes.getChildCount() - 1).performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // imgUrl is read by reflection from the screen's own class, so both RefundActivity and
        // EvaluateAddActivity need a field of that name. The list the screen holds is returned,
        // and it fills as uploads finish.
        Field uploaded = screen.getClass().getDeclaredField("imgUrl");
        uploaded.setAccessible(true);
        return (List<?>) uploaded.get(screen);
    }

    /** The contract order as the stand-in holds it, or null. */
    private JsonObject contract(String ordernum) {
        // Scans memberorders in order and returns the seed's own object, so changes the backend
        // makes later show through a reference kept earlier.
        for (JsonElement order : backend.seed.getAsJsonArray("memberorders")) {
            if (order.getAsJsonObject().get("ordernum").getAsString().equals(ordernum)) {
                return order.getAsJsonObject();
            }
        }
        // Reached for an unknown or deleted order number.
        return null;
    }

    /** Waits for the list to hold the rows, and lays them out. */
    private static void listed(RecyclerView list, int rows) {
        await(() -> list.getAdapter().getItemCount() == rows);
        // idle runs after the count matches so that row() can read the laid-out rows.
        idle();
    }
}
