package com.zenmevia.servicemoneynew.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.AroundClientActivity;
import com.zenmevia.servicemoneynew.activity.addance.AttandanceRecordActivity;
import com.zenmevia.servicemoneynew.activity.addance.AttendanceSignInActivity;
import com.zenmevia.servicemoneynew.activity.client.HighSeasClientOrStaffClientActivity;
import com.zenmevia.servicemoneynew.activity.compact.CompactListActivity;
import com.zenmevia.servicemoneynew.activity.home.MessageActivity;
import com.zenmevia.servicemoneynew.activity.phonelist.PhoneListFragmentActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalBonusListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalCallRobotListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalFollowListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalGiveAndExchangeListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalMeetingListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalOrderListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalRechargeListActivity;
import com.zenmevia.servicemoneynew.activity.work.AddApplyForMoneyActivity;
import com.zenmevia.servicemoneynew.activity.work.AddBusinessTripActivity;
import com.zenmevia.servicemoneynew.activity.work.AddExpenseAccountActivity;
import com.zenmevia.servicemoneynew.activity.work.AddRestActivity;
import com.zenmevia.servicemoneynew.activity.work.AddWorkOverTimeActivity;
import com.zenmevia.servicemoneynew.activity.work.CompanyNewsActivity;
import com.zenmevia.servicemoneynew.activity.work.EnterpriseSearchActivity;
import com.zenmevia.servicemoneynew.activity.work.FileListActivity;
import com.zenmevia.servicemoneynew.activity.work.RequestForApprovalActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkTogetherActivity;
import com.zenmevia.servicemoneynew.activity.work.target.TargetPlanListActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ReportActivity;
import com.zenmevia.servicemoneynew.base.Screen;

public class FragmentWorkFragment extends StateFragment implements View.OnClickListener {

    private LinearLayout mLlHighSeasClient;
    private LinearLayout mLlAddressBook;
    private LinearLayout mLlNearbyClient;
    private LinearLayout mLlContract;
    private LinearLayout mLlFollowUp;
    private LinearLayout mLlOrder;
    private LinearLayout mLlTopUp;
    private LinearLayout mLlExchange;
    private LinearLayout mLlIntegral;
    private LinearLayout mLlMeeting;
    private LinearLayout mLlRecord;
    private Screen mScreen;
    private LinearLayout mLlCheckOn;
    private LinearLayout mLlNotice;
    private LinearLayout mLlExamineApprove;
    private LinearLayout mLlApplyForReim;
    private LinearLayout mLlAskForLeave;
    private LinearLayout mLlOvertime;
    private LinearLayout mLlManagementObjectives;
    private LinearLayout mLlSharedFolders;
    private LinearLayout mLlReportForms;
    private LinearLayout mLlSupplier;
    private LinearLayout mLlPurchase;
    private LinearLayout mLlShipments;
    private LinearLayout mLlAllot;
    private LinearLayout mLlInventory;
    private LinearLayout mLlInventoryTaking;
    private LinearLayout mLlApplyForMoney;
    private LinearLayout mLlWorkLog;
    private LinearLayout mLlBusinessTravel;
    private LinearLayout mLlEnterPriseSearch;
    private RelativeLayout mRlOpenMessageActivity;
    private LinearLayout mLlNumBgOpenMessageActivity;
    private TextView mTvNumOpenMessageActivity;
    // Bound by FragmentWorkFragment_ViewBinding
    RelativeLayout relativeCompanyViewsWork;
    RelativeLayout relativeLayoutCompat;
    RelativeLayout relativeToDoWork;
    RelativeLayout relativeWorkFile;
    RelativeLayout relativeWorkLogWork;
    RelativeLayout relativeWorkMoneyWork;
    RelativeLayout relativeWorkProjectsWork;
    RelativeLayout relativeWorkSignInWork;
    RelativeLayout relativeWorkSignTotal;
    RelativeLayout relativeWorkTargetManager;
    RelativeLayout relativeWorkTeamWork;
    private int messageNum = 0;

    public static FragmentWorkFragment newInstance(Screen screen) {
        FragmentWorkFragment fragment = new FragmentWorkFragment();
        fragment.setFragmentActivity(screen);
        return fragment;
    }

