/*
 * Backs a ListView of client rows. Each row is a swipe-menu item showing the client's name, phone,
 * address, client type, member level and avatar, with swipe actions to abandon, follow or
 * unfollow, and move a client. getView inflates a new row for each position and wires click
 * listeners that capture the position and read the shared data list again when clicked. Abandon
 * and follow requests carry the sign computed in the constructor and go through HttpManager: the
 * fragment-bound path when stateFragment is set, and the Screen path otherwise. Success callbacks
 * then update the list or the row's label in place.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.activity.client.SubordinateDepartmentActivity;
import com.zenmevia.servicemoneynew.api.GetAttentionCustonerInfoApi;
import com.zenmevia.servicemoneynew.api.GetCustomerInfoUpdateStateApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.GetAttentionCustonerInfoEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerInfoUpdateStateEntity;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.TranslateCustomePopWindowPresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ClientMyAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, but every constructor replaces it with the caller's list, so the
     * adapter and the caller share one list object. Removals and updates made here show in the
     * caller's list too.
     */
    public List<ClientResource> data = new ArrayList<>();
    public Context context;
    public LayoutInflater layoutInflater;
    private Screen mScreen;
    public String username;
    /**
     * Upper-cased MD5Util digest of a query string joined from the login name and a fixed key. It
     * is computed once per adapter and attached to every abandon and follow request, so a later
     * change of user needs a new adapter.
     */
    public String sign;
    /**
     * Holder of the row most recently built; each getView call overwrites it, which is why the
     * follow listener works from a local copy instead.
     */
    private MyViewHolder myViewHolder;
    /**
     * When false, rows hide the move action; when true, it is shown.
     */
    private boolean showMoveButton = false;
    /**
     * Forwarded as className to SubordinateDepartmentActivity when a client is moved.
     */
    private String className;
    /**
     * When non-null, requests are sent with doHttpDealFragment bound to this fragment; otherwise
     * they are sent with doHttpDeal and mScreen.
     */
    public StateFragment stateFragment;
    public FragmentClientFragment clientFragment;
    public RelativeLayout relativeDepartmentChoose;
    public TranslateCustomePopWindowPresent present;
    /**
     * Follow value sent by the latest follow click: 1 to follow, 0 to unfollow. It is shared by
     * all rows and keeps its previous value if the label matches neither text.
     */
    public int attention;

    /**
     * Minimal form: no Screen or fragment, and the move action stays hidden.
     */
    public ClientMyAdapter(Context context, List<ClientResource> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
    }

    /**
     * The Screen becomes the host of abandon and follow requests sent through doHttpDeal.
     */
    public ClientMyAdapter(Context context, List<ClientResource> data, Screen screen) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
        mScreen = screen;
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
    }

    /**
     * Also decides whether the move action shows and which class name is forwarded with it.
     */
    public ClientMyAdapter(Context context, List<ClientResource> data, Screen screen, boolean showMoveButton, String className) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
        mScreen = screen;
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
        this.showMoveButton = showMoveButton;
        this.className = className;
    }

    /**
     * Keeps the client fragment and department chooser layout; stateFragment stays null, so
     * requests take the doHttpDeal path.
     */
    public ClientMyAdapter(Context context, List<ClientResource> data, FragmentClientFragment fragment, RelativeLayout relativeLayout) {
        this.context = context;
        this.data = data;
        this.relativeDepartmentChoose = relativeLayout;
        layoutInflater = LayoutInflater.from(context);
        clientFragment = fragment;
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
    }

    /**
     * Fragment-bound form: requests go through doHttpDealFragment with this fragment, and the move
     * action stays hidden.
     */
    public ClientMyAdapter(Context context, List<ClientResource> data, StateFragment fragment) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
        stateFragment = fragment;
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
    }

    /**
     * Fragment-bound form that also sets the move action's visibility and forwarded class name.
     */
    public ClientMyAdapter(Context context, List<ClientResource> data, StateFragment fragment, boolean showMoveButton, String className) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
        stateFragment = fragment;
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
        this.showMoveButton = showMoveButton;
        this.className = className;
    }


    /**
     * Rewrites the shared list in place rather than swapping the reference. The identity check
     * matters: passing the adapter's own list would otherwise clear it before copying and leave it
     * empty, so in that case only a refresh happens. Null empties the list.
     */
    public void update(List<ClientResource> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes by index; an index outside 0..size-1 throws IndexOutOfBoundsException from the list.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int i) {
        return data.get(i);
    }

    /**
     * The id is the position, so ids shift when items are removed.
     */
    public long getItemId(int i) {
        return i;
    }


    /**
     * Groups a row's child views. It is stored as the row's tag, but getView never reads it back
     * because each call inflates a fresh row.
     */
    public class MyViewHolder {
        public TextView textViewName;
        public TextView textViewPhone;
        public TextView textViewAddress;
        public TextView textViewTranslate;
        public TextView textViewDelete;
        public TextView textViewAttention;
        public TextView mTvMemberLevel;
        public TextView mTvClientType;
        public TextView mTvCiv;
        public ImageView imageViewPhone;
        public CircleImageView imageViewHead;
        public RelativeLayout relativeLayoutTotal;
        public RelativeLayout relativeLayoutPhone;

        public MyViewHolder() {
        }
    }

    /**
     * Inflates a new row on every call without using the recycled view, fills it from data.get(i),
     * and attaches listeners that capture i. Those listeners call data.get(i) again at click time,
     * so they act on whatever item sits at that index by then.
     */
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final SwipeMenuLayout layout = (SwipeMenuLayout) layoutInflater.inflate(R.layout.item_client_list_view, null);
        myViewHolder = new MyViewHolder();
        myViewHolder.textViewName = (TextView) layout.findViewById(R.id.text_view_name_item_client_list);
        myViewHolder.textViewPhone = (TextView) layout.findViewById(R.id.text_view_number_item_client_list);
        myViewHolder.textViewAddress = (TextView) layout.findViewById(R.id.text_view_adress_item_client_list);
        myViewHolder.imageViewHead = (CircleImageView) layout.findViewById(R.id.image_view_item_client_list);
        myViewHolder.imageViewPhone = (ImageView) layout.findViewById(R.id.image_view_call_item_client_list);
        myViewHolder.relativeLayoutPhone = (RelativeLayout) layout.findViewById(R.id.relative_layout_call_item_client_list);
        myViewHolder.relativeLayoutTotal = (RelativeLayout) layout.findViewById(R.id.relative_client_list);
        myViewHolder.textViewDelete = (TextView) layout.findViewById(R.id.text_delete);
        myViewHolder.textViewAttention = (TextView) layout.findViewById(R.id.text_attention);
        myViewHolder.textViewTranslate = (TextView) layout.findViewById(R.id.text_translate);
        myViewHolder.mTvMemberLevel = (TextView) layout.findViewById(R.id.tv_memberLevel_item_clientListView);
        myViewHolder.mTvClientType = (TextView) layout.findViewById(R.id.tv_clientType_item_client_list_view);
        myViewHolder.mTvCiv = (TextView) layout.findViewById(R.id.tv_civText_item_client_list);
        // Both swipe actions start visible; the move action is hidden again below when
        // showMoveButton is false.
        myViewHolder.textViewAttention.setVisibility(View.VISIBLE);
        myViewHolder.textViewTranslate.setVisibility(View.VISIBLE);
        myViewHolder.textViewTranslate.setTag(i);
        layout.setTag(myViewHolder);
        // A position at or past the list size returns the blank inflated row, with no data or
        // listeners.
        if (i < data.size()) {
            // First character of the name, shown over the plain circle when there is no photo; for
            // the name "Anna" it is "A", and for an empty name it stays "".
            String xing = "";
            if (!TextUtils.isEmpty(data.get(i).getName())) {
                myViewHolder.textViewName.setText(data.get(i).getName());
                xing = data.get(i).getName().substring(0, 1);
            } else {
                myViewHolder.textViewName.setText("");
            }
            myViewHolder.textViewPhone.setText(data.get(i).getNumber());
            if (StringUtil.isEmpty(data.get(i).getClientAddress())) {
                myViewHolder.textViewAddress.setText("");
            } else {
                myViewHolder.textViewAddress.setText(data.get(i).getClientAddress());
            }
            // With no client type, the layout's default text stays.
            if (!TextUtils.isEmpty(data.get(i).getCustomer_type()))
                myViewHolder.mTvClientType.setText(data.get(i).getCustomer_type());
            if (!TextUtils.isEmpty(data.get(i).getMember_level())) {
                myViewHolder.mTvMemberLevel.setVisibility(View.VISIBLE);
                myViewHolder.mTvMemberLevel.setText(data.get(i).getMember_level());
                // The member colour is stored without the leading '#', so "FF8800" becomes
                // #FF8800. Color.parseColor throws IllegalArgumentException on a value it cannot
                // parse.
                myViewHolder.mTvMemberLevel.setBackgroundColor(Color.parseColor("#" + data.get(i).getMemberColor()));
            } else {
                myViewHolder.mTvMemberLevel.setVisibility(View.GONE);
            }
            // Attention 1 shows the unfollow label and 0 shows the follow label. Any other value
            // leaves the layout's default text, which the follow click then compares against.
            if (data.get(i).getAttention() == 1) {
                myViewHolder.textViewAttention.setText("取消关注");
            } else if (data.get(i).getAttention() == 0) {
                myViewHolder.textViewAttention.setText("关注");
            }
            // With no photo URL, the row shows the blue circle plus the initial. Otherwise Glide
            // loads the photo, and on failure falls back to a man, woman or unknown icon chosen by
            // the sex field.
            if (TextUtils.isEmpty(data.get(i).getPhoto_url())) {
                myViewHolder.imageViewHead.setImageResource(R.drawable.circle_blue_bg);
                myViewHolder.mTvCiv.setText(xing);
            } else {
                myViewHolder.mTvCiv.setText("");
                if ("男".equals(data.get(i).getSex())) {
                    Glide.with(context).load(data.get(i).getPhoto_url()).skipMemoryCache(false).error(R.mipmap.man_client).into(myViewHolder.imageViewHead);
                } else if ("女".equals(data.get(i).getSex())) {
                    Glide.with(context).load(data.get(i).getPhoto_url()).skipMemoryCache(false).error(R.mipmap.woman_client).into(myViewHolder.imageViewHead);
                } else {
                    Glide.with(context).load(data.get(i).getPhoto_url()).skipMemoryCache(false).error(R.mipmap.unknown_client).into(myViewHolder.imageViewHead);
                }
            }
            // Abandon sends state 1 for this client. On success 1 it closes the swipe menu,
            // removes the item and refreshes the list.
            myViewHolder.textViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stateFragment != null) {
                        // The item is captured before the request, so the success callback removes
                        // that object even if positions shifted while the request was pending.
                        // Removing by index could hit a different client.
                        final ClientResource abandonItem = data.get(i);
                        GetCustomerInfoUpdateStateApi api = new GetCustomerInfoUpdateStateApi(new HttpOnNextListener<GetCustomerInfoUpdateStateEntity>() {
                            @Override
                            public void onNext(GetCustomerInfoUpdateStateEntity getCustomerInfoUpdateStateEntity) {
                                // Any success value other than 1 shows the server's message and
                                // leaves the row in place.
                                if (getCustomerInfoUpdateStateEntity.getSuccess() == 1) {
                                    App.showToast("放弃成功");
                                    layout.quickClose();
                                    data.remove(abandonItem);
                                    notifyDataSetChanged();
                                } else {
                                    App.showToast(getCustomerInfoUpdateStateEntity.getMsg());
                                }
                            }
                        }, stateFragment);
                        api.setLoginName(App.getInstance().getUserName());
                        api.setCustomerId(data.get(i).getClientId());
                        api.setState(1);
                        api.setSign(sign);
                        HttpManager.getInstance().doHttpDealFragment(api);
                    } else {
                        final ClientResource abandonItem = data.get(i);
                        GetCustomerInfoUpdateStateApi api = new GetCustomerInfoUpdateStateApi(new HttpOnNextListener<GetCustomerInfoUpdateStateEntity>() {
                            @Override
                            public void onNext(GetCustomerInfoUpdateStateEntity getCustomerInfoUpdateStateEntity) {
                                if (getCustomerInfoUpdateStateEntity.getSuccess() == 1) {
                                    App.showToast("放弃成功");
                                    layout.quickClose();
                                    data.remove(abandonItem);
                                    notifyDataSetChanged();
                                } else {
                                    App.showToast(getCustomerInfoUpdateStateEntity.getMsg());
                                }
                            }
                        }, mScreen);
                        api.setLoginName(App.getInstance().getUserName());
                        api.setCustomerId(data.get(i).getClientId());
                        api.setState(1);
                        api.setSign(sign);
                        HttpManager.getInstance().doHttpDeal(api);
                    }
                }
            });
            // Local copy, because the myViewHolder field points to a later row by the time the
            // click happens.
            final MyViewHolder holder = myViewHolder;
            myViewHolder.textViewAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The value to send comes from the label now shown: the follow label sends 1
                    // and the unfollow label sends 0.
                    if (holder.textViewAttention.getText().toString().equals("关注")) {
                        attention = 1;
                    } else if (holder.textViewAttention.getText().toString().equals("取消关注")) {
                        attention = 0;
                    }
                    if (stateFragment != null) {
                        GetAttentionCustonerInfoApi api = new GetAttentionCustonerInfoApi(new HttpOnNextListener<GetAttentionCustonerInfoEntity>() {
                            @Override
                            public void onNext(GetAttentionCustonerInfoEntity getAttentionCustonerInfoEntity) throws JSONException {
                                // The message is shown whatever the result. Success 0 stops before
                                // the label changes; any other value flips the label between
                                // follow and unfollow. Only the label changes, and the item's
                                // attention value in data is left as it was, so a rebuilt row
                                // takes its label from that value.
                                App.showToast(getAttentionCustonerInfoEntity.getMsg());
                                if (getAttentionCustonerInfoEntity.getSuccess() == 0) {
                                    return;
                                }
                                if (holder.textViewAttention.getText().toString().equals("关注")) {
                                    holder.textViewAttention.setText("取消关注");
                                } else if (holder.textViewAttention.getText().toString().equals("取消关注")) {
                                    holder.textViewAttention.setText("关注");
                                }
                            }
                        }, stateFragment);
                        api.setUserName(App.getInstance().getUserName());
                        api.setSign(sign);
                        api.setCustomerid(data.get(i).getClientId());
                        api.setAttention(attention);
                        HttpManager.getInstance().doHttpDealFragment(api);
                    } else {
                        GetAttentionCustonerInfoApi api = new GetAttentionCustonerInfoApi(new HttpOnNextListener<GetAttentionCustonerInfoEntity>() {
                            @Override
                            public void onNext(GetAttentionCustonerInfoEntity getAttentionCustonerInfoEntity) throws JSONException {
                                App.showToast(getAttentionCustonerInfoEntity.getMsg());
                                if (getAttentionCustonerInfoEntity.getSuccess() == 0) {
                                    return;
                                }
                                if (holder.textViewAttention.getText().toString().equals("关注")) {
                                    holder.textViewAttention.setText("取消关注");
                                } else if (holder.textViewAttention.getText().toString().equals("取消关注")) {
                                    holder.textViewAttention.setText("关注");
                                }
                            }
                        }, mScreen);
                        api.setUserName(App.getInstance().getUserName());
                        api.setSign(sign);
                        api.setCustomerid(data.get(i).getClientId());
                        api.setAttention(attention);
                        HttpManager.getInstance().doHttpDeal(api);
                    }
                }
            });
            // This overrides the visible state set just after inflation.
            if (showMoveButton) {
                myViewHolder.textViewTranslate.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.textViewTranslate.setVisibility(View.GONE);
            }
            // Move opens SubordinateDepartmentActivity with the row position, className, client id
            // and client name in the extras.
            myViewHolder.textViewTranslate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SubordinateDepartmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("removePosition", i);
                    bundle.putString("className", className);
                    bundle.putInt("customerChooseId", data.get(i).getClientId());
                    bundle.putString("customerChooseName", data.get(i).getName());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            // A row tap stores the client's id, name and discount number in App and SeaType 2 in
            // preferences, then opens ClientDetailActivity. ClientMyAdapterNew writes SeaType 1 on
            // the same path.
            myViewHolder.relativeLayoutTotal.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    final ClientResource clientResource = data.get(i);
                    App.getInstance().saveClientID(clientResource.getClientId());
                    App.getInstance().saveClientName(clientResource.getName());
                    App.getInstance().saveClientDiscountNumber(clientResource.getDiscountNumber());
                    PreferencesUtil.putInt("SeaType", 2);
                    Intent intent = new Intent(context, ClientDetailActivity.class);
                    context.startActivity(intent);
                }
            });
            myViewHolder.relativeLayoutPhone.setVisibility(View.VISIBLE);
            myViewHolder.imageViewPhone.setVisibility(View.VISIBLE);
            // ACTION_DIAL opens the dialer prefilled with "tel:" plus the number, without placing
            // the call. An empty number shows a toast instead.
            myViewHolder.relativeLayoutPhone.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (StringUtil.isNotEmpty(data.get(i).getNumber())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + data.get(i).getNumber()));
                        context.startActivity(intent);
                    } else {
                        App.showToast("不可拨打电话");
                    }
                }
            });
        }
        return layout;

    }

}
