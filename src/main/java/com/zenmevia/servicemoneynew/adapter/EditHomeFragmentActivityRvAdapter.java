/*
 * Shows the home-screen modules as a RecyclerView list, where each entry is an integer code from 1
 * to 5 mapped to a thumbnail and a name, and every row has a remove icon. Tapping that icon
 * reports the module code and its row position to the caller's callback and then redraws the whole
 * list. The adapter does not remove the entry itself; any change must be made by the callback.
 * updateView refills the list held here in place, so the caller's original list object is the one
 * that changes.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

import java.util.ArrayList;
import java.util.List;

public class EditHomeFragmentActivityRvAdapter extends RecyclerView.Adapter<EditHomeFragmentActivityRvAdapter.ViewHolder>{

    private Context mContext;
    private List<Integer> mDataList =new ArrayList<>();
    private EditHomeFragmentActivityRvAdapterCallBack mCallBack;

    public interface EditHomeFragmentActivityRvAdapterCallBack{
        void lessModule(int module,int position);
    }

    public EditHomeFragmentActivityRvAdapter(Context context,List<Integer> dataList,EditHomeFragmentActivityRvAdapterCallBack callBack){
        mContext=context;
        // The caller's list is kept by reference and replaces the empty list from the field
        // initializer, so updateView and the callback work on the same object.
        mDataList=dataList;
        mCallBack=callBack;
    }

    /**
     * The list is cleared and then refilled element by element. If dataList is the same object as
     * mDataList, clear empties it first and the list ends up empty.
     */
    public void updateView(List<Integer> dataList){
        mDataList.clear();
        for (int i = 0; i <dataList.size() ; i++) {
            mDataList.add(dataList.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_edit_home_fragment_activity,parent,false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //设置状态
        holder.mIvEdit.setImageResource(R.mipmap.less_img_edit_home_fragment_activity);
        //根据不同的类别,设置不同的资源
        switch (mDataList.get(position)){
            // Codes outside 1 to 5 set no image or name, so a recycled row keeps the icon and name
            // of the row it showed before.
            case 1:
                holder.mIvModule.setImageResource(R.mipmap.schedule_img_edit_home_fragment_activity);
                holder.mTvName.setText("日程安排");
                break;
            case 2:
                holder.mIvModule.setImageResource(R.mipmap.target_img_edit_home_fragment_activity);
                holder.mTvName.setText("目标进度");
                break;
            case 3:
                holder.mIvModule.setImageResource(R.mipmap.sales_img_edit_home_fragment_activity);
                holder.mTvName.setText("销售简报");
                break;
            case 4:
                holder.mIvModule.setImageResource(R.mipmap.performance_img_edit_home_fragment_activity);
                holder.mTvName.setText("业绩排名");
                break;
            case 5:
                holder.mIvModule.setImageResource(R.mipmap.combat_effectiveness_img_edit_home_fragment_activity);
                holder.mTvName.setText("战斗力分析");
                break;
        }
        //点击事件
        holder.mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read at the captured position before any change the callback makes.
                // For example, with the list [1, 3, 5], tapping the second row calls lessModule(3,
                // 1).
                mCallBack.lessModule(mDataList.get(position),position);
                // The redraw comes after the callback so that a removal it made in the shared list
                // shows. It also rebinds every row, which refreshes each captured position.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mIvEdit;//编辑状态
        private ImageView mIvModule;//模块的缩略图
        private TextView mTvName;//模块的名称

        public ViewHolder(View itemView) {
            super(itemView);
            // The three views are looked up once per inflated row and kept for every later bind.
            mIvEdit=(ImageView)itemView.findViewById(R.id.iv_edit_item_editHomeFragment_activity);
            mIvModule=(ImageView)itemView.findViewById(R.id.iv_moduleImg_item_editHomeFragment_activity);
            mTvName=(TextView)itemView.findViewById(R.id.tv_moduleName_item_editHomeFragment_activity);
        }
    }
}
