/*
 * Lets the user pick which of five home modules, numbered 1 to 5, are shown, and in what order.
 * initView loads the shown list from App and builds the hidden list as the ids from 1 to 5 that it
 * lacks. initEvent binds the hidden list to a ListView, where each row's icon moves that module
 * into the shown list. It binds the shown list to a vertical RecyclerView, where the adapter
 * callback moves a module back and drag reorders it. Both handlers change the two shared lists
 * directly and then refresh both views, and onPause writes the shown order back through App.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.EditHomeFragmentActivityRvAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**编辑主页Activity*/
public class EditHomeFragmentActivity extends Screen{
    private RecyclerView mRv;
    private ListView mLv;
    private RelativeLayout mRlBack;

    /**
     * Holds module ids in display order; it is the list this screen saves, so its order is the
     * order the user sees.
     */
    private List<Integer> showDataList;//显示出来的Module
    private List<Integer> hideDataList=new ArrayList<>();//未显示出来的Module

    private EditHomeFragmentActivityRvAdapter rvAdapter;
    private CommonAdapter<Integer> commonAdapter;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_edit_home_fragment);
        mRlBack= (RelativeLayout) findViewById(R.id.rl_back_editHomeFragment_activity);
        mRv= (RecyclerView) findViewById(R.id.rv_editHomeFragment_activity);
        mLv= (ListView) findViewById(R.id.lv_editHomeFragment_activity);

        // With nothing stored, every module starts hidden and the shown list is empty; otherwise
        // the hidden list gets each id the stored list lacks, in ascending order, so a stored [3,
        // 1] gives a hidden list of [2, 4, 5].
        showDataList=App.getInstance().getHomeShowList();
        if (showDataList==null){
            showDataList=new ArrayList<>();
            for (int i=1;i<6;i++){hideDataList.add(i);}
        }else {
            for (int i=1;i<6;i++){
                if (!showDataList.contains(i)){hideDataList.add(i);}
            }
        }
    }
    @Override
    public void initEvent() {
        super.initEvent();

        // The adapter is built over hideDataList, so edits to that list followed by update()
        // redraw these rows.
        commonAdapter=new CommonAdapter<Integer>(this,hideDataList,R.layout.item_edit_home_fragment_activity) {
            @Override
            public void setViewData(ViewHolder holder, final Integer item, final int position) {
                ImageView editIcon= (ImageView) holder.getView(R.id.iv_edit_item_editHomeFragment_activity);
                ImageView moduleImg= (ImageView) holder.getView(R.id.iv_moduleImg_item_editHomeFragment_activity);
                TextView moduleName= (TextView) holder.getView(R.id.tv_moduleName_item_editHomeFragment_activity);

                // An id outside 1 to 5 matches no case, so neither an image nor a name is set for
                // that row.
                switch (item){
                    case 1:
                        moduleImg.setImageResource(R.mipmap.schedule_img_edit_home_fragment_activity);
                        moduleName.setText("日程安排");
                        break;
                    case 2:
                        moduleImg.setImageResource(R.mipmap.target_img_edit_home_fragment_activity);
                        moduleName.setText("目标进度");
                        break;
                    case 3:
                        moduleImg.setImageResource(R.mipmap.sales_img_edit_home_fragment_activity);
                        moduleName.setText("销售简报");
                        break;
                    case 4:
                        moduleImg.setImageResource(R.mipmap.performance_img_edit_home_fragment_activity);
                        moduleName.setText("业绩排名");
                        break;
                    case 5:
                        moduleImg.setImageResource(R.mipmap.combat_effectiveness_img_edit_home_fragment_activity);
                        moduleName.setText("战斗力分析");
                        break;
                }

                editIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is appended, so a module that is added back always lands at the
                        // bottom of the shown list; it is then removed from the hidden list at the
                        // row position captured when this row was bound.
                        showDataList.add(item);
                        hideDataList.remove(position);
                        rvAdapter.notifyDataSetChanged();
                        commonAdapter.update(hideDataList);
                    }
                });
            }
        };
        mLv.setAdapter(commonAdapter);

        // The adapter is given showDataList itself, so any change to that list must be followed by
        // a notify call before the RecyclerView reflects it.
        rvAdapter=new EditHomeFragmentActivityRvAdapter(this, showDataList, new EditHomeFragmentActivityRvAdapter.EditHomeFragmentActivityRvAdapterCallBack() {
            @Override
            public void lessModule(int item,int position)
            {
                // The id goes to the end of the hidden list, so after such moves the hidden list
                // is no longer sorted: hidden [2, 4] plus a removed 1 gives [2, 4, 1].
                showDataList.remove(position);
                hideDataList.add(item);
                rvAdapter.notifyDataSetChanged();
                commonAdapter.update(hideDataList);
            }
        });

        ItemTouchHelper itemTouchHelper =new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                // The layout manager set below is a LinearLayoutManager, so the up/down branch is
                // the one used here; swipe flags are 0 in both branches, so swipes are not started
                // and onSwiped has nothing to handle.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // 网格布局管理器
                    // 允许上下左右的拖动
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    // 线性布局管理器
                    // 仅允许上下拖动
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);

                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 得到当拖拽的viewHolder的Position
                int fromPosition = viewHolder.getAdapterPosition();
                // 拿到当前拖拽到的item的viewHolder
                int toPosition = target.getAdapterPosition();

                // Moving one step at a time with neighbour swaps shifts the items in between
                // rather than exchanging the two ends; dragging from 0 to 2 in [1, 2, 3, 4] swaps
                // (0,1) and then (1,2), giving [2, 3, 1, 4].
                if(fromPosition < toPosition)
                {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(showDataList, i, i + 1);
                    }
                }else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(showDataList, i, i - 1);
                    }
                }
                // Reporting the same move that was made to the list keeps adapter positions
                // matching showDataList; returning true tells ItemTouchHelper the move was
                // accepted.
                rvAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        });
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRv.setAdapter(rvAdapter);
        // Attaching the helper enables dragging on mRv with the callback above.
        itemTouchHelper.attachToRecyclerView(mRv);

        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause stores the current order whenever the screen leaves the foreground,
        // including after the back button calls finish().
        App.getInstance().saveHomeShowList(showDataList);
    }
}
