/*
 * Shows one robot call's details: customer name, phone, level and call time, a playable recording
 * with a seconds countdown, and the list of utterances. initView builds the request sign from the
 * login name and the id passed in the intent, and initData uses that sign and the context, so
 * initData needs initView to run first. On success, onNext fills the text views, starts preparing
 * the MediaPlayer from the recording URL, binds the play/pause listener, fills the list and sets
 * the total talk time. The play/pause listener, the runnable and the completion callback share
 * leftTime, totalTalkTime and isPlayerPause to keep the countdown label in step with playback.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCallRobotDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCallRobotDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClientCallRobotDetailActivity extends Screen {

    /**
     * These view fields are filled by ClientCallRobotDetailActivity_ViewBinding, not by this
     * class.
     */
    TextView tvCallRobotDetailName;
    TextView tvCallRobotDetailPhone;
    TextView tvCallRobotDetailLever;
    TextView tvCallRobotDetailTime;
    TextView tvCallRobotDetailLength;
    ImageView ivCallRobotDetailLength;
    TextView textViewCommonClientTitlePush;
    RelativeLayout relativeLayoutCommonBackPush;
    ListView lvCallRobotDetailContents;
    private Context context;
    private String stringUserName;
    private String stringSign;
    private String sign;
    /**
     * Record id from the intent extra "id", or 0 when the extra is absent; it is sent as is.
     */
    private int id;
    private Dialog dialog;
    /**
     * Backing list that the adapter reads; onNext only appends to it.
     */
    private List<GetCallRobotDetailEntity.ResultBean.CallRecordsItem> listData;
    private MediaPlayer mediaPlayer;
    /**
     * Becomes true only in onPrepared, and the play listener refuses to start the player before
     * that.
     */
    private boolean isPlayerPrepared = false;
    /**
     * Whole seconds from the talktime field, truncated; stays 0 if parsing fails.
     */
    private int totalTalkTime = 0;
    /**
     * Seconds shown in the countdown label; reset to totalTalkTime when it reaches zero or
     * playback completes.
     */
    private int leftTime = 0;
    private boolean isPlayerPause = false;
    /**
     * Created while the activity is being constructed on the main thread, so the runnable it posts
     * can update views.
     */
    private Handler handler = new Handler();
    // Counts the remaining playback seconds down once per second while playing
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // At zero the countdown restores the full length and the start icon and does not
            // reschedule. Example: with talktime 3, the ticks show 2, 1 and 0 one second apart,
            // and the next tick shows 3 and stops.
            if (leftTime == 0) {
                leftTime = totalTalkTime;
                ivCallRobotDetailLength.setBackgroundResource(R.mipmap.recordstart);
                tvCallRobotDetailLength.setText(totalTalkTime + "");
            } else {
                leftTime--;
                tvCallRobotDetailLength.setText(leftTime + "");
                // Pausing removes pending ticks, and this check also stops a tick already running
                // at the moment of the pause from posting another.
                if (!isPlayerPause) {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_callrobot_detail_layout);
        textViewCommonClientTitlePush.setText("录音详情");
        context = this;
        stringUserName = App.getInstance().getUserName();
        id = getIntent().getIntExtra("id", 0);
        // The sign string joins login name, key and id in this order; getDetailData sends its
        // upper-case MD5 along with the same user name and id.
        stringSign = "loginName=" + stringUserName + "&key=YOUR_SIGN_KEY&id=" + id;
        sign = MD5Util.encrypt(stringSign).toUpperCase();
        listData = new ArrayList<>();
        // One player serves the whole activity: initMediaPlayer sets its source and onDestroy
        // releases it.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected void initData() {
        super.initData();
        // With no connection it returns before showing the dialog, so no request is made and the
        // views stay empty.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        // The success path never dismisses this directly. That happens on a failure answer, in
        // onError or in the player's prepared and error callbacks.
        dialog = showLoadingDialog(this);
        getDetailData();
    }

    /**
     * Builds the detail request with a listener whose onNext fills the screen and whose onError
     * closes the dialog, then hands the request to HttpManager.
     */
    public void getDetailData() {
        GetCallRobotDetailApi getCallRobotDetailApi = new GetCallRobotDetailApi(new HttpOnNextListener<GetCallRobotDetailEntity>() {
            @Override
            public void onNext(GetCallRobotDetailEntity getCallRobotDetailEntity) {
                // Success is the value 1; any other value dismisses the dialog and shows the
                // server's msg.
                if (getCallRobotDetailEntity.getSuccess() == 1) {
                    GetCallRobotDetailEntity.ResultBean resultBean = getCallRobotDetailEntity.getResult();
                    tvCallRobotDetailName.setText(resultBean.getCustomer_name());
                    tvCallRobotDetailPhone.setText(resultBean.getPhone());
                    tvCallRobotDetailLever.setText(resultBean.getCustomer_level());
                    tvCallRobotDetailTime.setText(resultBean.getCalltime());
                    // Preparation is asynchronous, and the dialog stays up until the player's
                    // prepared or error callback fires.
                    initMediaPlayer(resultBean.getRecordurl());
                    ivCallRobotDetailLength.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Before preparation finishes, or after a player error, a tap only
                            // shows a failure toast.
                            if (mediaPlayer != null && isPlayerPrepared) {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.pause();
                                    isPlayerPause = true;
                                    // Removing the pending tick freezes the countdown at its
                                    // current value; resuming posts a new tick one second later.
                                    handler.removeCallbacks(runnable);
                                    ivCallRobotDetailLength.setBackgroundResource(R.mipmap.recordstart);
                                } else {
                                    mediaPlayer.start();
                                    isPlayerPause = false;
                                    ivCallRobotDetailLength.setBackgroundResource(R.mipmap.recordpause);
                                    handler.postDelayed(runnable, 1000);
                                }
                            } else {
                                App.showToast("录音播放失败");
                            }
                        }
                    });
                    List<GetCallRobotDetailEntity.ResultBean.CallRecordsItem> list = resultBean.getCallRecordsItems();
                    // A null or empty list hides the list view with INVISIBLE, which keeps its
                    // space in the layout.
                    if (list == null || list.size() == 0) {
                        lvCallRobotDetailContents.setVisibility(View.INVISIBLE);
                    } else {
                        listData.addAll(list);
                        lvCallRobotDetailContents.setVisibility(View.VISIBLE);
                        setListData();
                    }
                    try {
                        // talktime arrives as text and may hold a fraction, so "12.7" becomes 12
                        // seconds by truncation. If it is not a number, totalTalkTime keeps its
                        // previous value, which is 0 on the first load, and that value is shown.
                        double time = Double.parseDouble(resultBean.getTalktime());
                        totalTalkTime = (int) time;
                        leftTime = totalTalkTime;
                        tvCallRobotDetailLength.setText(totalTalkTime + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        tvCallRobotDetailLength.setText(totalTalkTime + "");
                    }

                } else {
                    dialog.dismiss();
                    App.showToast(getCallRobotDetailEntity.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // Request failures end here: the dialog closes and the exception's message is
                // shown.
                super.onError(e);
                dialog.dismiss();
                App.showToast(e.getMessage());
            }
        }, this);
        // The request carries the sign together with the same user name and id it was computed
        // from.
        getCallRobotDetailApi.setSign(sign);
        getCallRobotDetailApi.setUsername(stringUserName);
        getCallRobotDetailApi.setId(id);
        HttpManager.getInstance().doHttpDeal(getCallRobotDetailApi);
    }

    /**
     * Sets the recording URL as the source, starts async preparation and then attaches the error,
     * prepared and completion callbacks. Exceptions from setDataSource land in the catch, which
     * dismisses the dialog and leaves isPlayerPrepared false.
     */
    private void initMediaPlayer(String formal) {
        try {
            mediaPlayer.setDataSource(formal);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    dialog.dismiss();
                    App.showToast("录音加载失败");
                    isPlayerPrepared = false;
                    // reset puts the player back in its idle state, and isPlayerPrepared being
                    // false keeps the play button from using it. Returning false makes the player
                    // also call the completion listener, which resets the label and icon.
                    ClientCallRobotDetailActivity.this.mediaPlayer.reset();
                    return false;
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    dialog.dismiss();
                    isPlayerPrepared = true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // isPlayerPause is left unchanged; the next tap starts the player again
                    // because isPlaying is false.
                    leftTime = totalTalkTime;
                    ivCallRobotDetailLength.setBackgroundResource(R.mipmap.recordstart);
                    tvCallRobotDetailLength.setText(totalTalkTime + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            App.showToast("录音加载失败");
            isPlayerPrepared = false;
        }
    }

    /**
     * Builds a new adapter over listData on each call and attaches it to the list view.
     */
    public void setListData() {
        CommonAdapter<GetCallRobotDetailEntity.ResultBean.CallRecordsItem> commonAdapter = new CommonAdapter<GetCallRobotDetailEntity.ResultBean.CallRecordsItem>(this, listData, R.layout.item_callrobot_detail) {
            @Override
            public void setViewData(ViewHolder holder, GetCallRobotDetailEntity.ResultBean.CallRecordsItem data, int position) {
                TextView tvUser = holder.getView(R.id.text_view_user);
                TextView tvSay = holder.getView(R.id.text_view_say);
                // isuser 1 marks a user line; any other value is labelled as the robot.
                if (data.getIsuser() == 1) {
                    setTextViewShowText(tvUser, "用户：");
                } else {
                    setTextViewShowText(tvUser, "机器人：");
                }
                // Concatenating with "" shows a null message as the text null instead of failing.
                setTextViewShowText(tvSay, data.getMsg() + "");
            }
        };
        lvCallRobotDetailContents.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * The binding calls this for the back area; any other view id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.relative_layout_common_back_push) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending tick is removed so it cannot update views after destruction.
        handler.removeCallbacks(runnable);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The player exists from initView onward, so it is released here even when no recording
        // was loaded.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
