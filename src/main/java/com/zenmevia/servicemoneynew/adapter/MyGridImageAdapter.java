/*
 * Backs a photo grid from a list of bitmaps. Each cell shows one bitmap with a delete label, and
 * in the editable mode one extra trailing cell shows an add-photo image. Tapping a delete label
 * removes that bitmap from the shared list in place and reports its index to the handler as a
 * DELETE_PHOTO message.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

import java.util.List;

public class MyGridImageAdapter extends BaseAdapter{

	private Context mContext;
	/**
	 * Sent as Message.what when a photo is deleted, with arg1 holding the removed index.
	 */
	public static final int DELETE_PHOTO = 7;
	private List<Bitmap> mList;
	private LayoutInflater inflater;
	private Handler handler;
	/**
	 * A value of 1 means display only, with no add cell; any other value adds that cell.
	 */
	private int type;

	public MyGridImageAdapter(Context mContext, List<Bitmap> mList,Handler handler,int type) {
		this.mContext = mContext;
		this.mList = mList;
		this.handler = handler;
		this.type = type;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		if (type == 1){
			return mList.size();
		}else {
			// Any type other than 1 reserves one extra cell for the add button, so 3 bitmaps give
			// 4 cells. Once that total passes 100 (100 or more bitmaps), the add cell is dropped
			// and the count is just the list size.
			int num = mList == null ? 1:mList.size() + 1;
			if (num > 100){
				return mList.size();
			}
			return num;
		}
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, so convertView is never reused.
		convertView = inflater.inflate(R.layout.item_grid_show_photo_layout, parent,false);
		ImageView mImageView = (ImageView) convertView.findViewById(R.id.image_grid_view);
		TextView mTextView = (TextView) convertView.findViewById(R.id.text_view_delete_photo);
		// Positions past the end of the list are the add cell.
		if (position < mList.size()){
			mImageView.setImageBitmap(mList.get(position));
			mTextView.setVisibility(View.VISIBLE);
			mTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The list is shared with the caller and is changed here, and this adapter
					// does not call notifyDataSetChanged itself.
					mList.remove(position);
					Message message = new Message();
					message.what = DELETE_PHOTO;
					message.arg1 = position;
					handler.sendMessage(message);
				}
			});
		}else {
			mImageView.setBackgroundResource(R.drawable.add_photo_send);
			mTextView.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
}
