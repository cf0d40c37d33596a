/*
 * Shows a list of bitmaps in a RecyclerView, one photo per row, using the photo grid layout with
 * its delete label hidden so the photos can only be viewed. Each holder's views are filled by
 * ButterKnife.bind through the generated binding class for MyViewHolder.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmevia.servicemoneynew.R;

import java.util.ArrayList;
import java.util.List;

public class FollowDetailAdapter extends RecyclerView.Adapter<FollowDetailAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds only the most recently created holder; onBindViewHolder uses its own parameter
     * instead.
     */
    private MyViewHolder holder;
    private LayoutInflater inflater;
    private List<Bitmap> mList;

    public FollowDetailAdapter(Context mContext, List<Bitmap> list) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.mList = list != null ? list : new ArrayList<Bitmap>();
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_show_photo_layout, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // INVISIBLE hides the delete label but keeps its space in the row layout.
        holder.textViewDeletePhoto.setVisibility(View.INVISIBLE);
        // The bitmaps are read from the caller's list, so that list must not shrink without a
        // notify call, or binding goes past its end.
        holder.imageGridView.setImageBitmap(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageGridView;
        TextView textViewDeletePhoto;
        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
