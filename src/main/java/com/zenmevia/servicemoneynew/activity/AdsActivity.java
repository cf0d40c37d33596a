/*
 * Splash screen that first asks for consent to the privacy text and then routes the user onward.
 * Until an "isAgree" flag of true has been saved in preferences, a dialog is shown. Agreeing saves
 * the flag and starts a delay thread; declining ends the process. Once consent exists, the thread
 * starts at once. After half a second it opens the main screen or identity selection, based on the
 * App's saved auto-login flag and user name, then finishes this activity.
 */
package com.zenmevia.servicemoneynew.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.login.IdentitySelectActivity;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.view.PrivacyPolicyDialog;

import java.lang.ref.WeakReference;

public class AdsActivity extends Activity {
    private String tag = AdsActivity.class.getSimpleName() + " ";
    private MyThread myThread;
    /**
     * Body text for the consent dialog, shown only while the stored agreement flag is not true.
     */
    private String privacy_policy = "请你务必申慎阅读。充分理解“隐私政策”各条款，包括但不限于：" +
            "为了向你提供统计、联系客户等服务。我们需要收集你的设备信息、位置信息等个人信息。" +
            "你可以在“设置”中查看。变更，删除个人信息共管理你的授权。\n" +
            "你可阅读《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        // Both the agree path and the already-agreed path start this one object, and a Thread can
        // be started only once.
        myThread = new MyThread(this);
        if (!PreferencesUtil.getBoolean("isAgree")) {
            final PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this, "隐私政策", privacy_policy);
            privacyPolicyDialog.show();
            privacyPolicyDialog.setAgreeClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is saved before the thread starts, so later launches take the else
                    // branch and skip the dialog.
                    PreferencesUtil.putBoolean("isAgree", true);
                    privacyPolicyDialog.dismiss();
                    myThread.start();
                }
            });
            privacyPolicyDialog.setCancelClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
        } else {
            myThread.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    private class MyThread extends Thread {
        WeakReference<Activity> mActivityReference;
        private boolean mRunning = false;

        public MyThread(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            super.run();
            try {
                // A 500 ms pause keeps the splash layout visible before routing.
                sleep(500);
                LogUtils.i("自动", App.getInstance().getBooleanAppSelfLogin() + "===");
                String UserName = App.getInstance().getUserName();
                // Both conditions are needed: auto-login on with an empty user name still goes to
                // identity selection.
                if (App.getInstance().getBooleanAppSelfLogin() && !TextUtils.isEmpty(UserName)) {
                    Intent intent = new Intent(AdsActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AdsActivity.this, IdentitySelectActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                AdsActivity.this.finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        public void close() {
            mRunning = true;
        }
    }
}
