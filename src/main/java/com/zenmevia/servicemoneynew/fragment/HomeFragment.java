/*
 * Builds the dashboard home screen: initView records today's date and derives MD5 request
 * signatures from the login name, and initData, when the network is up, hands the bound views and
 * those signatures to one presenter per dashboard block to fill them. A main-thread Handler
 * carries two jobs. It registers a push alias built from the device MAC and the login name, which
 * the alias callback retries after a timeout. It also shows the update dialog when a new-version
 * message arrives. The version check needs write access to external storage, so it starts either
 * directly or from the permission result.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.github.mikephil.charting.charts.BarChart;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.SetAliasApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.commonUtil.HomeMessageRqeustUtil;
import com.zenmevia.servicemoneynew.entity.NewVersionEntity;
import com.zenmevia.servicemoneynew.entity.SetAliasEntity;
import com.zenmevia.servicemoneynew.event.HaveNewVersionEvent;
import com.zenmevia.servicemoneynew.event.TotalNumEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.BirthdayReminderDataPresent;
import com.zenmevia.servicemoneynew.present.ChartDataPresent;
import com.zenmevia.servicemoneynew.present.CompanyNewsPresent;
import com.zenmevia.servicemoneynew.present.DepartMentClickPresent;
import com.zenmevia.servicemoneynew.present.DownLoadNewVersionPresent;
import com.zenmevia.servicemoneynew.present.HomeClientDataPresent;
import com.zenmevia.servicemoneynew.present.HomeClueDataPresent;
import com.zenmevia.servicemoneynew.present.HomeOrderDataPresent;
import com.zenmevia.servicemoneynew.present.HomeRechartDataPresent;
import com.zenmevia.servicemoneynew.present.NotFollowUpDataPresenter;
import com.zenmevia.servicemoneynew.present.PreFollowUpDataPresenter;
import com.zenmevia.servicemoneynew.present.SpecialReminderDataPresent;
import com.zenmevia.servicemoneynew.present.TodoDataPresent;
import com.zenmevia.servicemoneynew.present.WorkReminderDataPresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.view.MyProgressView;
import com.zenmevia.servicemoneynew.view.MyRadarChart;

import java.util.Set;

/**
 * Description: 首页
 */

