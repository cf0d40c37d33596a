/*
 * Shows a customer's detail fields in a list. The first row is a header with an edit action, and
 * each following row shows one title and value. A caller passes in the field list and a header
 * image URL through setDataList. MyAdapter reads both straight from the fragment's fields, so the
 * list shown is whichever one is held when the ListView asks for rows. Tapping edit in the header
 * opens ClientChangeActivity and passes the header URL along.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeActivity;
import com.zenmevia.servicemoneynew.entity.ClientInforEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */
public class ClientDetailFragment extends StateFragment {
    private ListView mLv;

    private List<ClientInforEntity.ResultBean.CustomerInfoBean> dataList = new ArrayList<>();
    private MyAdapter adapter = new MyAdapter();

    private String headerUrl;

    /**
     * Stores the caller's list reference rather than a copy, and does not notify the adapter. The
     * adapter picks up the new list on its next getCount or getView pass. headerUrl is read only
     * when the edit link is tapped, so it may be set after the list is bound.
     */
    public void setDataList(String headerUrl, List<ClientInforEntity.ResultBean.CustomerInfoBean> dataList) {
        this.dataList = dataList;
        this.headerUrl = headerUrl;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mLv = (ListView) view.findViewById(R.id.lv_clientDetail_fragment);
        // The adapter is created along with the fragment, so binding it here only needs the
        // inflated view.
        mLv.setAdapter(adapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_client_detail;
    }

    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra row is added for the header at position 0. With three fields the list
            // shows four rows, and field k sits at position k+1.
            return dataList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_client_detail_fragment, viewGroup, false);
                holder.mRlTop = (RelativeLayout) view.findViewById(R.id.rl_topBg_item_clientDetail);
                holder.mRl = (RelativeLayout) view.findViewById(R.id.rl_item_clientDetail);
                holder.mTvEdit = (TextView) view.findViewById(R.id.tv_edit_item_clientDetail);
                holder.mTvTitle = (TextView) view.findViewById(R.id.tv_title_item_clientDetail);
                holder.mTvValue = (TextView) view.findViewById(R.id.tv_value_item_clientDetail);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Both sections live in one inflated layout and are switched by visibility, so a
            // recycled view can serve either the header or a field row. Each branch therefore sets
            // both visibilities to undo the other.
            if (i == 0) {
                holder.mRlTop.setVisibility(View.VISIBLE);
                holder.mRl.setVisibility(View.GONE);
                // The listener is attached again on every bind of row 0 and reads headerUrl at
                // click time, so it sends the current URL.
                holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ClientChangeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("photo", headerUrl);
                        intent.putExtras(bundle);
                        startActivity(intent);


                    }
                });

            } else {
                holder.mRlTop.setVisibility(View.GONE);
                holder.mRl.setVisibility(View.VISIBLE);
                // Positions are shifted by one for the header, so position 1 shows dataList[0] and
                // position 3 shows dataList[2].
                holder.mTvTitle.setText(dataList.get(i - 1).getFiledtitle());
                holder.mTvValue.setText(dataList.get(i - 1).getValue());
            }
            return view;
        }

        class ViewHolder {
            private RelativeLayout mRlTop;
            private TextView mTvEdit;

            private RelativeLayout mRl;

            private TextView mTvTitle;
            private TextView mTvValue;
        }
    }
}
