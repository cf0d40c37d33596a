/*
 * Lists the call records of one customer and plays each record's audio inline through a single
 * shared MediaPlayer. setCustomerId has to run before initData, which reads customerId when it
 * sends one request for up to 100 records. Each result is appended to resultBeanList together with
 * a true flag in isFirstList, and then MyAdapter is attached. Tapping a row's play button loads
 * that row's URL into the shared player, records isPlayingPosition and redraws the list so only
 * that row shows the playing icon. Timer tasks copy the player position into the SeekBar every 10
 * ms, and onDestroy cancels the timer and releases the player.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetAllCallRobotApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetAllCallRobotEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 联系记录
 */
public class RelationRecordFragment extends StateFragment {

    private ListView mLv;
    private String userName;
    private String sign;
    private List<GetAllCallRobotEntity.ResultBean> resultBeanList;

    private int customerId;
    /**
     * Holds one flag per record, at the same index as resultBeanList. A flag stays true until that
     * row's progress task has been scheduled.
     */
    private List<Boolean> isFirstList = new ArrayList<>();
    /**
     * A single player is shared by all rows, so starting one recording replaces whatever was
     * loaded before.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Holds -1 until any row starts playback; after that it is the index of the last row started.
     */
    private int isPlayingPosition = -1;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mLv = (ListView) view.findViewById(R.id.lv_relationRecord_fragment);
        userName = App.getInstance().getUserName();
        // Upper-cased MD5 of the login name and a fixed key; customerId is not part of this sign.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        resultBeanList = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        GetAllCallRobotApi getAllCallRobotApi = new GetAllCallRobotApi(new HttpOnNextListener<GetAllCallRobotEntity>() {

            @Override
            public void onNext(GetAllCallRobotEntity getAllCallRobotEntity) {
                if (getAllCallRobotEntity.getSuccess() != 1) {
                    // On failure, the server message is shown as a toast. An empty result also
                    // returns early, and in both cases no adapter is attached.
                    App.showToast(getAllCallRobotEntity.getMsg());
                    return;
                }
                if (getAllCallRobotEntity.getResult().size() == 0) {
                    return;
                }
                for (int i = 0; i < getAllCallRobotEntity.getResult().size(); i++) {
                    GetAllCallRobotEntity.ResultBean bean = getAllCallRobotEntity.getResult().get(i);
                    resultBeanList.add(bean);
                    // Adding a flag here keeps isFirstList the same length as resultBeanList,
                    // because getView reads both by row position.
                    isFirstList.add(true);
                }
                MyAdapter myAdapter = new MyAdapter();
                mLv.setAdapter(myAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }, this);

