/*
 * Shows the signed-in user's profile screen (name, department, version label and an unread-message
 * badge) and routes row taps to the hotline, QR code, share and message screens or to a logout
 * confirmation. When a network is connected at startup, it first makes sure the app can write to
 * external storage. It then checks the server version and fetches the business card URL used by
 * the QR code popup. Without that permission, both requests wait for onRequestPermissionsResult.
 * The update dialog starts an APK download through HttpDownManager, whose listener drives the
 * progress bar, closes the dialog on any ending and installs the file once onNext delivers it.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.AdsActivity;
import com.zenmevia.servicemoneynew.activity.home.MessageActivity;
import com.zenmevia.servicemoneynew.activity.mine.HotLineContractUsActivity;
import com.zenmevia.servicemoneynew.activity.mine.ShareImageActivity;
import com.zenmevia.servicemoneynew.api.BusinessCardApi;
import com.zenmevia.servicemoneynew.api.GetHotLineApi;
import com.zenmevia.servicemoneynew.api.GetNewVersionApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.download.DbDownUtil;
import com.zenmevia.servicemoneynew.download.DownInfo;
import com.zenmevia.servicemoneynew.download.DownState;
import com.zenmevia.servicemoneynew.download.HttpDownManager;
import com.zenmevia.servicemoneynew.entity.BusinessCardEntity;
import com.zenmevia.servicemoneynew.entity.HotLineEntity;
import com.zenmevia.servicemoneynew.entity.NewVersionEntity;
import com.zenmevia.servicemoneynew.event.ExitEvent;
import com.zenmevia.servicemoneynew.event.HaveNewVersionEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.listener.HttpDownOnNextListener;
import com.zenmevia.servicemoneynew.listener.OnDialogListenerImpl;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DialogFactory;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.SharedPreferenceUtils;
import com.zenmevia.servicemoneynew.util.UIUtil;
import com.zenmevia.servicemoneynew.view.QRCodePopupWindow;

import java.io.File;

import org.json.JSONException;

public class FragmentMineFragment extends StateFragment {
    /**
     * Host screen supplied through newInstance; it is later passed to the installer as the context
     * for the downloaded APK.
     */
    private Screen screen;
    private String stringUserName, md5Sign;
    private HttpDownManager downManager;
    /**
     * Download record for the current update; updateApk replaces it on every OK tap, and it is
     * what stopDown and deleteDowninfo act on.
     */
    private DownInfo apkApi;
    private DbDownUtil dbUtil;
    /**
     * Same object as this, assigned in initView; the permission request and the business card
     * request use it, so initView must have run before them.
     */
    private FragmentMineFragment thisFragment;
    private String stringDownloadUrl;
    /**
     * Set by checkNewVersion to true whenever the server version string differs from the local
     * version name, not only when the server version is newer.
     */
    private boolean isHaveNewVersion = false;
    /**
     * All interface views
     */
    TextView textViewMineNowVersion;
    LinearLayout relativeLayoutHotLine;
    LinearLayout relativeLayoutSettingVoice;
    LinearLayout mRlShare;
    LinearLayout mLlQRCode;
    TextView mTvName;
    TextView mTvCompanyName;
    TextView mTvPostName;
    TextView mTvIv;
    LinearLayout mLlCardBg;
    RelativeLayout mRlOpenMessageActivity;
    LinearLayout mLlNumOpenMessageActivity;
    TextView mTvNumOpenMessageActivity;
    private QRCodePopupWindow qrCodePopupWindow;
    private Dialog downDialog;
    private ProgressBar progressBar;

    /**
     * The screen is kept only in a field, not in the fragment's arguments Bundle.
     */
    public static FragmentMineFragment newInstance(Screen screenInThisFragment) {
        FragmentMineFragment fragmentMineFragment = new FragmentMineFragment();
        fragmentMineFragment.setFragmentActivity(screenInThisFragment);
        return fragmentMineFragment;
    }

    public void setFragmentActivity(Screen screenInThisFragment) {
        this.screen = screenInThisFragment;
    }

    /**
     * Unread count, stored even before the views exist so initView can show a value set earlier
     * through setMessageNum; 0 hides the badge.
     */
    private int messageNum = 0;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setScreenTitle("");
        setScreenTitleMiddle("我的");
        stringUserName = App.getInstance().getUserName();
        // Request sign for the version check: the MD5 of the login-name query string with the key
        // appended, upper-cased, built once here and reused by checkNewVersion.
        md5Sign = MD5Util.encrypt("loginName=" + stringUserName + "&key=YOUR_SIGN_KEY").toUpperCase();
        stringNowVersionName = App.getInstance().getVersionName();
        textViewMineNowVersion.setText("ver" + " " + stringNowVersionName);
        downManager = HttpDownManager.getInstance();
        dbUtil = DbDownUtil.getInstance();
        thisFragment = this;
        mTvName.setText(App.getInstance().getTrueName());
        mTvCompanyName.setText("");
        mTvPostName.setText(App.getInstance().getClientDeparmentName());
        // substring(0, 1) takes the first char of the real name, so the name must not be empty
        // here.
        mTvIv.setText(App.getInstance().getTrueName().substring(0, 1));//The avatar shows the first character of the real name
        // The binding class only attaches a click listener to this row and doesn't fill these
        // fields, so they are looked up by hand.
        mRlOpenMessageActivity = view.findViewById(R.id.rl_openMessageActivity_mine_fragment);
        mLlNumOpenMessageActivity = view.findViewById(R.id.ll_numBgOpenMessageActivity_mine_fragment);
        mTvNumOpenMessageActivity = view.findViewById(R.id.tv_numOpenMessageActivity_mine_fragment);
        // Same badge rule as setMessageNum: INVISIBLE keeps the badge's layout space, and any
        // non-zero count is shown as text.
        if (messageNum == 0) {
            mLlNumOpenMessageActivity.setVisibility(View.INVISIBLE);
        } else {
            mLlNumOpenMessageActivity.setVisibility(View.VISIBLE);
            mTvNumOpenMessageActivity.setText(String.valueOf(messageNum));
        }
    }

    /**
     * Safe to call before the view exists: the count is stored, and the null check on the badge
     * text view leaves display to initView.
     */
    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
        if (mTvNumOpenMessageActivity == null) {
            return;
        }
        if (messageNum == 0) {
            mLlNumOpenMessageActivity.setVisibility(View.INVISIBLE);
        } else {
            mLlNumOpenMessageActivity.setVisibility(View.VISIBLE);
            mTvNumOpenMessageActivity.setText(String.valueOf(this.messageNum));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (NetUtil.isConnected(getInstance())) {
            if (ContextCompat.checkSelfPermission(getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 111 is matched in onRequestPermissionsResult, which on grant runs
                // the same two calls as the branch below.
                thisFragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                checkNewVersion();
                businessCard();
            }
        } else {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * Builds the dialog once and reuses it; later calls only hide and reset the progress bar.
     * Button listeners are attached again on each call, so OK always starts the download for the
     * latest downloadUrl.
     */
    public void showUpdateDialog(Context context, final String downloadUrl) {//Show the app update download dialog
        if (downDialog == null) {
            downDialog = new Dialog(context, R.style.FullScreenDialogBlack);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.common_dialog_app_update_hint, null);
            progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar_common_dialog_app_update_hint);
            progressBar.setProgress(0);
            buttonCancel = layout.findViewById(R.id.button_progress_bar_common_dialog_app_update_hint_exit_cancels);
            buttonOk = layout.findViewById(R.id.button_progress_bar_common_dialog_app_update_hint_exit_oks);
            WindowManager.LayoutParams localLayoutParams = downDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.CENTER;
            downDialog.onWindowAttributesChanged(localLayoutParams);
            downDialog.setCanceledOnTouchOutside(false);
            downDialog.setContentView(layout);
        } else {
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
        }
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateApk(downloadUrl);
                // OK is disabled after the download starts, so a second tap cannot start another
                // one; cancel and dismissal enable it again.
                buttonOk.setClickable(false);
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downManager != null) {
                    //The user clicks Cancel to stop the downloading
                    downManager.stopDown(apkApi);
                }
                buttonOk.setClickable(true);
                // Dismissing also fires the dismiss listener set below, which calls stopDown again
                // and re-enables OK.
                downDialog.dismiss();
            }
        });
        downDialog.show();
        // Covers every dismissal path, including those made by the download listener's callbacks,
        // so a closed dialog always stops the download.
        downDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (downManager != null) {
                    //Stop the downloading when the dialog is closed
                    downManager.stopDown(apkApi);
                }
                buttonOk.setClickable(true);
            }
        });
    }

    /**
     * Deletes any earlier file at the fixed path in the public Downloads folder, then starts a new
     * DownInfo in state START that writes to that path and reports to httpProgressOnNextListener.
     */
    private void updateApk(String downloadUrl) {
        //Construct storage location and filename
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZenmeViaCRM.apk");
        //If it exists, delete it
        if (file.exists()) {
            file.delete();
        }
        apkApi = new DownInfo(downloadUrl);
        //Mark the download as started
        apkApi.setState(DownState.START);
        //Set the download path
        apkApi.setSavePath(file.getAbsolutePath());
        apkApi.setListener(httpProgressOnNextListener);
        //Start the download
        downManager.startDown(apkApi);
    }

    private Button buttonCancel;
    private Button buttonOk;
    /**
     * Download listener
     */
    HttpDownOnNextListener<DownInfo> httpProgressOnNextListener = new HttpDownOnNextListener<DownInfo>() {
        @Override
        public void onNext(DownInfo o) {
            // On finish, the saved download record is removed and the file at the reported save
            // path is handed to the installer with the host screen.
            downDialog.dismiss();
            dbUtil.deleteDowninfo(apkApi);
            File file = new File(o.getSavePath());
            UIUtil.installApk(screen, file);
        }

        @Override
        public void onStart() {
            // The try block keeps a failure to show the bar inside this callback.
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onComplete() {
            if (downDialog != null && downDialog.isShowing()) {
                downDialog.dismiss();
            }
            // Posts HaveNewVersionEvent with false on RxBus so subscribers can clear their
            // new-version state.
            HaveNewVersionEvent havesNewVersionEvent = new HaveNewVersionEvent();
            havesNewVersionEvent.setNewVersion(false);
            RxBus.getBus().send(havesNewVersionEvent);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (downDialog != null && downDialog.isShowing()) {
                downDialog.dismiss();
            }
        }

        @Override
        public void onPuase() {
            super.onPuase();
            if (downDialog != null && downDialog.isShowing()) {
                downDialog.dismiss();
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (downDialog != null && downDialog.isShowing()) {
                downDialog.dismiss();
            }
        }

        @Override
        public void updateProgress(long readLength, long countLength) {
            // Maximum and progress are both byte counts cast to int; for example, 5,000,000 read
            // of 20,000,000 shows the bar one quarter full.
            progressBar.setMax((int) countLength);
            progressBar.setProgress((int) readLength);
        }
    };
    private String stringNowVersionName;

    /**
     * Shared click handler for the bound rows, choosing the action by view id; an id with no case
     * does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_aboutUs_mine_fragment:
                GetHotLineApi getHotLineApi = new GetHotLineApi(new HttpOnNextListener<HotLineEntity>() {
                    @Override
                    public void onNext(HotLineEntity hotLineEntity) {
                        if (hotLineEntity.getSuccess() == 1) {
                            String service_phone = hotLineEntity.getResult().getService_phone();
                            // The server sends the literal text "null" for a missing phone or QQ
                            // value, and the code turns it into an empty string before passing it
                            // as an extra.
                            if (service_phone.equals("null")) {
                                service_phone = "";
                            }
                            String qq = hotLineEntity.getResult().getQq();
                            if (qq.equals("null")) {
                                qq = "";
                            }
                            Intent intent = new Intent(getActivity(), HotLineContractUsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("service_phone", service_phone);
                            bundle.putString("service_qq", qq);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            App.showToast("获取热线失败");
                        }
                    }
                }, this);
                getHotLineApi.setLoginName(stringUserName);
                HttpManager.getInstance().doHttpDealFragment(getHotLineApi);
                break;
            case R.id.ll_myQRCode_mine_fragment:
                // The popup exists only after businessCard's first response arrives; until then
                // this tap does nothing.
                if (qrCodePopupWindow != null) {
                    qrCodePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    // Dims the window to half; the popup's dismiss listener set in businessCard
                    // restores 1.
                    backgroundAlpha(0.5f);//0.0-1.0
                }
                break;
            case R.id.ll_share_mine_fragment:
                Intent intentShare = new Intent();
                intentShare.setClass(getActivity(), ShareImageActivity.class);
                startActivity(intentShare);
                break;
            case R.id.rl_openMessageActivity_mine_fragment:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
        }
    }

    public void checkNewVersion() {
        GetNewVersionApi getNewVersionApi = new GetNewVersionApi(new HttpOnNextListener<NewVersionEntity>() {
            @Override
            public void onNext(NewVersionEntity newVersionEntity) {
                // Only success == 1 reads the result; any other value shows the server's message
                // and leaves the version state and URL as they were.
                if (newVersionEntity.getSuccess() == 1) {
                    String versionNumberServer = newVersionEntity.getResult().getVersion();
                    // Plain string equality: server "1.2.0" against local "1.3.0" still counts as
                    // a new version.
                    if (versionNumberServer.equals(stringNowVersionName)) {
                        isHaveNewVersion = false;
                    } else {
                        isHaveNewVersion = true;
                    }
                    stringDownloadUrl = newVersionEntity.getResult().getUrl();
                } else {
                    App.showToast(newVersionEntity.getMsg());
                }
            }
        }, this);
        getNewVersionApi.setStringUserName(stringUserName);
        getNewVersionApi.setStringSign(md5Sign);
        HttpManager.getInstance().doHttpDealFragment(getNewVersionApi);
    }

    /**
     * Get user card
     */
    private void businessCard() {
        BusinessCardApi businessCardApi = new BusinessCardApi(new HttpOnNextListener<BusinessCardEntity>() {

            @Override
            public void onNext(BusinessCardEntity cardEntity) throws JSONException {
                // The popup is built only from the first response; later responses keep the
                // existing popup and its URL.
                if (qrCodePopupWindow == null) {
                    qrCodePopupWindow = new QRCodePopupWindow(getContext(), cardEntity.getResult().getUrl());
                    qrCodePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, thisFragment);
        HttpManager.getInstance().doHttpDealFragment(businessCardApi);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    public void onViewClickedVoice() {
        DialogFactory.createNormalDialog(getActivity(), "提示", "你确定要退出登录吗？", new OnDialogListenerImpl() {
            @Override
            public void doPositiveAction() {
                Intent intent = new Intent(getContext(), AdsActivity.class);
                App.getInstance().setBooleanAppSelfLogin(false);
                SharedPreferenceUtils.getInstance().putString("token", "");
                startActivity(intent);
                ExitEvent exitEvent = new ExitEvent();
                exitEvent.setType(1);
                RxBus.getBus().send(exitEvent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check handles an empty result array, which Android returns when the
        // permission request is interrupted.
        if (requestCode == 111 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkNewVersion();
            businessCard();
        }
    }

    /**
     * Restores the dim state when the fragment returns: half while the popup is still showing,
     * full otherwise, and nothing before the popup exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (qrCodePopupWindow == null) {
            return;
        }
        if (qrCodePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }
}
