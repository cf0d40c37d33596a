/*
 * Screen for submitting an attendance correction request. It shows the date, weekday and shift
 * passed in the starting intent, lets the user pick an approval workflow from a popup and type a
 * reason, then sends the request. initView sets the layout and calls setMD5Data, which computes
 * both request signatures and reads the intent extras. initData then calls getWorkFollow, which
 * fills followPathData asynchronously. onClickFlow opens the workflow popup from that list,
 * choosing an item sets followId and the flow label, and onClick validates both before
 * getSignInnormalAdd sends followId, fre, date and type.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAbnormalSignAddApi;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAbnormalSignAddEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AttandceApplyActivity extends Screen {
    Button buttonAddApplyMoneyReasonSave;
    private Context context;
    private String date;
    private Dialog dialog;
    EditText editTextAttandceReason;
    private String followId;
    /**
     * Workflows returned by getWorkFollow; the popup adapter and its item click both index this
     * same list, so a position maps straight to a workflow.
     */
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    /**
     * fre, date and type are copied from the intent extras and sent unchanged on submit; getInt
     * yields 0 for a missing key.
     */
    private int fre;
    private ListView listViewSortFollow;
    private String Md5Sign;
    /**
     * Md5Sign signs loginName only and goes with the submit request; signFollow also covers
     * workflowType and goes with the workflow list request.
     */
    private String sign;
    private String signFollow;
    private String userName;
    private View popViewFollow = null;
    private SFPopupWindow sfPopupWindowFollow = null;
    /**
     * These view fields start null and are not assigned in this class; setMD5Data calls setText on
     * four of them, so they must be bound between setContentView and setMD5Data or it throws a
     * NullPointerException.
     */
    RelativeLayout relativeLayoutBackApplyForOldAttandce = null;
    TextView textViewAddSignFlow = null;
    TextView textViewAttandceType = null;
    TextView textViewAttandceWeek = null;
    TextView textViewAttandceDate = null;
    TextView textViewAttandceCheckPersonLeft = null;
    TextView textViewAttandceEntryPersonLeft = null;
    TextView textViewAttandceEntryPersonRight = null;
    TextView textViewAttandceReason = null;
    private int type = 0;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attandce_apply_layout);
        // Must follow setContentView, since setMD5Data writes the intent values into views of this
        // layout.
        setMD5Data();
    }

    @Override
    protected void initData() {
        super.initData();
        getWorkFollow();
    }

    public void setMD5Data() {
        this.userName = App.getInstance().getUserName();
        // Request signatures: upper-case MD5 of the query string plus the shared key
        this.sign = "loginName=" + this.userName + "&key=YOUR_SIGN_KEY";
        this.Md5Sign = MD5Util.encrypt(this.sign).toUpperCase();
        // The workflowType inside this signature must match the literal passed to setWorkflowType
        // in getWorkFollow, because it signs that request.
        this.signFollow = MD5Util.encrypt("loginName=" + this.userName + "&workflowType=考勤补签&key=YOUR_SIGN_KEY").toUpperCase();
        this.context = this;
        this.followPathData = new ArrayList<>();
        // getExtras returns null if the intent carries no extras, so this screen must be started
        // with date, week, frequency, type and fre; a missing string gives null, which TextView
        // shows as empty text.
        Bundle bundle = getIntent().getExtras();
        this.textViewAttandceDate.setText(bundle.getString("date"));
        this.textViewAttandceWeek.setText(bundle.getString("week"));
        this.textViewAttandceType.setText(bundle.getString("frequency"));
        this.date = bundle.getString("date");
        this.type = bundle.getInt("type");
        this.fre = bundle.getInt("fre");
        // Concatenation turns a null name into the text "null" rather than throwing.
        this.textViewAttandceEntryPersonRight.setText(App.getInstance().getUserNameNotExcludeOther() + "");
    }

    public void getWorkFollow() {
        // Cleared first so a repeated call replaces the list rather than appending to it; the list
        // stays empty until the response arrives, and onClickFlow reports that instead of opening
        // an empty popup.
        this.followPathData.clear();
        GetListFollowNameApi getListFollowNameApi = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity getListFollowNameEntity) {
                // Any success value other than 1 shows the server message and leaves the list
                // empty.
                if (getListFollowNameEntity.getSuccess() != 1) {
                    App.showToast(getListFollowNameEntity.getMsg());
                    return;
                }
                for (int i = 0; i < getListFollowNameEntity.getResult().size(); i++) {
                    GetListFollowNameEntity.ResultBean resultBean = getListFollowNameEntity.getResult().get(i);
                    AttandceApplyActivity.this.followPathData.add(resultBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getListFollowNameApi.setLoginName(this.userName);
        getListFollowNameApi.setWorkflowType("考勤补签");
        getListFollowNameApi.setStringSign(this.signFollow);
        HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
    }

    public void onClickFlow() {
        if (this.followPathData.size() == 0) {
            App.showToast("清先设置权限");
        } else {
            setWorkFollowPop();
        }
    }

    @Override
    public void backgroundAlpha(float f) {
        // Dims the whole activity window: 0.6 while the popup is open, 1.0 restores it.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = f;
        getWindow().setAttributes(attributes);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        poponDismissListener() {
        }

        @Override
        public void onDismiss() {
            // Restores full opacity on every dismissal, including the back key or a loss of focus,
            // which the item click and touch interceptor do not see.
            AttandceApplyActivity.this.backgroundAlpha(1.0f);
        }
    }

    public void setWorkFollowPop() {
        // Works as a toggle: a call while the popup shows closes it instead of building a second
        // one.
        if (this.sfPopupWindowFollow != null && this.sfPopupWindowFollow.isShowing()) {
            this.sfPopupWindowFollow.dismiss();
            backgroundAlpha(1.0f);
            return;
        }
        // The view, adapter and window are rebuilt on each opening, so the list reflects
        // followPathData as it is now.
        this.popViewFollow = LayoutInflater.from(this.context).inflate(R.layout.pop_menulist_sort, null);
        this.listViewSortFollow = (ListView) this.popViewFollow.findViewById(R.id.menulist_sort);
        CommonAdapter<GetListFollowNameEntity.ResultBean> commonAdapter = new CommonAdapter<GetListFollowNameEntity.ResultBean>(this.context, this.followPathData, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetListFollowNameEntity.ResultBean followBean, int position) {
                holder.setText(followBean.getMainworkflow_name(), R.id.menuitem_sort_right);
            }
        };
        this.listViewSortFollow.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
        this.listViewSortFollow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AttandceApplyActivity.this.sfPopupWindowFollow != null && AttandceApplyActivity.this.sfPopupWindowFollow.isShowing()) {
                    AttandceApplyActivity.this.sfPopupWindowFollow.dismiss();
                    AttandceApplyActivity.this.backgroundAlpha(1.0f);
                }
                AttandceApplyActivity.this.textViewAddSignFlow.setText(AttandceApplyActivity.this.followPathData.get(position).getMainworkflow_name());
                // followId and the label are set together here, which lets onClick treat the label
                // text as proof that a workflow was chosen.
                AttandceApplyActivity.this.followId = AttandceApplyActivity.this.followPathData.get(position).getMainWorkflowid();
            }
        });
        this.sfPopupWindowFollow = new SFPopupWindow(this.context);
        this.sfPopupWindowFollow.setContentView(this.popViewFollow);
        // One third of the screen height, e.g. 1920 pixels gives 640; integer division drops any
        // remainder.
        this.sfPopupWindowFollow.setHeight((getResources().getDisplayMetrics().heightPixels * 1) / 3);
        this.sfPopupWindowFollow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.sfPopupWindowFollow.setAnimationStyle(R.style.AnimationPreview);
        this.sfPopupWindowFollow.setOnDismissListener(new poponDismissListener());
        this.sfPopupWindowFollow.setBackgroundDrawable(null);
        backgroundAlpha(0.6f);
        this.sfPopupWindowFollow.update();
        this.sfPopupWindowFollow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.sfPopupWindowFollow.setTouchable(true);
        this.sfPopupWindowFollow.setOutsideTouchable(true);
        this.sfPopupWindowFollow.setFocusable(true);
        // Anchored at bottom centre of the window that holds textViewAddSignFlow, with no offset.
        this.sfPopupWindowFollow.showAtLocation(this.textViewAddSignFlow, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.sfPopupWindowFollow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismiss on a touch outside the popup
                if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
                    // Any other touch returns false so it reaches the list as usual.
                    return false;
                }
                AttandceApplyActivity.this.sfPopupWindowFollow.dismiss();
                AttandceApplyActivity.this.backgroundAlpha(1.0f);
                return true;
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        // Only two ids are handled: the back view finishes the screen, the save button submits,
        // and any other id is ignored.
        if (id != R.id.button_add_apply_money_reason_save) {
            if (id != R.id.relative_layout_back_apply_for_old_attandce) {
                return;
            }
            finish();
            return;
        }
        if (StringUtil.isEmpty(this.editTextAttandceReason.getText().toString())) {
            App.showToast("请填写补签理由");
        } else if (StringUtil.isEmpty(this.textViewAddSignFlow.getText().toString()) || this.textViewAddSignFlow.getText().toString().equals("请选择")) {
            App.showToast("请选择流程");
        } else {
            // The dialog is stored so both callbacks of getSignInnormalAdd can dismiss it.
            this.dialog = showLoadingDialog(this.context);
            getSignInnormalAdd(this.fre, this.date, this.type, this.editTextAttandceReason.getText().toString());
        }
    }

    public void getSignInnormalAdd(int frequency, String attendancetime, int attendancetype, String reason) {
        GetAbnormalSignAddApi getAbnormalSignAddApi = new GetAbnormalSignAddApi(new HttpOnNextListener<GetAbnormalSignAddEntity>() {
            @Override
            public void onNext(GetAbnormalSignAddEntity entity) {
                // Dismissed before the result is checked so it closes on failure too; on success
                // the screen finishes, otherwise it stays open for another try.
                AttandceApplyActivity.this.dialog.dismiss();
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    App.showToast("补签成功");
                    AttandceApplyActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike the onError in getWorkFollow, this one shows no toast of its own; it only
                // closes the dialog so the user can retry.
                AttandceApplyActivity.this.dialog.dismiss();
            }
        }, this);
        getAbnormalSignAddApi.setName(this.userName);
        // Signed with Md5Sign, which covers loginName only, not with signFollow.
        getAbnormalSignAddApi.setSign(this.Md5Sign);
        getAbnormalSignAddApi.setWorkflowId(this.followId);
        getAbnormalSignAddApi.setFrequency(frequency);
        getAbnormalSignAddApi.setAttendancetime(attendancetime);
        getAbnormalSignAddApi.setAttendancetype(attendancetype);
        getAbnormalSignAddApi.setReason(reason);
        HttpManager.getInstance().doHttpDeal(getAbnormalSignAddApi);
    }
}
