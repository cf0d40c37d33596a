/*
 * Backs a ListView of client rows in a simpler layout with no swipe actions or network requests.
 * Each row shows the name, phone and address tinted with the client's member colour, plus an
 * avatar loaded by Glide. getView inflates a fresh row per position. Tapping the row stores the
 * client in App and opens ClientDetailActivity, and tapping the phone area opens the dialer. The
 * list passed to the constructor is kept, not copied, and update rewrites it in place.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.List;

public class ClientMyAdapterNew extends BaseAdapter {
    public List<ClientResource> data;
    public Context context;
    public LayoutInflater layoutInflater;
    public String username;
    /**
     * Upper-cased MD5Util digest of the login name and a fixed key, computed once at construction
     * as in ClientMyAdapter.
     */
    public String sign;

    /**
     * The list is kept by reference, so the caller's list and this adapter change together.
     */
    public ClientMyAdapterNew(Context context, List<ClientResource> list) {
        this.context = context;
        data = list;
        layoutInflater = LayoutInflater.from(context);
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
    }

    /**
     * Rewrites the shared list in place. The identity check keeps a call with the adapter's own
     * list from clearing it before copying; null empties the list.
     */
    public void update(List<ClientResource> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.data.size();
    }

    public Object getItem(int i) {
        return this.data.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Unlike ClientMyAdapter, there is no bound check on the position, so i must be below
     * data.size().
     */
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyViewHolder viewHolder;
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.item_client_list_view_special_layout, null);
        viewHolder = new MyViewHolder();
        viewHolder.textViewName = (TextView) layout.findViewById(R.id.text_view_name_item_client_list);
        viewHolder.textViewPhone = (TextView) layout.findViewById(R.id.text_view_number_item_client_list);
        viewHolder.textViewAddress = (TextView) layout.findViewById(R.id.text_view_adress_item_client_list);
        viewHolder.imageViewHead = (CircleImageView) layout.findViewById(R.id.image_view_item_client_list);
        viewHolder.imageViewPhone = (ImageView) layout.findViewById(R.id.image_view_call_item_client_list);
        viewHolder.relativeLayoutPhone = (RelativeLayout) layout.findViewById(R.id.relative_layout_call_item_client_list);
        viewHolder.relativeLayoutTotal = (RelativeLayout) layout.findViewById(R.id.relative_client_list);
        layout.setTag(viewHolder);
        // The name is set as is; there is no initial or empty-name fallback as in ClientMyAdapter.
        viewHolder.textViewName.setText(data.get(i).getName());
        viewHolder.textViewPhone.setText(data.get(i).getNumber());
        if (StringUtil.isEmpty(data.get(i).getClientAddress())) {
            viewHolder.textViewAddress.setText("");
        } else {
            viewHolder.textViewAddress.setText(data.get(i).getClientAddress());
        }
        // All three texts take the member colour: "336699" gives #336699. A value Color.parseColor
        // cannot parse makes it throw IllegalArgumentException.
        viewHolder.textViewName.setTextColor(Color.parseColor("#" + data.get(i).getMemberColor()));
        viewHolder.textViewPhone.setTextColor(Color.parseColor("#" + data.get(i).getMemberColor()));
        viewHolder.textViewAddress.setTextColor(Color.parseColor("#" + data.get(i).getMemberColor()));
        // Glide loads the photo URL even when it is empty, falling back on failure to the man,
        // woman or unknown icon chosen by the sex field.
        if ("男".equals(data.get(i).getSex())) {
            Glide.with(context).load(data.get(i).getPhoto_url()).error(R.mipmap.man_client).into(viewHolder.imageViewHead);
        } else if ("女".equals(data.get(i).getSex())) {
            Glide.with(context).load(data.get(i).getPhoto_url()).error(R.mipmap.woman_client).into(viewHolder.imageViewHead);
        } else {
            Glide.with(context).load(data.get(i).getPhoto_url()).error(R.mipmap.unknown_client).into(viewHolder.imageViewHead);

        }
        // Same detail flow as in ClientMyAdapter, but it writes SeaType 1 before opening
        // ClientDetailActivity.
        viewHolder.relativeLayoutTotal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final ClientResource clientResource = data.get(i);
                App.getInstance().saveClientID(clientResource.getClientId());
                App.getInstance().saveClientName(clientResource.getName());
                App.getInstance().saveClientDiscountNumber(clientResource.getDiscountNumber());
                PreferencesUtil.putInt("SeaType", 1);

                Intent intent = new Intent(context, ClientDetailActivity.class);
                context.startActivity(intent);
            }
        });
        viewHolder.relativeLayoutPhone.setVisibility(View.VISIBLE);
        viewHolder.imageViewPhone.setVisibility(View.VISIBLE);
        // Opens the dialer prefilled with the number, or shows a toast when the number is empty.
        viewHolder.relativeLayoutPhone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (StringUtil.isNotEmpty(data.get(i).getNumber())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.get(i).getNumber()));
                    context.startActivity(intent);
                } else {
                    App.showToast("不可拨打电话");
                }
            }
        });
        return layout;
    }

    public class MyViewHolder {
        public TextView textViewName;
        public TextView textViewPhone;
        public TextView textViewAddress;
        public ImageView imageViewPhone;
        public CircleImageView imageViewHead;
        public RelativeLayout relativeLayoutTotal;
        public RelativeLayout relativeLayoutPhone;

        public MyViewHolder() {
        }
    }
}
