/*
 * Lists ContactSortModel contacts by name and shows a letter header above the first contact of
 * each first-letter group. Headers depend on getPositionForSection, which scans from the top.
 * Contacts that share a first letter must therefore sit next to each other for every group to get
 * exactly one header.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.ContactSortModel;

import java.util.List;

public class SortAdapter extends BaseAdapter {

    private List<ContactSortModel> list = null;
    private Context mContext;

    public SortAdapter(Context mContext, List<ContactSortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ContactSortModel model = list.get(position);

        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_book, null);
            holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name_item_addressBook);
            holder.mTvCatalog = (TextView) convertView.findViewById(R.id.tv_catalog_item_addressBook);
            holder.mTvPhoneNum = (TextView) convertView.findViewById(R.id.tv_phoneNum_item_addressBook);
            holder.mLlBg = (LinearLayout) convertView.findViewById(R.id.ll_bg_item_addressBook);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // show the letter header only on the first item of each letter group
        if (position == getPositionForSection(list.get(position).getFirstLetter())) {
            // Example: with first letters a, A, b, position 1 maps back to 0 and hides its header,
            // while position 2 maps to itself and shows "B".
            holder.mTvCatalog.setVisibility(View.VISIBLE);
            holder.mTvCatalog.setText(model.getFirstLetter().toUpperCase());
        } else {
            holder.mTvCatalog.setVisibility(View.GONE);
        }
        holder.mTvName.setText(this.list.get(position).getName());

        return convertView;
    }

    /**
     * Returns the first index whose first letter matches, ignoring case, or -1 when none does. It
     * walks the list from the start, so each getView costs time linear in the list size.
     */
    public int getPositionForSection(String sectionLetter) {
        for (int i = 0; i < getCount(); i++) {
            if (sectionLetter.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

    final static class ViewHolder {
        TextView mTvCatalog;
        LinearLayout mLlBg;
        TextView mTvName;
        TextView mTvPhoneNum;
    }
}
