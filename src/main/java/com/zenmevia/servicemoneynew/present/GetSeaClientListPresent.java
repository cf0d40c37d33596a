/*
 * Loads pages of "sea" client records from GetDiscardListApi, turns each result into a
 * ClientResource and shows them in a ListView through a CommonAdapter. getSeaClientListFirst fills
 * the shared list and then builds the adapter. The refresh and load-more methods change that same
 * list and hand it to the Handler, which passes it to the existing adapter. Each row has a "收回"
 * swipe action that sends state 0 for that client and drops it from the list on success. Tapping a
 * row stores the client's details in App and preferences, then opens ClientDetailActivity.
 * setSeaListViewData must run before refresh or load-more results can appear, because the Handler
 * ignores its message while the adapter is null.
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
import com.zenmevia.servicemoneynew.api.GetCustomerInfoUpdateStateApi;
import com.zenmevia.servicemoneynew.api.GetDiscardListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerInfoUpdateStateEntity;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GetSeaClientListPresent {
    private String sign;
    private FragmentClientFragment clientFragment;
    private String userName;
    /**
     * The one list behind the adapter. Loaders append to it or clear it, the recall action removes
     * from it, and the same instance is passed as msg.obj, so every change happens on this object.
     */
    private List<ClientResource> clientResourceListSea;
    private Context context;
    private ListView listView;
    private XRefreshView refreshViewClient;
    private CommonAdapter<ClientResource> commonAdapter;
    /**
     * Created with no Looper argument, so it runs on the thread that constructs this presenter.
     * Both network callbacks and click handlers post here rather than touching the adapter
     * directly.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 124 is the only one handled. If setSeaListViewData has not yet created
            // the adapter, the message is dropped even though the list already holds the new rows.
            if(msg.what == 124){
                if(commonAdapter != null){
                    commonAdapter.update((List<ClientResource>) msg.obj);
                }
            }
        }
    };

    public GetSeaClientListPresent(String userName,String sign,FragmentClientFragment clientFragment
    ,Context context,ListView listView,XRefreshView refreshViewClient){
        this.userName = userName;
        this.sign = sign;
        this.clientFragment = clientFragment;
        this.context = context;
        this.listView = listView;
        this.refreshViewClient = refreshViewClient;
        clientResourceListSea = new ArrayList<ClientResource>();
    }
    /**
     * First-page load. It appends to clientResourceListSea without clearing it, so calling it
     * again adds a second copy of the rows. On success it builds a fresh adapter rather than
     * posting to the handler.
     */
    public void getSeaClientListFirst(String condition,String whichOrderby,int PageIndex,int PageSize,String filterDivision,String customerSortWay){
        GetDiscardListApi getDiscardListApi = new GetDiscardListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity subjects) {
                // Only success == 1 is treated as a result. Any other value shows the server's msg
                // and leaves the list and adapter untouched. onError only defers to the listener's
                // default.
                if(subjects.getSuccess()==1){
                    if(subjects.getResult().size() != 0){
                        for(int i = 0;i<subjects.getResult().size();i++){
                            ClientListEntity.ResultBean resultBean = subjects.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            // Concatenating with "" turns a null value into the text "null"
                            // instead of throwing, and StringUtil.isNull then decides whether to
                            // default the flag to "0". setSeaListViewData compares this flag with
                            // "1" to choose the row colour.
                            if(StringUtil.isNull(""+resultBean.getIsTrackidRecord())){
                                clientResource.setIsTrackidRecord("0");
                            }else {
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
                    }else{
                        App.showToast("暂无数据");
                    }
                    // Runs for an empty page too, so an adapter is attached even when the first
                    // request returns no rows.
                    setSeaListViewData();
                }else {
                    App.showToast(subjects.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },clientFragment);
        // The same parameter mapping is used by all three loaders: customerSortWay becomes
        // FiledName, filterDivision becomes Nexus, condition becomes Value and whichOrderby
        // becomes Sorts.
        getDiscardListApi.setLoginName(userName);
        getDiscardListApi.setSign(sign);
        getDiscardListApi.setFiledName(customerSortWay);
        getDiscardListApi.setNexus(filterDivision);
        getDiscardListApi.setValue(condition);
        getDiscardListApi.setSorts(whichOrderby);
        getDiscardListApi.setPageIndex(PageIndex);
        getDiscardListApi.setPageSize(PageSize);
        // The request is sent with the fragment passed in the constructor, and the listener above
        // receives the reply.
        HttpManager.getInstance().doHttpDealFragment(getDiscardListApi);
    }
    //下拉刷新
    public void getSeaClientListRefresh(String condition, String whichOrderby, int PageIndex, int PageSize, String filterDivision, String customerSortWay){
        // The list is emptied when a successful reply arrives, so the reply replaces the rows instead
        // of adding to them. If the request fails, the old rows stay.
        GetDiscardListApi getDiscardListApi = new GetDiscardListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity subjects) {
                if(subjects.getSuccess()==1){
                    clientResourceListSea.clear();
                    if(subjects.getResult().size() != 0){
                        for(int i = 0;i<subjects.getResult().size();i++){
                            ClientListEntity.ResultBean resultBean = subjects.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            if(StringUtil.isNull(""+resultBean.getIsTrackidRecord())){
                                clientResource.setIsTrackidRecord("0");
                            }else {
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
                    }else{
                        App.showToast("暂无数据");
                    }
                    // Refresh reuses the existing adapter through the handler instead of
                    // rebuilding it, so the list view keeps its adapter instance.
                    Message message = handler.obtainMessage(124);
                    message.obj = clientResourceListSea;
                    handler.sendMessage(message);
                }else {
                    App.showToast(subjects.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },clientFragment);
        getDiscardListApi.setLoginName(userName);
        getDiscardListApi.setSign(sign);
        getDiscardListApi.setFiledName(customerSortWay);
        getDiscardListApi.setNexus(filterDivision);
        getDiscardListApi.setValue(condition);
        getDiscardListApi.setSorts(whichOrderby);
        getDiscardListApi.setPageIndex(PageIndex);
        getDiscardListApi.setPageSize(PageSize);
        HttpManager.getInstance().doHttpDealFragment(getDiscardListApi);
    }

    //公海客户列表
    public void setSeaListViewData() {
        // Builds a new adapter over the shared list on every call and replaces whatever adapter
        // the ListView had, so the handler's later updates go to this latest one.
        commonAdapter = new CommonAdapter<ClientResource>(context, clientResourceListSea,R.layout.item_client_list_view) {
            @Override
            public void setViewData(ViewHolder holder, ClientResource item,int position) {
                ImageView imageViewCall = holder.getView(R.id.image_view_call_item_client_list);
                RelativeLayout relativeLayoutCall = holder.getView(R.id.relative_layout_call_item_client_list);
                RelativeLayout relativeLayoutClient = holder.getView(R.id.relative_client_list);
                // The row's root view is cast to SwipeMenuLayout, so item_client_list_view must
                // have a SwipeMenuLayout as its root. The reference is kept final so the recall
                // callback can close the menu.
                final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getConvertView();
                // A flag of "1" gives a white background. Anything else, including the "0" default
                // set by the loaders, gets haveFollowClientColor.
                if(item.getIsTrackidRecord().equals("1")){
                    relativeLayoutClient.setBackgroundColor(context.getResources().getColor(R.color.white));
                }else {
                    relativeLayoutClient.setBackgroundColor(context.getResources().getColor(R.color.haveFollowClientColor));
                }
                TextView textViewDelete = holder.getView(R.id.text_delete);
                TextView textViewAttention = holder.getView(R.id.text_attention);
                TextView textViewTranslate = holder.getView(R.id.text_translate);
                // Each row hides the attention and translate actions and reuses the delete button
                // as the recall action with its own text and colour.
                textViewAttention.setVisibility(View.GONE);
                textViewTranslate.setVisibility(View.GONE);
                textViewDelete.setText("收回");
                textViewDelete.setBackgroundResource(R.color.common_normal_inside_addance);
                textViewDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends state 0 for the client at this position. On success the menu
                        // closes, that client's row is removed and the shortened list is
                        // posted to the handler.
                        final ClientResource recalledClient = clientResourceListSea.get(position);
                        GetCustomerInfoUpdateStateApi getCustomerInfoUpdateStateApi = new GetCustomerInfoUpdateStateApi(new HttpOnNextListener<GetCustomerInfoUpdateStateEntity>() {
                            @Override
                            public void onNext(GetCustomerInfoUpdateStateEntity getCustomerInfoUpdateStateEntity) {
                                if (getCustomerInfoUpdateStateEntity.getSuccess() == 1){
                                    App.showToast("收回成功");
                                    swipeMenuLayout.quickClose();
                                    // Removing the captured object rather than the index takes out
                                    // this same client even if the list changed while the request
                                    // was pending.
                                    clientResourceListSea.remove(recalledClient);
                                    Message message = handler.obtainMessage(124);
                                    message.obj = clientResourceListSea;
                                    handler.sendMessage(message);
                                } else {
                                    // On failure the row and menu stay as they are, and only the
                                    // server message is shown.
                                    App.showToast(getCustomerInfoUpdateStateEntity.getMsg());
                                }
                            }
                        }, clientFragment);
                        getCustomerInfoUpdateStateApi.setLoginName(userName);
                        getCustomerInfoUpdateStateApi.setCustomerId(clientResourceListSea.get(position).getClientId());
                        getCustomerInfoUpdateStateApi.setState(0);
                        getCustomerInfoUpdateStateApi.setSign(sign);
                        HttpManager.getInstance().doHttpDealFragment(getCustomerInfoUpdateStateApi);
                    }
                });
                // A null name or number is shown as an empty string, not as the text "null".
                if (StringUtil.isNull("" + item.getName())){
                    holder.setText("", R.id.text_view_name_item_client_list);
                }else {
                    holder.setText(item.getName(), R.id.text_view_name_item_client_list);
                }
                if (StringUtil.isNull("" + item.getNumber())){
                    holder.setText("", R.id.text_view_number_item_client_list);
                }else {
                    holder.setText(item.getNumber(), R.id.text_view_number_item_client_list);
                }
                relativeLayoutClient.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The client at the bound position supplies the id, name and discount
                        // saved in App. The phone number and the type 1 go to preferences before
                        // the detail screen is started.
                        ClientResource clientResource = clientResourceListSea.get(position);
                        App.getInstance().saveClientID(clientResource.getClientId());
                        App.getInstance().saveClientName(clientResource.getName());
                        App.getInstance().saveClientDiscountNumber(clientResource.getDiscountNumber());
                        Intent intent = new Intent(context, ClientDetailActivity.class);
                        String number;
                        // A missing number is stored as "", so the "SeaPhoneNumber" preference
                        // never receives the text "null".
                        if (StringUtil.isNull(""+item.getNumber())){
                            number = "";
                        }else {
                            number = item.getNumber() + "";
                        }
                        PreferencesUtil.putString("SeaPhoneNumber",number);
                        PreferencesUtil.putInt("SeaType",1);
                        context.startActivity(intent);
                    }
                });
                // The call icon and its container are hidden for every row in this list.
                imageViewCall.setVisibility(View.GONE);
                relativeLayoutCall.setVisibility(View.GONE);
                // The address is passed to setText as it is, with no null check like the one used
                // for name and number.
                holder.setText( item.getClientAddress(),R.id.text_view_adress_item_client_list);
                CircleImageView circleImageView = holder.getView(R.id.image_view_item_client_list);
                // The photo URL is always loaded. The sex only chooses the error image: "男" uses
                // man_client, "女" uses woman_client, and any other value, null included, uses
                // unknown_client.
                if("男".equals(item.getSex())){
                    Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.man_client).into(circleImageView);
                }else if("女".equals(item.getSex())){
                    Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.woman_client).into(circleImageView);
                }else {
                    Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.unknown_client).into(circleImageView);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        // Notifies straight after setAdapter so the view draws from the list's current contents.
        commonAdapter.notifyDataSetChanged();
    }
    //加载更多
    public void loadMoreGetSeaList(String condition, String whichOrderby, int PageIndex, int PageSize, String filterDivision, String customerSortWay){
        // Appends the next page to the existing rows. PageIndex is passed through as given, so the
        // caller must advance it between calls.
        GetDiscardListApi getDiscardListApi = new GetDiscardListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity subjects) {
                if(subjects.getSuccess()==1){
                    if(subjects.getResult().size() != 0){
                        for(int i = 0;i<subjects.getResult().size();i++){
                            ClientListEntity.ResultBean resultBean = subjects.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            if(StringUtil.isNull(""+resultBean.getIsTrackidRecord())){
                                clientResource.setIsTrackidRecord("0");
                            }else {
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
                    }else{
                        // An empty page only shows a toast, and the unchanged list is still posted
                        // to the handler.
                        App.showToast("已无更多数据");
                    }
                    Message message = handler.obtainMessage(124);
                    message.obj = clientResourceListSea;
                    handler.sendMessage(message);
                    // stopLoadMore is called on success, on a non-success reply and in onError, so
                    // the XRefreshView footer is released whichever way the request ends.
                    refreshViewClient.stopLoadMore();
                }else {
                    App.showToast(subjects.getMsg());
                    refreshViewClient.stopLoadMore();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshViewClient.stopLoadMore();
            }
        },clientFragment);
        getDiscardListApi.setLoginName(userName);
        getDiscardListApi.setSign(sign);
        getDiscardListApi.setFiledName(customerSortWay);
        getDiscardListApi.setNexus(filterDivision);
        getDiscardListApi.setValue(condition);
        getDiscardListApi.setSorts(whichOrderby);
        getDiscardListApi.setPageIndex(PageIndex);
        getDiscardListApi.setPageSize(PageSize);
        HttpManager.getInstance().doHttpDealFragment(getDiscardListApi);
    }
}
