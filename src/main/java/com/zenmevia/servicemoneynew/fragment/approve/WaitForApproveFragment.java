/*
 * Shows the logged-in user's work items of done type 1 in a list, optionally filtered by proposer
 * name, and opens a matching detail screen when a row is tapped. initView finds the views and
 * computes the request sign once, so it must run before any fetch. Both onResume and setSearchName
 * call getData, which shows a loading dialog and sends a GetDoneWorkApi request through
 * HttpManager. On success the callback replaces the shared resultBeanList and calls
 * setlistViewData, which builds a fresh adapter and click listener over that same list.
 */
package com.zenmevia.servicemoneynew.fragment.approve;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.ApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetDoneWorkApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetDoneWorkEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class WaitForApproveFragment extends StateFragment {

    private XRefreshView xRefreshView;
    private ListView mLv;
    /**
     * Uppercased MD5 of "loginName=<user>&key=sl", built once in initView and reused by every
     * request; it is not rebuilt if the user name later changes.
     */
    private String sign;

    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Holds only the most recent loading dialog; getData dismisses it before creating another, and
     * both callbacks dismiss whichever dialog this field points to at that moment.
     */
    private Dialog dialog;
    /**
     * Shared by the response callback, the adapter and the click listener; row positions index
     * straight into it.
     */
    private List<GetDoneWorkEntity.ResultBean> resultBeanList = new ArrayList<>();
    private CommonAdapter<GetDoneWorkEntity.ResultBean> commonAdapter;
    /**
     * Stays null until setSearchName is first called, so the first fetch from onResume sends a
     * null proposer.
     */
    private String searchName;

    @Override
    protected void initView(View view) {
        super.initView(view);
        xRefreshView = view.findViewById(R.id.xrv_waitForApprove_fragment);
        mLv = view.findViewById(R.id.lv_waitForApprove_fragment);

        // Pull-to-refresh and load-more are both off, so data reloads only through onResume or
        // setSearchName.
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setPullRefreshEnable(false);
        sign = MD5Util.encrypt("loginName=" + App.getInstance().getUserName() + "&key=sl").toUpperCase();


    }

    /**
     * A null or empty name becomes "", which clears the filter; each call triggers a new fetch
     * immediately.
     */
    public void setSearchName(String name) {
        if (!TextUtils.isEmpty(name)) {
            searchName = name;
        } else{
            searchName = "";
        }

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        // Dismisses any earlier dialog first so that back-to-back calls (onResume followed by a
        // search, for example) do not stack spinners.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(getContext());
        GetDoneWorkApi api = new GetDoneWorkApi(new HttpOnNextListener<GetDoneWorkEntity>() {
            @Override
            public void onNext(GetDoneWorkEntity getDoneWorkEntity) {
                dialog.dismiss();
                // Clears before copying, so each response replaces the list rather than appending
                // to it; an empty result leaves the list empty and shows a toast.
                resultBeanList.clear();
                if (getDoneWorkEntity.getResult().size() != 0) {
                    for (int i = 0; i < getDoneWorkEntity.getResult().size(); i++) {
                        GetDoneWorkEntity.ResultBean bean = getDoneWorkEntity.getResult().get(i);
                        resultBeanList.add(bean);
                    }
                } else {
                    App.showToast("暂无数据");
                }


                // Runs on empty results too, so the list view is rebound to the now-empty list and
                // no stale rows remain.
                setlistViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);

        api.setLoginName(App.getInstance().getUserName());
        api.setSign(sign);
        api.setStart_time("");
        api.setEnd_time("");
        api.setWorkflowtype("");
        api.setProposer(searchName);
        // Fixed at 1 for this screen; the date and workflow-type filters are sent as empty
        // strings.
        api.setDoneType(1);

        HttpManager.getInstance().doHttpDealFragment(api);
    }


    public void setlistViewData() {
        // Creates a new adapter on every successful fetch instead of notifying the existing one.
        commonAdapter = new CommonAdapter<GetDoneWorkEntity.ResultBean>(getContext(), resultBeanList, R.layout.item_approve_fragment) {
            @Override
            public void setViewData(ViewHolder helper, final GetDoneWorkEntity.ResultBean bean, int position) {
                TextView tv_number = helper.getView(R.id.tv_allNumber_approveFragment_item);
                RoundRectImageView imageView = helper.getView(R.id.iv_approveFragment_item);
                TextView title = helper.getView(R.id.tv_title_approveFragment_item);
                LinearLayout ll_circle = helper.getView(R.id.ll_circle_approveFragment_item);
                TextView title1 = helper.getView(R.id.tv_title1_approveFragment_item);
                TextView content1 = helper.getView(R.id.tv_content1_approveFragment_item);
                TextView title2 = helper.getView(R.id.tv_title2_approveFragment_item);
                TextView content2 = helper.getView(R.id.tv_content2_approveFragment_item);
                TextView title3 = helper.getView(R.id.tv_title3_approveFragment_item);
                TextView content3 = helper.getView(R.id.tv_content3_approveFragment_item);
                TextView title4 = helper.getView(R.id.tv_title4_approveFragment_item);
                TextView content4 = helper.getView(R.id.tv_content4_approveFragment_item);
                TextView tv_data = helper.getView(R.id.tv_date_approveFragment_item);
                // Only the first row shows the total count; with 5 items row 0 reads "共5条". Every
                // other row hides it because recycled rows may carry the visible header from an
                // earlier bind.
                if (position == 0) {
                    tv_number.setText("共" + resultBeanList.size() + "条");
                    tv_number.setVisibility(View.VISIBLE);
                } else {
                    tv_number.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getHeader())) {
                    Glide.with(getContext()).load(bean.getHeader()).into(imageView);
                } else {
                    Glide.clear(imageView);
                    imageView.setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(bean.getAdd_time())) {
                    tv_data.setText(bean.getAdd_time());
                } else {
                    tv_data.setText("");
                }

                ll_circle.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_statistical_3_bg));
                content1.setText(bean.getDeptname());
                //请款
                if (bean.getWorkflowtype().equals("请款")) {
                    title.setText(bean.getName() + "提交的" + bean.getWorkflowtype() + "申请");
                    title2.setText("请款金额：");
                    content2.setText(bean.getRemark1());
                    title3.setText("请款事由：");
                    content3.setText(bean.getReason());
                    title4.setVisibility(View.GONE);
                    content4.setVisibility(View.GONE);
                    //报销
                } else if (bean.getWorkflowtype().equals("报销")) {
                    title.setText(bean.getName() + "提交的" + bean.getWorkflowtype() + "申请");
                    title2.setText("报销金额：");
                    content2.setText(bean.getRemark1());
                    title3.setText("报销事由：");
                    content3.setText(bean.getReason());
                    title4.setVisibility(View.GONE);
                    content4.setVisibility(View.GONE);
                    //其他
                } else {
                    title.setText(bean.getName() + "提交的请假申请");
                    title2.setText("请假类型：");
                    content2.setText(bean.getWorkflowtype());
                    title3.setText("请假时间：");
                    content3.setText(bean.getStart_time() + " - " + bean.getEnd_time());
                    title4.setVisibility(View.VISIBLE);
                    content4.setVisibility(View.VISIBLE);
                    title4.setText("请假原因：");
                    content4.setText(bean.getReason());
                }

            }


        };
        mLv.setAdapter(commonAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int requestId = resultBeanList.get(position).getId();
                String type = resultBeanList.get(position).getWorkflowtype();
                // A type that matches none of the five cases leaves index at -1; the second switch
                // then has no matching case, and the tap does nothing.
                int index = -1;
                switch (type) {
                    case "请假":
                        index = 0;
                        break;
                    case "加班":
                        index = 1;
                        break;
                    case "报销":
                        index = 2;
                        break;
                    case "出差":
                        index = 3;
                        break;
                    case "请款":
                        index = 4;
                        break;

                }
                Intent intent;
                // Each case stores the request id on App through a per-type saver before starting
                // the activity, instead of putting the id in the intent. Example: "出差" maps to
                // index 3, which saves a business-trip id and opens AskForLeaveApproveActivity
                // with type 2.
                switch (index) {
                    //请假
                    case 0:
                        intent = new Intent(getContext(), AskForLeaveApproveActivity.class);
                        // Leave, overtime and business trip all open AskForLeaveApproveActivity;
                        // the "type" extra (3, 1 and 2) tells them apart.
                        intent.putExtra("type", 3);
                        App.getInstance().saveAskForLeaveID(StringUtil.toInt(requestId));
                        startActivity(intent);
                        break;
                    //加班
                    case 1:
                        intent = new Intent(getContext(), AskForLeaveApproveActivity.class);
                        intent.putExtra("type", 1);
                        App.getInstance().saveWorkOverTimeID(StringUtil.toInt(requestId));
                        startActivity(intent);
                        break;
                    //报销
                    case 2:
                        intent = new Intent(getContext(), ExpenseAccountDetailActivity.class);
                        App.getInstance().saveExpenseAccountID(StringUtil.toInt(requestId));
                        startActivity(intent);
                        break;
                    //出差
                    case 3:
                        intent = new Intent(getContext(), AskForLeaveApproveActivity.class);
                        intent.putExtra("type", 2);
                        App.getInstance().saveBusinessTripID(StringUtil.toInt(requestId));
                        startActivity(intent);
                        break;
                    //请款
                    case 4:
                        intent = new Intent(getContext(), ApplyForMoneyDetailActivity.class);
                        App.getInstance().saveApplyMoneyID(StringUtil.toInt(requestId));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_wait_for_approve;
    }
}
