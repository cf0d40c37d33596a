/*
 * Popup window for an approval decision, holding a comment box and a single action button. The
 * label, set at construction or later through setText, picks both the button background and the
 * flag sent back. Tapping the button passes the typed comment and that flag to
 * ApprovePopupWindowCallBackInterface; the close icon only dismisses the window. The window fills
 * the parent's width and wraps its content's height.
 */
package com.zenmevia.servicemoneynew.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;

public class ApprovePopupWindow extends PopupWindow {

    private View view;
    private LinearLayout mLLBtn;
    private EditText mEt;
    private TextView mTv;
    private ImageView mIvClose;
    private Activity activity;
    private  Context context;
    private ApprovePopupWindowCallBackInterface approvePopupWindowCallBackInterface;

    public ApprovePopupWindow(final ApprovePopupWindowCallBackInterface approvePopupWindowCallBackInterface, String text, Context context, Activity activity) {

        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_approve_layout,null);
        mLLBtn = (LinearLayout) view.findViewById(R.id.ll_popupWindowApprove);
        mEt = (EditText) view.findViewById(R.id.et_popupWindowApprove);
        mIvClose = (ImageView) view.findViewById(R.id.iv_close_popWindowApprove);
        mTv = (TextView) view.findViewById(R.id.tv_popupWindowApprove);

        this.activity = activity;
        this.context = context;
        this.approvePopupWindowCallBackInterface = approvePopupWindowCallBackInterface;

        mTv.setText(text);
        // text must be non-null because equals is called on it. Any label other than these three
        // keeps the layout's own background.
        if (text.equals("驳回")){
            mLLBtn.setBackground(context.getResources().getDrawable(R.drawable.rounded_rectangle_red_bg));
        }else if (text.equals("通过")){
            mLLBtn.setBackground(context.getResources().getDrawable(R.drawable.rounded_rectangle_green_bg));
        }else if (text.equals("作废")){
            mLLBtn.setBackground(context.getResources().getDrawable(R.drawable.rounded_rectangle_gray_approve_bg));
        }
        mLLBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is read back from mTv, so setText changes both this check and the
                // flag. An empty comment is refused with a toast unless the label is 通过, and
                // whitespace alone counts as non-empty. With any other label and a comment filled
                // in, no branch below matches, so nothing is called.
                if (TextUtils.isEmpty(mEt.getText().toString())&&!mTv.getText().toString().equals("通过")){
                    App.showToast("请输入意见!");
                }else {
                    if (mTv.getText().toString().equals("驳回")){
                        // Flags are 2 for 驳回, 1 for 通过 and 3 for 作废. The window stays open after
                        // the callback, because nothing here dismisses it.
                        approvePopupWindowCallBackInterface.approvePopupWindowCallBack(mEt.getText().toString(),2);
                    }else if (mTv.getText().toString().equals("通过")){
                        approvePopupWindowCallBackInterface.approvePopupWindowCallBack(mEt.getText().toString(),1);
                    }else if (mTv.getText().toString().equals("作废")){
                        approvePopupWindowCallBackInterface.approvePopupWindowCallBack(mEt.getText().toString(),3);
                    }

                }
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Focusable so that the EditText inside the popup can take keyboard input.
        this.setContentView(view);
        this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.approve_popupwindow);

    }

    /**
     * Lets one instance be reused for another action; the comment already typed is not cleared.
     */
    public void setText(String text){
        mTv.setText(text);
        if (text.equals("驳回")){
            mLLBtn.setBackground(context.getResources().getDrawable(R.drawable.rounded_rectangle_red_bg));
        }else if (text.equals("通过")){
            mLLBtn.setBackground(context.getResources().getDrawable(R.drawable.rounded_rectangle_green_bg));
        }else if (text.equals("作废")){
            mLLBtn.setBackground(context.getResources().getDrawable(R.drawable.rounded_rectangle_gray_approve_bg));
        }
    }

    public interface ApprovePopupWindowCallBackInterface {
         /**
          * btnFlag is 1, 2 or 3, as chosen by the button handler from the label.
          */
         void approvePopupWindowCallBack(String result, int btnFlag);
    }


}
