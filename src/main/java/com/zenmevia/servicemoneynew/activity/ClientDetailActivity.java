/*
 * Shows one client's profile and records calls with that client. initView binds the views, builds
 * MD5 request signatures from the logged-in user name and the client ID held in App, and gets an
 * AudioRecorder whose success callback uploads the finished recording. initData fetches the client
 * record, and its onNext fills the header, builds ten fragments into fragmentList and only then
 * attaches the pager, the tabs and the dial button. The record button toggles recording through
 * verifyPermissions and audioRecordListener, and the isRlAudioRecordStop flag they share blocks
 * dialing while recording and gates the upload. The client ID is read from App, so it must be
 * saved there before this screen starts, as getIntentToClientDetail does.
 */
package com.zenmevia.servicemoneynew.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetClientInfoApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.audioRecord.AudioRecorder;
import com.zenmevia.servicemoneynew.audioRecord.AudioRecorderResult;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.ClientInforEntity;
import com.zenmevia.servicemoneynew.fragment.client.detail.BonusPointsFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.ClientContractFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.ClientDetailFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.ClientFollowUpFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.GiveExchangeFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.MeetingRecordFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.OrderRecordFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.RechargeRecordFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.RelationRecordFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.SocialRelationsFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.UploadAudioRecordPresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description    客户详情
 */

