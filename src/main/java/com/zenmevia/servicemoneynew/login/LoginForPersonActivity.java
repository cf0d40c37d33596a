/*
 * Signs a user in with a phone number and a six-or-more-character code on this screen, then sends
 * them to MainActivity. Clicking the get-code label only starts a 60-second countdown on that
 * label, while the login button checks the network and inputs, shows a loading dialog and calls
 * loginRequst. loginRequst signs the request with an MD5 digest and hands a LoginApi to
 * HttpManager. Its listener shares the dialog field with the click handler and dismisses it on
 * both reply and error. On success it stores the profile in App and SharedPreferences, posts a
 * LoginSuccessEvent on RxBus and closes this screen.
 */
package com.zenmevia.servicemoneynew.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.api.LoginApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.MHttpLoginResponse;
import com.zenmevia.servicemoneynew.event.LoginSuccessEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.listener.OnDialogListenerImpl;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DialogFactory;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.SharedPreferenceUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginForPersonActivity extends Screen {

    private EditText mEtPhoneNum;
    private EditText mEtAuthCode;
    private TextView mTvGetAuthCode;
    private Button mBtn;
    private ImageView mIvBack;
    /**
     * Loading dialog created by the login click and dismissed by the listener in loginRequst, so
     * it must be assigned before the request is sent.
     */
    private Dialog dialog;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_login_for_person);
        mIvBack=findViewById(R.id.iv_back_loginForPerson_activity);
        mEtPhoneNum=findViewById(R.id.et_phoneNum_loginForPerson_activity);
        mEtAuthCode=findViewById(R.id.et_authCode_loginForPerson_activity);
        mTvGetAuthCode=findViewById(R.id.tv_getAuthCode_loginForPerson_activity);
        mBtn=findViewById(R.id.btn_loginForPerson_activity);
    }
    protected void initData() {
        super.initData();
        // Shows the forced-offline notice when App's exit flag was set before this screen opened.
        setExit();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvGetAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks for a null Editable as well as empty text, so tapping with no phone
                // number only shows a toast and starts no timer.
                if (mEtPhoneNum.getText()==null||TextUtils.isEmpty(mEtPhoneNum.getText().toString())){
                    Toast.makeText(LoginForPersonActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else {
                    countDown();
                }
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(LoginForPersonActivity.this)) {
                    App.showToast("请先设置连接网络");
                    return;
                }
                // The phone number is trimmed but the code is not, so spaces typed in the code
                // count toward its length and go into the signature.
                String phoneNum=mEtPhoneNum.getText().toString().trim();
                String authCode=mEtAuthCode.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    App.showToast("请输入正确的用户名");
                    return;
                }
                if (StringUtil.isEmpty(authCode)) {
                    App.showToast("请输入正确的密码");
                    return;
                }
                // The code must be at least six characters, so "12345" is rejected here and
                // "123456" goes on to the request.
                if (authCode.length() < 6) {
                    App.showToast("至少输入六位密码");
                    return;
                }
                // The dialog is shown before the request starts, so the listener always has a
                // dialog to dismiss.
                dialog = showLoadingDialog(LoginForPersonActivity.this);
                loginRequst(phoneNum, authCode); //网络请求登录
            }
        });

        mEtAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switches the login button between two background drawables depending on whether
                // the code field holds any text, giving a visual hint of readiness.
                if (!TextUtils.isEmpty(s.toString())){
                    mBtn.setBackground(getDrawable(R.drawable.rounded_rectangle_blue_bg));
                }else{
                    mBtn.setBackground(getDrawable(R.drawable.rounded_rectangle_wathet_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void countDown(){
        // Runs 60 seconds and ticks once per second; each tap on the label builds a new timer, but
        // the label is disabled while the countdown runs.
        countDownTimer=new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetAuthCode.setEnabled(false);
                // Whole seconds left, truncated by integer division, so 45800 ms left shows as 45.
                mTvGetAuthCode.setText("已发送("+(millisUntilFinished/1000)+")");
            }

            @Override
            public void onFinish() {
                mTvGetAuthCode.setEnabled(true);
                mTvGetAuthCode.setText("重新获取验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later ticks from writing to the label of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 登录请求
     *
     * @param sname     登录用户名
     * @param spassword 登录密码
     */
    public void loginRequst(final String sname, final String spassword) {
        // The signed text joins name, code and a fixed key, for example
        // "loginname=13800000000&pwd=123456&key=sl" for those inputs.
        String str = "loginname=" + sname + "&pwd=" + spassword + "&key=" + "sl";
        // The digest string from MD5Util is upper-cased before it is sent as the sign field.
        String sign = MD5Util.encrypt(str).toUpperCase();
        // The device MAC from App is sent as the request alias.
        String mac = App.getInstance().getMac();
        HttpOnNextListener<MHttpLoginResponse> listener =
                new HttpOnNextListener<MHttpLoginResponse>() {

                    @Override
                    public void onNext(final MHttpLoginResponse response) {
                        // The server message is toasted on every reply, so a failed reply shows it
                        // twice.
                        App.showToast(response.getMsg());
                        dialog.dismiss();
                        int code = response.getSuccess();
                        // Only a success value of 1 counts as a login; any other value leaves the
                        // user on this screen.
                        if (code != 1) {
                            App.showToast(response.getMsg());
                        } else {
                            //登录接口返回
                            final MHttpLoginResponse.ResultBean result =
                                    response.getResult();
                            App.getInstance().setBooleanAppSelfLogin(true);
                            App.getInstance().setUserName(sname);
                            App.getInstance().setTrueName(result.getTrue_name());
                            App.getInstance().setUserPassword(spassword);
                            App.getInstance()
                                    .saveClientDeparmentName(result.getDeptname() + "");
                            App.getInstance().setUserDeparmentID(result.getFk_DepartmentID());
                            App.getInstance().setUserNameNotExcludeOther(result.getLogin_name());
                            App.getInstance().saveUserID(result.getId());
                            App.getInstance().saveUserWorkNumber(result.getWorknum() + "");
                            App.getInstance().saveUserSig(result.getUsersig() + "");
                            App.getInstance().saveUserTtxf(result.getSuffix() + "");
                            App.getInstance()
                                    .saveUserSigName("" + result.getId() + result.getSuffix());
                            // The token goes to SharedPreferences rather than App.
                            SharedPreferenceUtils.getInstance().putString("token", result.getToken());
                            LoginSuccessEvent event = new LoginSuccessEvent();
                            event.setLoginSuccess(true);
                            List<Integer> integers = new ArrayList<>();
                            // Stores the values 1 through 5 as the home list, replacing whatever
                            // list was saved before.
                            for (int i = 1; i < 6; i++) {
                                integers.add(i);
                            }
                            App.getInstance().saveHomeShowList(integers);
                            // The event is posted before MainActivity starts, so current RxBus
                            // subscribers learn of the login first.
                            RxBus.getBus().send(event);
                            Intent intent = new Intent(LoginForPersonActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        App.showToast(e.getMessage());
                        // Errors only dismiss the dialog, so the user can try again on the same
                        // screen.
                        dialog.dismiss();
                    }
                };

        LoginApi api = new LoginApi(listener, this);
        api.setName(sname);
        api.setPassword(spassword);
        api.setSign(sign);
        api.setAlias(mac);
        api.setType(2);
        HttpManager.getInstance().doHttpDeal(api);
    }

    public void setExit() {
        // Only acts when the exit flag is set; otherwise no dialog appears.
        if (App.getInstance().getExitApp()) {
            DialogFactory.createNormalDialog(this, "提示",
                    "您的账号在其他设备登陆，强制下线",
                    new OnDialogListenerImpl() {
                        @Override
                        public void doPositiveAction() {
                            // Both buttons clear the flag, so the notice appears once per forced
                            // sign-out.
                            App.getInstance().saveExitApp(false);
                        }

                        @Override
                        public void doNegativeAction() {
                            super.doNegativeAction();
                            App.getInstance().saveExitApp(false);
                        }
                    });
        }
    }
}
