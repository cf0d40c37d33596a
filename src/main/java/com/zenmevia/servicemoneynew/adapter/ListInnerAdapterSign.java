/*
 * Lists one day's abnormal attendance records. Each row shows whether it is the off-duty or
 * on-duty punch with its time, plus a button for requesting a make-up sign-in. Rows not yet
 * applied for open AttandceApplyActivity with the day's week and date, the row's shown text, its
 * type and its frequency in a bundle. Rows already applied for only show a toast. The week and
 * date strings are fixed per adapter instance.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.addance.AttandceApplyActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetAbnormalSignEntity;

import java.util.List;

public class ListInnerAdapterSign extends BaseAdapter {
    //上下文
    private Context context;
    //数据
    private List<GetAbnormalSignEntity.ResultBean.AbnormalListBean.AttendanceinfolistBean> productList;
    private LayoutInflater inflater;

    private String stringWeek;
    private String stringDate;
private GetAbnormalSignEntity.ResultBean.AbnormalListBean.AttendanceinfolistBean bean;
    public ListInnerAdapterSign(Context context, List<GetAbnormalSignEntity.ResultBean.AbnormalListBean.AttendanceinfolistBean> productList, String
            stringWeek, String stringDate) {
        this.context = context;
        // The caller's list is kept by reference, so clearAll empties that same object.
        this.productList = productList;
        inflater = LayoutInflater.from(context);
        this.stringWeek = stringWeek;
        this.stringDate = stringDate;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the held list with the given one instead of appending to it.
     */
    public void addAll(List<GetAbnormalSignEntity.ResultBean.AbnormalListBean.AttendanceinfolistBean> productList) {
        this.productList = productList;
        this.notifyDataSetChanged();
    }

    public void clearAll() {
        productList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            //没有可复用的View，需要构建新的View
            //使用LayoutInflater布局填充器来填充View
            convertView = inflater.inflate(R.layout.inner_item_innormal_day_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewType = (TextView) convertView.findViewById(R.id.text_inner_type_time);
            viewHolder.textViewButton = (TextView) convertView.findViewById(R.id.text_inner_type_button);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Type 0 shows "下班" (off duty) and type 1 shows "上班" (on duty), each followed by two
        // spaces and the time. Any other type leaves the text of a recycled row unchanged.
        if (productList.get(position).getAttendance_type() == 0) {
            viewHolder.textViewType.setText("下班" + "  " + productList.get(position).getAttendancetime());
        } else if (productList.get(position).getAttendance_type() == 1) {
            viewHolder.textViewType.setText("上班" + "  " + productList.get(position).getAttendancetime());
        }

        // isapproved 0 shows the apply label and isapproved 1 shows the pending label "申请中". Other
        // values keep whatever label and color a recycled row had.
        if (productList.get(position).getIsapproved() == 0) {
            viewHolder.textViewButton.setText("申请补签");
            viewHolder.textViewButton.setBackgroundResource(R.color.color_radio_button_bottom_press);
        } else if (productList.get(position).getIsapproved() == 1) {
            viewHolder.textViewButton.setText("申请中");
            viewHolder.textViewButton.setBackgroundResource(R.color.common_innormal_inside_addance);
        }

        // A new listener is set on every bind and replaces the old one, so a recycled button acts
        // for the position now shown.
        viewHolder.textViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is read from the button's current label, not from the record, so it
                // follows whatever the lines above last set.
                if (viewHolder.textViewButton.getText().toString().equals("申请中")) {
                    App.showToast("已经申请补签");
                } else {
                    Intent intent = new Intent(context, AttandceApplyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("week", stringWeek);
                    bundle.putString("date", stringDate);
                    // frequency carries the shown label, for example "上班  09:00", not a raw value.
                    bundle.putString("frequency", viewHolder.textViewType.getText().toString());
                    // type and fre are read from the record at the captured position, so the list
                    // must not change between binding and the tap.
                    bundle.putInt("type", productList.get(position).getAttendance_type());
                    bundle.putInt("fre", productList.get(position).getFrequency());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView textViewType;
        private TextView textViewButton;
    }
}
