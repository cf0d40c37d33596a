/*
 * Lets the user set the server address that App stores, showing the current value in an edit
 * field. The save button, wired through SettingActivity_ViewBinding, calls onViewClicked, which
 * rejects empty text or saves it and opens a confirmation popup. While the popup shows, the window
 * is dimmed; dismissing it by listener or outside touch restores full opacity. The confirm button
 * in the popup closes this screen.
 */
package com.zenmevia.servicemoneynew.login;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

public class SettingActivity extends Screen {

    /**
     * These three fields are package-private so the binding class in this package can assign and
     * clear them.
     */
    ImageView mIvBack;
    EditText editTextCommon;
    Button buttonSaveIp;



    private Context context;
    //修改IP提示框
    private SFPopupWindow sfPopupWindowOk;
    private View popViewOk;
    private TextView textViewOkSure;
    private TextView textViewOkTime;

    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_setting);
        // The context field is used to inflate and build the popup in setOkPop.
        this.context = this;
        changeHintSize();

        // Fills the field with the address App last saved.
        editTextCommon.setText(App.getInstance().getIPByUserSet());

    }


    protected void initData() {
        super.initData();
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
    }

    public void changeHintSize(){
        //更改hint 的字体大小
        SpannableString ss = new SpannableString("http://或者https://");//定义hint的值
        // Size 11 with true means the unit is dp, and the span covers the whole hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(11, true);//设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editTextCommon.setHint(new SpannedString(ss));
    }

    public void onViewClicked() {
        String ip = editTextCommon.getText().toString();
        // Empty text is refused; whitespace-only text is not checked here.
        if (StringUtil.isEmpty(ip)) {
            App.showToast("IP地址不能为空");
        } else {
            App.getInstance().saveIPByUserSet(ip);
            // The address is saved before the popup opens, so it is kept even if the popup is
            // closed by an outside touch.
            setOkPop(ip);
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets alpha on the whole window; 0.6 dims it while the popup shows and 1 restores it.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void setOkPop(final String ip) {
        // If the popup is already showing, a second save dismisses it and restores the window
        // rather than building a new one.
        if (null != sfPopupWindowOk && sfPopupWindowOk.isShowing()) {
            sfPopupWindowOk.dismiss();
            backgroundAlpha(1f);
        } else {
            popViewOk = LayoutInflater.from(context)
                    .inflate(R.layout.attandce_dialog_sign_ok_layout,
                            null);
            textViewOkTime = popViewOk.findViewById(R.id.text_view_attdance_ok_time);
            textViewOkSure = popViewOk.findViewById(R.id.text_view_attdance_sure);
            TextView textViewState = popViewOk.findViewById(R.id.text_view_attandce_state_ok);
            textViewState.setText("设置成功");
            textViewOkTime.setTextSize(16);
            textViewOkTime.setText("IP为："+ip);
            textViewOkSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    finish();
                }
            });

            //计算PopWindow的高度和宽度
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int w = metrics.widthPixels;
            int h = metrics.heightPixels;
            //宽度
            int popWidth = w * 2 / 3;
            //高度
            int popHeight = h * 1 / 2;
            sfPopupWindowOk = new SFPopupWindow(context);
            sfPopupWindowOk.setContentView(popViewOk);
            sfPopupWindowOk.setHeight(popHeight);
            sfPopupWindowOk.setWidth(popWidth);

            sfPopupWindowOk.setAnimationStyle(R.style.PopupAnimation);

            sfPopupWindowOk.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);

            sfPopupWindowOk.update();
            sfPopupWindowOk.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowOk.setTouchable(true);
            sfPopupWindowOk.setOutsideTouchable(true);
            sfPopupWindowOk.setFocusable(true);

            sfPopupWindowOk.setBackgroundDrawable(null);

            sfPopupWindowOk.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An outside touch is consumed after closing the popup; other touches return
                    // false and are handled normally.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowOk.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
            sfPopupWindowOk.showAtLocation(buttonSaveIp, Gravity.CENTER, 0, 0);

        }
    }

    // PopuWindow消失监听
    class poponDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            //添加关闭事件以后处理的事件
            backgroundAlpha(1f);
        }
    }
}
