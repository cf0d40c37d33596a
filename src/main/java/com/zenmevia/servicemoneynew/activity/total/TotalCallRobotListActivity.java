/*
 * Shows a paged, searchable list of call recordings for one customer, and each row can play its
 * recording in place. Every request goes through GetAllCallRobotApi with the login name, an MD5
 * sign, the customer id, the current filters and a page index. getData and getDataSearch replace
 * the list, and getDataLoadMore appends to it. All rows share one MediaPlayer and one Timer:
 * isPlayingPosition marks the row that owns the player, and isFirstList, kept index-aligned with
 * resultBeanList, marks rows whose progress task is not yet scheduled. setMD5Data must run before
 * any request, since it sets context, sign, the list and the handler.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientCallRobotDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAllCallRobotApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAllCallRobotEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

public class TotalCallRobotListActivity extends Screen {

    /**
     * Login name taken from App once; it is sent with every request and hashed into sign.
     */
    private String userName;
    private String sign;
    /**
     * Rows shown by the adapter. Every fetch clears or appends to this one instance rather than
     * replacing it, so the adapter and the item click read the same rows.
     */
    private List<GetAllCallRobotEntity.ResultBean> resultBeanList;
    private CommonAdapter<GetAllCallRobotEntity.ResultBean> commonAdapter;

    TextView textViewCommonClientTitleTotal;
    ListView listViewTotalCallrobot;
    XRefreshView xrefreshViewTotalCallrobot;
    /**
     * From the "customerId" intent extra, 0 when the extra is absent.
     */
    private int customerId;

    private String[] callStateString = {"未接通", "已接通"};
    private String[] customerTypeString = {"A类", "B类", "C类", "D类", "E类", "无"};
    private Context context;
    private Dialog dialog;
    /**
     * Current filters, reused by pull-to-refresh, load-more and the reload after the network
     * returns; only customerName is changed here, by the search box.
     */
    private String customerName = "";
    private String callState = "";
    private String customerType = "";
    /**
     * 1-based page index. Load-more raises it before requesting and lowers it again when that
     * request fails or errors.
     */
    private int page = 1;
    private int pagesize = 20;
    EditText mEt;

    /**
     * Delivers what-125 messages that refresh the adapter after a search or a load-more.
     */
    private MyHandler myHandler;
    /**
     * Single player shared by every row, created with the activity and released in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    //标志：是否第一次播放。
    private List<Boolean> isFirstList = new ArrayList<>();
    /**
     * Runs the rows' progress tasks; a row schedules its task at most once per list load, as
     * tracked by isFirstList.
     */
    private Timer mTimer = new Timer();
    // 根据标志位，判断当前点击的播放按钮和进度条是哪个
    private int isPlayingPosition = -1;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.total_activity_callrobot_list_layout);
        textViewCommonClientTitleTotal.setText("录音记录");
        // setMD5Data assigns context, so it must run before NetUtil.isConnected below and before
        // initData uses context for the loading dialog.
        setMD5Data();
        customerId = getIntent().getIntExtra("customerId", 0);
        // Being offline only shows a toast; the load in initData still runs, and the network event
        // in initEvent reloads page 1 when the connection returns.
        boolean connected = NetUtil.isConnected(context);
        if (!connected) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load sends empty filters and page 1; the request's onNext or onError dismisses
        // this dialog.
        dialog = showLoadingDialog(context);
        getData("", "", "", pagesize, page);
        setDataRefersh();
    }

    public void setMD5Data() {
        context = this;

        userName = App.getInstance().getUserName();
        // The sign is the uppercased MD5Util.encrypt result over the login name and a fixed key,
        // computed once here.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        resultBeanList = new ArrayList<>();
        // The no-argument Handler binds to the calling thread's looper; it must exist before any
        // search or load-more posts to it.
        myHandler = new MyHandler(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription lives until DESTROY. When the network comes back it reloads page 1 with
        // the filters currently stored, as a pull-to-refresh does.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                        // Dismissing first keeps an open dialog from losing its only reference
                        // when a new one replaces it.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        page = 1;
                        dialog = showLoadingDialog(context);
                        getData(customerName, callState, customerType, pagesize, page);
                    }
                }
            }
        });
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search always restarts at page 1. An empty box clears the name filter, so the
                // results are no longer narrowed by name; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    //搜索功能
                    if (!TextUtils.isEmpty(mEt.getText().toString())) {
                        dialog = showLoadingDialog(context);
                        customerName = mEt.getText().toString();
                        getDataSearch(customerName, callState, customerType, pagesize, page);
                    } else {
                        customerName = "";
                        dialog = showLoadingDialog(context);
                        getDataSearch(customerName, callState, customerType, pagesize, page);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //下拉刷新，上拉加载更多
    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewTotalCallrobot);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // The lists are cleared here and again inside getData; either way the two lists keep the
        // same length.
        resultBeanList.clear();
        isFirstList.clear();
        page = 1;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getData(customerName, callState, customerType, pagesize, page);
    }

    @Override
    public void setPullDataMore(XRefreshView view) {
        super.setPullDataMore(view);
        // The page advances before the request. getDataLoadMore rolls it back on a failure code or
        // an error, so the next pull retries the same page.
        page += 1;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getDataLoadMore(customerName, callState, customerType, pagesize, page);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.relative_layout_common_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer.cancel discards every scheduled progress task and release frees the shared player;
        // neither object can be used afterward.
        mTimer.cancel();
        mediaPlayer.release();
    }

    /**
     * Replaces the list with one page. Rows and flags are cleared and the adapter notified before
     * the request, so old rows vanish at once. On success each result adds a row and a true flag,
     * and setListData then builds a new adapter. A zero-size result or a success code other than 1
     * only shows a toast. Both callbacks dismiss dialog, so the caller must set it first.
     */
    public void getData(String name, String callResultNumber, String customerLevel, final int pageSize, final int pageIndex) {

        resultBeanList.clear();
        isFirstList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetAllCallRobotApi getAllCallRobotApi = new GetAllCallRobotApi(new HttpOnNextListener<GetAllCallRobotEntity>() {

            @Override
            public void onNext(GetAllCallRobotEntity getAllCallRobotEntity) {
                dialog.dismiss();
                // Only a success code of 1 counts; any other value shows the server's message.
                if (getAllCallRobotEntity.getSuccess() == 1) {
                    //请求到结果
                    if (getAllCallRobotEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < getAllCallRobotEntity.getResult().size(); i++) {
                            GetAllCallRobotEntity.ResultBean resultBean = getAllCallRobotEntity.getResult().get(i);
                            resultBeanList.add(resultBean);
                            isFirstList.add(true);
                        }
                        setListData();
                    }
                } else {
                    //失败
                    App.showToast(getAllCallRobotEntity.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getAllCallRobotApi.setLoginName(userName);
        getAllCallRobotApi.setStringSign(sign);
        getAllCallRobotApi.setCustomerId(customerId);
        getAllCallRobotApi.setName(name);
        getAllCallRobotApi.setCallResultNumber(callResultNumber);
        getAllCallRobotApi.setCustomerLevel(customerLevel);
        getAllCallRobotApi.setPageSize(pageSize);
        getAllCallRobotApi.setPageIndex(pageIndex);

        HttpManager.getInstance().doHttpDeal(getAllCallRobotApi);
    }

    //搜索功能
    public void getDataSearch(String name, String callResultNumber, String customerLevel, final int pageSize, final int pageIndex) {
        // Sends the same request as getData, but rows reach the screen through myHandler. The
        // what-125 message updates the existing adapter or builds one if none exists. An empty
        // result still sends the message, so the cleared list is shown. A failure code returns
        // before sending.
        resultBeanList.clear();
        isFirstList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetAllCallRobotApi getAllCallRobotApi = new GetAllCallRobotApi(new HttpOnNextListener<GetAllCallRobotEntity>() {

            @Override
            public void onNext(GetAllCallRobotEntity getAllCallRobotEntity) {
                dialog.dismiss();
                if (getAllCallRobotEntity.getSuccess() == 1) {
                    //请求到结果
                    if (getAllCallRobotEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");

                    } else {
                        for (int i = 0; i < getAllCallRobotEntity.getResult().size(); i++) {
                            GetAllCallRobotEntity.ResultBean resultBean = getAllCallRobotEntity.getResult().get(i);
                            resultBeanList.add(resultBean);
                            isFirstList.add(true);
                        }
                    }
                } else {
                    //失败
                    App.showToast(getAllCallRobotEntity.getMsg());
                    return;
                }
                Message message = new Message();
                message.what = 125;
                message.obj = resultBeanList;
                myHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getAllCallRobotApi.setLoginName(userName);
        getAllCallRobotApi.setStringSign(sign);
        getAllCallRobotApi.setCustomerId(customerId);
        getAllCallRobotApi.setName(name);
        getAllCallRobotApi.setCallResultNumber(callResultNumber);
        getAllCallRobotApi.setCustomerLevel(customerLevel);
        getAllCallRobotApi.setPageSize(pageSize);
        getAllCallRobotApi.setPageIndex(pageIndex);

        HttpManager.getInstance().doHttpDeal(getAllCallRobotApi);

    }

    /**
     * 定义适配器
     */
    public void setListData() {
        // Builds a new adapter over resultBeanList on each call and attaches it along with the
        // item click. setViewData rebinds a row from its item and from the shared player state, so
        // notifyDataSetChanged is how a change to isPlayingPosition reaches every visible row's
        // icon and bar.
        commonAdapter = new CommonAdapter<GetAllCallRobotEntity.ResultBean>(context, resultBeanList, R.layout.item_call_robot_list_activity) {
            @Override
            public void setViewData(ViewHolder holder, final GetAllCallRobotEntity.ResultBean item, final int position) {
                CircleImageView avater = holder.getView(R.id.civ_item_callRobotList_activity);
                TextView tv = holder.getView(R.id.tv_civText_item_callRobotList_activity);
                TextView tv_date = holder.getView(R.id.tv_date_item_callRobotList_activity);

                final ImageView mIvPlay = holder.getView(R.id.iv_playerImg_item_callRobotList_activity);
                final SeekBar mSb = holder.getView(R.id.sb_item_callRobotList_activity);
                final TextView mTvTime = holder.getView(R.id.tv_time_item_callRobotList_activity);
                final TextView mTvMaxTime = holder.getView(R.id.tv_maxTime_callRobotList_activity);

                // A header URL is loaded with Glide and the label is emptied. Without one, the
                // avatar is cleared to the blue circle and shows the first character of the
                // customer name.
                if (!TextUtils.isEmpty(item.getHeader())) {
                    Glide.with(TotalCallRobotListActivity.this)
                            .load(item.getHeader())
                            .into(avater);
                    tv.setText("");
                } else {
                    avater.setImageDrawable(null);
                    avater.setBackground(getResources().getDrawable(R.drawable.circle_blue_bg));
                    tv.setText(item.getCustomer_name().substring(0, 1));
                }
                tv_date.setText(item.getCalltime());

                // This is an array so the anonymous click listener can flip it. It is read back
                // from the shared player every time the row is rebound.
                final boolean[] isPlaying = {isPlayingPosition == position && mediaPlayer.isPlaying()};

                // The previous binding's listener is detached so resetting the bar below does not
                // reach it.
                mSb.setOnSeekBarChangeListener(null);
                mTvTime.setText("00:00");
                // Talk time is in milliseconds: 95000 becomes 95 seconds, which calculateTime
                // shows as "01:35". Until a track is prepared, the max is 0 for zero talk time and
                // 100000 otherwise; onPrepared replaces it with the real duration.
                mTvMaxTime.setText(calculateTime(resultBeanList.get(position).getTalktime() / 1000));

                if (resultBeanList.get(position).getTalktime() == 0) {
                    mSb.setMax(resultBeanList.get(position).getTalktime());
                } else {
                    mSb.setMax(100000);
                }

                mSb.setProgress(0);
                // A new task is built on every bind but scheduled only on a row's first play. That
                // task keeps the bar from the binding that scheduled it and moves it only while
                // this position owns the player.
                final TimerTask mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (isPlayingPosition == position) {
                            // 将SeekBar位置设置到当前播放位置
                            mSb.setProgress(mediaPlayer.getCurrentPosition());
                        }
                    }
                };

                // 定义播放
                mIvPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There are three cases: a playing row pauses, the owning row resumes if
                        // paused, and any other row takes over the player.
                        if (isPlaying[0]) {
                            // 暂停播放
                            mediaPlayer.pause();
                            isPlaying[0] = false;
                            return;
                        }
                        if (isPlayingPosition == position) {
                            // This row's track is already prepared, so playback resumes.
                            mediaPlayer.start();
                            isPlaying[0] = true;
                            return;
                        }
                        // Another row's click resets the shared player and prepares this row's
                        // URL asynchronously. Max becomes the duration in ms, so the progress and
                        // seekTo values share that unit. An IOException is printed and ends the click.
                        isPlayingPosition = -1;
                        // Notifying while isPlayingPosition is -1 rebinds every row to the stopped
                        // icon and zero progress while the new track prepares.
                        commonAdapter.notifyDataSetChanged();
                        try {
                            // 重置
                            mediaPlayer.reset();
                            // 加载声音文件
                            mediaPlayer.setDataSource(resultBeanList.get(position).getRecordurl());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        // 第一次播放时启动定时器，更新进度条
                        if (isFirstList.get(position)) {
                            // Runs from 0 ms every 10 ms. Clearing the flag makes later plays of
                            // this row rely on the task already running.
                            mTimer.schedule(mTimerTask, 0, 10);
                            isFirstList.set(position, false);
                        }
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mSb.setMax(mediaPlayer.getDuration());
                                // Ownership is set only after preparation, and the adapter is
                                // notified so this row rebinds with the playing icon and its
                                // completion listener.
                                mediaPlayer.start();
                                isPlaying[0] = true;
                                isPlayingPosition = position;
                                commonAdapter.notifyDataSetChanged();
                            }
                        });
                        // Returns at once; nothing plays until onPrepared.
                        mediaPlayer.prepareAsync();
                    }

                });

                // 拖拽改变位置
                mSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Only the row that owns the player reacts to a drag; in any other row the
                        // bar moves without seeking.
                        if (isPlayingPosition != position) {
                            return;
                        }
                        // 拖拽结束后按照拖拽位置播放
                        mediaPlayer.seekTo(seekBar.getProgress());
                        mTvTime.setText(calculateTime(mediaPlayer.getCurrentPosition() / 1000));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The labels are read from the player rather than from progress, so timer
                        // updates and drags both show real time; 3725 ms reads as "00:03".
                        if (isPlayingPosition != position) {
                            return;
                        }

                        //当前歌曲的长度 秒
                        final int duration = mediaPlayer.getDuration() / 1000;
                        //当移动滑块时，获取当前位置
                        final int currentPosition = mediaPlayer.getCurrentPosition();

                        //改变上面TextView显示的时间，以时间形式显示
                        mTvTime.setText(calculateTime(currentPosition / 1000));
                        mTvMaxTime.setText(calculateTime(duration));
                    }
                });
                mSb.clearFocus();
                //判断播放中和停止中的图片显示
                if (isPlayingPosition != position) {
                    mIvPlay.setImageResource(R.mipmap.stop_player_img);
                    mSb.setProgress(0);
                } else {
                    mIvPlay.setImageResource(R.mipmap.playing_player_img);
                    // Only the owning row sets a completion listener, replacing any earlier one on
                    // the shared player. On completion it rewinds and resets this binding's bar,
                    // icon and flag. isPlayingPosition keeps the position, so the next click
                    // resumes from the start.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.seekTo(0);
                            mSb.setProgress(0);
                            mIvPlay.setImageResource(R.mipmap.stop_player_img);
                            isPlaying[0] = false;
                        }
                    });
                }

            }
        };
        listViewTotalCallrobot.setAdapter(commonAdapter);
        //定义点击事件，进入到详情页面 ，将ID传进去
        listViewTotalCallrobot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent client_callrobot = new Intent(context, ClientCallRobotDetailActivity.class);
                client_callrobot.putExtra("id", resultBeanList.get(position).getId());
                context.startActivity(client_callrobot);
            }

        });

    }

    /**
     * Appends the next page without clearing, so existing rows and their flags keep their indexes.
     * Success with rows posts the what-125 message. An empty page shows a toast and leaves page
     * advanced. A failure code or an error rolls page back by one. Every path ends the load-more
     * with stopLoadMore.
     */
    public void getDataLoadMore(String name, String callResultNumber, String customerLevel, final int pageSize, final int pageIndex) {

        GetAllCallRobotApi getAllCallRobotApi = new GetAllCallRobotApi(new HttpOnNextListener<GetAllCallRobotEntity>() {

            @Override
            public void onNext(GetAllCallRobotEntity getAllCallRobotEntity) {
                dialog.dismiss();
                if (getAllCallRobotEntity.getSuccess() == 1) {
                    //请求到结果
                    if (getAllCallRobotEntity.getResult().size() == 0) {
                        xrefreshViewTotalCallrobot.stopLoadMore();
                        App.showToast("已无更多数据");

                    } else {
                        for (int i = 0; i < getAllCallRobotEntity.getResult().size(); i++) {
                            GetAllCallRobotEntity.ResultBean resultBean = getAllCallRobotEntity.getResult().get(i);
                            resultBeanList.add(resultBean);
                            isFirstList.add(true);
                        }
                        Message message = new Message();
                        message.what = 125;
                        message.obj = resultBeanList;
                        myHandler.sendMessage(message);
                        xrefreshViewTotalCallrobot.stopLoadMore();
                    }
                } else {
                    //失败
                    App.showToast(getAllCallRobotEntity.getMsg());
                    page -= 1;
                    xrefreshViewTotalCallrobot.stopLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                LogUtils.d("1111", e.getMessage());
                page -= 1;
                xrefreshViewTotalCallrobot.stopLoadMore();

            }
        }, this);
        getAllCallRobotApi.setLoginName(userName);
        getAllCallRobotApi.setStringSign(sign);
        getAllCallRobotApi.setCustomerId(customerId);
        getAllCallRobotApi.setName(name);
        getAllCallRobotApi.setCallResultNumber(callResultNumber);
        getAllCallRobotApi.setCustomerLevel(customerLevel);
        getAllCallRobotApi.setPageSize(pageSize);
        getAllCallRobotApi.setPageIndex(pageIndex);

        HttpManager.getInstance().doHttpDeal(getAllCallRobotApi);
    }


    /**
     * Formats whole seconds as minutes:seconds and pads each part below 10 with a zero: 125 gives
     * "02:05", 59 gives "00:59" and 754 gives "12:34". Minutes are not capped, so 6000 gives
     * "100:00". A negative input falls into the under-60 branch and returns "00:" followed by the
     * number.
     */
    public String calculateTime(int time) {
        if (time >= 60) {
            int strMinute = time / 60;
            int strSecond = time % 60;
            if (strMinute >= 0 && strMinute < 10) {
                //分钟
                if (strSecond >= 0 && strSecond < 10) {
                    //秒
                    return "0" + strMinute + ":0" + strSecond;
                }
                return "0" + strMinute + ":" + strSecond;

            } else {
                if (strSecond >= 0 && strSecond < 10) {
                    //秒
                    return strMinute + ":0" + strSecond;
                }
                return strMinute + ":" + strSecond;
            }
        } else if (time < 60) {
            //秒
            if (time >= 0 && time < 10) {
                return "00:0" + time;
            }
            return "00:" + time;
        }
        return null;
    }

    /**
     * Handles what 125 only and ignores other codes. It does nothing once its weak reference to
     * the activity has been cleared.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {

                    case 125:

                        // An adapter is built here if getData has not created one yet.
                        if (commonAdapter != null) {
                            // msg.obj is the same resultBeanList instance that the senders filled.
                            commonAdapter.update((List<GetAllCallRobotEntity.ResultBean>) msg.obj);
                        } else {
                            setListData();
                        }

                        break;
                }
            }
        }
    }
}
