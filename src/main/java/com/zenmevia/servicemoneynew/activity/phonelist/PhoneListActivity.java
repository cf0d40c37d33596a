/*
 * Reads the device's contacts into a checkable list, filters them by name prefix into a second
 * list, and sends the checked ones to the server with a signed request. setMd5Data must run first,
 * because it sets context, which the contact reader and both adapters receive. The checked flag
 * lives on the PhoneListBean objects themselves. searchList holds the same objects as arrayList,
 * so ticking a search result also ticks that contact in the full list, and that list is what the
 * import reads. Any change to the query clears every check.
 */
package com.zenmevia.servicemoneynew.activity.phonelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAddCustomersApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.PhoneListBean;
import com.zenmevia.servicemoneynew.bean.SendPhoneBean;
import com.zenmevia.servicemoneynew.entity.GetAddCustomersEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.GetPhoneListUtil;
import com.zenmevia.servicemoneynew.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取的手机通讯录
 */

public class PhoneListActivity extends Screen {

    /**
     * Adapter over arrayList for the full contact list.
     */
    private CommonAdapter<PhoneListBean> commonAdapter;
    /**
     * Adapter over searchList; the query listener replaces it with a new instance while filtering.
     */
    private CommonAdapter<PhoneListBean> commonAdapters;
    /**
     * Whether the select-all control last checked everything; it flips on each press and resets to
     * false on any query change.
     */
    private boolean isAllSelected = false;
    private ArrayList<PhoneListBean> arrayList;
    /**
     * Rebuilt on each import press from the checked entries of arrayList.
     */
    private List<SendPhoneBean> sendPhoneBeanList;
    private Context context;
    /**
     * Upper-cased result of MD5Util.encrypt over the login name and key; computed once in
     * setMd5Data and sent with the add request.
     */
    private String sign;
    /**
     * Holds the check box of the most recently bound row; each bind overwrites it.
     */
    private CheckBox checkBox;
    private CheckBox checkBox_list;
    /**
     * This field and the view fields below are assigned by PhoneListActivity_ViewBinding.
     */
    ListView listViewPhoneList;
    RelativeLayout relativeLayoutCommonBackPhone;
    TextView textViewCommonEdit;
    RelativeLayout relativeLayoutCommonEdit;
    TextView textPhoneListLeft;
    TextView textPhoneListRight;
    SearchView scrollView_home;
    ListView list_view_phone_search_list;
    /**
     * Holds references to beans from arrayList, not copies, so check flags are shared between the
     * two lists.
     */
    private List<PhoneListBean> searchList = new ArrayList<PhoneListBean>();

    private String username;