public class HomeFragment extends StateFragment {
    private HomeFragment thisFragment;
    //接受销售总数量的提醒
    private double mCurrentProgress, cAccuracy;
    private TotalNumEvent totalNumEvent;
    /**
     * MD5 signatures, upper-cased, sent alongside the login name; each request type takes the one
     * built from the query text it expects.
     */
    private String sign;
    private String signSpecial;
    private String signDepart;
    private String signVersion;
    private String userName;
    private String newMacString1;
    /**
     * Unhashed source of sign; note the lowercase "loginname", unlike the "loginName" used for
     * signDepart and signVersion.
     */
    private String stringSign;//首页使用
    private String stringVersionName;
    /**
     * Host screen passed in through newInstance and handed on to the version-download presenter.
     */
    private Screen screen;
    private int year;
    private int month;
    private int day;
    private Time time;
    private String nowDate;
    private DownLoadNewVersionPresent downPresent;
    private Context context;
    private DepartMentClickPresent departMentClickPresent;
    private HomeMessageRqeustUtil homeMessageRqeustUtil;
    /**
     * Takes the host screen up front, because setFragmentActivity is the only place screen is set
     * and DownLoadNewVersionPresent needs it in initData.
     */
    public static HomeFragment newInstance(Screen activity) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setFragmentActivity(activity);
        return homeFragment;
    }
    ////手动沟通客户数
    TextView textViewAddClientClientNumber;
    ////接通手机数
    TextView textViewAddClientConnectNumber;
    ////手动拜访客户数
    TextView textViewVisitClientClientNumber;
    ////现有客户总数
    TextView textViewTotalClientNumber;
    //筛选角色
    TextView textViewHomeChooseLeft;
    RelativeLayout relativeDepartmentChoose;
    //目标销量
    TextView textViewTargetNumber;
    //预测销量
    TextView textViewPredictNumber;
    //已完成销售金额
    TextView textViewSaleOrderNumber;
    BarChart chartBar;
    //订单总量
    TextView textViewTotalOrderNumber;
    //订单总量已确认
    TextView textViewTotalOrderNumberSure;
    //订单总量未确认
    TextView textViewTotalOrderNumberNotSure;
    //订单总量 个数
    TextView textViewTotalOrderNumberNum;
    //订单总量已确认  个数
    TextView textViewTotalOrderNumberSureNum;
    //订单总量未确认  个数
    TextView textViewTotalOrderNumberNotSureNum;
    //订单总额
    TextView textViewTotalSendNum;
    //实际发货额
    TextView textViewRealSendNum;
    //回款
    TextView textViewRegisiterNum;
    MyRadarChart radarChart;
    //目前  销售指标   用户完成完成度的显示
    MyProgressView myProgressView;
    /**
     * What codes for alias registration; MSG_SET_ALIAS + 1, i.e. 124, codes a found new version.
     */
    private final static int MSG_SET_ALIAS = 123;

    @Override
    protected void initView(View view) {
        super.initView(view);
        userName = App.getInstance().getUserName();
        thisFragment = this;
        // Kept as a Context for the presenters and cast back to Activity in backgroundAlpha, so
        // backgroundAlpha is only valid after initView.
        context = getActivity();
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        day = time.monthDay;
        // android.text.format.Time counts months from 0, so January reaches TimeSetUtil.getNowDate
        // as 0.
        nowDate = TimeSetUtil.getNowDate(year, month, day);
        stringSign = "loginname=" + userName + "&key=sl";
        // signDepart and signVersion hash the same text, so both hold the same value.
        signDepart = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        String signSource = "loginName=" + userName + "&key=sl";
        stringVersionName = App.getInstance().getVersionName();
        sign = MD5Util.encrypt(stringSign).toUpperCase();
        signVersion = MD5Util.encrypt(signSource).toUpperCase();
        // The special-reminder request adds "&id=0" to the signed text, so it cannot reuse sign.
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=0&key=sl").toUpperCase();
        //注册
        if (!App.getInstance().getSetAliasState()) {
            // Registers the push alias only while no earlier registration has been saved as
            // successful; the callback stores that flag.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userName));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without a connection, no presenter is created, and downPresent and
        // departMentClickPresent stay null.
        if (!NetUtil.isConnected(getActivity())) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        //订单
        new HomeOrderDataPresent(thisFragment, userName, signVersion, textViewTotalOrderNumber, textViewTotalOrderNumberSure, textViewTotalOrderNumberNotSure, textViewTotalOrderNumberNum, textViewTotalOrderNumberSureNum, textViewTotalOrderNumberNotSureNum, textViewTotalSendNum, textViewRealSendNum, textViewRegisiterNum);
        new HomeClientDataPresent(thisFragment, context, userName, signVersion, textViewAddClientClientNumber, textViewAddClientConnectNumber, textViewTotalClientNumber, textViewVisitClientClientNumber);
        //销售指标
        //这里目标销量   和预测销量是对应的，  自己界面中的指标
        //方法中已经传入用户名
        departMentClickPresent = new DepartMentClickPresent(context, thisFragment, textViewHomeChooseLeft, relativeDepartmentChoose, signVersion, signDepart, userName, textViewTargetNumber, textViewPredictNumber, textViewSaleOrderNumber, myProgressView);
        //雷达图
        HomeRechartDataPresent homeRechartDataPresent = new HomeRechartDataPresent(thisFragment, radarChart, getActivity());
        // The radar presenter does not fetch in its constructor, so its request is started here
        // with the user id.
        homeRechartDataPresent.getRaderWapData(App.getInstance().getUserID(), userName, signVersion);
        new ChartDataPresent(thisFragment, chartBar, userName, nowDate);
        // Gets mHandler so it can post the new-version message handled in the MSG_SET_ALIAS + 1
        // case.
        downPresent = new DownLoadNewVersionPresent(thisFragment, mHandler, screen, userName, signVersion, stringVersionName);
        // Request code 111 ties this request to onRequestPermissionsResult; until the grant
        // arrives, no version check is made.
        if (ContextCompat.checkSelfPermission(getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            //用户授权拒绝之后，友好的提示一下就可以了
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            App.showToast("请开启相关权限");
        } else {
            downPresent.isHaveNewVersion();
        }
        new CompanyNewsPresent(thisFragment, userName, sign);
        new TodoDataPresent(thisFragment, userName, sign);
        new SpecialReminderDataPresent(thisFragment, userName, signSpecial);
        new WorkReminderDataPresent(thisFragment, userName, sign);
        new HomeClueDataPresent(thisFragment, userName, sign);
        new BirthdayReminderDataPresent(thisFragment, userName, sign);
        new NotFollowUpDataPresenter(thisFragment, userName, sign);
        new PreFollowUpDataPresenter(thisFragment, userName, sign);
    }

    @Override
    public void onPause() {
        super.onPause();
        JPushInterface.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(getActivity());
    }

    @Override
    public void onDestroy() {
        // Drops any pending alias retry, including the 60-second one, so the handler no longer
        // runs against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs the deferred version check only when the first requested permission was granted; a
        // denial skips it until the next initData.
        if (requestCode == 111 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downPresent.isHaveNewVersion();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }
    /**
     * Description:改变背景的透明度
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole host window by setting its alpha, e.g. 0.5f while a popup
        // shows and 1f after.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
    private final static String TAG = "2222";

    /**
     * 极光别名设置结果回调
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        // Result of JPushInterface.setAliasAndTags: 0 saves success so later launches skip
        // registration, 6002 posts MSG_SET_ALIAS again after 60 000 ms, and any other code saves
        // failure so the next initView tries again.
        @Override
        public void gotResult(int code, String alias, Set tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG + " 设置成功", logs);
                    App.getInstance().saveSetAliasState(true);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG + " 设置超时", logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, userName), 1000 * 60);
                    break;
                default:
                    logs = "设置失败Failed with errorCode = " + code;
                    Log.i(TAG, logs);
                    App.getInstance().saveSetAliasState(false);
            }
        }
    };
    /**
     * Plain Handler created on the main thread, so both the alias work and the update dialog run
     * on the UI thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Alias is the MAC followed by the login name with every ":" and "@" removed;
                    // for example "AA:BB" plus "x@y" gives "AABBxy".
                    newMacString1 = App.getMac() + (String) msg.obj;
                    String newMacString2 = newMacString1.replaceAll(":", "");
                    newMacString1 = newMacString2.replaceAll("@", "");
                    Log.i(TAG + "handler中设置alias", newMacString1);
                    JPushInterface.setAliasAndTags(getActivity(), newMacString1, null, mAliasCallback);
                    //发送参数
                    sendAlias(newMacString1);
                    break;
                // Announces the new version on RxBus before the dialog, so listeners get the event
                // even when the entity has no url.
                case MSG_SET_ALIAS + 1: {
                    NewVersionEntity newVersionEntity = ((NewVersionEntity) msg.obj);

                    HaveNewVersionEvent haveNewVersion = new HaveNewVersionEvent();
                    haveNewVersion.setNewVersion(true);
                    RxBus.getBus().send(haveNewVersion);
                    String url = newVersionEntity.getResult().getUrl();
                    int forcibly_update = newVersionEntity.getResult().getForcibly_update();
                    // Without a download url the dialog is skipped; forcibly_update is passed
                    // through for the dialog to decide whether it can be dismissed.
                    if (StringUtil.isNotEmpty(url)) {
                        downPresent.showUpdateDialog(getInstance(), url, forcibly_update);
                    }

                }
                break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
                    break;
            }
        }
    };

    public void sendAlias(String newMacString1) {
        // Rebuilds the same lowercase "loginname" signature as sign instead of reading the field.
        String stringSign = "loginname=" + userName + "&key=sl";
        String loginSign = MD5Util.encrypt(stringSign).toUpperCase();
        // The onNext body is empty, so the server's reply has no effect on this fragment.
        SetAliasApi setAliasApi = new SetAliasApi(new HttpOnNextListener<SetAliasEntity>() {
            @Override
            public void onNext(SetAliasEntity setAliasEntity) {

            }
        }, this);
        setAliasApi.setName(userName);
        setAliasApi.setAlias(newMacString1);
        setAliasApi.setSign(loginSign);
        HttpManager.getInstance().doHttpDealFragment(setAliasApi);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_layout;
    }

    public void setFragmentActivity(Screen activity) {
        screen = activity;
    }

    /**
     * Wired to the department selector by the view binding; relies on initData having created
     * departMentClickPresent.
     */
    public void onViewClicked() {
        departMentClickPresent.showDepartMentPop();
    }


}
