/*
 * Shows an account and password form and signs in with the same login API call as LoginActivity.
 * On success it stores the user profile in App, resets the home list, posts a login event on RxBus
 * and opens MainActivity. initView looks up the views by hand; initData fills them and shows the
 * forced-offline notice; initEvent attaches the back, settings, login, show-password and text
 * listeners. The login button checks the input, opens the loading dialog into the shared dialog
 * field and calls loginRequst, whose callbacks dismiss it. isPwd records whether the password is
 * masked, so the eye icon can switch between the two states.
 */
package com.zenmevia.servicemoneynew.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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

public class LoginForFirmActivity extends Screen {

    /**
     * Loading dialog opened by the login button before loginRequst; both of its callbacks dismiss
     * it.
     */
    private Dialog dialog;

    private ImageView mIvBack;
    private ImageView mIvSetting;
    private EditText mEtAccount;
    private EditText mEtPwd;
    private ImageView mIvPwdShow;
    private Button mBtn;

    /**
     * Each tap of the eye icon flips this flag and changes the transformation and the icon
     * together.
     */
    private boolean isPwd = true;

    @Override
    protected void initView() {
        super.initView();
        // initData and initEvent use the fields found here, so they have to run after this method.
        setContentView(R.layout.activity_login_for_firm);
        mIvBack = (ImageView) findViewById(R.id.iv_back_loginForFirm_activity);
        mIvSetting = (ImageView) findViewById(R.id.iv_setting_loginForFirm_activity);
        mEtAccount = (EditText) findViewById(R.id.et_account_loginForFirm_activity);
        mEtPwd = (EditText) findViewById(R.id.et_pwd_loginForFirm_activity);
        mIvPwdShow = (ImageView) findViewById(R.id.iv_showPwd_loginForFim_activity);
        mBtn = (Button) findViewById(R.id.btn_loginForFirm_activity);
    }