public class ClientDetailActivity extends Screen {
    private ImageView mIvBack;
    private CircleImageView mCiv;
    private TextView mTvCiv;
    private TextView mTvName;
    private TextView mTvLevel;
    private TextView mTvCreateTime;
    private TextView mTvLastTime;
    private TextView mTvCustomerName;
    private TextView mTvCompany;
    private TextView mTvType;
    private TextView mTvPhoneNum;
    private TabLayout mTl;
    private ViewPager mVp;
    private LinearLayout mLlRecord;
    private ImageView mIvRecord;
    private LinearLayout mLlPhone;
    /**
     * Read from App in initView and used in the signature strings, the info request and the
     * upload.
     */
    private String stringUserName;
    private String md5Sign;
    //客户手机号
    private String stringPhone;
    //录音器
    private AudioRecorder audioRecorder;
    //录音文件名称
    private String audioFileName;
    //是否停止录音
    private boolean isRlAudioRecordStop = true;
    /**
     * Uppercase MD5 of the login name and the fixed key only, without the client ID; it goes to
     * the upload presenter, whereas md5Sign also covers the client ID.
     */
    private String sign;
    /**
     * All three are requested together with code 1104 when any one of them is missing.
     */
    private static String[] PERMISSION_ALL = {//录音，读取存储卡
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Filled in onNext in tab order; MyAdapter.getItem indexes it directly, so it must hold ten
     * entries before the adapter is set.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ClientDetailFragment clientDetailFragment;
    private ClientFollowUpFragment clientFollowUpFragment;
    private OrderRecordFragment orderRecordFragment;
    private RelationRecordFragment relationRecordFragment;
    private ClientContractFragment clientContractFragment;
    private RechargeRecordFragment rechargeRecordFragment;
    private GiveExchangeFragment giveExchangeFragment;
    private BonusPointsFragment bonusPointsFragment;
    private MeetingRecordFragment meetingRecordFragment;
    private SocialRelationsFragment socialRelationsFragment;

    /**
     * Tab captions by position: getPageTitle indexes this array, and its length of 10 becomes the
     * pager's offscreen limit. It must match getCount and the size of fragmentList.
     */
    private String[] titleList = {"详细信息", "跟踪记录", "订单记录", "关系记录", "合同", "充值记录", "赠送兑换", "奖励积分", "参会记录", "录音"};

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_detail_layout);
        stringUserName = App.getInstance().getUserName();
        // Source text for md5Sign, a query-style string with the user name and client ID filled
        // in; the sign is its MD5 in uppercase hex.
        String sSource1SMS = "loginName=" + stringUserName + "&id=" + App.getInstance().getClientID() + "&key=" + "sl";
        App.getInstance().getClientID();
        sign = MD5Util.encrypt("loginName=" + stringUserName + "&key=" + "sl").toUpperCase();
        md5Sign = MD5Util.encrypt(sSource1SMS).toUpperCase();
        mIvBack = (ImageView) findViewById(R.id.iv_back_clientDetail_activity);
        mCiv = (CircleImageView) findViewById(R.id.civ_clientDetail_activity);
        mTvCiv = (TextView) findViewById(R.id.tv_civText_clientDetail_activity);
        mTvName = (TextView) findViewById(R.id.tv_name_clientDetail_activity);
        mTvLevel = (TextView) findViewById(R.id.tv_level_clientDetail_activity);
        mTvCreateTime = (TextView) findViewById(R.id.tv_createTime_clientDetail_activity);
        mTvLastTime = (TextView) findViewById(R.id.tv_lastTime_clientDetail_activity);
        mTvCustomerName = (TextView) findViewById(R.id.tv_customerName_clientDetail_activity);
        mTvCompany = (TextView) findViewById(R.id.tv_companyName_clientDetail_activity);
        mTvType = (TextView) findViewById(R.id.tv_clientType_clientDetail_activity);
        mTvPhoneNum = (TextView) findViewById(R.id.tv_phoneNum_clientDetail_activity);
        mTl = (TabLayout) findViewById(R.id.tl_clientDetail_activity);
        mVp = (ViewPager) findViewById(R.id.vp_clientDetail_activity);
        mLlRecord = (LinearLayout) findViewById(R.id.ll_record_clientDetail_activity);
        mIvRecord = (ImageView) findViewById(R.id.iv_record_clientDetail_acivity);
        mLlPhone = (LinearLayout) findViewById(R.id.ll_phone_clientDetail_activity);
        stringUserName = App.getInstance().getUserName();
        // The success callback uploads only when the flag says recording has been stopped, so a
        // success reported while still recording sends nothing.
        audioRecorder = AudioRecorder.getInstance(new AudioRecorderResult() {
            @Override
            public void success() {
                Log.e("clientFragmentClient", "success isRlAudioRecordStop = " + isRlAudioRecordStop);
                if (isRlAudioRecordStop) {
                    // The upload names the file by audioFileName, the timestamp chosen when
                    // recording started, and sends stringPhone, which is still null if the
                    // customer info had no matching phone entry.
                    UploadAudioRecordPresent uploadAudioRecordPresent = new UploadAudioRecordPresent(ClientDetailActivity.this, stringUserName, sign, App.getInstance().getClientID(), stringPhone, audioFileName);
                    try {
                        uploadAudioRecordPresent.upload();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void fail() {
                App.showToast("录音失败");
            }
        });
    }

    @Override
    public void initEvent() {
        // Uses views bound in initView, so it must run after it.
        super.initEvent();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLlRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts or stops recording at once if all three permissions are held; otherwise
                // it only asks for them.
                verifyPermissions(ClientDetailActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        //获取客户详细信息
        GetClientInfoApi customerListApi = new GetClientInfoApi(new HttpOnNextListener<ClientInforEntity>() {
            @Override
            public void onNext(final ClientInforEntity clientInforEntity) {
                String stringHeadUrl = null;
                // Any success value other than 1 shows the server message and returns, leaving the
                // pager without an adapter and the dial button without a listener.
                if (clientInforEntity.getSuccess() != 1) {
                    App.showToast(clientInforEntity.getMsg());
                    return;
                }

                // The photo field is turned into a string with toString; a null or empty result
                // falls through to the initial-letter avatar.
                if (clientInforEntity.getResult().getCustomerPhoto() != null) {
                    stringHeadUrl = clientInforEntity.getResult().getCustomerPhoto().toString();
                }
                if (!TextUtils.isEmpty(stringHeadUrl)) {
                    // Glide shows R.mipmap.guai if loading fails; copying the URL into a final
                    // local lets the click listener capture it for PhotoLargeActivity.
                    Glide.with(ClientDetailActivity.this).load(stringHeadUrl).error(R.mipmap.guai).into(mCiv);
                    final String finalStringHeadUrl = stringHeadUrl;
                    mCiv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ClientDetailActivity.this, PhotoLargeActivity.class);
                            intent.putExtra("headUrl", finalStringHeadUrl);
                            startActivity(intent);

                        }
                    });
                } else {
                    // Without a photo, a blue circle showing the first character of the customer
                    // name stands in for the avatar.
                    mCiv.setImageResource(R.drawable.circle_blue_bg);
                    mTvCiv.setText(clientInforEntity.getResult().getCustomerName().substring(0, 1));
                }
                mTvName.setText("" + clientInforEntity.getResult().getCustomerName());
                if (!TextUtils.isEmpty(clientInforEntity.getResult().getMemberLevel())) {
                    mTvLevel.setVisibility(View.VISIBLE);
                    mTvLevel.setText(clientInforEntity.getResult().getMemberLevel());
                    // memberColor is used without a hash, so for example "1E90FF" becomes
                    // "#1E90FF"; Color.parseColor throws IllegalArgumentException on text it
                    // cannot parse.
                    mTvLevel.setBackgroundColor(Color.parseColor("#" + clientInforEntity.getResult().getMemberColor()));
                } else {
                    mTvLevel.setVisibility(View.GONE);
                }
                // The discount is stored in App as String.valueOf of the number returned for this
                // client.
                App.getInstance().saveClientDiscountNumber(String.valueOf(clientInforEntity.getResult().getDiscount()));
                mTvCreateTime.setText("创建时间：" + clientInforEntity.getResult().getCreateTime());
                if (!TextUtils.isEmpty(clientInforEntity.getResult().getUpdateTime())) {
                    mTvLastTime.setText("上次更新时间：" + clientInforEntity.getResult().getUpdateTime());
                } else {
                    // Clears the label when the server sends no update time.
                    mTvLastTime.setText("");
                }
                // Shows the salesperson and department as "name(dept)".
                mTvCustomerName.setText(clientInforEntity.getResult().getSalename() + "(" + clientInforEntity.getResult().getDeptName() + ")");
                mTvCompany.setText(clientInforEntity.getResult().getCompanyName());
                mTvType.setText(clientInforEntity.getResult().getCustomerType());
                mTvPhoneNum.setText(clientInforEntity.getResult().getPhone());

                clientDetailFragment = new ClientDetailFragment();
                // Only this fragment receives response data, and only relationRecordFragment gets
                // the client ID; the other fragments are given nothing here.
                clientDetailFragment.setDataList(stringHeadUrl,clientInforEntity.getResult().getCustomerInfo());
                clientFollowUpFragment = new ClientFollowUpFragment();
                orderRecordFragment = new OrderRecordFragment();
                relationRecordFragment = new RelationRecordFragment();
                relationRecordFragment.setCustomerId(App.getInstance().getClientID());
                clientContractFragment = new ClientContractFragment();
                rechargeRecordFragment = new RechargeRecordFragment();
                giveExchangeFragment = new GiveExchangeFragment();
                bonusPointsFragment = new BonusPointsFragment();
                meetingRecordFragment = new MeetingRecordFragment();
                socialRelationsFragment = new SocialRelationsFragment();

                //详细信息，跟踪记录，订单记录，社会关系，合同，充值记录，赠送兑换，奖励记录，参会记录，录音列表
                fragmentList.add(clientDetailFragment);
                fragmentList.add(clientFollowUpFragment);
                fragmentList.add(orderRecordFragment);
                // The order of these adds sets each tab's index: socialRelationsFragment is fourth
                // and relationRecordFragment is last, and each is paired with titleList by
                // position.
                fragmentList.add(socialRelationsFragment);
                fragmentList.add(clientContractFragment);
                fragmentList.add(rechargeRecordFragment);
                fragmentList.add(giveExchangeFragment);
                fragmentList.add(bonusPointsFragment);
                fragmentList.add(meetingRecordFragment);
                fragmentList.add(relationRecordFragment);

                // The adapter is created only after fragmentList is full, because getCount reports
                // 10 whatever the list's size.
                MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
                mVp.setAdapter(myAdapter);
                // Keeping all ten pages alive means that swiping never destroys and rebuilds a
                // tab's view.
                mVp.setOffscreenPageLimit(titleList.length);
                // setupWithViewPager takes the tab labels from getPageTitle.
                mTl.setupWithViewPager(mVp);

                mLlPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dialing is refused while isRlAudioRecordStop is false, which is the span
                        // between starting and stopping a recording.
                        if (!isRlAudioRecordStop) {
                            App.showToast("录音中，无法拨打电话");
                            return;
                        }
                        if (TextUtils.isEmpty(clientInforEntity.getResult().getPhone())) {
                            App.showToast("不可拨打电话");
                            return;
                        }
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed. It dials the header phone, not stringPhone.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + clientInforEntity.getResult().getPhone());
                        intent.setData(data);
                        startActivity(intent);
                    }
                });

                // Scans the customer info for an entry whose field name is "phone" and whose title
                // is "手机号". If several match, the last one wins; if none match, stringPhone keeps
                // its earlier value, which is null at first. stringPhone is what the recording
                // upload sends.
                for (int i = 0; i < clientInforEntity.getResult().getCustomerInfo().size(); i++) {
                    ClientInforEntity.ResultBean.CustomerInfoBean customerInfoBean = clientInforEntity.getResult().getCustomerInfo().get(i);
                    if (clientInforEntity.getResult().getCustomerInfo().get(i).getFiledname().equals("phone") && clientInforEntity.getResult().getCustomerInfo().get(i).getFiledtitle().equals("手机号")) {
                        stringPhone = clientInforEntity.getResult().getCustomerInfo().get(i).getValue();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        // Same source text as md5Sign in initView, rebuilt here with the current user name and
        // client ID.
        String sSource1SMS = "loginName=" + stringUserName + "&id=" + App.getInstance().getClientID() + "&key=" + "sl";
        customerListApi.setLoginName(stringUserName);
        customerListApi.setId(App.getInstance().getClientID());
        customerListApi.setSign(MD5Util.encrypt(sSource1SMS).toUpperCase());
        // The request runs through HttpManager, and its result arrives in onNext or onError above.
        HttpManager.getInstance().doHttpDeal(customerListApi);
    }

    /**
     * Checks each of the three permissions separately; if any one is denied, all three are
     * requested with code 1104 and nothing is recorded.
     */
    public void verifyPermissions(Activity activity) {
        int permission1 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        int permission2 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission3 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED || permission3 != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，向用户请求权限
            ActivityCompat.requestPermissions(activity, PERMISSION_ALL, 1104);
        } else {
            audioRecordListener();
        }
    }

    @Override
    public void doYourNeedDoCarme() {
        // Toggles recording in the same way as the granted branch of verifyPermissions.
        super.doYourNeedDoCarme();
        audioRecordListener();
    }

    @Override
    protected void onDestroy() {
        // STATUS_NO_READY means nothing is recording, so a stop is attempted only in other states.
        // An IllegalStateException from the recorder is logged and not rethrown, so
        // super.onDestroy still runs.
        if (audioRecorder != null && audioRecorder.getStatus() != AudioRecorder.Status.STATUS_NO_READY) {
            try {
                audioRecorder.stopRecord();
            } catch (IllegalStateException e) {
                Log.e("clientFragmentClient", e.toString());
            }
        }
        super.onDestroy();
    }

    /**
     * Toggles by the recorder's status rather than by the flag: STATUS_NO_READY starts a
     * recording, and any other status stops it.
     */
    private void audioRecordListener() {
        try {
            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {//开始录音
                isRlAudioRecordStop = false;
                String time = "yyyyMMddHHmmss";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time);
                // The file name is the start time as fourteen digits, from year down to second.
                audioFileName = simpleDateFormat.format(new Date());
                audioRecorder.createDefaultAudio(audioFileName);
                audioRecorder.startRecord(null);
                mIvRecord.setImageResource(R.mipmap.playing_player_img);
            } else {
                // The flag is set to true before stopRecord, so a success callback raised during
                // the stop already sees the recording as finished and uploads.
                isRlAudioRecordStop = true;
                mIvRecord.setImageResource(R.mipmap.record_img_client_detail_activity);
                audioRecorder.stopRecord();
            }
        } catch (IllegalStateException e) {
            // On IllegalStateException the flag and icon keep whatever was set before the throw.
            Log.e("clientFragmentClient", e.toString());
        }
    }


    /**
     * Description  保存客户ID并跳转到客户详情
     *
     * @param context
     */
    public static void getIntentToClientDetail(Context context, int clientId) {
        // The client ID goes into App rather than into the Intent; ClientDetailActivity reads it
        // back from there for signing, fetching and uploading.
        Intent intent = new Intent(context, ClientDetailActivity.class);
        App.getInstance().saveClientID(clientId);
        context.startActivity(intent);
    }

    /**
     * Serves the prebuilt fragments and titles by position. getCount is fixed at 10, the length of
     * titleList, so getItem and getPageTitle are asked only for positions 0 to 9.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList[position];
        }

        @Override
        public int getCount() {
            return 10;
        }
    }
}
