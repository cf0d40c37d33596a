/*
 * Shows a client list through the refreshable recycler view's base adapter, each row with a name,
 * a number and a head image chosen by sex. Tapping the number opens the phone dialer with that
 * number filled in when it is not empty. The row count comes from getAdapterItemCount. clear and
 * insert pass the held list to the base class helpers.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyClientListAdaper extends BaseRecyclerAdapter<MyClientListAdaper.MyViewHolder> {
    private Context context;
    /**
     * Holds only the most recently created holder; binding uses its own parameter.
     */
    private MyViewHolder myViewHolder;
    private List<ClientResource> arrayListData;

    public MyClientListAdaper(Context context, List<ClientResource> arrayListData) {
        this.context = context;
        this.arrayListData = arrayListData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean itemViewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_list_view, parent, false);
        // Every holder is created as an item row (true), so its views are always looked up.
        myViewHolder = new MyViewHolder(view, true);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position, boolean isItem) {
        // Appending "" turns the value into text, so a null number or name shows as the text
        // "null".
        holder.textViewPhone.setText(arrayListData.get(position).getNumber() + "");
        holder.textViewName.setText(arrayListData.get(position).getName() + "");
        // Calling equals on the literal makes a null sex fall through to head_03. "男" (male) gives
        // head_01 and "女" (female) gives head_02.
        if ("男".equals(arrayListData.get(position).getSex())) {
            holder.imageView.setImageResource(R.mipmap.head_01);
        } else if ("女".equals(arrayListData.get(position).getSex())) {
            holder.imageView.setImageResource(R.mipmap.head_02);
        } else {
            holder.imageView.setImageResource(R.mipmap.head_03);
        }

        // The client is captured at bind time, and the listener is replaced on every bind, so a
        // recycled row dials the client it now shows.
        final ClientResource client = arrayListData.get(position);
        holder.textViewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number when clicked, from the client bound to this row.
                String phone = client.getNumber();
                // The dial intent is skipped when StringUtil reports the number as empty.
                if (!StringUtil.isEmpty(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Replaces the held list reference and rebinds every row.
     */
    public void setData(ArrayList<ClientResource> list) {
        this.arrayListData = list;
        notifyDataSetChanged();
    }

    public void clear() {
        clear(arrayListData);
    }

    public void insert(ClientResource object, int position) {
        insert(arrayListData, object, position);
    }

    @Override
    public int getAdapterItemCount() {
        return arrayListData.size();
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return null;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textViewName;
        public TextView textViewPhone;//number



        public ImageView imageViewPhone;

        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                imageView = (ImageView) itemView.findViewById(R.id.image_view_item_client_list);
                textViewName = (TextView) itemView.findViewById(R.id.text_view_name_item_client_list);
                textViewPhone = (TextView) itemView.findViewById(R.id.text_view_number_item_client_list);
                imageViewPhone = (ImageView) itemView.findViewById(R.id.image_view_call_item_client_list);
            }
        }
    }

}
