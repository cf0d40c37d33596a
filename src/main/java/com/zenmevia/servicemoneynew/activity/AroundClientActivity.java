/*
 * Map screen that marks nearby customers around the device's current position. initView builds a
 * request signature (the uppercased MD5 of a login query string) and enables the map's my-location
 * layer. It then either starts location updates or requests the fine-location permission. Fixes
 * arrive every 8 seconds and move the location dot. The first valid fix also centers the map,
 * stores the coordinates and fetches nearby customers once. Each customer becomes a marker
 * carrying its id. Tapping a marker shows an info window with name and phone, and tapping that
 * window stores the id and opens the client detail screen.
 */
package com.zenmevia.servicemoneynew.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetPerimeterCustomerApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.PerimeterCustomerEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class AroundClientActivity extends Screen {

    /**
     * Assigned by the view binding class before initView uses them.
     */
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    MapView mapView;
    private String stringUserName;
    /**
     * Plain text that is hashed into sign, e.g. user "abc" gives "loginName=abc&key=sl".
     */
    private String stringSign;
    private String sign;
    private BaiduMap baiduMap = null;
    private LocationClient mLocClient;
    /**
     * Fixes keep arriving every 8 s, but this flag makes centering and the customer request happen
     * only for the first valid one.
     */
    private boolean isFirstLoc = true;
    /**
     * Created right before the request; both response callbacks dismiss it.
     */
    private Dialog dialog;
    private List<PerimeterCustomerEntity.ResultBean> listData;
    /**
     * Decimal-degree strings from Double.toString, set once from the first fix and sent as request
     * parameters.
     */
    private String curLongitude, curLatitude;
    private Context context;
    /**
     * Written by the marker click handler and read later by the info-window click.
     */
    private int choiceCustomerId = 0;//选择的客户Id
    /**
     * 定位监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }

            // These three failure types show a toast and skip the update; every other type falls
            // through and is drawn.
            if (location.getLocType() == BDLocation.TypeServerError) {
                App.showToast("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                return;
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                App.showToast("网络不同导致定位失败，请检查网络是否通畅");
                return;
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                App.showToast("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                return;
            }

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom level 14 is applied only on the first fix; later fixes move the dot without
                // re-centering.
                builder.target(ll).zoom(14.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                curLongitude = Double.toString(location.getLongitude());
                curLatitude = Double.toString(location.getLatitude());
                Log.e("curLongitude:", curLongitude);
                Log.e("curLatitude:", curLatitude);
                dialog = showLoadingDialog(AroundClientActivity.this);
                getDetailData();
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_around_client_layout);
        textViewCommonClientTitlePush.setText("周边客户");
        context = this;
        stringUserName = App.getInstance().getUserName();
        stringSign = "loginName=" + stringUserName + "&key=sl";
        // Uppercasing gives the hex digest in capitals before it is sent as the sign parameter.
        sign = MD5Util.encrypt(stringSign).toUpperCase();
        listData = new ArrayList<>();

        //定位需要的声明
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Without the permission the location client is not created here, so mLocClient stays
        // null; the request uses code 1102.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            doYourNeedDoGetLocation();
        } else {
            requestPermission(1102, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void doYourNeedDoGetLocation() {
        super.doYourNeedDoGetLocation();
        //定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll coordinates match the map SDK, so fixes can be plotted without conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 8000 ms asks for a new fix every 8 seconds.
        option.setScanSpan(8000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Relies on curLongitude and curLatitude, which are filled in just before the first-fix branch
     * calls this.
     */
    public void getDetailData() {
        GetPerimeterCustomerApi getExperienceDetUserApi = new GetPerimeterCustomerApi(new HttpOnNextListener<PerimeterCustomerEntity>() {
            @Override
            public void onNext(PerimeterCustomerEntity entity) {
                // The loading dialog is closed before the result is inspected, so it goes away on
                // every reply.
                dialog.dismiss();
                // Only success code 1 with a non-empty result adds markers; a null or empty list
                // shows a toast instead.
                if (entity.getSuccess() == 1) {
                    if (entity.getResult() == null || entity.getResult().size() == 0) {
                        App.showToast("无周边客户");
                        return;
                    } else {
                        // Appends to listData; since only the first fix triggers a request, the
                        // list holds the customers from one reply.
                        listData.addAll(entity.getResult());
                        setListData();
                    }
                } else {
                    App.showToast(entity.getMsg());
                    return;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                App.showToast(e.getMessage());
            }
        }, this);

        getExperienceDetUserApi.setSign(sign);
        getExperienceDetUserApi.setUsername(stringUserName);
        getExperienceDetUserApi.setLongitude(curLongitude);
        getExperienceDetUserApi.setLatitude(curLatitude);
        HttpManager.getInstance().doHttpDeal(getExperienceDetUserApi);
    }

    public void setListData() {
        for (int i = 0; i < listData.size(); i++) {
            // Latitude and longitude come as strings; a non-numeric value makes Double.valueOf
            // throw NumberFormatException.
            LatLng point = new LatLng(Double.valueOf(listData.get(i).getLatitude()), Double.valueOf(listData.get(i).getLongitude()));
            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_gcoding);

            Bundle bundle = new Bundle();
            // The customer id stored on the marker is how the click handler maps a tapped marker
            // back to its list entry.
            bundle.putInt("ClientID", listData.get(i).getId());
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap).extraInfo(bundle);
            //在地图上添加Marker，并显示
            baiduMap.addOverlay(option);
        }
        // The listener is installed after all markers are added and covers every marker on the
        // map.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Linear search by id: with duplicate ids the first match wins; a marker with no
                // ClientID reads 0 and returns false if no customer has id 0.
                for (int i = 0; i < listData.size(); i++) {
                    Bundle bundle = marker.getExtraInfo();
                    if (listData.get(i).getId() == bundle.getInt("ClientID", 0)) {
                        choiceCustomerId = listData.get(i).getId();
                        // Hides any open window, so only one customer popup shows at a time.
                        baiduMap.hideInfoWindow();
                        TextView location = new TextView(getApplicationContext());
                        location.setBackgroundResource(R.mipmap.popup);
                        location.setGravity(Gravity.CENTER);
                        float density = context.getResources().getDisplayMetrics().density;
                        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
                        // Pixel value derived from density, e.g. density 2.0 gives -3*2+0.5 =
                        // -5.5, truncated to -5.
                        int padding = (int) (-3 * density + 0.5f);
                        location.setPadding(padding, padding, padding, padding);
                        // With scaledDensity 2.0 this passes 12.5 to setTextSize.
                        location.setTextSize(6 * scaledDensity + 0.5f);
                        location.setTextColor(Color.BLACK);
                        location.setText(listData.get(i).getCustomer_name() + "\n" + listData.get(i).getPhone());
                        location.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The id travels through the App instance, not as an Intent extra.
                                App.getInstance().saveClientID(choiceCustomerId);
                                Intent intent = new Intent(context, ClientDetailActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        // Vertical offset from the marker, e.g. density 2.0 gives -16*2+0.5 =
                        // -31.5, truncated to -31.
                        InfoWindow mInfoWindow = new InfoWindow(location, marker.getPosition(), (int) (-16 * density + 0.5f));
                        baiduMap.showInfoWindow(mInfoWindow);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Wired to the back layout by the binding class; closes the screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Clearing mapView makes the location listener ignore fixes that arrive after destruction.
        mapView = null;
    }
}
