/*
 * Builds a full-screen, focusable popup from the popwindow_main_activity layout and wires five
 * tappable views: a close icon that only dismisses, and four entries that each start an activity
 * from the given context and then dismiss. The contacts-import entry first checks READ_CONTACTS.
 * Without that permission it asks for it through the passed Screen with request code 2, and the
 * popup stays open with nothing started. All wiring happens in the constructor, so the popup is
 * ready to show as soon as it is built.
 */
package com.zenmevia.servicemoneynew.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.addance.AttendanceSignInActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientAddClientActivity;
import com.zenmevia.servicemoneynew.activity.phonelist.PhoneListActivity;
import com.zenmevia.servicemoneynew.activity.work.AddWorkDialyActivity;
import com.zenmevia.servicemoneynew.base.Screen;

/**
 * 首页popup写工作日志等
 */
public class MainActivityPopupWindow extends PopupWindow {
    private View view;
    private LinearLayout mLlAddClient;
    private LinearLayout mLlClockIn;
    private LinearLayout mLlLog;
    private LinearLayout mLlImportAddressBook;
    private ImageView mIvClose;
    private Context mContext;

    /**
     * The context inflates the layout and also starts every activity, so it must be able to call
     * startActivity. The screen is used only for the permission request.
     */
    public MainActivityPopupWindow(final Context context, final Screen screen) {
        // Inflated with no parent, so the root's layout params are dropped; the size comes from
        // setWidth and setHeight at the end of the constructor.
        this.view = LayoutInflater.from(context).inflate(R.layout.popwindow_main_activity, null);
        this.mLlAddClient = (LinearLayout) view.findViewById(R.id.ll_addClient_mainActivity_popwindow);
        this.mLlClockIn = (LinearLayout) view.findViewById(R.id.ll_clockIn_mainActivity_popwindow);
        this.mLlLog = (LinearLayout) view.findViewById(R.id.ll_log_mainActivity_popwindow);
        this.mLlImportAddressBook = (LinearLayout) view.findViewById(R.id.ll_importAddressBook_mainActivity_popwindow);
        this.mIvClose = (ImageView) view.findViewById(R.id.iv_close_mainActivity_popwindow);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mLlAddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClientAddClientActivity.class);
                context.startActivity(intent);
                // Dismissed after startActivity so the popup does not remain over the main screen
                // when the user comes back.
                dismiss();
            }
        });
        mLlLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddWorkDialyActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
        mLlImportAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //动态申请读取联系人权限
                int hasReadContactsPermission = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_CONTACTS);
                // Without the grant, returning here keeps the popup showing and starts nothing;
                // the user has to tap the entry again once permission is granted.
                if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    screen.requestPermissions(new String[] {Manifest.permission.READ_CONTACTS},
                            2);
                    return;
                } else {
                    //有读联系人权限
                    Intent intent = new Intent(context, PhoneListActivity.class);
                    context.startActivity(intent);
                    dismiss();
                }
            }
        });
        mLlClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打卡
                Intent intent = new Intent(context, AttendanceSignInActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });

        // The content view plus MATCH_PARENT in both directions make the popup cover the whole
        // window. setFocusable(true) lets it take key input, so the back key dismisses it.
        this.setContentView(this.view);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.main_activity_pop_anim);
    }
}
