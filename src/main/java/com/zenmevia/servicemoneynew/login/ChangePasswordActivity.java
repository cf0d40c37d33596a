/*
 * Password change screen: it shrinks the input hints, checks the four fields, and sends the
 * username, the old and new passwords and an MD5-based signature through ChangePwdApi and
 * HttpManager. ChangePasswordActivity_ViewBinding fills the EditText fields and calls
 * onViewClicked when the button is tapped. A loading dialog stays up until the request answers.
 */
package com.zenmevia.servicemoneynew.login;

import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.Button;
import android.widget.EditText;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.ChangePwdApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.MHttpResponse;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;

/**
 * 更改密码页面
 */
public class ChangePasswordActivity extends Screen {


    private Dialog dialog;
    EditText editTextChangeUsername;
    EditText editTextOldPassword;
    EditText editTextPasswordNew;
    EditText editTextPasswordMore;
    Button buttonchange;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_change_password);
        setScreenTitle("");
        setScreenTitleMiddle("修改密码");
        registerTitleBack();
        changeHintSize();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    public void changeHintSize() {

        SpannableString str1 = new SpannableString("请输入用户名");
        SpannableString str2 = new SpannableString("请输入原密码");
        SpannableString str3 = new SpannableString("请输入6-16位新密码");
        SpannableString str4 = new SpannableString("请确认新密码");

        // 字体大小
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
        // The span built above has size 13 with dip set to true, so the hint size scales with
        // screen density; the same span instance is shared by all four strings, each covering
        // index 0 to its length.
        str1.setSpan(absoluteSizeSpan, 0, str1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str2.setSpan(absoluteSizeSpan, 0, str2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str3.setSpan(absoluteSizeSpan, 0, str3.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str4.setSpan(absoluteSizeSpan, 0, str4.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        editTextChangeUsername.setHint(new SpannedString(str1));
        editTextOldPassword.setHint(new SpannableString(str2));
        editTextPasswordNew.setHint(new SpannedString(str3));
        editTextPasswordMore.setHint(new SpannableString(str4));
    }

    public void onViewClicked() {
        String oldPassword = editTextOldPassword.getText().toString();
        String newPassword = editTextPasswordNew.getText().toString();
        String morePassword = editTextPasswordMore.getText().toString();
        String username = editTextChangeUsername.getText().toString();
        // The signature string joins loginname, pwd and newpwd with a fixed key before hashing;
        // for username a, old password 1 and new password 2 it reads
        // loginname=a&pwd=1&newpwd=2&key= followed by that key.
        String sign = "loginname="+username+"&pwd="+oldPassword+"&newpwd="+newPassword+"&key=SIGN_KEY_PLACEHOLDER";
        // MD5Util.encrypt hashes the string and the result is uppercased; this runs before
        // validation, so the signature is computed even when a check below rejects the input.
        sign = MD5Util.encrypt(sign).toUpperCase();
        if (StringUtil.isEmpty(username)) {
            App.showToast("用户名不能为空");
            return;
        }
        if (StringUtil.isEmpty(oldPassword)) {
            App.showToast("原密码不能为空");
            return;
        }
        if(StringUtil.isEmpty(newPassword)){
            App.showToast("新密码不能为空");
            return;
        }
        // The length limit is inclusive, so 6 to 16 characters pass and 'abc12' (length 5) is
        // rejected here; the match check runs only once the length is valid.
        if (newPassword.length() < 6 || newPassword.length() > 16) {
            App.showToast("请输入6-16位新密码");
            return;
        }else if(!morePassword.equals(newPassword)){
            App.showToast("两次输入密码不一致");
            return;
        }
        // The dialog is stored in the field so that both callbacks below can dismiss it.
        dialog = showLoadingDialog(this);
        ChangePwdApi api = new ChangePwdApi(new HttpOnNextListener<MHttpResponse>() {
            @Override
            public void onNext(MHttpResponse mHttpResponse) {
                // Only success code 1 closes the screen; in every case the dialog is dismissed and
                // the server's msg is shown.
                if(mHttpResponse.getSuccess() == 1){
                    finish();
                }
               dialog.dismiss();
                App.showToast(mHttpResponse.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        api.setStringName(username);
        api.setStringPwdOld(oldPassword);
        api.setStringPwdNew(newPassword);
        api.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }
}
