/*
 * Loads the paged list of sea customers into a ListView and handles the per-row actions. Each of
 * the three loaders, first load, load-more and pull-refresh, calls GetAtCustomerListApi with the
 * user name, sign, page index and page size. Each converts every returned ResultBean into a
 * ClientResource in the single shared list clientResourceListSea. The first load builds the
 * adapter through setSeaListViewData. Load-more and refresh instead post message 124 to the
 * private handler, which pushes the list into that adapter. That update is skipped while
 * commonAdapter is null, so the first load has to come before them. Rows offer a "收回" swipe action
 * that sends state 0 for the customer and drops it from the list, and a tap that saves the
 * customer's details and opens ClientDetailActivity.
 */
package com.zenmevia.servicemoneynew.present;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAtCustomerListApi;
import com.zenmevia.servicemoneynew.api.GetCustomerInfoUpdateStateApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.GetAtCustomerListEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerInfoUpdateStateEntity;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 公海客户 数据展示
 */

public class GetAtClientListPresent {
    private ListView listView;
    private String userName;
    private String sign;
    /**
     * Null until setSeaListViewData runs; each call of that method replaces it with a new adapter
     * over the same list.
     */
    private CommonAdapter<ClientResource> commonAdapter;
    private Context context;
    private FragmentClientFragment clientFragment;
    //下拉刷新类
    private XRefreshView refreshViewClient;
    //数据List
    private List<ClientResource> clientResourceListSea;

    /**
     * The list starts empty, so an adapter built before any load shows no rows.
     */
    public GetAtClientListPresent(String userName, String sign, FragmentClientFragment clientFragment, Context context, ListView listView, XRefreshView refreshViewClient) {
        this.userName = userName;
        this.sign = sign;
        this.clientFragment = clientFragment;
        this.context = context;
        this.listView = listView;
        this.refreshViewClient = refreshViewClient;
        clientResourceListSea = new ArrayList<>();
    }

