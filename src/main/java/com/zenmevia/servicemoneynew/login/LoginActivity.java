/*
 * Shows the login form, checks the typed account and password, and signs in through the login API.
 * On success it stores the returned profile in the App singleton and opens MainActivity. initData
 * fills the form from values App kept after an earlier success, forces the auto-login flag on, and
 * shows the forced-offline notice when App's exit flag is set. A tap on the login button runs
 * setClick's checks, opens the loading dialog into the shared dialog field and calls loginRequst,
 * whose callbacks dismiss that dialog. selfLogin reuses loginRequst with the stored credentials,
 * and the check box keeps App's auto-login flag in step with its own state.
 */
package com.zenmevia.servicemoneynew.login;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.api.LoginApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.MHttpLoginResponse;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.listener.OnDialogListenerImpl;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DialogFactory;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SharedPreferenceUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;

/**
 * Login screen whose widget fields are filled in, and whose click and check handlers are attached,
 * by LoginActivity_ViewBinding.
 */
public class LoginActivity extends Screen {
    public static final String TAG = "LoginActivity";
    /**
     * Loading dialog opened in setClick just before a request; both loginRequst callbacks dismiss
     * it, so it has to be set before a response arrives.
     */
    private Dialog dialog;
    @BindView(R.id.image_view_login_logo)
    ImageView imageViewLoginLogo;
    @BindView(R.id.edit_text_username)
    EditText editTextUsername;
    @BindView(R.id.edit_text_password)
    EditText editTextPassword;
    @BindView(R.id.check_box_login)
    CheckBox checkBoxLogin;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.text_view_change_password)
    TextView textViewChangePassword;
    @BindView(R.id.text_view_login_setting)
    TextView textViewSetting;
    @BindView(R.id.text_view_buy_login)
    TextView textViewBuy;
    @BindView(R.id.text_view_login_phone_number)
    TextView textViewChangePhoneNumber;

    @Override
    protected void initView() {
        super.initView();
        // initData reads the bound widgets, which live in this layout.
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initData() {
        super.initData();
        // The box starts checked and the auto-login flag is set to match, whatever was saved
        // before; unticking the box later clears the flag through setCheckBoxChange.
        checkBoxLogin.setChecked(true);
        App.getInstance().setBooleanAppSelfLogin(true);
        changeHintSize();
        setExit();
        // Stored credentials are the ones loginRequst saved after a successful login; empty values
        // leave the field blank so the hint shows.
        if (!App.getInstance().getUserName().equals("")) {
            editTextUsername.setText(App.getInstance().getUserName());
        }
        if (!App.getInstance().getUserPassword().equals("")) {
            editTextPassword.setText(App.getInstance().getUserPassword());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 改变一下hint的字体大小
     */
    public void changeHintSize() {
        // Both hints get one 12-unit span across their whole length, so they render smaller than
        // typed text; the second constructor argument, true, makes the size density-independent.
        SpannableString ssUsername = new SpannableString("用户名@公司端口号");
        SpannableString ssPassword = new SpannableString("六到二十位数字字母");
        AbsoluteSizeSpan spanContent = new AbsoluteSizeSpan(12, true);
        ssUsername.setSpan(spanContent, 0, ssUsername.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssPassword.setSpan(spanContent, 0, ssPassword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editTextUsername.setHint(new SpannedString(ssUsername));
        editTextPassword.setHint(new SpannableString(ssPassword));
        editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 输入的字符为黑点
    }

    @OnClick({R.id.button_login, R.id.text_view_change_password, R.id.text_view_login_setting,
            R.id.text_view_buy_login, R.id.text_view_login_phone_number})
    public void setClick(View view) {
        // Dispatches on the tapped view's id; only the login button does more than open another
        // screen.
        switch (view.getId()) {
            case R.id.button_login:
                //登陆接口
                if (!NetUtil.isConnected(LoginActivity.this)) {
                    App.showToast("请先设置连接网络");
                    return;
                } else {
                    // The name is trimmed but the password is not, so spaces typed in the password
                    // are sent and count toward its length.
                    String sname = editTextUsername.getText().toString().trim();
                    String spassword = editTextPassword.getText().toString();
                    if (StringUtil.isEmpty(sname)) {
                        App.showToast("请输入正确的用户名");
                        return;
                    } else if (StringUtil.isEmpty(spassword)) {
                        App.showToast("请输入正确的密码");
                        return;
                    } else if (spassword.length() < 6) {
                        // Worked example: abc12 has 5 characters and stops here, while abc123
                        // passes.
                        App.showToast("至少输入六位密码");
                        return;
                    } else {
                        // The dialog is shown before the request so its callbacks have something
                        // to dismiss.
                        dialog = showLoadingDialog(LoginActivity.this);
                        loginRequst(sname, spassword);
                    }
                }
                break;
            case R.id.text_view_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.text_view_login_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.text_view_buy_login:
                startActivity(new Intent(this, BuyLoginActivity.class));
                break;
            case R.id.text_view_login_phone_number:
                String number = "000-00000000";
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否自动登陆
     */
    @OnCheckedChanged(R.id.check_box_login)
    public void setCheckBoxChange() {
        // The listener ignores the boolean it is given and reads isChecked here, so the flag
        // always mirrors the box.
        if (checkBoxLogin.isChecked()) {
            App.getInstance().setBooleanAppSelfLogin(true);
        } else {
            App.getInstance().setBooleanAppSelfLogin(false);
        }
    }

    /**
     * 自动登陆
     */
    public void selfLogin() {
        // Runs only when the auto-login flag is set and both a stored name and a stored password
        // exist; a missing value ends it without a request.
        if (App.getInstance().getBooleanAppSelfLogin()) {
            String sname = App.getInstance().getUserName();
            String spassword = App.getInstance().getUserPassword();
            if (StringUtil.isEmpty(sname)) {
                return;
            }
            if (StringUtil.isEmpty(spassword)) {
                return;
            } else {
                loginRequst(sname, spassword);
            }
        }
    }

    public void loginRequst(String sname, String spassword) {
        //进行登陆等行为
        String sign = MD5Util.encrypt("loginname=" + sname + "&pwd=" + spassword + "&key=sl").toUpperCase();
        // The MAC value held by App is sent as the alias.
        String mac = App.getInstance().getMac();
        LoginApi loginApi = new LoginApi(new HttpOnNextListener<MHttpLoginResponse>() {
            @Override
            public void onNext(MHttpLoginResponse response) {
                // The server message is toasted on every response, before success is checked.
                App.showToast(response.getMsg());
                dialog.dismiss();
                // Only success equal to 1 counts as a login; any other value leaves the form and
                // the stored values as they are.
                if (response.getSuccess() == 1) {
                    MHttpLoginResponse.ResultBean resultBean = response.getResult();
                    // The password box is cleared, but the password itself is kept in App for
                    // prefilling and auto-login.
                    editTextPassword.setText("");
                    App.getInstance().setUserName(sname);
                    App.getInstance().setTrueName(resultBean.getTrue_name());
                    App.getInstance().setUserPassword(spassword);
                    //部门名称
                    App.getInstance().saveClientDeparmentName("" + resultBean.getDeptname());
                    //部门ID
                    App.getInstance().setUserDeparmentID(resultBean.getFk_DepartmentID());
                    App.getInstance().setUserNameNotExcludeOther(resultBean.getLogin_name());
                    // In the saves below, the "" + prefix turns each value into a String, so a
                    // null field is stored as the text null.
                    App.getInstance().saveUserID(resultBean.getId());
                    //工号
                    App.getInstance().saveUserWorkNumber("" + resultBean.getWorknum());
                    //userSig
                    App.getInstance().saveUserSig("" + resultBean.getUsersig());
                    //userTtxf
                    App.getInstance().saveUserTtxf("" + resultBean.getSuffix());
                    //userSigName
                    App.getInstance().saveUserSigName(resultBean.getId() + resultBean.getSuffix());

                    // The token goes to SharedPreferences under the key token rather than into
                    // App.
                    SharedPreferenceUtils.getInstance().putString("token", resultBean.getToken());
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    // finish removes the login screen so Back from MainActivity does not return
                    // here.
                    finish();

                } else {
                    App.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a failed request the exception text is toasted and the dialog closed; no user
                // data is stored.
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
        // Both dialog buttons clear the exit flag, so the notice appears once per forced logout.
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
