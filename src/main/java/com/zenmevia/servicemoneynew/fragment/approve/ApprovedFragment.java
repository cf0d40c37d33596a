/*
 * Lists the current user's workflow records from the server, optionally filtered by proposer name,
 * and opens a detail screen when one is tapped. initView finds the list and refresh views, turns
 * off both pull gestures and computes the request signature. initData and setSearchName both call
 * getData, which shows a loading dialog and sends a request with doneType 2. On success the reply
 * refills resultBeanList, and setlistViewData then builds a new adapter over that list. The
 * signature, search name, result list and dialog live in fields shared by these steps, so initView
 * must run before any fetch.
 */
package com.zenmevia.servicemoneynew.fragment.approve;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

/*
 * 已审批
 * */
public class ApprovedFragment extends StateFragment {

    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Proposer filter sent with every request. It starts as "" and stays non-null, because
     * setSearchName stores "" for null or empty input.
     */
    private String searchName = "";
    /**
     * Computed once in initView and read by getData, so getData called before initView would send
     * a null signature.
     */
    private String sign;

    private ListView mLv;
    private XRefreshView xRefreshView;
    /**
     * Replaced on every successful fetch. It wraps resultBeanList itself, so the adapter and the
     * click handler read the same list object.
     */
    private CommonAdapter<GetDoneWorkEntity.ResultBean> commonAdapter;
    /**
     * Rows from the latest successful reply. onNext clears and refills it, and the click handler
     * indexes it by list position.
     */
    private List<GetDoneWorkEntity.ResultBean> resultBeanList = new ArrayList<>();
    /**
     * Dialog from the most recent getData call. Each callback dismisses whatever dialog this field
     * holds at the moment it fires.
     */
    private Dialog dialog;

    @Override
    protected void initView(View view) {
        super.initView(view);

        xRefreshView = (XRefreshView) view.findViewById(R.id.xrv_approved_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_approved_fragment);

        // With both pull gestures off, the list reloads only through initData or setSearchName.
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setPullRefreshEnable(false);

        // Uppercase hex MD5 digest of a query-style string made from the login name and a fixed
        // key. It is computed only here, so a later change of user name does not update it while
        // this view lives.
        sign = MD5Util.encrypt("loginName=" + App.getInstance().getUserName() + "&key=sl").toUpperCase();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // First load, with the empty initial search name, so the proposer filter is blank.
        getData();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_approved;
    }

    /**
     * Normalizes the filter and fetches right away, so each call sends one request. For example,
     * null or "" clears the filter and reloads the unfiltered list.
     */
    public void setSearchName(String searchName) {
        if (!TextUtils.isEmpty(searchName)) {
            this.searchName = searchName;
        } else {
            this.searchName = "";
        }
        getData();
    }

    public void getData() {
        dialog = showLoadingDialog(getContext());

        GetDoneWorkApi getDoneWorkApi = new GetDoneWorkApi(new HttpOnNextListener<GetDoneWorkEntity>() {
            @Override
            public void onNext(GetDoneWorkEntity getDoneWorkEntity) {
                // Dismissed before any other work, so the dialog also closes when the reply is
                // empty.
                dialog.dismiss();
                // Cleared before copying so rows from an earlier search do not remain. Entries are
                // copied into the existing list rather than replacing it.
                resultBeanList.clear();
                if (getDoneWorkEntity.getResult().size() != 0) {
                    for (int i = 0; i < getDoneWorkEntity.getResult().size(); i++) {
                        GetDoneWorkEntity.ResultBean resultBean = getDoneWorkEntity.getResult().get(i);
                        resultBeanList.add(resultBean);
                    }
                } else {
                    // Shows a "no data" toast. setlistViewData still runs below, so the old rows
                    // disappear from the screen.
                    App.showToast("暂无数据");
                }
                setlistViewData();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog closes. resultBeanList and the adapter keep the
                // previous rows.
                super.onError(e);
                dialog.dismiss();
            }
        }, this);

        getDoneWorkApi.setLoginName(App.getInstance().getUserName());
        getDoneWorkApi.setSign(sign);
        // Start time, end time and workflow type are always sent empty here. Only the proposer
        // changes between requests.
        getDoneWorkApi.setStart_time("");
        getDoneWorkApi.setEnd_time("");
        getDoneWorkApi.setWorkflowtype("");
        getDoneWorkApi.setProposer(searchName);
        // This screen always requests doneType 2.
        getDoneWorkApi.setDoneType(2);

        // The listener built above, bound to this fragment, receives either onNext or onError for
        // this request.
        HttpManager.getInstance().doHttpDealFragment(getDoneWorkApi);
    }

