package com.zenmevia.servicemoneynew.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.tencent.imsdk.TIMCallBack;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.phonelist.PhoneListActivity;
import com.zenmevia.servicemoneynew.adapter.FragmentTabAdapter;
import com.zenmevia.servicemoneynew.api.SetAliasApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.NewVersionEntity;
import com.zenmevia.servicemoneynew.entity.SetAliasEntity;
import com.zenmevia.servicemoneynew.event.ExitEvent;
import com.zenmevia.servicemoneynew.event.HaveNewVersionEvent;
import com.zenmevia.servicemoneynew.fragment.ClientFragment;
import com.zenmevia.servicemoneynew.fragment.FragmentMineFragment;
import com.zenmevia.servicemoneynew.fragment.FragmentWorkFragment;
import com.zenmevia.servicemoneynew.fragment.NewHomeFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.im.business.LoginBusiness;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.DownLoadNewVersionPresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.boottom_bar.BoottomMineBarTab;
import com.zenmevia.servicemoneynew.view.boottom_bar.BottomBar;
import com.zenmevia.servicemoneynew.view.boottom_bar.BottomImageBarTab;
import com.zenmevia.servicemoneynew.view.boottom_bar.BottomNormalBarTab;

import java.util.ArrayList;
import java.util.Set;

import rx.functions.Action1;

/**
 * 主界面：首页、客户、“+”弹窗、工作、我的
 */
public class MainActivity extends Screen {
    private static final String TAG = "MainActivity";
    private static final int MSG_SET_ALIAS = 123;

    FrameLayout containerMain;
    BottomBar bottomViewMain;

    private FragmentTabAdapter tabAdapter;
    private BoottomMineBarTab mineBarTab;
    private DownLoadNewVersionPresent downPresent;
    private String userName;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        userName = App.getInstance().getUserName();

        BottomNormalBarTab homeTab = new BottomNormalBarTab(this, R.mipmap.main_tab_home, "首页");
        homeTab.setCheckIcon(R.mipmap.main_tab_home_checked);
        BottomNormalBarTab clientTab = new BottomNormalBarTab(this, R.mipmap.main_tab_client, "客户");
        clientTab.setCheckIcon(R.mipmap.main_tab_client_checked);
        BottomNormalBarTab workTab = new BottomNormalBarTab(this, R.mipmap.main_tab_work, "工作");
        workTab.setCheckIcon(R.mipmap.main_tab_work_checked);
        mineBarTab = new BoottomMineBarTab(this, R.mipmap.main_tab_mine, "我的");
        mineBarTab.setCheckIcon(R.mipmap.main_tab_mine_checked);
        BottomImageBarTab addTab = new BottomImageBarTab(this, R.mipmap.main_tab_add);
        addTab.setSelected(false);
        bottomViewMain.addItem(null, null, homeTab, null, null)
                .addItem(null, null, clientTab, null, null)
                .addItem(null, null, null, null, addTab)
                .addItem(null, null, workTab, null, null)
                .addItem(null, null, null, mineBarTab, null);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(NewHomeFragment.newInstance(this));
        fragments.add(ClientFragment.newInstance(this));
        // 第三个位置是“+”按钮，只弹出窗口，不显示页面
        fragments.add(new Fragment());
        fragments.add(FragmentWorkFragment.newInstance(this));
        fragments.add(FragmentMineFragment.newInstance(this));
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.container_main, bottomViewMain, this);
        tabAdapter.setHandler(mHandler);
        registerReceiver(finishReceiver, new IntentFilter("action_finish_main"));
    }

    @Override
    protected void initData() {
        super.initData();
        String signVersion = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        downPresent = new DownLoadNewVersionPresent(this, mHandler, this, userName, signVersion,
                App.getInstance().getVersionName());
        downPresent.isHaveNewVersionForMainActivity();
        if (!App.getInstance().getSetAliasState()) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userName));
        }
        LoginBusiness.loginIm(App.getInstance().getUserSigName(), App.getInstance().getUserSig(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "IM登录失败 " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "IM登录成功");
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        RxBus.getBus().toObserverable(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object obj) {
                if (obj instanceof ExitEvent) {
                    finish();
                } else if (obj instanceof HaveNewVersionEvent) {
                    if (((HaveNewVersionEvent) obj).isNewVersion()) {
                        mineBarTab.setMineVisible();
                    } else {
                        mineBarTab.setMineGone();
                    }
                }
            }
        });
    }

    public FrameLayout getFrameLayout() {
        return containerMain;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && Manifest.permission.READ_CONTACTS.equals(permissions[0])) {
            startActivity(new Intent(this, PhoneListActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 极光别名设置结果回调
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set tags) {
            if (code == 0) {
                App.getInstance().saveSetAliasState(true);
            } else if (code == 6002) {
                // 超时，60 秒后再设置
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, userName), 1000 * 60);
            } else {
                App.getInstance().saveSetAliasState(false);
            }
        }
    };

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SET_ALIAS) {
                String alias = (App.getMac() + msg.obj).replaceAll(":", "").replaceAll("@", "");
                JPushInterface.setAliasAndTags(MainActivity.this, alias, null, mAliasCallback);
                sendAlias(alias);
            } else if (msg.what == MSG_SET_ALIAS + 1) {
                NewVersionEntity newVersionEntity = (NewVersionEntity) msg.obj;
                HaveNewVersionEvent haveNewVersion = new HaveNewVersionEvent();
                haveNewVersion.setNewVersion(true);
                RxBus.getBus().send(haveNewVersion);
                String url = newVersionEntity.getResult().getUrl();
                if (StringUtil.isNotEmpty(url)) {
                    downPresent.showUpdateDialog(MainActivity.this, url, newVersionEntity.getResult().getForcibly_update());
                }
            }
        }
    };

    private void sendAlias(String alias) {
        SetAliasApi setAliasApi = new SetAliasApi(new HttpOnNextListener<SetAliasEntity>() {
            @Override
            public void onNext(SetAliasEntity setAliasEntity) {
            }
        }, this);
        setAliasApi.setName(userName);
        setAliasApi.setAlias(alias);
        setAliasApi.setSign(MD5Util.encrypt("loginname=" + userName + "&key=sl").toUpperCase());
        HttpManager.getInstance().doHttpDeal(setAliasApi);
    }
}
