/*
 * Checks the server for a newer app version and, once the user agrees, downloads and installs the
 * new APK through a progress dialog. A check runs GetNewVersionApi with the stored user name and
 * sign. When the server's version string differs from the local one, it posts message 124 carrying
 * the NewVersionEntity to the caller's Handler. showUpdateDialog builds the dialog, whose OK
 * button calls updateApk to start HttpDownManager with httpProgressOnNextListener. That listener
 * drives the shared progressBar and downDialog fields, so showUpdateDialog must have run before
 * any download callback arrives.
 */
package com.zenmevia.servicemoneynew.present;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.api.GetNewVersionApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.download.DbDownUtil;
import com.zenmevia.servicemoneynew.download.DownInfo;
import com.zenmevia.servicemoneynew.download.DownState;
import com.zenmevia.servicemoneynew.download.HttpDownManager;
import com.zenmevia.servicemoneynew.entity.NewVersionEntity;
import com.zenmevia.servicemoneynew.event.HaveNewVersionEvent;
import com.zenmevia.servicemoneynew.fragment.HomeFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.listener.HttpDownOnNextListener;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.UIUtil;

import java.io.File;

/**
 * 更新APK presenter
 */

public class DownLoadNewVersionPresent {
    //下载工具类
    private HttpDownManager downManager;
    private Screen screen;
    private String userName;
    private String signVersion;
    //下载管理类 数据管理
    private DbDownUtil dbUtil;
    private MainActivity mainActivity;
    private HomeFragment homeFragment;
    private Dialog downDialog;

    //ProgressBar 控间
    private ProgressBar progressBar;
    private Button buttonCancel;
    private Button buttonOk;

    //POJO类
    private DownInfo apkApi;
    //handler
    private Handler mHandler;
    /**
     * 当前本地版本号
     */
    private String stringVersionName;

