/*
 * Shows the detail of one signed order and lets the user act on it. initView sets up a
 * three-column image grid and then calls getOrderDetail, which posts the order number and, on
 * success, fills the views. The callback also stores fee, signupmoney, state and signstate in
 * fields that onViewClicked reads later, so the button and contract clicks only act once a
 * response has arrived. The value of GlobalInfo.getType() ("0" or "1") decides whether the button
 * can show and which server field becomes signstate.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.adapter.ImageAdapter;
import com.calnevan.lxkj.main.entity.OrderDetailBean;

import java.util.ArrayList;

/**
 * 签约详情
 */
@Route(path = "/main/orderDetail")
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_idCode)
    TextView tvIdCode;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_image1)
    RecyclerView rvImage1;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Adapter for the image grid. It is created in initView before the request starts.
     */
    private ImageAdapter imageAdapter1 = null;
    /**
     * The adapter holds this list, so the callback refills it in place rather than replacing it.
     */
    private ArrayList<String> list1 = new ArrayList<>();
    /**
     * The order state from the last successful response. While it is still "", the OK button's
     * click branch matches neither "1" nor "3" and does nothing.
     */
    private String state = "";
    /**
     * Copied from the response's mediummoney and passed to the pay screen as "fee".
     */
    private String fee = "";
    private String signupmoney = "";
    /**
     * Passed to either contract screen. It is filled from signstate3 or signstate2, depending on
     * the user type.
     */
    private String signstate = "";

    /**
     * Filled from the route extra of the same name. It is the request key and is forwarded to
     * every screen opened from here.
     */
    @Autowired
    String orderNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        titleText.setText("签约详情");

        GridLayoutManager manager = new GridLayoutManager(this,3);
        rvImage1.setLayoutManager(manager);
        // The adapter wraps list1 directly, so a later notifyDataSetChanged redraws the grid from
        // whatever list1 then holds.
        imageAdapter1 = new ImageAdapter(R.layout.item_image0,list1);
        imageAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Previews the whole image list, starting at the tapped cell. For example, tapping
                // the third image opens the preview at position 2.
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(null);
                // 当前预览的图片
                photoPreviewIntentBuilder.previewPhotos(list1).currentPosition(position);

                startActivity(photoPreviewIntentBuilder.build());
            }
        });
        // The adapter is attached before the fetch starts, so the success callback's
        // notifyDataSetChanged always has a grid to refresh.
        rvImage1.setAdapter(imageAdapter1);

        getOrderDetail();

    }

    @OnClick({R.id.ll_back, R.id.btn_ok,R.id.rl_contract})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_ok) {
            // The button only routes for state "1" (to the pay screen, with the stored fee and
            // signupmoney) or "3" (to refund). Any other state falls through silently.
            if ("1".equals(state)){
                ARouter.getInstance().build("/main/payOrder").withString("orderNum",orderNum).withString
                        ("fee",fee).withString("signupmoney",signupmoney).navigation();
            }else if ("3".equals(state)){
                ARouter.getInstance().build("/mine/refund").withString("orderNum",orderNum).navigation();
            }
        } else if (id == R.id.rl_contract) {
            Log.i("調試", "onViewClicked: "+ GlobalInfo.getType());
            // User type "0" opens /main/contract and type "1" opens /main/contract2. Any other
            // type ignores the click.
            if (GlobalInfo.getType().equals("0")){
                ARouter.getInstance().build("/main/contract").withString("signstate",signstate).withString("orderNum",orderNum).navigation();
            }else if (GlobalInfo.getType().equals("1")){
                ARouter.getInstance().build("/main/contract2").withString("signstate",signstate).withString("orderNum",orderNum).navigation();
            }
        }
    }


    //获取订单详情
    private void getOrderDetail(){
        // The request body carries only the order number.
        UidJsonBean bean = new UidJsonBean();
        bean.setOrdernum(orderNum);

        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/getorderdetail")
                .bodyType(DataType.JSON_OBJECT, OrderDetailBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean bean) {
                // A result of "1" only shows the server's note and leaves every field at its
                // previous value. Any other result is read as data.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showShortToast(bean.getResultNote());
                } else {
                    fee = bean.getDataobject().getMediummoney();
                    signupmoney = bean.getDataobject().getSignupmoney();

                    // Loads the avatar circle-cropped, using the head mipmap both while loading
                    // and on error.
                    Glide.with(mContext).load(bean.getDataobject().getHimage())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                    .placeholder(R.mipmap.head)
                                    .error(R.mipmap.head))
                            .into(ivHead);
                    tvNickName.setText(bean.getDataobject().getHname());
                    tvAge.setText(bean.getDataobject().getAge()+"岁");
                    // The year and experience views both show getExperience().
                    tvYear.setText(bean.getDataobject().getExperience());
                    tvType.setText("指导课程类型：" + bean.getDataobject().getCjname());
                    // Province and city names are joined with no separator.
                    tvPlace.setText(bean.getDataobject().getHprovincename()+bean.getDataobject().getHcityname());
                    tvEducation.setText(bean.getDataobject().getHeducation());
                    tvExperience.setText(bean.getDataobject().getExperience());
                    tvIdCode.setText(bean.getDataobject().getHidcard());
                    tvContent.setText(bean.getDataobject().getHdescs());

                    // Clearing before addAll keeps a repeated response from duplicating images in
                    // the grid.
                    list1.clear();
                    list1.addAll(bean.getDataobject().getImages());
                    imageAdapter1.notifyDataSetChanged();

                    // Must be stored here, because onViewClicked routes on it after this callback
                    // returns.
                    state = bean.getDataobject().getState();
                    // For type "0", state "1" shows the button as 去签约 and state "3" shows it as
                    // 申请退款; other states hide it. Type "1" always hides it. Any other type leaves
                    // the layout's visibility unchanged.
                    if (GlobalInfo.getType().equals("0")){
                        if ("1".equals(state)){
                            btnOk.setVisibility(View.VISIBLE);
                            btnOk.setText("去签约");
                        }else if ("3".equals(state)){
                            btnOk.setVisibility(View.VISIBLE);
                            btnOk.setText("申请退款");
                        }else {
                            btnOk.setVisibility(View.GONE);
                        }
                    }else if(GlobalInfo.getType().equals("1")){
                        btnOk.setVisibility(View.GONE);
                    }
                    // For a type that is neither "0" nor "1", signstate keeps its previous value,
                    // which starts as "".
                    if (GlobalInfo.getType().equals("0")){
                        signstate = bean.getDataobject().getSignstate3();
                    }else if (GlobalInfo.getType().equals("1")){
                        signstate = bean.getDataobject().getSignstate2();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure or error, only a toast appears. state stays as it was, so the OK
                // button still does nothing.
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

}
