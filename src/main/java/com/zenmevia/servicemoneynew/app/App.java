/*
 * Custom application object that starts the app's outside services once per process and then
 * serves as a global access point. onCreate sets up preference storage, foreground tracking, push,
 * crash reporting, vibration, the Baidu map SDK, a LocationService and the Tencent IM SDK, then
 * stores itself in the static instance that getInstance, getApp and the static toast and
 * preference helpers read. Most other methods are save/get pairs that persist one value under a
 * fixed key through PreferencesUtil, so each getter sees only what its partner wrote under the
 * same key. Some state stays only in memory: a shared OkHttpClient, a shared Toast, screen sizes,
 * and product and image lists. It also pins the font scale to the default and offers helpers that
 * find a local IPv4 address and its MAC string.
 */
package com.zenmevia.servicemoneynew.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoDetailEntity;
import com.zenmevia.servicemoneynew.im.utils.Foreground;
import com.zenmevia.servicemoneynew.service.LocationService;
import com.zenmevia.servicemoneynew.util.DisplayUtil;
import com.zenmevia.servicemoneynew.util.IJson;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.SharedPreferenceUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.UIUtil;
import com.tencent.bugly.imsdk.crashreport.CrashReport;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushListener;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qalsdk.sdk.MsfSdkUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import okhttp3.OkHttpClient;

public class App extends MultiDexApplication {
    /**
     * Assigned in onCreate to the running application; showToast, toastCenter and getString read
     * it directly, so they only work after onCreate has run.
     */
    private static App instance;
    /**
     * Cached result of setBaseUrl; stays empty until setBaseUrl is first called.
     */
    public String USER_FINAL_BASE_URL = "";
    private List<Activity> activityList = new ArrayList<>();
    /**
     * Single Toast shared by showToast and toastCenter, so a new message replaces the text on
     * screen instead of queueing another popup.
     */
    private static Toast toast;
    /**
     * Kept only in memory, not persisted; exposed through getScreenWidth and getScreenHeight and
     * their setters.
     */
    public int screenWidth;
    public int screenHeight;
    private OkHttpClient client;
    /**
     * Display coefficient computed once in onCreate by DisplayUtil.getCoefficient.
     */
    public static double cf;
    private SharedPreferences sharedPreferences;
    /**
     * Held only in memory through setProductListData and getProductList; it starts null and is
     * lost when the process ends.
     */
    private List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> list;
    /**
     * Starts as an empty list, but setImgListFollowDetail replaces the reference with whatever it
     * is given, null included.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * In-memory flag kept apart from the persisted value behind getBooleanAppSelfLogin; nothing in
     * this class keeps the two in step.
     */
    public boolean isSelfLogin;
    public LocationService locationService;
    public Vibrator mVibrator;
    /**
     * Application context captured in onCreate and returned by getContext; null before that.
     */
    private static Context context;