    public void setFragmentActivity(Screen screen) {
        this.mScreen = screen;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mLlHighSeasClient = (LinearLayout) rootView.findViewById(R.id.ll_highSeasClient_work_fragment);
        mLlAddressBook = (LinearLayout) rootView.findViewById(R.id.ll_addressBook_work_fragment);
        mLlNearbyClient = (LinearLayout) rootView.findViewById(R.id.ll_nearbyClient_work_fragment);
        mLlContract = (LinearLayout) rootView.findViewById(R.id.ll_contract_work_fragment);
        mLlFollowUp = (LinearLayout) rootView.findViewById(R.id.ll_followUp_work_fragment);
        mLlOrder = (LinearLayout) rootView.findViewById(R.id.ll_order_work_framgent);
        mLlTopUp = (LinearLayout) rootView.findViewById(R.id.ll_topUp_work_fragment);
        mLlExchange = (LinearLayout) rootView.findViewById(R.id.ll_exchange_work_fragment);
        mLlIntegral = (LinearLayout) rootView.findViewById(R.id.ll_integral_work_fragment);
        mLlMeeting = (LinearLayout) rootView.findViewById(R.id.ll_meeting_work_fragment);
        mLlRecord = (LinearLayout) rootView.findViewById(R.id.ll_record_work_fragment);
        mLlCheckOn = (LinearLayout) rootView.findViewById(R.id.ll_checkOn_work_fragment);
        mLlNotice = (LinearLayout) rootView.findViewById(R.id.ll_notice_work_fragment);
        mLlExamineApprove = (LinearLayout) rootView.findViewById(R.id.ll_examineApprove_work_fragment);
        mLlApplyForReim = (LinearLayout) rootView.findViewById(R.id.ll_applyForReim_work_fragment);
        mLlAskForLeave = (LinearLayout) rootView.findViewById(R.id.ll_askForLeave_work_fragment);
        mLlOvertime = (LinearLayout) rootView.findViewById(R.id.ll_overtime_work_fragment);
        mLlManagementObjectives = (LinearLayout) rootView.findViewById(R.id.ll_managementObjectives_work_fragment);
        mLlSharedFolders = (LinearLayout) rootView.findViewById(R.id.ll_sharedFolders_work_fragment);
        mLlReportForms = (LinearLayout) rootView.findViewById(R.id.ll_reportForms_work_fragment);
        mLlSupplier = (LinearLayout) rootView.findViewById(R.id.ll_supplier_work_fragment);
        mLlPurchase = (LinearLayout) rootView.findViewById(R.id.ll_purchase_work_fragment);
        mLlShipments = (LinearLayout) rootView.findViewById(R.id.ll_shipments_work_fragment);
        mLlAllot = (LinearLayout) rootView.findViewById(R.id.ll_allot_work_fragment);
        mLlInventory = (LinearLayout) rootView.findViewById(R.id.ll_inventory_work_fragment);
        mLlInventoryTaking = (LinearLayout) rootView.findViewById(R.id.ll_inventoryTaking_work_fragment);
        mLlApplyForMoney = (LinearLayout) rootView.findViewById(R.id.ll_applyForMoney_work_fragment);
        mLlWorkLog = (LinearLayout) rootView.findViewById(R.id.ll_workLog_work_fragment);
        mLlBusinessTravel = (LinearLayout) rootView.findViewById(R.id.ll_businessTravel_work_fragment);
        mLlEnterPriseSearch = (LinearLayout) rootView.findViewById(R.id.ll_enterpriseSearch_work_fragment);
        mRlOpenMessageActivity = (RelativeLayout) rootView.findViewById(R.id.rl_openMessageActivity_work_fragment);
        mLlNumBgOpenMessageActivity = (LinearLayout) rootView.findViewById(R.id.ll_numBgOpenMessageActivity_work_fragment);
        mTvNumOpenMessageActivity = (TextView) rootView.findViewById(R.id.tv_numOpenMessageActivity_work_fragment);
        if (messageNum == 0) {
            mLlNumBgOpenMessageActivity.setVisibility(View.INVISIBLE);
        } else {
            mLlNumBgOpenMessageActivity.setVisibility(View.VISIBLE);
            mTvNumOpenMessageActivity.setText(String.valueOf(messageNum));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * 设置消息的数量
     *
     * @param num
     */
    public void setMessageNum(int num) {
        this.messageNum = num;
        if (mTvNumOpenMessageActivity == null) {
            return;
        }
        if (messageNum == 0) {
            mLlNumBgOpenMessageActivity.setVisibility(View.INVISIBLE);
        } else {
            mLlNumBgOpenMessageActivity.setVisibility(View.VISIBLE);
            mTvNumOpenMessageActivity.setText(String.valueOf(messageNum));
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mLlHighSeasClient.setOnClickListener(this);
        mLlAddressBook.setOnClickListener(this);
        mLlNearbyClient.setOnClickListener(this);
        mLlContract.setOnClickListener(this);
        mLlFollowUp.setOnClickListener(this);
        mLlOrder.setOnClickListener(this);
        mLlTopUp.setOnClickListener(this);
        mLlExchange.setOnClickListener(this);
        mLlIntegral.setOnClickListener(this);
        mLlMeeting.setOnClickListener(this);
        mLlRecord.setOnClickListener(this);
        mLlCheckOn.setOnClickListener(this);
        mLlNotice.setOnClickListener(this);
        mLlExamineApprove.setOnClickListener(this);
        mLlApplyForReim.setOnClickListener(this);
        mLlAskForLeave.setOnClickListener(this);
        mLlOvertime.setOnClickListener(this);
        mLlManagementObjectives.setOnClickListener(this);
        mLlSharedFolders.setOnClickListener(this);
        mLlReportForms.setOnClickListener(this);
        mLlSupplier.setOnClickListener(this);
        mLlPurchase.setOnClickListener(this);
        mLlShipments.setOnClickListener(this);
        mLlAllot.setOnClickListener(this);
        mLlInventory.setOnClickListener(this);
        mLlInventoryTaking.setOnClickListener(this);
        mLlApplyForMoney.setOnClickListener(this);
        mLlWorkLog.setOnClickListener(this);
        mLlBusinessTravel.setOnClickListener(this);
        mLlEnterPriseSearch.setOnClickListener(this);
        mRlOpenMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_highSeasClient_work_fragment:
                Intent intent = new Intent();
                intent.setClass(getContext(), HighSeasClientOrStaffClientActivity.class);
                intent.putExtra("initType", 1);
                startActivity(intent);
                break;
            case R.id.ll_addressBook_work_fragment:
                startActivity(new Intent(getActivity(), PhoneListFragmentActivity.class));
                break;
            case R.id.ll_nearbyClient_work_fragment:
                startActivity(new Intent(getActivity(), AroundClientActivity.class));
                break;
            case R.id.ll_contract_work_fragment:
                startActivity(new Intent(getActivity(), CompactListActivity.class));
                break;
            case R.id.ll_followUp_work_fragment:
                startActivity(new Intent(getActivity(), TotalFollowListActivity.class));
                break;
            case R.id.ll_order_work_framgent:
                startActivity(new Intent(getActivity(), TotalOrderListActivity.class));
                break;
            case R.id.ll_topUp_work_fragment:
                startActivity(new Intent(getActivity(), TotalRechargeListActivity.class));
                break;
            case R.id.ll_exchange_work_fragment:
                startActivity(new Intent(getActivity(), TotalGiveAndExchangeListActivity.class));
                break;
            case R.id.ll_integral_work_fragment:
                startActivity(new Intent(getActivity(), TotalBonusListActivity.class));
                break;
            case R.id.ll_meeting_work_fragment:
                startActivity(new Intent(getActivity(), TotalMeetingListActivity.class));
                break;
            case R.id.ll_record_work_fragment:
                startActivity(new Intent(getActivity(), TotalCallRobotListActivity.class));
                break;
            case R.id.ll_checkOn_work_fragment:
                startActivity(new Intent(getActivity(), AttendanceSignInActivity.class));
                break;
            case R.id.ll_notice_work_fragment:
                startActivity(new Intent(getActivity(), CompanyNewsActivity.class));
                break;
            case R.id.ll_examineApprove_work_fragment:
                startActivity(new Intent(getActivity(), RequestForApprovalActivity.class));
                break;
            case R.id.ll_applyForReim_work_fragment:
                startActivity(new Intent(getActivity(), AddExpenseAccountActivity.class));
                break;
            case R.id.ll_askForLeave_work_fragment:
                startActivity(new Intent(getActivity(), AddRestActivity.class));
                break;
            case R.id.ll_overtime_work_fragment:
                startActivity(new Intent(getActivity(), AddWorkOverTimeActivity.class));
                break;
            case R.id.ll_managementObjectives_work_fragment:
                startActivity(new Intent(getActivity(), TargetPlanListActivity.class));
                break;
            case R.id.ll_sharedFolders_work_fragment:
                startActivity(new Intent(getActivity(), FileListActivity.class));
                break;
            case R.id.ll_reportForms_work_fragment:
                startActivity(new Intent(getActivity(), ReportActivity.class));
                break;
            case R.id.ll_applyForMoney_work_fragment:
                startActivity(new Intent(getActivity(), AddApplyForMoneyActivity.class));
                break;
            case R.id.ll_workLog_work_fragment:
                startActivity(new Intent(getActivity(), WorkDialyActivity.class));
                break;
            case R.id.ll_businessTravel_work_fragment:
                startActivity(new Intent(getActivity(), AddBusinessTripActivity.class));
                break;
            case R.id.ll_enterpriseSearch_work_fragment:
                startActivity(new Intent(getActivity(), EnterpriseSearchActivity.class));
                break;
            case R.id.relative_work_team_work:
                startActivity(new Intent(getActivity(), WorkTogetherActivity.class));
                break;
        }
    }

    public void onViewClickedSign() {
        startActivity(new Intent(getActivity(), AttandanceRecordActivity.class));
    }
}