    /**
     * Builds a fresh adapter over resultBeanList and reattaches the click listener each time it is
     * called.
     */
    public void setlistViewData() {
        commonAdapter = new CommonAdapter<GetDoneWorkEntity.ResultBean>(getContext(), resultBeanList, R.layout.item_approve_fragment) {
            @Override
            public void setViewData(ViewHolder helper, GetDoneWorkEntity.ResultBean item, int position) {
                TextView tvAllNumber = helper.getView(R.id.tv_allNumber_approveFragment_item);
                RoundRectImageView ivHeader = helper.getView(R.id.iv_approveFragment_item);
                TextView tvTitle = helper.getView(R.id.tv_title_approveFragment_item);
                LinearLayout llCircle = helper.getView(R.id.ll_circle_approveFragment_item);
                TextView tvTitle1 = helper.getView(R.id.tv_title1_approveFragment_item);
                TextView tvContent1 = helper.getView(R.id.tv_content1_approveFragment_item);
                TextView tvTitle2 = helper.getView(R.id.tv_title2_approveFragment_item);
                TextView tvContent2 = helper.getView(R.id.tv_content2_approveFragment_item);
                TextView tvTitle3 = helper.getView(R.id.tv_title3_approveFragment_item);
                TextView tvContent3 = helper.getView(R.id.tv_content3_approveFragment_item);
                TextView tvTitle4 = helper.getView(R.id.tv_title4_approveFragment_item);
                TextView tvContent4 = helper.getView(R.id.tv_content4_approveFragment_item);
                TextView tvDate = helper.getView(R.id.tv_date_approveFragment_item);

                // The total count appears on row 0 only. For example, 7 results show "共7条" above
                // the first row, and rows 1 to 6 hide that view.
                if (position == 0) {
                    tvAllNumber.setText("共" + resultBeanList.size() + "条");
                    tvAllNumber.setVisibility(View.VISIBLE);
                } else {
                    tvAllNumber.setVisibility(View.GONE);
                }

                // List rows are recycled. Without a URL, the pending Glide load is cleared and the
                // image reset, so a reused row cannot keep another record's avatar.
                if (!TextUtils.isEmpty(item.getHeader())) {
                    Glide.with(getContext())
                            .load(item.getHeader())
                            .into(ivHeader);
                } else {
                    Glide.clear(ivHeader);
                    ivHeader.setImageDrawable(null);
                }

                // Set to "" rather than skipped, so a recycled row does not show the previous
                // record's date.
                if (!TextUtils.isEmpty(item.getAdd_time())) {
                    tvDate.setText(item.getAdd_time());
                } else {
                    tvDate.setText("");
                }

                // An is_approved value of -1 or 4 gives the red circle background; any other value
                // gives the green one.
                if (item.getIs_approved() == -1 || item.getIs_approved() == 4) {
                    llCircle.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_statistical_3_bg));
                } else {
                    llCircle.setBackground(getContext().getResources().getDrawable(R.drawable.circle_green_bg));
                }

                tvContent1.setText(item.getDeptname());

                // Payment requests (请款) and reimbursements (报销) show the amount from remark1 and
                // the reason, and hide the fourth line. Every other type, overtime and business
                // trip included, goes to the last branch and is labelled as a leave request, with
                // its type shown as the leave type.
                if (item.getWorkflowtype().equals("请款")) {
                    tvTitle.setText(item.getName() + "提交的" + item.getWorkflowtype() + "申请");
                    tvTitle2.setText("请款金额：");
                    tvContent2.setText(item.getRemark1());
                    tvTitle3.setText("请款事由：");
                    tvContent3.setText(item.getReason());
                    // Hidden explicitly because a recycled row may still show the fourth line from
                    // an earlier leave-style row.
                    tvTitle4.setVisibility(View.GONE);
                    tvContent4.setVisibility(View.GONE);
                } else if (item.getWorkflowtype().equals("报销")) {
                    tvTitle.setText(item.getName() + "提交的" + item.getWorkflowtype() + "申请");
                    tvTitle2.setText("报销金额：");
                    tvContent2.setText(item.getRemark1());
                    tvTitle3.setText("报销事由：");
                    tvContent3.setText(item.getReason());
                    tvTitle4.setVisibility(View.GONE);
                    tvContent4.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(item.getName() + "提交的请假申请");
                    tvTitle2.setText("请假类型：");
                    tvContent2.setText(item.getWorkflowtype());
                    tvTitle3.setText("请假时间：");
                    tvContent3.setText(item.getStart_time() + " - " + item.getEnd_time());
                    // Made visible again because a recycled row may have come from a branch that
                    // hid these views.
                    tvTitle4.setVisibility(View.VISIBLE);
                    tvContent4.setVisibility(View.VISIBLE);
                    tvTitle4.setText("请假原因：");
                    tvContent4.setText(item.getReason());
                }

            }
        };

        mLv.setAdapter(commonAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes resultBeanList directly, which holds because the list has no
                // header views.
                int workID = resultBeanList.get(position).getId();
                // Each case stores the record id in the App instance, not in the Intent, then
                // starts the detail screen. Leave, overtime and business trip share
                // AskForLeaveApproveActivity and are told apart by the "type" extra: 3, 1 and 2. A
                // type that matches no case does nothing on tap.
                switch (resultBeanList.get(position).getWorkflowtype()) {
                    case "请假":
                        Intent workDetail1 = new Intent(getContext(), AskForLeaveApproveActivity.class);
                        workDetail1.putExtra("type", 3);
                        App.getInstance().saveAskForLeaveID(StringUtil.toInt(workID));
                        startActivity(workDetail1);
                        break;
                    case "加班":
                        Intent workDetail2 = new Intent(getContext(), AskForLeaveApproveActivity.class);
                        workDetail2.putExtra("type", 1);
                        App.getInstance().saveWorkOverTimeID(StringUtil.toInt(workID));
                        startActivity(workDetail2);
                        break;
                    case "报销":
                        Intent workDetail3 = new Intent(getContext(), ExpenseAccountDetailActivity.class);
                        App.getInstance().saveExpenseAccountID(StringUtil.toInt(workID));
                        startActivity(workDetail3);
                        break;
                    case "出差":
                        Intent workDetail4 = new Intent(getContext(), AskForLeaveApproveActivity.class);
                        workDetail4.putExtra("type", 2);
                        App.getInstance().saveBusinessTripID(StringUtil.toInt(workID));
                        startActivity(workDetail4);
                        break;
                    case "请款":
                        Intent workDetail5 = new Intent(getContext(), ApplyForMoneyDetailActivity.class);
                        App.getInstance().saveApplyMoneyID(StringUtil.toInt(workID));
                        startActivity(workDetail5);
                        break;
                }
            }
        });
    }

}
