/*
 * Screen for awarding bonus points to the current client. On start it precomputes two MD5
 * signatures from the login name, asks the server for the workflows of type 奖励积分, and caches them
 * in followPathData. Tapping the workflow row opens a bottom popup that lists those workflows,
 * dims the window, and records the chosen id in workFollowId. Tapping save validates the amount
 * and reason, then submits them with the client id, signature and workFollowId, and closes the
 * screen when the server reports success. initView must run before initData, because getWorkFollow
 * uses followPathData and sign.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAddIntegralRewardApi;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAddIntegralRewardEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加奖励积分
 */

public class AddBonusCoinsActivity extends Screen {


    /**
     * Package-private and unannotated: AddBonusCoinsActivity_ViewBinding writes these fields
     * directly. They stay null until that binding has run, and become null again after its unbind.
     */
    TextView textViewAddBonusCoinsWorkFlow;
    EditText editTextAddBonusCoinsCoinsRight;
    EditText editTextAddBonusCoinsRewardReasonRight;
    Button buttonBonusCoinsSave;
    TextView textViewAddBonusCoinsCoinsLeft;
    TextView textViewAddBonusCoinsRewardReasonLeft;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    LinearLayout linearLayoutWorkFollowBonus;

    private Context context;
    private SFPopupWindow sfPopupWindow;
    private ListView listViewSort;
    private View popView;
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    private String stringLoginName;//员工登陆名
    private String sign;//流程签名
    private String signAdd;//添加积分签名


    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_bonus_coins_add_layout);
        // The title view must already be bound at this point, right after setContentView, or this
        // line throws NullPointerException.
        textViewCommonClientTitlePush.setText("添加奖励积分");
        context = this;
        stringLoginName = App.getInstance().getUserName();
        // Signature for the workflow-list request: the uppercased MD5 of loginName, workflow type
        // and key joined as a query string. It must agree with the loginName and workflowType that
        // getWorkFollow sends.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&workflowType=奖励积分" + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        // The save request signs only loginName and the key, so it needs a signature of its own.
        signAdd = MD5Util.encrypt("loginName=" + stringLoginName + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        followPathData = new ArrayList<>();
        // hasFollow starts true and nothing in this class changes it, so the workflow row is
        // shown.
        if(hasFollow){
            linearLayoutWorkFollowBonus.setVisibility(View.VISIBLE);
        }else{
            linearLayoutWorkFollowBonus.setVisibility(View.GONE);
        }
    }
    private boolean hasFollow = true;
    /**
     * Stays 0 until the user picks a workflow. Save sends whatever value it holds, so skipping the
     * picker submits 0.
     */
    private int workFollowId = 0;
    @Override
    protected void initData() {
        super.initData();
        getWorkFollow();
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    public void onClickBack(){
        finish();
    }
    /**
     * Asynchronous: the list is cleared at once but refilled only when the response arrives. A tap
     * on the workflow row before then sees an empty list.
     */
    public void getWorkFollow() {
        followPathData.clear();
        GetListFollowNameApi getListFollowNameApi = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity entity) {
                // On a failure code the server message is shown and the list stays empty, so the
                // picker later reports that no workflow is needed.
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                    return;
                }
                // Appends in server order. Popup positions index straight into this list, so its
                // order must not change while the popup is open.
                for (int i = 0; i < entity.getResult().size(); i++) {
                    GetListFollowNameEntity.ResultBean bean = entity.getResult().get(i);
                    followPathData.add(bean);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, AddBonusCoinsActivity.this);
        getListFollowNameApi.setLoginName(stringLoginName);
        getListFollowNameApi.setWorkflowType("奖励积分");
        getListFollowNameApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_add_bonus_coins_work_flow:
                //流程列表点击事件
                if(followPathData.size()==0){
                    App.showToast("此次添加，无需选择流程");
                    return;
                }
                //如果已经显示，则隐藏;否则，显示
                if (null != sfPopupWindow && sfPopupWindow.isShowing()) {
                    sfPopupWindow.dismiss();
                    backgroundAlpha(1f);
                } else {
                    //初始化弹出页面
                    popView = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
                    listViewSort = (ListView) popView.findViewById(R.id.menulist_sort);
                    CommonAdapter<GetListFollowNameEntity.ResultBean> commonAdapter =
                            new CommonAdapter<GetListFollowNameEntity.ResultBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
                                @Override
                                public void setViewData(ViewHolder holder, GetListFollowNameEntity.ResultBean bean, int position) {
                                    TextView textViewItemPopClientEnter =
                                            (TextView) holder.getView(R.id.menuitem_sort_right);
                                    setTextViewShowText(textViewItemPopClientEnter,""+bean.getMainworkflow_name());
                                }
                            };
                    listViewSort.setAdapter(commonAdapter);
                    commonAdapter.notifyDataSetChanged();
                    listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //如果已经显示，则隐藏
                            if (null != sfPopupWindow && sfPopupWindow.isShowing()) {
                                sfPopupWindow.dismiss();
                                backgroundAlpha(1f);
                            }
                            textViewAddBonusCoinsWorkFlow.setText(followPathData.get(position).getMainworkflow_name());
                            // The adapter was built over followPathData, so the clicked position
                            // indexes the same entry. StringToInt turns its string id into the int
                            // that save sends.
                            workFollowId = StringUtil.StringToInt(followPathData.get(position).getMainWorkflowid());
                        }
                    });
                    sfPopupWindow = new SFPopupWindow(context);
                    sfPopupWindow.setContentView(popView);
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    int mScreenHeight = dm.heightPixels;
                    // One third of the screen height, using integer division: a 1920-pixel screen
                    // gives 640, and a 1000-pixel screen gives 333.
                    int height = 1 * mScreenHeight / 3;
                    sfPopupWindow.setHeight(height);
                    sfPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    sfPopupWindow.setAnimationStyle(R.style.AnimationPreview);
                    sfPopupWindow.update();
                    // On older platform versions a PopupWindow needs a non-null background to
                    // react to outside touches and the back key. This drawable has no bitmap, so
                    // it draws nothing.
                    sfPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // Restores full opacity on every way the popup can close, including the back
                    // key, so the dimming set below cannot stick.
                    sfPopupWindow.setOnDismissListener(new poponDismissListener());
                    // Dims the window just before showing. The OnDismissListener undoes it.
                    backgroundAlpha(0.6f);
                    sfPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    sfPopupWindow.setTouchable(true);
                    sfPopupWindow.setOutsideTouchable(true);
                    sfPopupWindow.setFocusable(true);
                    sfPopupWindow.showAtLocation(textViewAddBonusCoinsWorkFlow,
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    // 监听在popupWindow外边点击
                    sfPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                sfPopupWindow.dismiss();
                                backgroundAlpha(1f);
                                return true;
                            }
                            return false;
                        }
                    });
                }

                break;
            case R.id.button_bonus_coins_save:
                //保存按钮
                String stringPodsNum = editTextAddBonusCoinsCoinsRight.getText().toString();
                String stringPodsReason = editTextAddBonusCoinsRewardReasonRight.getText().toString();

                // Checks run in order and stop at the first failure: empty amount, then an amount
                // that toInt reads as zero or less, then empty reason. For example, "0" passes the
                // first check but fails the second.
                if (StringUtil.isEmpty(stringPodsNum)) {
                    App.showToast("请填写奖励的积分");
                    return;
                }
                if (StringUtil.toInt(stringPodsNum)<=0) {
                    App.showToast("请填写正确的积分");
                    return;
                }
                if (StringUtil.isEmpty(stringPodsReason)) {
                    App.showToast("请填写奖励原因");
                    return;
                }
                // Only onNext is overridden here, unlike in getWorkFollow. The server message is
                // shown on every reply, and the screen closes only when success is 1.
                GetAddIntegralRewardApi getAddIntegralRewardApi = new GetAddIntegralRewardApi(new HttpOnNextListener<GetAddIntegralRewardEntity>() {
                    @Override
                    public void onNext(GetAddIntegralRewardEntity getAddIntegralRewardEntity) {
                        App.showToast(getAddIntegralRewardEntity.getMsg());
                        if (getAddIntegralRewardEntity.getSuccess() == 1) {
                            finish();
                        }
                    }
                }, AddBonusCoinsActivity.this);
                getAddIntegralRewardApi.setName(stringLoginName);
                getAddIntegralRewardApi.setSign(signAdd);
                getAddIntegralRewardApi.setCustormId(App.getInstance().getClientID());
                getAddIntegralRewardApi.setIntertagl(StringUtil.StringToInt(stringPodsNum));
                getAddIntegralRewardApi.setReason(stringPodsReason);
                getAddIntegralRewardApi.setWorkflowid(workFollowId);
                HttpManager.getInstance().doHttpDeal(getAddIntegralRewardApi);
                break;
        }
    }

    // 关闭popupWindow监听事件
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}