    /**
     * Double-checked lazy lookup; once onCreate has stored this, it returns the application object
     * the platform created.
     */
    public static App getInstance() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    /**
     * Same lookup as getInstance.
     */
    public static App getApp() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }
    /**
     * Set from IJson.gson during onCreate, so it is null until the application has started.
     */
    public static Gson GSON_SDF;
    @Override
    public void onCreate() {
        super.onCreate();
        // Preference storage is set up first so that any later startup step that reads preferences
        // finds it ready.
        SharedPreferenceUtils.getInstance().init(this);
        context = getApplicationContext();
        Foreground.init(this);
        // From here the static helpers that use instance can run; context was set earlier because
        // the package-name check below needs it.
        instance = this;
        UIUtil.initWidowSize(this);
        GSON_SDF = IJson.gson;
        cf = DisplayUtil.getCoefficient(this);
        // Push SDK debug logging is switched off before init.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // 设置最大通知条数
        JPushInterface.setLatestNotificationNumber(this, 3);

        // The process name is compared with the package name so crash uploads happen only in the
        // main process: a name equal to the package name gives true, a name with a suffix such as
        // ":remote" gives false, and an unreadable name (null) also gives true.
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), strategy);

        /***震动***/
        mVibrator = (Vibrator) getApplicationContext().getSystemService(
                Context.VIBRATOR_SERVICE);

        /***Baidu sdk***/
        SDKInitializer.initialize(getApplicationContext());

        //初始化定位服务
        locationService = new LocationService(getApplicationContext());
        // The offline push listener is registered only in the main process; any other process the
        // app starts skips it.
        if (MsfSdkUtils.isMainProcess(this)) {
            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification notification) {
                    // Only notifications whose group receive option is ReceiveAndNotify produce a
                    // system notification with the app logo; any other option leaves the
                    // notification unshown.
                    if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                        //消息被设置为需要提醒
                        notification.doNotify(getApplicationContext(), R.mipmap.app_logo);
                    }
                }
            });
        }

        // The IM config turns on log printing at DEBUG level and the SDK's own crash reporting;
        // init runs in every process, after the listener setup above.
        TIMSdkConfig config = new TIMSdkConfig(0);
        config.enableLogPrint(true)
                .enableCrashReport(true)
                .setLogLevel(TIMLogLevel.DEBUG);
        //初始化imsdk
        TIMManager.getInstance().init(getApplicationContext(), config);
    }

    @Override
    public Resources getResources() {
        // Makes the app ignore the system font size: when fontScale is not 1 the whole
        // configuration is replaced with defaults, which sets fontScale back to 1, so a user
        // setting of 1.3 ends up as 1.0. Every other configuration field is reset to its default
        // as well, not only the font scale.
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the user changes the font size while the app is running, calling getResources
        // applies the reset again before the superclass passes the change on.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // during startup.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Returns null if called before onCreate.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Reads /proc/<pid>/cmdline, where arguments are separated by NUL characters; trim removes the
     * trailing NULs because they sort below a space. Any failure, including a missing file,
     * returns null, and the reader is always closed in finally.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 保存用户输入的IP 作为baseurl
     *
     * @param ip
     */
    public void saveIPByUserSet(String ip) {
        // setBaseUrl uses this stored value as the base URL whenever it is non-empty.
        PreferencesUtil.putString("user_base_url", ip);
    }

    /**
     * 获取用户输入的IP 作为baseurl
     *
     * @return
     */
    public String getIPByUserSet() {
        // An empty string means the user entered no override.
        return PreferencesUtil.getString("user_base_url", "");
    }

    /**
     * Each save/get pair from here on reads and writes one PreferencesUtil key; if a key string
     * changes in only one method of a pair, the getter stops seeing what was stored.
     */
    public void saveSpecialTypeId(int id) {
        PreferencesUtil.putInt("special_type_id", id);
    }

    public int getSpecialTypeId() {
        return PreferencesUtil.getInt("special_type_id");
    }

    /**
     * 保存推送标记是否设置
     *
     * @param setAlias
     */
    public void saveSetAliasState(boolean setAlias) {
        PreferencesUtil.putBoolean("set_alias_state", setAlias);
    }

    public boolean getSetAliasState() {
        return PreferencesUtil.getBoolean("set_alias_state");
    }
    public void saveClientDiscountNumber(String number) {
        PreferencesUtil.putString("client_discount_number", number);

    }
    public String getClientDiscountNumber() {
        return PreferencesUtil.getString("client_discount_number");
    }

    public void saveUserTtxf(String ttxf) {
        PreferencesUtil.putString("user_ttxf", ttxf);

    }
    public String getUserTtxf() {
        return PreferencesUtil.getString("user_ttxf");
    }

    public void saveClientID(int id) {
        PreferencesUtil.putInt("client_id", id);

    }
    public int getClientID() {
        return PreferencesUtil.getInt("client_id");
    }

    public void saveClientDeparmentName(String deparmentName) {
        PreferencesUtil.putString("client_department_name", deparmentName);

    }
    public String getClientDeparmentName() {
        return PreferencesUtil.getString("client_department_name");
    }
    /**
     * saveClientOrderID and saveCompactID both write the key social_order_id, so each one
     * overwrites what the other's getter returns.
     */
    public void saveClientOrderID(int id) {
        PreferencesUtil.putInt("social_order_id", id);

    }
    public int getClientOrderID() {
        return PreferencesUtil.getInt("social_order_id");
    }
    /**
     * Writes notCan under the key is_finish_order, which getIsCanAddMoneyInfo reads back.
     */
    public void isCanAddMoneyInfo(int notCan) {
        PreferencesUtil.putInt("is_finish_order", notCan);

    }
    public int getIsCanAddMoneyInfo() {
        return PreferencesUtil.getInt("is_finish_order");
    }
    /**
     * Uses the same social_order_id key as saveClientOrderID.
     */
    public void saveCompactID(int id) {
        PreferencesUtil.putInt("social_order_id", id);

    }
    public int getCompactID() {
        return PreferencesUtil.getInt("social_order_id");
    }
    public void saveMeetingID(int id) {
        PreferencesUtil.putInt("meeting_id", id);

    }
    public int getMeetingID() {
        return PreferencesUtil.getInt("meeting_id");
    }

    public void saveIntegerRewardCoinsID(int id) {
        PreferencesUtil.putInt("integer_reward_coins_id", id);

    }
    public int getIntegerRewardCoinsID() {
        return PreferencesUtil.getInt("integer_reward_coins_id");
    }
    public void saveAskForLeaveID(int askId) {
        PreferencesUtil.putInt("ask_for_leave_id", askId);

    }
    public int getAskForLeaveID() {
        return PreferencesUtil.getInt("ask_for_leave_id");
    }
    public void saveExpenseAccountID(int expenseId) {
        PreferencesUtil.putInt("expense_account_id", expenseId);

    }
    public int getExpenseAccountID() {
        return PreferencesUtil.getInt("expense_account_id");
    }
    public void saveApplyMoneyID(int applyMoney) {
        PreferencesUtil.putInt("apply_for_money_id", applyMoney);

    }
    public int getApplyMoneyID() {
        return PreferencesUtil.getInt("apply_for_money_id");
    }
    public void saveBusinessTripID(int businessId) {
        PreferencesUtil.putInt("business_trip_id", businessId);

    }
    public int getBusinessTripID() {
        return PreferencesUtil.getInt("business_trip_id");
    }
    public void saveGiveExchangeID(int giveexchangeId) {
        PreferencesUtil.putInt("give_exchange_id", giveexchangeId);

    }
    public int getGiveExchangeID() {
        return PreferencesUtil.getInt("give_exchange_id");
    }
    public int getWorkOverTimeID() {
        return PreferencesUtil.getInt("work_over_time_id");
    }
    public void saveWorkOverTimeID(int workOverTimeId) {
        PreferencesUtil.putInt("work_over_time_id", workOverTimeId);

    }
    public int getRechargeMoneyID() {
        return PreferencesUtil.getInt("recharge_money_id");
    }
    public void saveRechargeMoneyID(int rechargeMoney) {
        PreferencesUtil.putInt("recharge_money_id", rechargeMoney);

    }
    /**
     * The user ID is stored under the bare key id.
     */
    public void saveUserID(String id) {
        PreferencesUtil.putString("id", id);

    }
    public String getUserID() {
        return PreferencesUtil.getString("id");
    }
    public void saveUserWorkNumber(String workNumber) {
        PreferencesUtil.putString("user_work_number", workNumber);

    }
    public String getUserWorkNumber() {
        return PreferencesUtil.getString("user_work_number");
    }
    public void saveTrackPeople(String trackPeoples) {
        PreferencesUtil.putString("track_people", trackPeoples);

    }
    public String getTrackPeople() {
        return PreferencesUtil.getString("track_people");
    }
    /**
     * Partner of getFollowID further down; both use the key follow_id.
     */
    public void saveFollowID(int followId) {
        PreferencesUtil.putInt("follow_id", followId);

    }
    public int getSocialRelationID() {
        return PreferencesUtil.getInt("social_relation_id");
    }
    public void saveSocialRelationID(int social) {
        PreferencesUtil.putInt("social_relation_id", social);

    }
    public int getFollowID() {
        return PreferencesUtil.getInt("follow_id");
    }
    public void saveClientName(String clientName) {
        PreferencesUtil.putString("client_name", clientName);

    }
    public String getClientName() {
        return PreferencesUtil.getString("client_name");
    }
    public int getDepartmentListID() {
        return PreferencesUtil.getInt("department_list_id");
    }
    public void setDepartmentListID(int id) {
        PreferencesUtil.putInt("department_list_id", id);

    }
    public void saveImSendPersonId(String sendPersonId) {
        PreferencesUtil.putString("im_send_person_id", sendPersonId);

    }
    public String getImSendPersonId() {
        return PreferencesUtil.getString("im_send_person_id");
    }
    public void saveImChatType(String imChatType) {
        // Both saveImChatType and getImChatType use the key im_cheat_type; existing stored values
        // depend on that exact spelling.
        PreferencesUtil.putString("im_cheat_type", imChatType);

    }
    public String getImChatType() {
        return PreferencesUtil.getString("im_cheat_type");
    }
    public void saveNewsID(int newsID) {
        PreferencesUtil.putInt("news_id", newsID);

    }
    public int getNewsID() {
        return PreferencesUtil.getInt("news_id");
    }
    public void saveWorkDialyRecoredID(int workDialyId) {
        PreferencesUtil.putInt("work_dialy_recored", workDialyId);

    }
    public int getWorkDialyRecoredID() {
        return PreferencesUtil.getInt("work_dialy_recored");
    }
    public void saveWorkFollowID(String workFollowId) {
        PreferencesUtil.putString("work_follow_id", workFollowId);

    }
    public String getWorkFollowID() {
        return PreferencesUtil.getString("work_follow_id");
    }
    public void saveClientFiledTypeName(String clientFiledTypeName) {
        PreferencesUtil.putString("client_filed_type", clientFiledTypeName);

    }
    public String getClientFiledTypeName() {
        return PreferencesUtil.getString("client_filed_type");
    }

    public void saveDepartmentType(int departmentType) {
        PreferencesUtil.putInt("department_type", departmentType);
    }

    /**
     * Returns 2 when no department type has been saved.
     */
    public int getDepartmentType() {
        return PreferencesUtil.getInt("department_type",2);
    }

    /**
     * Stores the value under the key department_id, the same key getUID reads.
     */
    public void saveUID(String uid) {
        PreferencesUtil.putString("department_id", uid);
    }

    public String getUID() {
        return PreferencesUtil.getString("department_id","");
    }

    public void saveClientSorts(String sorts) {
        PreferencesUtil.putString("client_sorts", sorts);
    }

    public String getClientSorts() {
        // Defaults to "1" when no sort value has been saved.
        return PreferencesUtil.getString("client_sorts","1");
    }

    /**
     * Uses instance as the Context, so it needs onCreate to have run; when a toast already exists
     * only its text and duration are updated before it is shown again.
     */
    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(instance, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
        }
        toast.show();
    }

    public static void toastCenter(String msg) {
        if (toast == null) {
            toast = Toast.makeText(instance, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
        }
        // Gravity is set on the shared Toast and showToast never resets it, so later showToast
        // calls also appear centred.
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * 获取当前版本
     *
     * @return
     */
    public String getVersionName() {
        // Returns null if the package lookup fails.
        PackageManager pm = getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 获取当前版本
     *
     * @return
     */
    public int getVersionCode() {
        // Stays 0 when the package lookup fails.
        int ver = 0;
        PackageManager pm = getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            ver = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return ver;
    }

    public static String getString(String key) {
        // Reads the ServiceMoneyPreferences file directly instead of going through
        // PreferencesUtil, and returns an empty string for a missing key.
        SharedPreferences preferences = instance.getSharedPreferences("ServiceMoneyPreferences",
                Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public String setBaseUrl() {
        // The stored user value wins whenever it is non-empty; otherwise the built-in default is
        // used. Either result is cached in USER_FINAL_BASE_URL and returned.
        if (StringUtil.isEmpty(getIPByUserSet())) {
                USER_FINAL_BASE_URL =  "https://app.crm-service.example";
        } else {
            USER_FINAL_BASE_URL = getIPByUserSet();
        }
        return USER_FINAL_BASE_URL;
    }
    
    public int getAttdenceSignID() {
        return PreferencesUtil.getInt("sign_attdence_id");
    }
    public void setAttdenceSignId(int attdenceSignId) {
        PreferencesUtil.putInt("sign_attdence_id", attdenceSignId);
    }
    public int getIsCanSign() {
        return PreferencesUtil.getInt("is_can_sign");
    }
    public void setIsCanSign(int isCanSign) {
        PreferencesUtil.putInt("is_can_sign", isCanSign);
    }
    public int getIsPositionOk() {
        return PreferencesUtil.getInt("sign_position_ok");
    }
    public void setIsPositionOk(int positionOk) {
        PreferencesUtil.putInt("sign_position_ok", positionOk);
    }
    public int getSignType() {
        return PreferencesUtil.getInt("sign_type");
    }
    public void setSignType(int signType) {
        PreferencesUtil.putInt("sign_type", signType);
    }
    public boolean getBooleanAppSelfLogin() {
        // Returns false when the self-login checkbox value was never saved.
        if ( PreferencesUtil.getBoolean("isSelfLoginCheckbox",false)) {
            return true;
        } else {
            return false;
        }
    }
    public void setBooleanAppSelfLogin(boolean selfLogin) {
        PreferencesUtil.putBoolean("isSelfLoginCheckbox",selfLogin);
    }

    public void setIsForced(int isFord) {
        PreferencesUtil.putInt("isForcedUpdate",isFord);
    }
    public int getIsForced() {
        // Returns 0 when no forced-update flag has been stored.
        return PreferencesUtil.getInt("isForcedUpdate",0);
    }
    public void setUserName(String username) {
        PreferencesUtil.putString("username",username);
    }

    public void setTrueName(String trueName) {
        PreferencesUtil.putString("true_name", trueName);
    }
    public void setUserNameNotExcludeOther(String username) {
        PreferencesUtil.putString("username_not_exclude_other",username);
    }
    public void setUserDeparment(String department) {
        PreferencesUtil.putString("user_deparment",department);
    }
    public void setUserDeparmentID(int id) {
        PreferencesUtil.putInt("user_deparment_id",id);
    }
    public int getUserDeparmentID() {
        return PreferencesUtil.getInt("user_deparment_id");
    }

    public void setTargetPlanId(int targetPlanId) {
        PreferencesUtil.putInt("target_plan_id", targetPlanId);
    }
    public int getTargetPlanId() {
        return PreferencesUtil.getInt("target_plan_id");
    }

    public int getSelfFileID() {
        return PreferencesUtil.getInt("self_file_id");
    }
    public int getParentFileID() {
        return PreferencesUtil.getInt("parent_file_id");
    }
    public void setSelfFileID(int id) {
        PreferencesUtil.putInt("self_file_id",id);
    }
    public void setParentFileID(int id) {
        PreferencesUtil.putInt("parent_file_id",id);
    }
    public void setUserPassword(String password) {
        PreferencesUtil.putString("userpassword",password);
    }

    public String getUserDeparment() {
        return PreferencesUtil.getString("user_deparment","");
    }

    public String getUserName() {
        return PreferencesUtil.getString("username","");
    }

    public String getTrueName() {
        return PreferencesUtil.getString("true_name","");
    }
    public String getUserNameNotExcludeOther() {
        return PreferencesUtil.getString("username_not_exclude_other","");
    }

    public String getUserPassword() {
        return PreferencesUtil.getString("userpassword","");
    }

    public void setCheckNumber(int checkNumber) {
        PreferencesUtil.putInt("checkNumber", checkNumber);
    }
    public int getCheckNumber() {
        // Returns 1 when no check number has been saved.
        return PreferencesUtil.getInt("checkNumber",1);
    }

    /**
     * 清除用户信息
     */
    public void clearUserInformation() {
        // Only the username and password are blanked; every other stored user value stays.
        // Blanking the username also makes getHomeShowList look under the unsuffixed key.
        setUserName("");
        setUserPassword("");
    }
    /**
     * 向activityList中添加Activity
     */
    public void addActivity(Activity activity) {
        // Activities are appended with no duplicate check.
        activityList.add(activity);
    }


    public void saveExitApp(boolean exitApp) {
        PreferencesUtil.putBoolean("exit_app", exitApp);
    }

    public boolean getExitApp() {
        if (PreferencesUtil.getBoolean("exit_app") ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Retrieves screenWidth.
     *
     * @return Value of screenWidth.
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Setter of property screenWidth.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Retrieves screenHeight.
     *
     * @return Value of screenHeight.
     */
    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Setter of property screenHeight.
     */
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Created on the first call and reused afterwards, so all requests share one client's
     * connection pool and threads.
     */
    public OkHttpClient getHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static InetAddress getLocalInetAddress() {
        // ip is the loop result: it holds the current candidate, is reset to null when that
        // candidate is rejected, and a non-null value after the inner loop stops the outer loop.
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = en_netInterface.nextElement();//得到下一个元素
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    // Accepts the first address that is not loopback and whose text has no colon;
                    // IPv6 text forms always contain colons, so only an IPv4 address can be
                    // returned.
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1)
                        break;
                    else
                        ip = null;
                }

                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Null when no interface has such an address or when listing the interfaces fails.
        return ip;
    }

    public static String getMac() {
        String macSerial = null;
        try {
            // If no IPv4 address is found, or the interface reports no hardware address, the
            // resulting exception is caught and null is returned.
            InetAddress ip = getLocalInetAddress();

            /**通过IP地址获取MAC地址，前提是第一次获取的IP地址不能为null，否则报错*/
            NetworkInterface ne = NetworkInterface.getByInetAddress(ip);
            byte[] mac = ne.getHardwareAddress();

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // Masking with 0xFF turns the signed byte into 0..255, so toHexString gives one or
                // two digits.
                String s = Integer.toHexString(mac[i] & 0xFF);
                // 0 + s is string concatenation that left-pads one-digit values: byte 0x0A gives
                // "a", padded to "0a", which becomes "0A" after the upper-casing below; six bytes
                // give six pairs joined by colons.
                sb.append(s.length() == 1 ? 0 + s : s);
            }
            //转换为大写
            macSerial = sb.toString().toUpperCase();
            return macSerial;
        } catch (Exception e) {
        }
        return macSerial;
    }

    /**
     * 保存此应用的申明内容
     *
     * @param content
     */
    public void setStatementWords(String content) {
        PreferencesUtil.putString("statement_words", content);
    }
    /**
     * 得到此应用的申明内容
     */
    public String getStatementWords() {
        return PreferencesUtil.getString("statement_words","");
    }

    public void setRecommendBusinessId(int getId) {
        PreferencesUtil.putInt("recommend_business_id", getId);
    }
    public int getRecommendBusinessId() {
        return  PreferencesUtil.getInt("recommend_business_id");
    }

    public void setRecommendBusinessProductId(int getId) {
        PreferencesUtil.putInt("recommend_business_product_id", getId);
    }
    public int getRecommendBusinessProductId() {
        return  PreferencesUtil.getInt("recommend_business_product_id");
    }

    /**
     * 保存Sig
     */
    public void saveUserSig(String sig) {
        PreferencesUtil.putString("user_sig", sig);
    }

    /**
     * 获取Sig
     */
    public String getUserSig() {
        return PreferencesUtil.getString("user_sig","");
    }

    /**
     * 保存Sig name
     */
    public void saveUserSigName(String name) {
        PreferencesUtil.putString("user_sig_name", name);
    }

    /**
     * 获取Sig name
     */
    public String getUserSigName() {
        return PreferencesUtil.getString("user_sig_name","");
    }

    /**
     * 保存Sig suffix
     */
    public void saveUserSuffix(String suffix) {
        PreferencesUtil.putString("user_suffix", suffix);
    }
    /**
     * 获取suffix
     */
    public String getUserSuffix() {
        return PreferencesUtil.getString("user_suffix","");
    }
    /**
     * 保存主页显示的权限显示列表
     */
    public void saveHomeShowList(List<Integer> type) {
        final Gson gson = new Gson();
        String result = gson.toJson(type);
        // The key ends with the current username so each account keeps its own list, stored as
        // JSON; for example [1, 4, 7] is saved as "[1,4,7]".
        PreferencesUtil.putString("home_show_list"+getUserName(), result);
    }
    /**
     * 获取主页显示的权限显示列表
     */
    public List<Integer> getHomeShowList() {
        // Uses the username at the time of the call and returns null when nothing is stored under
        // that key.
        String result = PreferencesUtil.getString("home_show_list"+getUserName(),"");
        if (TextUtils.isEmpty(result)) {
            return null;
        } else {
            final Gson gson = new Gson();
            // The TypeToken keeps the element type, so Gson builds Integer elements; with a raw
            // List type it would produce Double values.
            return gson.fromJson(result, new TypeToken<List<Integer>>() {}.getType());
        }
    }

    public static void setWatcher(Object refWatcher) {
        if (instance == null) {
            instance = App.getInstance();
        }
        instance.setRefWatcher(refWatcher);
    }

    private void setRefWatcher(Object refWatcher) {
    }


    public void setProductListData(List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> list) {
        // Keeps the caller's reference, so later changes to that list are visible through
        // getProductList.
        this.list = list;
    }

    public List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> getProductList() {
        return list;
    }
    public void setImgListFollowDetail(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getImageList() {
        return imgList;
    }
}
