/*
 * Shows photos as a RecyclerView grid with one add-photo cell after the bitmaps. onBindViewHolder
 * gives each position below the list size its bitmap and a visible delete button, and gives the
 * last position the add-photo background. Taps on both the image and the delete button go to the
 * OnItemClickListener set through setOnItemClickListener. update replaces the list contents in
 * place and redraws everything.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.present.AddFollowImagePresent;

import java.util.ArrayList;
import java.util.List;

public class SendPhotoAdapter extends RecyclerView.Adapter<SendPhotoAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<Bitmap> mList;
    private OnItemClickListener mOnItemClickListener;
    private MyViewHolder holder;
    private int totalNumber = 0;
    private List<String> photoNameList;
    private AddFollowImagePresent present;
    private Handler handler;

    private static final int DELETE_PHOTO = 7;

    public SendPhotoAdapter(Context context, List<Bitmap> list) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        photoNameList = new ArrayList<>();
        this.mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_grid_show_photo_layout, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.imageGridView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both listeners pass the same position and the full item count, photos plus the
                // add cell. The receiver therefore tells image taps from delete taps by the view;
                // with 3 photos, tapping the add cell reports position 3 and size 4.
                mOnItemClickListener.onItemClick(view, position, mList.size() + 1);
            }
        });
        holder.textViewDeletePhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position, mList.size() + 1);
            }
        });

        // Each branch undoes what the other sets, because a recycled holder may last have shown a
        // photo or the add cell. INVISIBLE keeps the delete button's space in the layout.
        if (position < mList.size()) {
            holder.imageGridView.setBackgroundResource(0);
            holder.imageGridView.setImageBitmap(mList.get(position));
            holder.textViewDeletePhoto.setVisibility(View.VISIBLE);
        } else {
            holder.imageGridView.setImageDrawable(null);
            holder.imageGridView.setBackgroundResource(R.drawable.add_photo_send);
            holder.textViewDeletePhoto.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // one extra cell for the "add photo" button
        if (mList != null) {
            return mList.size() + 1;
        }
        // With no list, only the add cell is counted.
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageGridView;
        TextView textViewDeletePhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void update(List<Bitmap> datas) {
        // When datas is the same object as mList, clearing would also wipe the new data, so the
        // list is only redrawn. Otherwise the contents are copied into mList, which is the very
        // list the constructor received.
        if (datas != mList) {
            mList.clear();
            if (datas != null) {
                mList.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int size);
    }

}
