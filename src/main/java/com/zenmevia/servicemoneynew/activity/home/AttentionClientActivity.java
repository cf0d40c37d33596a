/*
 * Shows the clients returned for the current user by the home clue request, and opens a client's
 * detail screen on tap. initView reads the user name and builds the request signature. initData
 * sends the request with the name, signature and user ID. A successful response copies its results
 * into listDataAC before setListView binds them to the list.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetHomeClueApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetHomeClueEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/*
    关注的客户界面
 */
public class AttentionClientActivity extends Screen{
    //返回按钮
    private RelativeLayout mRlBack;
    //列表
    private ListView mLv;
    private String userName;
    /**
     * Uppercase MD5 hex of the login-name string joined with the key. It is computed once in
     * initView and reused by the request.
     */
    private String sign;
    /**
     * Backing list for the adapter. It is replaced in full on each non-empty successful response.
     */
    private List<GetHomeClueEntity.ResultBean> listDataAC=new ArrayList<>();
    private CommonAdapter<GetHomeClueEntity.ResultBean> commonAdapterAttentionClient;
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attention_client);
        mRlBack= (RelativeLayout) findViewById(R.id.rl_back_attentionClient_activity);
        mLv= (ListView) findViewById(R.id.lv_attentionClient_activity);
        userName= App.getInstance().getUserName();
        sign= MD5Util.encrypt("loginname="+userName+"&key=YOUR_SIGN_KEY").toUpperCase();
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

    /*  初始化数据  */
    @Override
    protected void initData() {
        super.initData();
        //关注提醒数据
        GetHomeClueApi api=new GetHomeClueApi(new HttpOnNextListener<GetHomeClueEntity>() {
            @Override
            public void onNext(GetHomeClueEntity getHomeClueEntity) {
                // A non-success response is ignored with no message. An empty result shows a toast
                // but leaves any earlier rows in place.
                if (getHomeClueEntity.getSuccess()!=1){
                    return;
                }else {
                    if (getHomeClueEntity.getResult().size()==0){
                        App.showToast("暂无数据");
                    }else {
                        // Clearing first stops rows from an earlier response from appearing twice.
                        listDataAC.clear();
                        for (int i=0;i<getHomeClueEntity.getResult().size();i++){
                            GetHomeClueEntity.ResultBean resultBean=getHomeClueEntity.getResult().get(i);
                            listDataAC.add(resultBean);
                        }
                        setListView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error message goes to the debug log after the base listener has handled the
                // error.
                LogUtils.d("网络请求错误，消息页面",e.getMessage());
            }
        },this);
        api.setUsername(userName);
        api.setSign(sign);
        api.setUserid(App.getInstance().getUserID());
        HttpManager.getInstance().doHttpDeal(api);
    }

    //关注客户列表数据
    private void setListView(){
        // Each call builds a new adapter over the same list, and each row shows only the client
        // name.
        commonAdapterAttentionClient=new CommonAdapter<GetHomeClueEntity.ResultBean>(this,listDataAC,R.layout.item_attention_client_activity) {
            @Override
            public void setViewData(ViewHolder holder, GetHomeClueEntity.ResultBean data, int position) {
                TextView mTvName= (TextView) holder.getView(R.id.tv_clientName_item_attentionClient_activity);
                mTvName.setText(data.getName());
            }
        };
        mLv.setAdapter(commonAdapterAttentionClient);
        commonAdapterAttentionClient.notifyDataSetChanged();
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The Intent carries no extras, so the tapped client reaches the detail screen
                // only through the ID saved on the App instance. StringUtil turns that ID into
                // text and then into an int.
                Intent i=new Intent(AttentionClientActivity.this, ClientDetailActivity.class);
                App.getInstance().saveClientID(StringUtil.toInt("" + listDataAC.get(position).getId()));
                startActivity(i);
            }
        });
    }
}