    @Override
    protected void initData() {
        super.initData();
        setExit();
        // Stored values come from an earlier successful loginRequst; empty ones leave the field
        // blank.
        if (!App.getInstance().getUserName().equals("")) {
            mEtAccount.setText(App.getInstance().getUserName());
        }
        if (!App.getInstance().getUserPassword().equals("")) {
            mEtPwd.setText(App.getInstance().getUserPassword());
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen; nothing is saved.
                finish();
            }
        });
        mIvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginForFirmActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登陆接口
                if (!NetUtil.isConnected(LoginForFirmActivity.this)) {
                    App.showToast("请先设置连接网络");
                    return;
                } else {
                    // The account is trimmed but the password is not, so spaces in the password
                    // are sent and counted.
                    String sname = mEtAccount.getText().toString().trim();
                    String spassword = mEtPwd.getText().toString();
                    if (StringUtil.isEmpty(sname)) {
                        App.showToast("请输入正确的用户名");
                        return;
                    } else if (StringUtil.isEmpty(spassword)) {
                        App.showToast("请输入正确的密码");
                        return;
                    } else if (spassword.length() < 6) {
                        // A 5-character password such as abc12 stops here; 6 or more characters
                        // pass.
                        App.showToast("至少输入六位密码");
                        return;
                    } else {
                        // The dialog is opened first so the request callbacks can dismiss it.
                        dialog = showLoadingDialog(LoginForFirmActivity.this);
                        loginRequst(sname, spassword);
                    }
                }
            }
        });

        mIvPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPwd) {
                    // HideReturnsTransformationMethod shows the characters as typed; switching
                    // back to PasswordTransformationMethod masks them again.
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvPwdShow.setImageResource(R.mipmap.eyes_open);
                    isPwd = false;
                } else {
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvPwdShow.setImageResource(R.mipmap.eyes_close);
                    isPwd = true;
                }
            }
        });
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the look changes here: a non-empty password gets the blue background and an
                // empty one the other background. The button stays clickable and its handler still
                // checks the input. Context.getDrawable(int) needs API level 21 or higher.
                if (!TextUtils.isEmpty(s.toString())){
                    mBtn.setBackground(getDrawable(R.drawable.rounded_rectangle_blue_bg));
                }else {
                    mBtn.setBackground(getDrawable(R.drawable.rounded_rectangle_wathet_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void loginRequst(String sname, String spassword) {
        //进行登陆等行为
        String sign = MD5Util.encrypt("loginname=" + sname + "&pwd=" + spassword + "&key=sl").toUpperCase();
        String mac = App.getInstance().getMac();
        LoginApi loginApi = new LoginApi(new HttpOnNextListener<MHttpLoginResponse>() {
            @Override
            public void onNext(MHttpLoginResponse response) {
                App.showToast(response.getMsg());
                dialog.dismiss();
                // Only success equal to 1 is a login; the message has already been toasted above.
                if (response.getSuccess() == 1) {
                    MHttpLoginResponse.ResultBean resultBean = response.getResult();
                    // This screen has no check box, so every successful login turns auto-login on.
                    App.getInstance().setBooleanAppSelfLogin(true);
                    App.getInstance().setUserName(sname);
                    App.getInstance().setTrueName(resultBean.getTrue_name());
                    App.getInstance().setUserPassword(spassword);
                    //部门名称
                    App.getInstance().saveClientDeparmentName("" + resultBean.getDeptname());
                    //部门ID
                    App.getInstance().setUserDeparmentID(resultBean.getFk_DepartmentID());
                    App.getInstance().setUserNameNotExcludeOther(resultBean.getLogin_name());
                    // In the saves below, the "" + prefix makes a String and turns a null value
                    // into the text null.
                    App.getInstance().saveUserID(resultBean.getId());
                    //工号
                    App.getInstance().saveUserWorkNumber("" + resultBean.getWorknum());
                    //userSig
                    App.getInstance().saveUserSig("" + resultBean.getUsersig());
                    //userTtxf
                    App.getInstance().saveUserTtxf("" + resultBean.getSuffix());
                    //userSigName
                    App.getInstance().saveUserSigName(resultBean.getId() + resultBean.getSuffix());

                    // The token goes to SharedPreferences under the key token.
                    SharedPreferenceUtils.getInstance().putString("token", resultBean.getToken());

                    // The event is sent only after all App values are saved, so anything reacting
                    // to it can already read the new user from App.
                    LoginSuccessEvent event = new LoginSuccessEvent();
                    event.setLoginSuccess(true);
                    // The home list is reset to the ids 1 through 5 on every successful login,
                    // replacing whatever was saved before.
                    List<Integer> listId = new ArrayList<>();
                    listId.add(1);
                    listId.add(2);
                    listId.add(3);
                    listId.add(4);
                    listId.add(5);
                    App.getInstance().saveHomeShowList(listId);
                    RxBus.getBus().send(event);

                    Intent intent = new Intent(LoginForFirmActivity.this, MainActivity.class);
                    startActivity(intent);
                    // finish keeps Back from MainActivity from returning to this form.
                    finish();
                } else {
                    App.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a request error the screen only shows a toast and dismisses the dialog;
                // nothing is stored.
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        loginApi.setName(sname);
        loginApi.setPassword(spassword);
        loginApi.setSign(sign);
        loginApi.setAlias(mac);
        loginApi.setType(1);
        HttpManager.getInstance().doHttpDeal(loginApi);
    }

    /**
     * 如果是因为重复登陆而被迫下线，弹框提示
     */
    public void setExit() {
        // Both buttons clear the exit flag, so the notice is shown once per forced logout.
        if (App.getInstance().getExitApp()) {
            DialogFactory.createNormalDialog(this, "提示", "您的账号在其他设备登陆，强制下线", new OnDialogListenerImpl() {
                @Override
                public void doPositiveAction() {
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
