/*
 * Lets the user pick a service city, either from a server-provided list in an indexed RecyclerView
 * or from the city reported by a one-shot AMap location. initView sets up the adapters, the index
 * bar and the selection callback, then starts location and requests the city list. The list
 * arrives asynchronously, and initDatas pushes it into the adapter, the index bar and the
 * sticky-header decoration. Both selection paths return the chosen name and the id that getCityId
 * finds in cityList, using setResult with code 1 and then finish. A successful location fix is
 * also saved to the "city" preferences.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.NullJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CityAdapter;
import com.calnevan.lxkj.main.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.calnevan.lxkj.main.adapter.ViewHolder;
import com.calnevan.lxkj.main.entity.CityBean;
import com.calnevan.lxkj.main.entity.CityListBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R2.id.tvSideBarHint)
    TextView tvSideBarHint;

    private LinearLayoutManager mManager;
    private CityAdapter mAdapter;
    /**
     * The display list shared by CityAdapter, the index bar and SuspensionDecoration. It is null
     * until initDatas replaces it, so each of the three holders must be handed the new list
     * explicitly.
     */
    private List<CityBean> mDatas;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SuspensionDecoration mDecoration;

    /**
     * Holds the name from the latest successful location fix and stays empty until one arrives, so
     * tapping tvCity before that looks up "".
     */
    private String adCode = "";
    private String city = "";
    private static final String TAG = "gd";
    AMapLocationClient mLocationClient;

    AMapLocationClientOption mLocationOption;
    /**
     * The server list and the lookup table for getCityId; getCityList appends to it, and getCityId
     * scans it in order and returns the first match.
     */
    private List<CityListBean.DataListBean> cityList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView() {
        titleText.setText("选择城市");
        recyclerView.setLayoutManager(mManager = new LinearLayoutManager(this));
        // mDatas is still null here; initDatas later gives the adapter the real list through
        // setDatas.
        mAdapter = new CityAdapter(this, mDatas);
        // The wrapper places header rows ahead of the city rows, and each header binds its item,
        // cast to String, into the tvCity view of its holder.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tvCity, (String) o);
            }
        };
        recyclerView.setAdapter(mHeaderAdapter);
        // The decoration is told how many header rows there are, so its group positions line up
        // with the city rows after them.
        recyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mIndexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        // Tapping a row in the list returns that name with the id found in cityList under result
        // code 1, then closes the screen.
        mAdapter.setOnCityChooseListener(new CityAdapter.onCityChooseListener() {
            @Override
            public void onCityChoose(String city) {
                Intent intent = new Intent();
                intent.putExtra("city", city);
                intent.putExtra("cid", getCityId(city));
                setResult(1, intent);
                finish();
            }
        });
        // Location and the list request run concurrently; the id saved in the location callback is
        // found only if the list has already loaded by then.
        startLocaion();

        getCityList();

    }

    @OnClick({R2.id.ll_back, R2.id.iv_shauxin, R2.id.tv_city})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_shauxin) {
            // The refresh icon reruns location; startLocaion destroys any previous client first.
            startLocaion();
        } else if (id == R.id.tv_city) {
            // getCityId returns a blank id when the city is not in the list
            if ("".equals(getCityId(city).trim())) {
                ToastUtils.showShortToast("当前城市暂未开通！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("city", city);
                intent.putExtra("cid", getCityId(city));
                setResult(1, intent);
                finish();
            }
        }
    }


    /**
     * @description:获取城市列表
     */
    private void getCityList() {
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/getcityList")
                .bodyType(DataType.JSON_OBJECT, CityListBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<CityListBean>() {
                    @Override
                    public void onSuccess(CityListBean bean) {
                        // A result of "1" is treated as an error: the note is shown and the list
                        // is left as it was. Otherwise the data is appended and the display is
                        // rebuilt.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            cityList.addAll(bean.getDataList());
                            initDatas(cityList);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtils.showShortToast(error);
                    }
                });
    }

    private String getCityId(String cityName) {
        // Exact, case-sensitive match on name; for example, with entries ("Wuhan", cid "12") and
        // ("Xi'an", cid "30"), getCityId("Xi'an") returns "30" and getCityId("xi'an") reaches the
        // fallback.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityName.equals(cityList.get(i).getName())) {
                return cityList.get(i).getCid();
            }
        }
        // Because the fallback is a space and not "", callers comparing with "" must trim first,
        // as the tvCity handler does.
        return " ";
    }

    private void initDatas(List<CityListBean.DataListBean> cityBeans) {
        // Builds a fresh list on each call, so every holder of the old mDatas reference must be
        // given the new one; the three calls below do that.
        mDatas = new ArrayList<>();
        for (int i = 0; i < cityBeans.size(); i++) {
            CityBean cityBean = new CityBean();
            cityBean.setCity(cityBeans.get(i).getName());//设置城市名称
            mDatas.add(cityBean);
        }

        // The index bar, the adapter and the decoration each receive the new list; leaving one out
        // would keep it indexing the old or null list.
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                .invalidate();
        mAdapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    /**
     * Each call destroys any existing client before creating a new one, so repeated refreshes
     * never leave two clients reporting.
     */
    public void startLocaion() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取地址信息
        mLocationOption.setNeedAddress(true);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 监听回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        // AMap calls this with the single fix requested through setOnceLocation(true); an error
        // code of 0 is a successful fix, and any other code is only logged.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.i(TAG, "当前定位结果来源-----" + aMapLocation.getLocationType());//获取当前定位结果来源
                    Log.i(TAG, "纬度 ----------------" + aMapLocation.getLatitude());//获取纬度
                    Log.i(TAG, "经度-----------------" + aMapLocation.getLongitude());//获取经度
                    Log.i(TAG, "精度信息-------------" + aMapLocation.getAccuracy());//获取精度信息
                    Log.i(TAG, "地址-----------------" + aMapLocation.getAddress());//获取地址
                    Log.i(TAG, "国家信息-------------" + aMapLocation.getCountry());//获取国家信息
                    Log.i(TAG, "省信息---------------" + aMapLocation.getProvince());//获取省信息
                    Log.i(TAG, "城市信息-------------" + aMapLocation.getCity());//获取城市信息
                    Log.i(TAG, "城区信息-------------" + aMapLocation.getDistrict());//获取城区信息
                    Log.i(TAG, "街道信息-------------" + aMapLocation.getStreet());//获取街道信息
                    Log.i(TAG, "街道门牌号信息-------" + aMapLocation.getStreetNum());//获取街道门牌号信息
                    Log.i(TAG, "城市编码-------------" + aMapLocation.getCityCode());//获取城市编码
                    Log.i(TAG, "地区编码-------------" + aMapLocation.getAdCode());//获取地区编码
                    Log.i(TAG, "当前定位点的信息-----" + aMapLocation.getAoiName());//获取当前定位点的AOI信息

                    city = aMapLocation.getCity();
                    adCode = aMapLocation.getAdCode();

                    // Saves the name and id to the "city" preference file; the id is " " when the
                    // list has not loaded yet or does not contain this city.
                    SPUtils.getInstance("city").put("cityName", city);
                    SPUtils.getInstance("city").put("cityId", getCityId(city));
                    tvCity.setText(city);

                } else {
                    //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Destroys the location client before the activity goes away, so it stops delivering fixes
        // to this listener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
