/*
 * Shows a grid of five approval-flow entries, each an icon and a label, and opens the matching
 * form screen when one is tapped. initView sets the layout and title and creates the list.
 * initData then builds the items from the two parallel arrays, attaches the adapter, and installs
 * a click listener that maps grid position to a target activity. Grid order comes from array
 * order, so the switch in the click listener and both arrays must stay aligned. The back bar
 * closes the screen.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.WorkTogetherBean;

import java.util.ArrayList;
import java.util.List;

public class WorkTogetherActivity extends Screen {


    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.grid_view_work_together)
    GridView gridViewWorkTogether;
    private Context context;
    private List<WorkTogetherBean> list;
    /**
     * Icon resources, index-aligned with name, so grid entry i shows imgRes[i] with name[i]. Both
     * arrays need the same length, because setList loops over name.length and indexes imgRes with
     * the same index.
     */
    private int[] imgRes = {
            R.mipmap.leave_work_together,
            R.mipmap.over_time_work_together,
            R.mipmap.fly_work_together,
            R.mipmap.apply_money_work_together,
            R.mipmap.expanse_account_work_together
    };
    private String[] name = {
            "请假",
            "加班",
            "出差",
            "请款",
            "报销"
    };

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_together_layout);
        // The bound title view is used straight after setContentView, so the view fields must
        // already be bound at this point.
        textViewCommonClientTitlePush.setText("流程审批");

        list = new ArrayList<>();
        context = this;
    }

    @Override
    protected void initData() {
        super.initData();
        setList();

        gridViewWorkTogether.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> viewGroup, View view, int i, long l) {
                // Position i is the grid index, which equals the array index used in setList. For
                // example, tapping the third cell (i = 2, label 出差) opens AddBusinessTripActivity.
                // Any position outside 0 to 4 does nothing.
                switch (i) {
                    case 0:
                        Intent restIntent = new Intent(context, AddRestActivity.class);
                        startActivity(restIntent);
                        break;
                    case 1:
                        Intent overTimeIntent = new Intent(context, AddWorkOverTimeActivity.class);
                        startActivity(overTimeIntent);
                        break;
                    case 2:
                        Intent flyIntent = new Intent(context, AddBusinessTripActivity.class);
                        startActivity(flyIntent);
                        break;
                    case 3:
                        Intent applyMoneyIntent = new Intent(context, AddApplyForMoneyActivity.class);
                        startActivity(applyMoneyIntent);
                        break;
                    case 4:
                        Intent expanseIntent = new Intent(context, AddExpenseAccountActivity.class);
                        startActivity(expanseIntent);
                        break;
                }
            }
        });
    }

    /**
     * 设置数据
     */
    public void setList() {
        // Appends five beans to list without clearing it first, so a second call would show every
        // entry twice.
        for (int i = 0; i < name.length; i++) {
            WorkTogetherBean workTogetherBean = new WorkTogetherBean();
            workTogetherBean.setImgRes(imgRes[i]);
            workTogetherBean.setName(name[i]);
            list.add(workTogetherBean);
        }
        CommonAdapter<WorkTogetherBean> commonAdapter = new CommonAdapter<WorkTogetherBean>(context, list, R.layout.item_grid_work_together_layout) {
            @Override
            public void setViewData(ViewHolder holder, WorkTogetherBean workTogetherBean, int position) {
                holder.setImageRes(workTogetherBean.getImgRes(), R.id.image_view_item_grid_work_together);
                TextView textView = (TextView) holder.getView(R.id.text_view_item_grid_work_together);
                // Concatenating with an empty string turns a null name into the text null rather
                // than passing null to the helper.
                setTextViewShowText(textView, "" + workTogetherBean.getName());
            }
        };
        gridViewWorkTogether.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.relative_layout_common_back_push)
    public void onClick() {
        finish();
    }
}
