/*
 * Lists the customers linked to the special type held on the App instance. Each row shows a name,
 * a phone number, a disease status and a photo. The flow matches the recharge list: setMd5Data
 * prepares the name, the list and the signature; getSpecialReminderData sends the signed request;
 * a non-empty success fills dsBeanList and calls setListViewData. That method builds the adapter
 * and registers the row click. Tapping a row's inner layout opens the dialer with the customer's
 * number. The list's item click stores the customer id on the App instance and opens
 * ClientDetailActivity.
 */
package com.zenmevia.servicemoneynew.activity.special;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSpecialReminderListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSpecialReminderListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SpecialTypeListActivity extends Screen {

    private Context context;
    private CommonAdapter<GetSpecialReminderListEntity.ResultBean.ListBean.DsBean> commonAdapter;
    private String userName, signSpecial;
    private Dialog dialog;

    /**
     * Backing list for the adapter; a clicked position indexes into it. It is created in
     * setMd5Data and refilled by each successful load.
     */
    private List<GetSpecialReminderListEntity.ResultBean.ListBean.DsBean> dsBeanList;

    @BindView(R.id.list_view_special_type)
    ListView listViewSpecialType;
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_special_type_list_layout);
        textViewCommonClientTitlePush.setText("客户信息记录");
    }

    @Override
    protected void initData() {
        super.initData();
        // Must precede the dialog and the request, since it sets context and creates dsBeanList,
        // which getSpecialReminderData clears.
        setMd5Data();
        dialog = showLoadingDialog(context);
        getSpecialReminderData(App.getInstance().getSpecialTypeId());
    }

    public void setMd5Data() {
        context = this;
        userName = App.getInstance().getUserName();
        dsBeanList = new ArrayList<>();
        // The same signing scheme as the recharge list: an uppercase MD5 of loginName, the App's
        // special type id and a fixed key joined as query pairs.
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=" + App.getInstance().getSpecialTypeId() + "&key=sl").toUpperCase();
        // Offline only produces a toast; the request in initData is still sent.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    public void setListViewData() {
        // Builds a fresh adapter over dsBeanList after each successful load. The item click
        // listener is also registered here, so rows respond only after a first non-empty result.
        commonAdapter = new CommonAdapter<GetSpecialReminderListEntity.ResultBean.ListBean.DsBean>(context, dsBeanList, R.layout.item_special_list_second_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetSpecialReminderListEntity.ResultBean.ListBean.DsBean dsBean, int position) {
                ImageView imageView_item_client_list_phone = holder.getView(R.id.image_view_special_client_list_phone);
                RelativeLayout relativeLayout_special_client_list = holder.getView(R.id.relative_layout_special_client_list);
                TextView tVName = holder.getView(R.id.text_view_name_item_client_list_special);
                TextView tVPhone = holder.getView(R.id.text_view_number_item_client_list_special);
                TextView tVTime = holder.getView(R.id.text_view_adress_item_special);
                // Concatenating an empty string turns each field into text; a null field becomes
                // the text null.
                setTextViewShowText(tVName, dsBean.getCustomer_name() + "");
                setTextViewShowText(tVPhone, dsBean.getMobile_phone() + "");
                setTextViewShowText(tVTime, dsBean.getDisease_status() + "");
                // Every time a row is bound, it gets a new listener that captures that row's
                // dsBean, so a recycled row dials the customer it now shows.
                relativeLayout_special_client_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The number is checked after the same string conversion used for display.
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        if (!StringUtil.isNull(dsBean.getMobile_phone() + "")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + dsBean.getMobile_phone());
                            intent.setData(data);
                            context.startActivity(intent);
                        } else {
                            App.showToast("不可拨打电话");
                        }
                    }
                });
                CircleImageView imageView = holder.getView(R.id.image_view_item_client_list_special);
                // The sex field picks only the fallback image Glide shows when the photo fails to
                // load: 男 gives the male icon, 女 the female icon, and anything else, including
                // null, the unknown icon.
                if ("男".equals(dsBean.getSex())) {
                    Glide.with(context).load(dsBean.getPhoto() + "").error(R.mipmap.man_client).into(imageView);
                } else if ("女".equals(dsBean.getSex())) {
                    Glide.with(context).load(dsBean.getPhoto() + "").error(R.mipmap.woman_client).into(imageView);
                } else {
                    Glide.with(context).load(dsBean.getPhoto() + "").error(R.mipmap.unknown_client).into(imageView);
                }
            }
        };
        listViewSpecialType.setAdapter(commonAdapter);
        listViewSpecialType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ClientDetailActivity.class);
                // Uses the same position-to-index mapping as the adapter, since both read
                // dsBeanList.
                App.getInstance().saveClientID(dsBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void getSpecialReminderData(int typeID) {
        // Cleared before the request so a reload replaces rather than extends the old rows.
        dsBeanList.clear();
        GetSpecialReminderListApi getSpecialReminderListApi = new GetSpecialReminderListApi(new HttpOnNextListener<GetSpecialReminderListEntity>() {
            @Override
            public void onNext(GetSpecialReminderListEntity result) {
                // Dismissed on both success and error so the loading dialog never outlives the
                // request.
                dialog.dismiss();
                if (result.getSuccess() == 1) {
                    // An empty ds list shows the no-data toast and skips setListViewData, so no
                    // adapter or item click is set. Two customers in ds give two rows, in server
                    // order.
                    if (result.getResult().getList().getDs().size() != 0) {
                        for (int i = 0; i < result.getResult().getList().getDs().size(); i++) {
                            GetSpecialReminderListEntity.ResultBean.ListBean.DsBean dsBean = result.getResult().getList().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                        setListViewData();
                    } else {
                        App.showToast("暂无数据");
                    }
                } else {
                    // Any success value other than 1 shows the server's own message.
                    App.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getSpecialReminderListApi.setStringName(userName);
        getSpecialReminderListApi.setStringSign(signSpecial);
        getSpecialReminderListApi.setId(typeID);
        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDeal(getSpecialReminderListApi);
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onViewClicked() {
        // The back area closes this screen.
        finish();
    }
}
