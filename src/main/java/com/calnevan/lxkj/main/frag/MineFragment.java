/*
 * Shows the signed-in member's profile page (avatar, nickname, masked phone, ID, days of
 * membership left and balance) and sends taps on its entries to other screens. getInfo fetches the
 * profile from the member-info endpoint when the page is first shown, on every resume and on
 * pull-to-refresh. A successful reply is saved as JSON in shared preferences, and initData then
 * redraws the header from GlobalInfo. The redraw runs only while the bound views are non-null,
 * because the view-binding class sets them to null on unbind. Taps reach onViewClicked, which
 * chooses the target screen from the tapped view's id.
 */
package com.calnevan.lxkj.main.frag;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.common.base.UserInfoEntity;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.ui.activity.CollectionActivity;
import com.calnevan.lxkj.main.ui.activity.MyCouponActivity;
import com.calnevan.lxkj.main.ui.activity.VipActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the refresh-layout listener so this same instance receives pull-to-refresh events;
 * initView switches load-more off, so onLoadmore is never reached.
 */
public class MineFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    /**
     * The view fields below are filled by MineFragment_ViewBinding from the frag_mine layout and
     * set back to null when it unbinds, so any code that can run after unbind must check them
     * first.
     */
    @BindView(R2.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R2.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R2.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R2.id.tv_mine_id)
    TextView tvMineId;
    @BindView(R2.id.tv_mine_time)
    TextView tvMineTime;
    @BindView(R2.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.srl_mine)
    SmartRefreshLayout srlMine;


    @Override
    protected void onFirstUserVisible() {
        // Initial load of the profile; later reloads come from onResume and from pull-to-refresh.
        getInfo();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_mine;
    }

    @Override
    protected void initView() {
        // Registers this fragment for refresh events and disables load-more, so only a pull-down
        // gesture triggers onRefresh.
        srlMine.setOnRefreshLoadmoreListener(this);
        srlMine.setEnableLoadmore(false);
    }

    /**
     * Renders everything from GlobalInfo. It is also called after each successful fetch while the
     * views are bound, so every step here must be safe to repeat.
     */
    @Override
    protected void initData() {
        // A logged-out user has no profile to show: the header stays empty and login opens.
        if (!GlobalInfo.isLogin()) {
            ARouter.getInstance().build("/login/login").navigation();
            return;
        }
        // The avatar is cropped to a circle, and the bundled head image shows while it loads and
        // stays if loading fails.
        Glide.with(getActivity())
                .load(GlobalInfo.getHeadImg())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head))
                .into(ivMineHead);
        tvMineName.setText(GlobalInfo.getNickName());
        // Keeps characters 0 to 2 and 7 to 10 of the phone number and masks the rest, so
        // 13812345678 becomes 138****5678; the number needs at least 11 characters or substring
        // throws.
        tvMinePhone.setText(GlobalInfo.getPhone().substring(0, 3)+"****"+GlobalInfo.getPhone().substring(7, 11));
        tvMineId.setText("ID："+GlobalInfo.getUserId());
        // The days-left label is filled only for a non-empty end time and is cleared otherwise, so
        // a value from an earlier draw does not stay on screen when initData runs again.
        if(!GlobalInfo.getEndtime().equals("")){
            SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd");
            Date d2 = null;
            try{
                myFmt.parse("2013-10-24");
                // The date-only pattern is read in the device time zone, so d2 is local midnight
                // at the start of the end date.
                d2 = myFmt.parse(GlobalInfo.getEndtime());
            }catch(ParseException e) {
                e.printStackTrace();
            }
            // An end time not in year-month-day form leaves d2 null and the label empty.
            tvVipTime.setText(d2 == null ? "" : "会员还剩"+getGapCount(new Date(),d2)+"天");
        }else {
            tvVipTime.setText("");
        }

        // The balance is shown as GlobalInfo returns it, with only the currency sign in front and
        // no rounding or decimal formatting.
        tvBalance.setText("￥" + GlobalInfo.getBalance());
    }

    /**
     * Counts whole calendar days from startDate to endDate. Both dates are moved to local
     * midnight, and the difference in milliseconds is divided by 86,400,000, with integer
     * division. For example, now at 15:30 and an end date three days ahead give 3, an end date of
     * today gives 0, and one two days past gives -2.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the fragment resumes, including when the user comes back from
        // any screen that onViewClicked opened.
        getInfo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getInfo();

        // The request is asynchronous and finishRefresh runs as soon as it is sent, so the spinner
        // closes before the new data arrives; the redraw happens later in onSuccess.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    /**
     * 获取会员相关信息
     */
    private void getInfo(){
        // Sends the current user id, wrapped in UidJsonBean and serialised by Gson, as the JSON
        // body of a POST, and parses the reply as UserInfoEntity.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/memberinfo")
                .bodyType(DataType.JSON_OBJECT, UserInfoEntity.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity result) {
                        // A result code of "1" counts as failure: only its note is toasted, and
                        // nothing is stored or redrawn.
                        if ("1".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        // The whole entity is stored as JSON under one key, and the header is then
                        // redrawn by initData while the views are still bound.
                        // 存储用户信息
                        SPUtils.getInstance().put(UserInfoEntity.KEY, new Gson().toJson(result));
                        // tvMineName is checked as a sign that the views are still bound, because
                        // unbind sets every view field to null together and initData writes to all
                        // of them.
                        if (tvMineName != null) {
                            initData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        // On a transport failure only the message is toasted; whatever the page
                        // already shows stays on screen.
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    @OnClick({R2.id.tv_vip_in, R2.id.tv_mine_balance, R2.id.tv_mine_info, R2.id.ll_order0, R2.id.ll_order1, R2.id.ll_order2
            , R2.id.rl_mine_share, R2.id.rl_mine_share2, R2.id.rl_mine_collection, R2.id.rl_mine_coupon, R2.id.ll_course
            , R2.id.ll_service, R2.id.ll_after
            , R2.id.rl_mine_vip, R2.id.rl_mine_about, R2.id.rl_mine_problem, R2.id.rl_mine_security, R2.id.rl_mine_call
            ,R2.id.tv_agreement,R2.id.tv_privacy})
    public void onViewClicked(View view) {
        // Picks the action from the tapped view's id; each branch either starts an activity
        // directly or navigates by ARouter path, adding extras where the target screen takes them.
        int i = view.getId();
        if (i == R.id.tv_vip_in) {//充值
            // The recharge entry; the rl_mine_vip branch below opens the same VipActivity.
            startActivity(new Intent(getActivity(), VipActivity.class));

        } else if (i == R.id.tv_mine_balance) {//余额
            ARouter.getInstance().build("/mine/wallet").navigation();

        } else if (i == R.id.tv_mine_info) {//个人信息
            ARouter.getInstance().build("/mine/info").navigation();

        } else if (i == R.id.ll_order0) {//全部
            // The three order entries share one route and differ only in the int extra "type": 0
            // for all orders, and 1 or 2 for the other two entries.
            ARouter.getInstance().build("/mine/order/all")
                    .withInt("type", 0)
                    .navigation();
        } else if (i == R.id.ll_order1) {
            ARouter.getInstance().build("/mine/order/all")
                    .withInt("type", 1)
                    .navigation();
        } else if (i == R.id.ll_order2) {
            ARouter.getInstance().build("/mine/order/all")
                    .withInt("type", 2)
                    .navigation();
        } else if (i == R.id.ll_course) {//上课订单
            ARouter.getInstance().build("/mine/order")
                    .navigation();
        } else if (i == R.id.ll_service) {//服务订单
            ARouter.getInstance().build("/mine/order2")
                    .navigation();
        } else if (i == R.id.ll_after) {//售后
            ARouter.getInstance().build("/mine/call0")
                    .navigation();
        } else if (i == R.id.rl_mine_share) {//分享（二维码）
            ARouter.getInstance().build("/mine/share/qrcode")
                    .navigation();

        } else if (i == R.id.rl_mine_share2) {//分享
            ARouter.getInstance().build("/mine/share/waiter")
                    .navigation();

        } else if (i == R.id.rl_mine_collection) {//我的收藏
            startActivity(new Intent(getActivity(), CollectionActivity.class));

        } else if (i == R.id.rl_mine_coupon) {//优惠券
            startActivity(new Intent(getActivity(), MyCouponActivity.class));

        } else if (i == R.id.rl_mine_vip) {//VIP充值
            startActivity(new Intent(getActivity(), VipActivity.class));

        } else if (i == R.id.rl_mine_about) {//关于我们
            // The web-view route takes a title and a URL; the about, user agreement and privacy
            // entries differ only in these, using agreement ids 3, 1 and 2.
            ARouter.getInstance().build("/main/webview")
                    .withString("title", "关于我们")
                    .withString("url", "https://m.homeservice.example/homeservice/display/agreement?id=3")
                    .navigation();

        } else if (i == R.id.rl_mine_problem) {//帮助中心
            ARouter.getInstance().build("/main/novice")
                    .navigation();

        } else if (i == R.id.rl_mine_security) {//设置
            ARouter.getInstance().build("/mine/set")
                    .navigation();

        } else if (i == R.id.rl_mine_call) {//联系我们
            ARouter.getInstance().build("/mine/call")
                    .navigation();

        } else if (i == R.id.tv_agreement) {//用户协议
            ARouter.getInstance().build("/main/webview")
                    .withString("title", "用户协议")
                    .withString("url", "https://m.homeservice.example/homeservice/display/agreement?id=1")
                    .navigation();

        } else if (i == R.id.tv_privacy) {//隐私政策
            ARouter.getInstance().build("/main/webview")
                    .withString("title", "隐私政策")
                    .withString("url", "https://m.homeservice.example/homeservice/display/agreement?id=2")
                    .navigation();

        }
    }
}