    /**
     * Fragment constructor; it leaves mainActivity null, so instances built this way pair with
     * isHaveNewVersion, which passes homeFragment to the request.
     */
    public DownLoadNewVersionPresent(HomeFragment homeFragment, Handler mHandler, Screen screen,
                                     String userName, String signVersion, String stringVersionName) {
        this.homeFragment = homeFragment;
        this.mHandler = mHandler;
        this.screen = screen;
        this.userName = userName;
        this.signVersion = signVersion;
        this.stringVersionName = stringVersionName;
        downManager = HttpDownManager.getInstance();
        dbUtil = DbDownUtil.getInstance();
    }
    /**
     * Activity constructor; it leaves homeFragment null, so instances built this way pair with
     * isHaveNewVersionForMainActivity.
     */
    public DownLoadNewVersionPresent(MainActivity mainActivity, Handler mHandler, Screen screen,
                                     String userName, String signVersion, String stringVersionName) {
        this.mainActivity = mainActivity;
        this.mHandler = mHandler;
        this.screen = screen;
        this.userName = userName;
        this.signVersion = signVersion;
        this.stringVersionName = stringVersionName;
        downManager = HttpDownManager.getInstance();
        dbUtil = DbDownUtil.getInstance();
    }
    /**
     * Sends the version request through doHttpDealFragment with homeFragment as owner; the answer
     * arrives in onNext below.
     */
    public void isHaveNewVersion(){
        GetNewVersionApi getNewVersionApi = new GetNewVersionApi(new HttpOnNextListener<NewVersionEntity>() {
            @Override
            public void onNext(NewVersionEntity newVersionEntity) {
                if (newVersionEntity.getSuccess()==1){
                    // Plain string inequality, not an ordering: a local "1.2.0" against a server
                    // "1.1.9" still posts message 124, and equal strings post nothing.
                    if (!newVersionEntity.getResult().getVersion().equals(stringVersionName)){
                        Message message = new Message();
                        message.what = 124;
                        message.obj = newVersionEntity;
                        mHandler.sendMessage(message);
                    }
                }else {
                    App.showToast(newVersionEntity.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        },homeFragment);
        getNewVersionApi.setStringUserName(userName);
        getNewVersionApi.setStringSign(signVersion);
        HttpManager.getInstance().doHttpDealFragment(getNewVersionApi);
    }
    /**
     * Same check as isHaveNewVersion, but tied to mainActivity and sent through doHttpDeal instead
     * of doHttpDealFragment.
     */
    public void isHaveNewVersionForMainActivity(){
        GetNewVersionApi getNewVersionApi = new GetNewVersionApi(new HttpOnNextListener<NewVersionEntity>() {
            @Override
            public void onNext(NewVersionEntity newVersionEntity) {
                if (newVersionEntity.getSuccess()==1){
                    if (!newVersionEntity.getResult().getVersion().equals(stringVersionName)){
                        Message message = new Message();
                        message.what = 124;
                        message.obj = newVersionEntity;
                        mHandler.sendMessage(message);
                    }
                }else {
                    App.showToast(newVersionEntity.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        },mainActivity);
        getNewVersionApi.setStringUserName(userName);
        getNewVersionApi.setStringSign(signVersion);
        HttpManager.getInstance().doHttpDeal(getNewVersionApi);
    }
    public void showUpdateDialog(Context mContext, final String downloadUrl, final int isForced) {
        // The dialog and its views are built only on the first call; later calls reuse them, hide
        // the bar and reset it to 0 until onStart shows it again.
        if (downDialog == null) {
            downDialog = new Dialog(mContext, R.style.FullScreenDialogBlack);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout mLinearLayout = (LinearLayout) inflater.inflate(R.layout.common_dialog_app_update_hint, null);
            this.progressBar = (ProgressBar) mLinearLayout.findViewById(R.id.progress_bar_common_dialog_app_update_hint);
            this.progressBar.setProgress(0);
            this.buttonCancel = (Button) mLinearLayout.findViewById(R.id.button_progress_bar_common_dialog_app_update_hint_exit_cancels);
            this.buttonOk = (Button) mLinearLayout.findViewById(R.id.button_progress_bar_common_dialog_app_update_hint_exit_oks);
            Window dialogWindow = downDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            downDialog.onWindowAttributesChanged(lp);
            downDialog.setCanceledOnTouchOutside(false);
            downDialog.setContentView(mLinearLayout);
        } else {
            this.progressBar.setVisibility(View.GONE);
            this.progressBar.setProgress(0);
        }
        // Listeners are set again on every call so that they capture this call's downloadUrl and
        // isForced.
        this.buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateApk(downloadUrl);
                // OK is disabled after starting so further taps cannot start a second download;
                // cancel and dismiss turn it back on.
                buttonOk.setClickable(false);
            }
        });
        this.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //强制更新不能取消
                if (isForced == 1) {
                    App.showToast("请先更新");
                } else {
                    if (downManager != null) {
                        downManager.stopDown(apkApi);
                    }
                    buttonOk.setClickable(true);
                    downDialog.dismiss();
                }
            }
        });
        // Back-key cancelling follows the same rule: a forced update (isForced == 1) cannot be
        // cancelled; any other value can.
        downDialog.setCancelable(isForced != 1);
        downDialog.show();
        // Every dismissal, including those in the download callbacks below, runs this, which stops
        // the current apkApi and re-enables OK.
        downDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (downManager != null) {
                    downManager.stopDown(apkApi);
                }
                buttonOk.setClickable(true);
            }
        });
    }


    private void updateApk(String downloadUrl) {
        // A fixed file name in the public Downloads directory; any earlier copy is deleted, so
        // each download starts from an empty file.
        String path = "ZenmeViaCRM.apk";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
        if (file.exists()) {
            file.delete();
        }
        //初始化
        apkApi = new DownInfo(downloadUrl);
        apkApi.setState(DownState.START);
        apkApi.setSavePath(file.getAbsolutePath());
        apkApi.setListener(httpProgressOnNextListener);
        downManager.startDown(apkApi);
    }

    /**
     * One listener shared by every download this presenter starts; all its callbacks act on the
     * dialog views created in showUpdateDialog.
     */
    HttpDownOnNextListener<DownInfo> httpProgressOnNextListener = new HttpDownOnNextListener<DownInfo>() {
        @Override
        public void onStart() {
            // The bar stays hidden until the manager reports the start; any exception from
            // touching it is printed, not thrown.
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateProgress(long readLength, long countLength) {
            // Max is the total byte count and progress the bytes read, so the bar shows their
            // ratio: 5,000,000 of 20,000,000 fills a quarter.
            progressBar.setMax((int) countLength);
            progressBar.setProgress((int) readLength);
        }

        @Override
        public void onNext(DownInfo downInfo) {
            //下载完成
            downDialog.dismiss();
            dbUtil.deleteDowninfo(apkApi);
            File file = new File(downInfo.getSavePath());
            UIUtil.installApk(screen, file);
        }

        @Override
        public void onComplete() {
            if (downDialog != null && downDialog.isShowing()) {
                downDialog.dismiss();
            }
            // Tells RxBus subscribers, through a HaveNewVersionEvent with newVersion false, that
            // no update is pending any more.
            HaveNewVersionEvent haveNewVersionEvent = new HaveNewVersionEvent();
            haveNewVersionEvent.setNewVersion(false);
            RxBus.getBus().send(haveNewVersionEvent);
        }

        @Override
        public void onError(Throwable e) {
            // On failure, pause or stop, the dialog is closed if showing, which through the
            // dismiss listener also re-enables OK.
            super.onError(e);
            App.showToast(e.getMessage());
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


    };

}
