package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientAddRelationShipActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientRelationShipDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSocialRelationsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.SocialRelationsEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 社会关系
 */
public class SocialRelationsFragment extends StateFragment {

    private String stringUserName;
    private String md5Sign;
    private XRefreshView mXrv;
    private ListView mLv;
    private LinearLayout mLlAdd;
    private int customerId;
    private CommonAdapter<SocialRelationsEntity.ResultBean> commonAdapter;
    private List<SocialRelationsEntity.ResultBean> beanList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_social_relations;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mXrv = (XRefreshView) view.findViewById(R.id.xrv_socialRelations_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_socialRelations_fragment);
        mLlAdd = (LinearLayout) view.findViewById(R.id.ll_addSocialRelations_socialRelations_fragment);

        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();
        md5Sign = MD5Util.encrypt("loginName=" + stringUserName + "&customerId=" + customerId + "&key=sl").toUpperCase();

        setDataRefershNoPageMore(mXrv);
    }

    @Override
    public void onResume() {
        super.onResume();
        getSocialRelations();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //添加社会关系
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ClientAddRelationShipActivity.class));
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                App.getInstance().saveSocialRelationID(beanList.get(position).getId());
                startActivity(new Intent(getContext(), ClientRelationShipDetailActivity.class));
            }
        });
    }

    //获取社会关系列表
    private void getSocialRelations() {
        GetSocialRelationsApi api = new GetSocialRelationsApi(new HttpOnNextListener<SocialRelationsEntity>() {
            @Override
            public void onNext(SocialRelationsEntity entity) {
                if (entity.getSuccess() != 1) {
                    return;
                }
                beanList.clear();
                beanList.addAll(entity.getResult());
                if (commonAdapter == null) {
                    setlistViewData();
                } else {
                    commonAdapter.notifyDataSetChanged();
                }
            }
        }, this);
        api.setLoginName(stringUserName);
        api.setCustomerid(customerId);
        api.setStrSign(md5Sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    //设置社会关系列表
    public void setlistViewData() {
        commonAdapter = new CommonAdapter<SocialRelationsEntity.ResultBean>(getContext(), beanList, R.layout.item_list_client_relationship) {
            @Override
            public void setViewData(ViewHolder holder, final SocialRelationsEntity.ResultBean item, int position) {
                setTextViewShowText((TextView) holder.getView(R.id.text_view_relationship_name), item.getName() + "");
                setTextViewShowText((TextView) holder.getView(R.id.text_view_relationship_type), item.getType() + "");
                setTextViewShowText((TextView) holder.getView(R.id.text_view_relationship_mobile_phone), item.getMobile_phone() + "");
                setTextViewShowText((TextView) holder.getView(R.id.text_view_relationship_emile), item.getEmail() + "");
                setTextViewShowText((TextView) holder.getView(R.id.text_view_item_add_time_relation), item.getAddtime() + "");
                RelativeLayout relativeLayoutPhone = holder.getView(R.id.relative_layout_phone);
                relativeLayoutPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtil.isNotEmpty(item.getMobile_phone())) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobile_phone())));
                        } else {
                            App.showToast("不可拨打电话");
                        }
                    }
                });
            }
        };
        mLv.setAdapter(commonAdapter);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        getSocialRelations();
    }
}