        getAllCallRobotApi.setLoginName(userName);
        getAllCallRobotApi.setStringSign(sign);
        getAllCallRobotApi.setCustomerId(customerId);
        getAllCallRobotApi.setName(""); // 联系人
        getAllCallRobotApi.setCallResultNumber(""); // 联系电话
        getAllCallRobotApi.setCustomerLevel(""); // 等级
        // Only this single first page of up to 100 records is requested; nothing here loads
        // further pages.
        getAllCallRobotApi.setPageSize(100);
        getAllCallRobotApi.setPageIndex(1);
        HttpManager.getInstance().doHttpDealFragment(getAllCallRobotApi);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Timer belongs to the adapter, so it is reached through the list's adapter. The check
        // skips the cancel when no adapter was ever attached.
        if (mLv != null && mLv.getAdapter() instanceof MyAdapter) {
            ((MyAdapter) mLv.getAdapter()).mTimer.cancel();
        }
        mediaPlayer.release();
    }

    public class MyAdapter extends BaseAdapter {

        /**
         * One Timer thread runs the progress tasks of all rows.
         */
        private Timer mTimer = new Timer();

        @Override
        public int getCount() {
            return resultBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns nothing for any position; rows read their data straight from resultBeanList
            // by position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_relation_record_fragment, parent, false);
                viewHolder.mTvName = (TextView) view.findViewById(R.id.tv_name_item_relationRecord_fragment);
                viewHolder.mTvMaxTime = (TextView) view.findViewById(R.id.tv_maxTime_relationRecord_fragment);
                viewHolder.mTvDate = (TextView) view.findViewById(R.id.tv_date_item_relationRecord_fragment);
                viewHolder.mIv = (ImageView) view.findViewById(R.id.iv_playerImg_item_relationRecord_fragment);
                viewHolder.mSb = (SeekBar) view.findViewById(R.id.sb_item_relationRecord_fragment);
                viewHolder.mTvTime = (TextView) view.findViewById(R.id.tv_time_item_relationRecord_fragment);
                viewHolder.mTvMaxTime1 = (TextView) view.findViewById(R.id.tv1_maxTime_relationRecord_fragment);

                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.mTvName.setText(resultBeanList.get(position).getCalltime());
            final ViewHolder finalViewHolder = viewHolder;

            // A one-element array lets the click listener flip the flag. It starts true only for
            // the row that is currently playing.
            final boolean[] isPlaying = {isPlayingPosition == position && mediaPlayer.isPlaying()};
            finalViewHolder.mTvTime.setText("00:00");
            // getTalktime is divided by 1000 before formatting, so it is treated as milliseconds.
            // For example, 75000 becomes 75 seconds and shows as "01:15".
            finalViewHolder.mTvMaxTime1.setText(calculateTime(resultBeanList.get(position).getTalktime() / 1000));
            finalViewHolder.mTvMaxTime.setText(calculateTime(resultBeanList.get(position).getTalktime() / 1000));
            if (resultBeanList.get(position).getTalktime() == 0) {
                finalViewHolder.mSb.setMax(resultBeanList.get(position).getTalktime());
            } else {
                finalViewHolder.mSb.setMax(100000);
            }
            finalViewHolder.mSb.setProgress(0);

            // 播放中的条目由定时任务同步进度条
            TimerTask mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Once scheduled, this runs every 10 ms on the Timer thread. It moves the bar
                    // only while this position is the one playing.
                    if (isPlayingPosition == position) {
                        finalViewHolder.mSb.setProgress(mediaPlayer.getCurrentPosition());
                    }
                }
            };
            finalViewHolder.mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the playing row pauses it. The next tap goes through reset and
                    // prepare again, so playback restarts from the beginning instead of resuming.
                    if (isPlaying[0]) {
                        mediaPlayer.pause();
                        isPlaying[0] = false;
                    } else {
                        try {
                            // reset returns the shared player to its idle state so a new source
                            // can be set. prepare blocks until the audio is ready. An IOException
                            // returns without starting playback.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(resultBeanList.get(position).getRecordurl());
                            mediaPlayer.prepare();
                            // The bar's maximum becomes the duration in milliseconds, so its
                            // progress uses the same unit as getCurrentPosition and seekTo.
                            finalViewHolder.mSb.setMax(mediaPlayer.getDuration());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        // A TimerTask can be scheduled only once, so the row's flag is cleared
                        // after the first schedule and later taps skip this step.
                        boolean isFirst = isFirstList.get(position);
                        if (isFirst) {
                            mTimer.schedule(mTimerTask, 0, 10);
                            isFirstList.set(position, false);
                        }
                        mediaPlayer.start();
                        isPlaying[0] = true;
                        isPlayingPosition = position;
                        // The redraw swaps the play and stop icons across rows and installs the
                        // completion listener on the row now playing.
                        notifyDataSetChanged();
                    }
                }
            });

            finalViewHolder.mSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // This fires for both drags and timer updates. The labels are recomputed from
                    // the player, turning milliseconds into seconds.
                    int allTime = mediaPlayer.getDuration() / 1000;
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    finalViewHolder.mTvTime.setText(calculateTime((currentPosition / 1000)));
                    finalViewHolder.mTvMaxTime.setText(calculateTime(allTime));
                    finalViewHolder.mTvMaxTime1.setText(calculateTime(allTime));

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The progress value is in milliseconds because the bar's maximum was set to
                    // the duration, so it can be passed to seekTo unchanged.
                    mediaPlayer.seekTo(seekBar.getProgress());
                    finalViewHolder.mTvTime.setText(calculateTime((mediaPlayer.getCurrentPosition() / 1000)));
                }
            });
            finalViewHolder.mSb.clearFocus();
            // Rows that are not playing show the stop icon and zero progress. The playing row sets
            // the completion listener, which replaces any earlier one on the shared player, so the
            // listener from the most recent bind is the one that rewinds and resets the icon.
            if (isPlayingPosition != position) {
                finalViewHolder.mIv.setImageResource(R.mipmap.stop_player_img);
                finalViewHolder.mSb.setProgress(0);
            } else {
                finalViewHolder.mIv.setImageResource(R.mipmap.playing_player_img);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        mediaPlayer.seekTo(0);
                        finalViewHolder.mSb.setProgress(0);
                        finalViewHolder.mIv.setImageResource(R.mipmap.stop_player_img);
                    }
                });
            }
            return view;

        }

        class ViewHolder {
            TextView mTvName;
            TextView mTvMaxTime;
            TextView mTvDate;
            ImageView mIv;
            SeekBar mSb;
            TextView mTvTime;
            TextView mTvMaxTime1;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_relation_record;
    }

    /**
     * Formats a count of seconds as minutes and seconds, padding each to two digits. For example,
     * 75 gives "01:15", 9 gives "00:09", and 6005 gives "100:05" because minutes are not capped.
     */
    public String calculateTime(int time) {
        int minute;
        int second;
        if (time >= 60) {
            minute = time / 60;
            second = time % 60;
            //分钟在0~9
            if (minute >= 0 && minute < 10) {
                //判断秒
                if (second >= 0 && second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {

                //判断秒
                if (second >= 0 && second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else if (time < 60) {
            // Under a minute, only the seconds are padded, for example 42 gives "00:42".
            second = time;
            if (second >= 0 && second < 10) {
                return "00:0" + second;
            } else {
                return "00:" + second;
            }

        }
        return null;
    }
}