    /**
     * 上拉加载更多
     *
     * @param pageIndex
     * @param pagerNumber
     */
    public void getAtClientDataLoadMore(int pageIndex, int pagerNumber) {
        GetAtCustomerListApi getAtCustomerListApi = new GetAtCustomerListApi(new HttpOnNextListener<GetAtCustomerListEntity>() {
            @Override
            public void onNext(GetAtCustomerListEntity getAtCustomerListEntity) throws JSONException {
                // Only success == 1 counts as a valid page; any other value shows the server
                // message and stops the load-more footer.
                if (getAtCustomerListEntity.getSuccess() == 1) {
                    if (getAtCustomerListEntity.getResult().size() != 0) {
                        for (int i = 0; i < getAtCustomerListEntity.getResult().size(); i++) {
                            ClientListEntity.ResultBean resultBean = getAtCustomerListEntity.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            // Prefixing "" turns even a null value into a string before
                            // StringUtil.isNull checks it; a value judged empty is stored as "0",
                            // which the row colouring treats as not "1".
                            if (StringUtil.isNull("" + resultBean.getIsTrackidRecord())) {
                                clientResource.setIsTrackidRecord("0");
                            } else {
                                clientResource.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                            }
                            clientResource.setName(resultBean.getCustomer_name());
                            clientResource.setNumber(resultBean.getPhone());
                            clientResource.setSex(resultBean.getSex());
                            clientResource.setClientId(resultBean.getId());
                            clientResource.setDiscountNumber(resultBean.getDiscount());
                            clientResource.setMemberColor(resultBean.getMember_color());
                            clientResource.setClientAddress(resultBean.getCompany_address());
                            clientResource.setPhoto_url(resultBean.getPhoto());
                            // Rows are appended without checking for duplicates, so a customer
                            // returned on two pages appears twice.
                            clientResourceListSea.add(clientResource);
                        }
                    } else {
                        // An empty page only shows a toast; the unchanged list is still posted
                        // below.
                        App.showToast("已无更多数据");

                    }
                    // Posts the same list object to the handler, which hands it to the adapter
                    // rather than touching the adapter from this callback.
                    Message message = new Message();
                    message.what = 124;
                    message.obj = clientResourceListSea;
                    handler.sendMessage(message);
                    // The load-more footer is stopped on success, on a server failure and in
                    // onError, so it never stays spinning after a reply.
                    refreshViewClient.stopLoadMore();
                } else {
                    refreshViewClient.stopLoadMore();
                    App.showToast(getAtCustomerListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshViewClient.stopLoadMore();
            }
        }, clientFragment);
        getAtCustomerListApi.setName(userName);
        getAtCustomerListApi.setSign(sign);
        getAtCustomerListApi.setPageIndex(pageIndex);
        getAtCustomerListApi.setPageSize(pagerNumber);
        HttpManager.getInstance().doHttpDealFragment(getAtCustomerListApi);
    }

    /**
     * 初始化加载客户端数据
     *
     * @param pageIndex
     * @param pageNumber
     */
    public void getAtClientDataFirst(int pageIndex, int pageNumber) {
        GetAtCustomerListApi getAtCustomerListApi = new GetAtCustomerListApi(new HttpOnNextListener<GetAtCustomerListEntity>() {
            @Override
            public void onNext(GetAtCustomerListEntity getAtCustomerListEntity) throws JSONException {
                if (getAtCustomerListEntity.getSuccess() == 1) {
                    if (getAtCustomerListEntity.getResult().size() != 0) {
                        for (int i = 0; i < getAtCustomerListEntity.getResult().size(); i++) {
                            ClientListEntity.ResultBean resultBean = getAtCustomerListEntity.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            if (StringUtil.isNull("" + resultBean.getIsTrackidRecord())) {
                                clientResource.setIsTrackidRecord("0");
                            } else {
                                clientResource.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                            }
                            clientResource.setName(resultBean.getCustomer_name());
                            clientResource.setNumber(resultBean.getPhone());
                            clientResource.setSex(resultBean.getSex());
                            clientResource.setClientId(resultBean.getId());
                            clientResource.setDiscountNumber(resultBean.getDiscount());
                            clientResource.setMemberColor(resultBean.getMember_color());
                            clientResource.setClientAddress(resultBean.getCompany_address());
                            clientResource.setPhoto_url(resultBean.getPhoto());
                            clientResourceListSea.add(clientResource);
                        }
                    } else {
                        App.showToast("暂无数据");

                    }
                    // Builds the adapter here, unlike the other loaders, because commonAdapter
                    // does not exist before the first load.
                    setSeaListViewData();
                } else {
                    App.showToast(getAtCustomerListEntity.getMsg());
                }
            }
        }, clientFragment);
        getAtCustomerListApi.setName(userName);
        getAtCustomerListApi.setSign(sign);
        getAtCustomerListApi.setPageIndex(pageIndex);
        getAtCustomerListApi.setPageSize(pageNumber);
        HttpManager.getInstance().doHttpDealFragment(getAtCustomerListApi);
    }

    /**
     * 下拉刷新页面加载数据
     *
     * @param pageIndex
     * @param pageNumber
     */
    public void getAtClientDataRefresh(int pageIndex, int pageNumber) {
        GetAtCustomerListApi getAtCustomerListApi = new GetAtCustomerListApi(new HttpOnNextListener<GetAtCustomerListEntity>() {
            @Override
            public void onNext(GetAtCustomerListEntity getAtCustomerListEntity) throws JSONException {
                if (getAtCustomerListEntity.getSuccess() == 1) {
                    // The list is cleared only after a successful reply, so a failed refresh keeps
                    // the old rows on screen.
                    clientResourceListSea.clear();
                    if (getAtCustomerListEntity.getResult().size() != 0) {
                        for (int i = 0; i < getAtCustomerListEntity.getResult().size(); i++) {
                            ClientListEntity.ResultBean resultBean = getAtCustomerListEntity.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            if (StringUtil.isNull("" + resultBean.getIsTrackidRecord())) {
                                clientResource.setIsTrackidRecord("0");
                            } else {
                                clientResource.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                            }
                            clientResource.setName(resultBean.getCustomer_name());
                            clientResource.setNumber(resultBean.getPhone());
                            clientResource.setSex(resultBean.getSex());
                            clientResource.setClientId(resultBean.getId());
                            clientResource.setDiscountNumber(resultBean.getDiscount());
                            clientResource.setMemberColor(resultBean.getMember_color());
                            clientResource.setClientAddress(resultBean.getCompany_address());
                            clientResource.setPhoto_url(resultBean.getPhoto());
                            clientResourceListSea.add(clientResource);
                        }
                    } else {
                        App.showToast("暂无数据");

                    }
                    // Relies on the adapter already existing; if no first load has run, the
                    // handler drops this message.
                    Message message = new Message();
                    message.what = 124;
                    message.obj = clientResourceListSea;
                    handler.sendMessage(message);
                } else {
                    App.showToast(getAtCustomerListEntity.getMsg());
                }
            }
        }, clientFragment);
        getAtCustomerListApi.setName(userName);
        getAtCustomerListApi.setSign(sign);
        getAtCustomerListApi.setPageIndex(pageIndex);
        getAtCustomerListApi.setPageSize(pageNumber);
        HttpManager.getInstance().doHttpDealFragment(getAtCustomerListApi);
    }

    /**
     * Creates a fresh adapter over the shared list, binding each ClientResource to an
     * item_client_list_view row, and attaches it to the ListView.
     */
    public void setSeaListViewData() {
        commonAdapter = new CommonAdapter<ClientResource>(context, clientResourceListSea, R.layout.item_client_list_view) {
            @Override
            public void setViewData(final ViewHolder holder, final ClientResource item, final int position) {
                ImageView callIcon = (ImageView) holder.getView(R.id.image_view_call_item_client_list);
                final RelativeLayout callRelative = (RelativeLayout) holder.getView(R.id.relative_layout_call_item_client_list);
                final RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.relative_client_list);
                // The row's root view is the SwipeMenuLayout, kept so the menu can be closed once
                // the recall request succeeds.
                final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getConvertView();
                // Rows whose flag is exactly "1" are white; every other value, including the "0"
                // stored for empty values, gets haveFollowClientColor.
                if (item.getIsTrackidRecord().equals("1")) {
                    relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.haveFollowClientColor));
                }
                // The swipe menu's delete button is relabelled "收回"; it sends a state change for
                // this customer instead of deleting locally.
                TextView delete = (TextView) holder.getView(R.id.text_delete);
                delete.setText("收回");
                delete.setBackgroundResource(R.color.common_normal_inside_addance);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GetCustomerInfoUpdateStateApi getCustomerInfoUpdateStateApi =
                                new GetCustomerInfoUpdateStateApi(new HttpOnNextListener<GetCustomerInfoUpdateStateEntity>() {
                                    @Override
                                    public void onNext(GetCustomerInfoUpdateStateEntity getCustomerInfoUpdateStateEntity) {
                                        // Only on success is the menu closed and the item removed;
                                        // remove(Object) drops the first element equal to item,
                                        // and the shortened list is posted to the handler.
                                        if (getCustomerInfoUpdateStateEntity.getSuccess() == 1) {
                                            App.showToast("收回成功");
                                            swipeMenuLayout.quickClose();
                                            clientResourceListSea.remove(item);
                                            Message message = new Message();
                                            message.what = 124;
                                            message.obj = clientResourceListSea;
                                            handler.sendMessage(message);
                                        } else {
                                            App.showToast(getCustomerInfoUpdateStateEntity.getMsg());
                                        }
                                    }
                                }, clientFragment);
                        getCustomerInfoUpdateStateApi.setLoginName(userName);
                        getCustomerInfoUpdateStateApi.setCustomerId(item.getClientId());
                        //state 更改成的状态
                        getCustomerInfoUpdateStateApi.setState(0);
                        getCustomerInfoUpdateStateApi.setSign(sign);
                        HttpManager.getInstance().doHttpDealFragment(getCustomerInfoUpdateStateApi);
                    }
                });

                //Name信息
                if (StringUtil.isNull("" + item.getName())) {
                    holder.setText("", R.id.text_view_name_item_client_list);
                } else {
                    holder.setText(item.getName(), R.id.text_view_name_item_client_list);
                }
                //number 信息
                if (StringUtil.isNull("" + item.getNumber())) {
                    holder.setText("", R.id.text_view_number_item_client_list);

                } else {
                    holder.setText(item.getNumber(), R.id.text_view_number_item_client_list);
                }
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap saves the id, name and discount of the row at the bound position
                        // into App, then stores the phone number and SeaType 1 in preferences
                        // before opening ClientDetailActivity.
                        App app = App.getInstance();
                        ClientResource clientResource = clientResourceListSea.get(position);
                        app.saveClientID(clientResource.getClientId());
                        app.saveClientName(clientResource.getName());
                        app.saveClientDiscountNumber(clientResource.getDiscountNumber());
                        Intent intent = new Intent(context, ClientDetailActivity.class);
                        if (StringUtil.isNull("" + item.getNumber())) {
                            PreferencesUtil.putString("SeaPhoneNumber", "");
                        } else {
                            PreferencesUtil.putString("SeaPhoneNumber", "" + item.getNumber());
                        }
                        PreferencesUtil.putInt("SeaType", 1);
                        context.startActivity(intent);
                    }
                });
                //Address 信息
                callRelative.setVisibility(View.GONE);
                callIcon.setVisibility(View.GONE);
                holder.setText(item.getClientAddress(), R.id.text_view_adress_item_client_list);
                CircleImageView imageView = (CircleImageView) holder.getView(R.id.image_view_item_client_list);
                //按性别加载头像
                if ("男".equals(item.getSex())) {
                    Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.man_client).into(imageView);
                } else if ("女".equals(item.getSex())) {
                    Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.woman_client).into(imageView);
                } else {
                    Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.unknown_client).into(imageView);
                }
            }
        };
        // Setting the adapter again and then notifying redraws the ListView from the current list
        // contents.
        listView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates this presenter.
     * Message 124 is the only one acted on, and it is ignored while commonAdapter is null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 124) {
                if (commonAdapter != null) {
                    commonAdapter.update((List<ClientResource>) msg.obj);
                }
            }
        }
    };

}
