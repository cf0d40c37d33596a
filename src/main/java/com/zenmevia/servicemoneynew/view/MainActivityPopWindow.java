/*
 * Shows a full-screen popup menu of shortcuts, each of which opens another screen from the given
 * context and then closes the popup, plus a close icon. The constructor does everything: it
 * inflates the menu layout, finds its items, attaches click listeners, and then installs the
 * layout as content with its size, focus and animation. The contacts-import shortcut first checks
 * READ_CONTACTS. If the permission is missing, it asks the supplied Screen to request it with code
 * 2 and leaves the popup open.
 */
package com.zenmevia.servicemoneynew.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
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

public class MainActivityPopWindow extends PopupWindow {

    /**
     * Root of the inflated menu layout; every item below is looked up inside it.
     */
    private View view;

    private LinearLayout mLlAddClient;
    private LinearLayout mLlLog;
    private LinearLayout mLlImportAddressBook;
    private LinearLayout mLlClockIn;
    private ImageView mIvClose;
    private Context mContext;

    public MainActivityPopWindow(final Context context, final Screen screen){


        // Inflated with no parent, so the popup's size comes only from the setWidth and setHeight
        // calls at the end.
        view = LayoutInflater.from(context).inflate(R.layout.popwindow_main_activity,null);

        mLlAddClient = (LinearLayout) view.findViewById(R.id.ll_addClient_mainActivity_popwindow);
        mLlClockIn = (LinearLayout) view.findViewById(R.id.ll_clockIn_mainActivity_popwindow);
        mLlLog = (LinearLayout) view.findViewById(R.id.ll_log_mainActivity_popwindow);
        mLlImportAddressBook = (LinearLayout) view.findViewById(R.id.ll_importAddressBook_mainActivity_popwindow);
        mIvClose = (ImageView) view.findViewById(R.id.iv_close_mainActivity_popwindow);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mLlAddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each shortcut builds an explicit intent against the constructor's context, so
                // that context must be able to start activities.
                Intent addClientIntent = new Intent(context,ClientAddClientActivity.class);
                context.startActivity(addClientIntent);
                // Dismissing after startActivity closes the menu as the chosen screen opens.
                dismiss();
            }
        });
        mLlLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addWorkDialyIntent = new Intent(context,AddWorkDialyActivity.class);
                context.startActivity(addWorkDialyIntent);
                dismiss();
            }
        });
        mLlImportAddressBook.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                // The phone list opens only when READ_CONTACTS is already granted at tap time.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissionArray = {Manifest.permission.READ_CONTACTS};
                    // Code 2 identifies this request in the screen's permission-result handling;
                    // dismiss is not called on this path, so the menu stays visible.
                    screen.requestPermissions(permissionArray, 2);
                } else {
                    // When access is already granted, the phone list opens at once and the menu
                    // closes like the other shortcuts.
                    Intent phoneListActiviyIntent = new Intent(context, PhoneListActivity.class);
                    context.startActivity(phoneListActiviyIntent);
                    dismiss();
                }
            }
        });
        mLlClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent signInIntent = new Intent(context,AttendanceSignInActivity.class);
                context.startActivity(signInIntent);
                dismiss();
            }
        });
        setContentView(view);
        // MATCH_PARENT in both dimensions makes the popup cover the whole window.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input, including back, instead of passing it to the
        // window underneath.
        setFocusable(true);
        setAnimationStyle(R.style.main_activity_pop_anim);
    }
}
