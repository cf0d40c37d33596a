/*
 * Lists clients due for a follow-up reminder and opens a client's detail on tap. initView builds
 * the signature from the stored user name. onResume calls getNFUList, so the list is fetched again
 * each time the screen comes back to the foreground. A successful response replaces listDataNFU,
 * and setListViewClue rebinds the list, showing each row's reminder date and remark with the
 * client name highlighted.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetNotFollowUpListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.NotFollowUpEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/*
    客户跟进提醒
 */
public class ClientRemindActivity extends Screen{
    //返回按钮
    private RelativeLayout mRlBack;
    //列表
    private ListView mLv;
    private String userName;
    private String sign;
    /**
     * Rows for the adapter. The list is cleared and refilled on each successful response, so
     * entries never pile up across resumes.
     */
    private List<NotFollowUpEntity.Result> listDataNFU=new ArrayList<>();
    private CommonAdapter<NotFollowUpEntity.Result> commonAdapterClueReminder;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_remind);
        mRlBack= (RelativeLayout) findViewById(R.id.rl_back_clientRemind_activity);
        mLv= (ListView) findViewById(R.id.lv_clientRemind_activity);
        userName= App.getInstance().getUserName();
        sign= MD5Util.encrypt("loginname="+userName+"&key=YOUR_SIGN_KEY").toUpperCase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so each return to this screen sends a new
        // request.
        getNFUList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //点击返回
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /*  客户提醒数据  */
    public void getNFUList() {
        GetNotFollowUpListApi api = new GetNotFollowUpListApi(new HttpOnNextListener<NotFollowUpEntity>() {
            @Override
            public void onNext(NotFollowUpEntity notFollowUpEntity) {
                if (notFollowUpEntity.getSuccess() != 1) {
                    return;
                } else {
                    // An empty result also clears and rebinds, so rows from an earlier fetch
                    // disappear when the server returns none. A non-success response changes
                    // nothing.
                    if (notFollowUpEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                        listDataNFU.clear();
                        setListViewClue();
                    } else {
                        listDataNFU.clear();
                        for (int i = 0; i < notFollowUpEntity.getResult().size(); i++) {
                            NotFollowUpEntity.Result resultBean = notFollowUpEntity.getResult().get(i);
                            listDataNFU.add(resultBean);
                        }
                        setListViewClue();
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors go to the debug log after the base listener's own handling.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, this);
        api.setLoginName(userName);
        api.setSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }
    //客户提醒列表数据
    public void setListViewClue() {
        // Each fetch builds a new adapter over the same list instance.
        commonAdapterClueReminder = new CommonAdapter<NotFollowUpEntity.Result>(this, listDataNFU, R.layout.item_client_remind_activity) {
            @Override
            public void setViewData(ViewHolder holder, NotFollowUpEntity.Result data, int position) {
                TextView mTvTime = (TextView) holder.getView(R.id.tv_time_item_clientRemind_activity);
                TextView mTvContent = (TextView) holder.getView(R.id.tv_content_item_clientRemind_activity);
                mTvTime.setText(data.getReminddate());
                mTvContent.setText(data.getRemark());
                // The span assumes the remark begins with the client name and colors that many
                // leading characters.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#00A6EB"));
                SpannableStringBuilder ssb = new SpannableStringBuilder(mTvContent.getText().toString());
                String name = data.getName();
                // The end is capped at the remark's length so setSpan gets a valid range. For
                // example, a 3-character name over a 10-character remark colors characters 0 to 3,
                // and a 5-character name over a 2-character remark colors 0 to 2. A null name or
                // an empty remark gives 0, so no span is set.
                int end = name == null ? 0 : Math.min(name.length(), ssb.length());
                if (end > 0) {
                    ssb.setSpan(colorSpan, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTvContent.setText(ssb);
            }
        };
        mLv.setAdapter(commonAdapterClueReminder);
        commonAdapterClueReminder.notifyDataSetChanged();
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(ClientRemindActivity.this, ClientDetailActivity.class);
                // The selected client's ID is stored on the App instance before the detail screen
                // starts. The Intent itself carries no extras.
                App.getInstance().saveClientID(StringUtil.toInt("" + listDataNFU.get(position).getId()));
                startActivity(i);
            }
        });
    }
}