    @Override
    protected void initView() {

        super.initView();

        setContentView(R.layout.activity_phone_list_layout);

        // Also hides textViewCommonEdit, so the view fields must already be bound at this point.
        setMd5Data();

        GetPhoneListUtil getPhoneListUtil = new GetPhoneListUtil(context);

        // The cast assumes the util returns an ArrayList; any other List type throws
        // ClassCastException.
        arrayList = (ArrayList<PhoneListBean>) getPhoneListUtil.getPhoneNumberFromMobile();

        commonAdapter = new CommonAdapter<PhoneListBean>(context, arrayList, R.layout.item_phone_list_layout) {
            @Override
            public void setViewData(ViewHolder holder, final PhoneListBean item, int position) {
                checkBox_list= (CheckBox) holder.getView(R.id.check_box_phone_list);
                TextView textViewName = (TextView) holder.getView(R.id.text_view_name_phone);
                TextView textViewNumber = (TextView) holder.getView(R.id.text_view_number_phone);
                setTextViewShowText(textViewName, item.getName() + "");
                setTextViewShowText(textViewNumber, item.getNumber() + "");
                // Set from the bean before the listener is attached, so a recycled row shows its
                // own item's state rather than the previous one's.
                checkBox_list.setChecked(item.isHasChecked());
                // The click toggles only the bean's flag; the box shows its new state from the
                // click itself.
                checkBox_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isHasChecked()) {
                            item.setHasChecked(false);
                        } else {
                            item.setHasChecked(true);
                        }
                    }
                });
            }
        };
        listViewPhoneList.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();


        // Bound to searchList, which starts empty until a query is typed.
        commonAdapters = new CommonAdapter<PhoneListBean>(context, searchList, R.layout.item_phone_list_search_layout) {
            @Override
            public void setViewData(ViewHolder holder, final PhoneListBean item, int position) {
                checkBox = (CheckBox) holder.getView(R.id.check_box_phone);
                TextView textViewName = (TextView) holder.getView(R.id.text_view_name_phone);
                TextView textViewNumber = (TextView) holder.getView(R.id.text_view_number_phone);
                setTextViewShowText(textViewName, item.getName() + "");
                setTextViewShowText(textViewNumber, item.getNumber() + "");
                checkBox.setChecked(item.isHasChecked());
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isHasChecked()) {
                            item.setHasChecked(false);
                        } else {
                            item.setHasChecked(true);
                        }
                    }
                });
            }
        };
        list_view_phone_search_list.setAdapter(commonAdapters);
        commonAdapters.notifyDataSetChanged();


        scrollView_home.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Results are rebuilt from scratch on every change.
                searchList.clear();
                // The body runs once per contact, so the list swap and unchecking repeat on each
                // pass. With no contacts, nothing inside runs, not even the visibility switch.
                for (int i = 0; i < arrayList.size(); i++) {
                    // An empty query shows the full list, hides the results, clears all checks and
                    // resets the select-all label.
                    if (TextUtils.isEmpty(newText)) {
                        list_view_phone_search_list.setVisibility(View.GONE);
                        listViewPhoneList.setVisibility(View.VISIBLE);
                        isAllSelected = false;
                        textPhoneListLeft.setText("全选");
                        for (int j = 0; j < arrayList.size(); j++) {
                            arrayList.get(j).setHasChecked(false);
                        }
                        for (int j = 0; j < searchList.size(); j++) {
                            searchList.get(j).setHasChecked(false);
                        }
                    } else {
                        // A non-empty query also clears every check, so selections made before
                        // typing are lost.
                        listViewPhoneList.setVisibility(View.GONE);
                        list_view_phone_search_list.setVisibility(View.VISIBLE);
                        isAllSelected = false;
                        textPhoneListLeft.setText("全选");
                        for (int j = 0; j < arrayList.size(); j++) {
                            arrayList.get(j).setHasChecked(false);
                        }
                        for (int j = 0; j < searchList.size(); j++) {
                            searchList.get(j).setHasChecked(false);
                        }

                        PhoneListBean phoneListBean = arrayList.get(i);
                        LogUtils.i("搜索发生改变", phoneListBean.getName() + "==" + newText);
                        String name = phoneListBean.getName();
                        // Case-sensitive prefix match: "Li" matches "Lily" but not "lily" or
                        // "Ali". A null name throws NullPointerException here.
                        if (name.startsWith(newText)) {
                            searchList.add(phoneListBean);

                        }

                        LogUtils.i("搜索的list", searchList.size() + "===size");
                        // A new adapter is built and set after each contact is examined, so for n
                        // contacts the results list is reset n times per keystroke. The last one
                        // shows all matches.
                        commonAdapters = new CommonAdapter<PhoneListBean>(context, searchList, R.layout.item_phone_list_search_layout) {
                            @Override
                            public void setViewData(ViewHolder holder, final PhoneListBean item, int position) {
                                checkBox = (CheckBox) holder.getView(R.id.check_box_phone);
                                TextView textViewName = (TextView) holder.getView(R.id.text_view_name_phone);
                                TextView textViewNumber = (TextView) holder.getView(R.id.text_view_number_phone);
                                setTextViewShowText(textViewName, item.getName() + "");
                                setTextViewShowText(textViewNumber, item.getNumber() + "");
                                checkBox.setChecked(item.isHasChecked());
                                checkBox.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (item.isHasChecked()) {
                                            item.setHasChecked(false);
                                        } else {
                                            item.setHasChecked(true);
                                        }
                                    }
                                });
                            }
                        };
                        list_view_phone_search_list.setAdapter(commonAdapters);
                        commonAdapters.notifyDataSetChanged();

                    }
                }

                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

    }

    @Override
    protected void initData() {

        super.initData();

    }


    public void setMd5Data() {
        context = this;
        textViewCommonEdit.setVisibility(View.INVISIBLE);
        sendPhoneBeanList = new ArrayList<SendPhoneBean>();

        username = App.getInstance().getUserName();
        // The string "loginName=<username>&key=…" is hashed and upper-cased. It depends only on
        // username, read once here.
        sign = MD5Util.encrypt("loginName=" + username + "&key=YOUR_SIGN_KEY").toUpperCase();
    }

    /**
     * Handles the back, select-all and import controls; view binding passes the clicked view, and
     * the switch branches on its id.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.relative_layout_common_back_phone:
                finish();
                break;
            case R.id.text_phone_list_left:
                // The first press checks every contact in both lists and relabels the control 全不选.
                // The next press unchecks them all and restores 全选.
                if (!isAllSelected) {
                    textPhoneListLeft.setText("全不选");
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setHasChecked(true);
                    }
                    for (int i = 0; i < searchList.size(); i++) {
                        searchList.get(i).setHasChecked(true);
                    }
                } else {
                    textPhoneListLeft.setText("全选");
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setHasChecked(false);
                    }
                    for (int i = 0; i < searchList.size(); i++) {
                        searchList.get(i).setHasChecked(false);
                    }
                }
                // Both adapters are refreshed so the visible check boxes match the new flags.
                commonAdapter.notifyDataSetChanged();
                commonAdapters.notifyDataSetChanged();
                isAllSelected = !isAllSelected;
                break;
            case R.id.text_phone_list_right:
                sendPhoneBeanList.clear();
                // Only arrayList is read; contacts checked in the search results are included
                // because they are the same objects.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isHasChecked() == true) {
                        SendPhoneBean sendPhoneBean = new SendPhoneBean(arrayList.get(i).getName(),arrayList.get(i).getNumber());
                        sendPhoneBeanList.add(sendPhoneBean);
                    }
                }
                // With nothing checked, a toast is shown and no request is sent.
                if (sendPhoneBeanList.size() == 0) {
                    App.showToast("请先选择导入的内容");
                } else {
                    addData(sendPhoneBeanList);
                }
                break;
        }
    }


    /**
     * Sends the given contacts with sign and username. Success shows the server message and closes
     * the screen; failure shows the message and stays.
     */
    public void addData(List<SendPhoneBean> sendPhoneBeanList) {
        GetAddCustomersApi getAddCustomersApi = new GetAddCustomersApi(new HttpOnNextListener<GetAddCustomersEntity>() {
            @Override
            public void onNext(GetAddCustomersEntity getAddCustomersEntity) {
                // Any success value other than 1 counts as failure.
                if (getAddCustomersEntity.getSuccess() != 1) {
                    App.showToast(getAddCustomersEntity.getMsg());
                    return;
                } else {
                    App.showToast(getAddCustomersEntity.getMsg());
                    finish();
                }
            }
        }, this);
        getAddCustomersApi.setSign(sign);
        getAddCustomersApi.setName(username);
        getAddCustomersApi.setData(sendPhoneBeanList);
        HttpManager.getInstance().doHttpDeal(getAddCustomersApi);

    }
}
