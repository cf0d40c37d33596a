/*
 * Screen for entering a new give/exchange record: the user picks a date, optionally a workflow,
 * and a list of product rows, then saves everything to the server in one signed request. initView
 * stamps the entry time and builds the MD5 signatures, the handler and the working lists. initData
 * loads workflows, staff and products through HttpManager and creates the row adapter. Row changes
 * travel as Handler messages: codes 124, 127 and 128 update beans in numberList and queue code
 * 126, which rebuilds integralExchangeSub and the used-points total. Saving reads
 * integralExchangeSub and the displayed total, so a 126 recompute must have run before the save
 * button sends anything.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.AddGiveAndExchangeAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetIntegralExchangeAddApi;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.api.GetProductListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.AddGiveAndExchangeBean;
import com.zenmevia.servicemoneynew.bean.AddGiveAndExchangeMainInfoBean;
import com.zenmevia.servicemoneynew.bean.ProductNumberBean;
import com.zenmevia.servicemoneynew.bean.TotalCoinsProductBean;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeAddEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetProductListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyDialog;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMainDate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增赠送兑换
 */
public class AddGiveAndExchangeActivity extends Screen {
    //为按钮添加监听
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids without a case are ignored.
        switch (v.getId()) {

            case R.id.text_view_date_add_give://时间选择框
                // Opens the date picker for the exchange-date field with a title; on save the
                // chosen text is checked against empty and the placeholder 请选择.
                showBottoPopupWindow(textViewDateAddGive, "赠送兑换日期");
                break;
            case R.id.text_view_work_flow_add_give:
                // followPathData is filled asynchronously by getWorkFollow, so an empty list means
                // either no workflow was returned for this type or the request has not come back
                // yet; in both cases no popup is shown.
                if (followPathData.size() == 0) {
                    App.showToast("此次添加，无需选择流程");
                    return;
                } else {
                    setPopWorkFollow();
                }
                break;
            //数量添加
            case R.id.text_view_number_add_add_give:
                // The row count lives only in the counter text. For example, "3" parses to 3, the
                // text becomes "4", and message 123 makes the handler read 4 back and append
                // ProductNumberBean(4), so the counter keeps matching numberList.size().
                int number2 = StringUtil.toInt(textViewNumberAddGive.getText().toString());
                number2 = number2 + 1;
                textViewNumberAddGive.setText(number2 + "");
                // The row is not appended here but queued to the handler, so it is added after
                // this click handler returns.
                Message message = new Message();
                message.what = 123;
                myHandler.sendMessage(message);
                break;
            //数量减少
            case R.id.text_view_number_reduce_add_give:
                int number1 = StringUtil.toInt(textViewNumberAddGive.getText().toString());
                // Only counts of 2 or more can shrink, so this button cannot remove the last
                // remaining row; with "1" only a toast is shown.
                if (number1 >= 2) {
                    setProductNumberReduce(number1);
                } else {
                    App.showToast("至少选择一种商品");
                }
                break;
            case R.id.button_add_give_save:
                //保存
                if (integralExchangeSub.size() == 0) {
                    App.showToast("请选择要赠送兑换的商品");
                } else {
                    // The placeholder text 请选择 counts as no date chosen.
                    if (StringUtil.isEmpty(textViewDateAddGive.getText().toString()) || textViewDateAddGive.getText().toString().equals("请选择")) {
                        App.showToast("请选择赠送兑换日期");
                    } else {
                        // A fresh main bean is built on every save. addtime reuses nowTime, which
                        // is captured once in setNowTime rather than at the moment of saving.
                        // use_integral is parsed back from the total text that message 126 wrote.
                        mainInfoBean = new AddGiveAndExchangeMainInfoBean();
                        mainInfoBean.setAddtime(nowTime);
                        mainInfoBean.setAdduser(App.getInstance().getUserNameNotExcludeOther());
                        mainInfoBean.setApp_by("");
                        mainInfoBean.setExchange_date(textViewDateAddGive.getText().toString());
                        mainInfoBean.setExchange_place(textViewLocationAddGive.getText().toString());
                        mainInfoBean.setFk_customer(App.getInstance().getClientID());
                        mainInfoBean.setSalesman(App.getInstance().getUserID());
                        mainInfoBean.setSalesmanName(App.getInstance().getUserNameNotExcludeOther());
                        mainInfoBean.setRemark(editTextRemarkAddGiveRight.getText().toString());
                        mainInfoBean.setUse_integral(StringUtil.StringToDouble(textViewUseCoinsAddGive.getText().toString()));
                        // workFollowId is sent separately inside addExchange; it is still 0 if no
                        // workflow was picked.
                        addExchange(mainInfoBean, integralExchangeSub);
                    }
                }

                break;
        }
    }

    /**
     * 持有 Activity 弱引用的 Handler，Activity 已回收时不再处理消息
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been garbage-collected, get() returns null and the message is
            // dropped.
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    //增加产品数量
                    case 123:
                        // Reads the counter that onClick already incremented, so the new bean's
                        // number equals the new row count.
                        int number = StringUtil.toInt(textViewNumberAddGive.getText().toString());
                        setProductNumberAdd(number);
                        break;

                    //总积分
                    case 124:
                        // Full selection for one row: copies product id, name, spec, unit price
                        // and points, quantity and both totals onto the bean at that position.
                        TotalCoinsProductBean totalCoinsProductBean = (TotalCoinsProductBean) msg.obj;
                        // The loop visits every index but changes only the matching position.
                        // setMainTotalCoins is called inside the loop, so with 3 rows three 126
                        // messages are queued. Each one fully rebuilds integralExchangeSub from
                        // the same list.
                        for (int i = 0; i < numberList.size(); i++) {
                            if (totalCoinsProductBean.getPosition() == i) {
                                numberList.get(i).setProducts_spec(totalCoinsProductBean.getProducts_spec());
                                numberList.get(i).setProducts_name(totalCoinsProductBean.getIntegral_products());
                                numberList.get(i).setUnit_price(totalCoinsProductBean.getUnit_price());
                                numberList.get(i).setExchange_integral(totalCoinsProductBean.getUnit_integral());
                                numberList.get(i).setId(totalCoinsProductBean.getProductid());
                                numberList.get(i).setAll_price(totalCoinsProductBean.getAll_price());
                                numberList.get(i).setAll_integral(totalCoinsProductBean.getCoins());
                                numberList.get(i).setQuqntity(totalCoinsProductBean.getQuantity());
                                // is_gift values other than 1 and 0 leave the checked flag as it
                                // was.
                                if (totalCoinsProductBean.is_gift == 1) {
                                    numberList.get(i).setIschecked(true);
                                } else if (totalCoinsProductBean.is_gift == 0) {
                                    numberList.get(i).setIschecked(false);
                                }
                            }
                            setMainTotalCoins(numberList);
                        }


                        break;

                    //更新
                    case 125:
                        // Pushes the current row list to the adapter after a row was added or
                        // removed.
                        addGiveAndExchangeAdapter.update((List<ProductNumberBean>) msg.obj);
                        break;
                    //汇总总积分及提交数据
                    case 126:
                        // Recompute: sums all_integral over every row, gift rows included, and
                        // rebuilds integralExchangeSub with one bean per row. For example, rows
                        // carrying 10 and 25.5 give a total of 35.5.
                        numberListNew = (List<ProductNumberBean>) msg.obj;
                        double allprice = 0;
                        // Cleared first, so repeated recomputes replace the submission rows
                        // instead of appending to them.
                        integralExchangeSub.clear();
                        for (int i = 0; i < numberListNew.size(); i++) {
                            allprice = allprice + numberListNew.get(i).getAll_integral();
                            AddGiveAndExchangeBean addGiveAndExchangeBean = new AddGiveAndExchangeBean();
                            // A checked row maps to is_gift 1 and an unchecked row to 0, the
                            // reverse of how 124 and 127 read is_gift into the flag.
                            if (numberListNew.get(i).ischecked()) {
                                addGiveAndExchangeBean.setIs_gift(1);
                            } else {
                                addGiveAndExchangeBean.setIs_gift(0);
                            }
                            addGiveAndExchangeBean.setQuantity(numberListNew.get(i).getQuqntity());
                            addGiveAndExchangeBean.setAll_price(numberListNew.get(i).getAll_price());
                            addGiveAndExchangeBean.setIntegral_products(numberListNew.get(i).getProducts_name());
                            addGiveAndExchangeBean.setProducts_spec(numberListNew.get(i).getProducts_spec());
                            addGiveAndExchangeBean.setAll_integral(numberListNew.get(i).getAll_integral());
                            addGiveAndExchangeBean.setProductid(numberListNew.get(i).getId());
                            addGiveAndExchangeBean.setUnit_integral(numberListNew.get(i).getExchange_integral());
                            addGiveAndExchangeBean.setUnit_price(numberListNew.get(i).getUnit_price());
                            integralExchangeSub.add(addGiveAndExchangeBean);
                        }
                        // This text is the only place the total is kept; save parses it back into
                        // use_integral.
                        textViewUseCoinsAddGive.setText(DoubleUtils.doubleTrans2(allprice) + "");
                        break;
                    case 127://更新是否是赠送产品

                        // Gift toggle for one row: sets the checked flag and takes that row's
                        // points total from the message, leaving the row's other fields untouched.
                        TotalCoinsProductBean totalCoinsProductBean1 = (TotalCoinsProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (totalCoinsProductBean1.getPosition() == i) {
                                if (totalCoinsProductBean1.is_gift == 1) {
                                    numberList.get(i).setIschecked(true);
                                } else if (totalCoinsProductBean1.is_gift == 0) {
                                    numberList.get(i).setIschecked(false);
                                }
                                numberList.get(i).setAll_integral(totalCoinsProductBean1.getCoins());
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                    case 128://产品数量改变

                        // Quantity change for one row. Unlike 124 and 127, is_gift is only
                        // compared with 1, so any other value, not just 0, clears the checked
                        // flag.
                        TotalCoinsProductBean totalCoinsProductBean2 = (TotalCoinsProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (totalCoinsProductBean2.getPosition() == i) {
                                numberList.get(i).setQuqntity(totalCoinsProductBean2.getQuantity());
                                numberList.get(i).setAll_price(totalCoinsProductBean2.getAll_price());
                                numberList.get(i).setAll_integral(totalCoinsProductBean2.getCoins());
                                numberList.get(i).setIschecked(totalCoinsProductBean2.is_gift == 1);
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                }

            }
        }
    }

    EditText editTextRemarkAddGiveRight;
    //赠送兑换数据
    private List<AddGiveAndExchangeBean> integralExchangeSub;
    /**
     * Holds the list last received by message 126; every caller of setMainTotalCoins passes
     * numberList, so this ends up as that same instance.
     */
    private List<ProductNumberBean> numberListNew;
    //赠送兑换总数据
    private AddGiveAndExchangeMainInfoBean mainInfoBean;
    //使用积分
    TextView textViewUseCoinsAddGive;
    TextView textViewProductInformationAddGive;
    private double exchangeCoins;

    //产品数量
    private List<ProductNumberBean> numberList;
    //产品存放的集合
    private List<GetProductListEntity.ResultBean> productListData;
    private List<TotalCoinsProductBean> coinsTotalList;
    private int productid;
    private String products_spec, integral_products;
    private double singlePrice;
    //列表
    MyListView myListViewAddGive;
    //商品数量
    TextView textViewNumberAddGive;
    //+
    TextView textViewNumberAddAddGive;
    //-
    TextView textViewNumberReduceAddGive;
    //基值
    TextView textViewNumberAddGiveLeft;
    //商品选择
    RelativeLayout relativeProductNumberAddGive;
    //适配器
    private CommonAdapter<ProductNumberBean> commonAdapterProduct;
    private CommonNoHolderAdapter<ProductNumberBean> commonNoHolderAdapter;
    private AddGiveAndExchangeAdapter addGiveAndExchangeAdapter;
    //返回
    RelativeLayout relativeLayoutCommonBackPush;
    //标题
    TextView textViewCommonClientTitlePush;
    //保存
    Button buttonSave;
    /**
     * Created in setMd5; all row and total updates are posted through it.
     */
    private MyHandler myHandler;
    /**
     * Set to this activity in setMd5 and used to inflate popups and build adapters.
     */
    private Context context;
    private String stringLoginName;
    //加密
    private String sign, signPeople;

    //班级
    TextView textViewClientName;
    //部门/地点
    TextView textViewLocationAddGive;
    //经办人
    TextView textViewEntryPersonAddGive;
    //填单日期/时间
    TextView textViewEntryDateAddGive;
    //业务员
    TextView textViewSalesManAddGive;


    //赠送兑换日期

    TextView textViewDateAddGive;
    private WheelMainDate wheelMainDate;
    //时间
    private Time time;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    /**
     * Entry timestamp set once in setNowTime; it is shown as the entry date and sent as addtime.
     */
    private String nowTime;
    //是否显示流程
    private boolean hasFollow = true;

    //流程
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    private View popView;
    private List<GetAccountsUserListEntity.ResultBean.DsBean> nameList;
    private View popViewPeople;
    private SFPopupWindow sfPopupWindowPeople;
    private SFPopupWindow sfPopupWindow;
    private ListView listViewSort;
    private String beginTime;
    //流程
    LinearLayout linearLayoutWorkFollowExchange;
    TextView textViewWorkFlowAddGive;
    private ListView listViewSortPeople;
    private String clientName;
    //负责人
    TextView textViewChargePersonAddGive;
    private Integer index = -1;
    /**
     * Id of the chosen workflow, sent with the save request; it stays 0 until one is picked from
     * the popup.
     */
    private int workFollowId = 0;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_add_give_and_exchange_layout);
        textViewCommonClientTitlePush.setText("新增赠送兑换");
        // hasFollow starts true, so the workflow row is shown unless that flag is changed.
        if (!hasFollow) {
            linearLayoutWorkFollowExchange.setVisibility(View.GONE);
        } else {
            linearLayoutWorkFollowExchange.setVisibility(View.VISIBLE);
        }
        // setMd5 creates the handler and every working list that the initData calls fill and read,
        // so it must have run before them.
        setNowTime();
        setMd5();
    }

    @Override
    protected void initData() {
        super.initData();
        // The three requests run asynchronously. The row adapter is created before the product
        // list arrives, and productListData is filled in place afterwards.
        getWorkFollow();
        getDepartMember();
        setBeginProductData();
        getProductList();
    }

    /**
     * 功能：初始化加密算法,设置登录账号、班级
     */

    public void setMd5() {
        context = this;
        myHandler = new MyHandler(this);
        stringLoginName = App.getInstance().getUserName();
        clientName = App.getInstance().getClientName();
        textViewClientName.setText(clientName + "");
        textViewSalesManAddGive.setText(App.getInstance().getUserNameNotExcludeOther() + "");
        // Both signatures are the upper-cased MD5 of a key=value string. sign also covers the
        // workflow type and is used only for the workflow lookup. signPeople signs the staff,
        // product and save requests.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&workflowType=赠送/兑换" + "&key=sl").toUpperCase();
        signPeople = MD5Util.encrypt("loginName=" + stringLoginName + "&key=sl").toUpperCase();
        // followPathData, numberList, productListData and integralExchangeSub are later only
        // cleared and refilled, never replaced, so anything handed these lists keeps seeing the
        // same instances.
        followPathData = new ArrayList<>();
        numberList = new ArrayList<>();
        nameList = new ArrayList<>();
        productListData = new ArrayList<>();
        coinsTotalList = new ArrayList<>();
        numberListNew = new ArrayList<>();
        integralExchangeSub = new ArrayList<>();
        textViewLocationAddGive.setText(App.getInstance().getClientDeparmentName());
        textViewEntryPersonAddGive.setText(App.getInstance().getUserNameNotExcludeOther());
    }

    /**
     * 功能：初始化数据
     */

    public void setBeginProductData() {
        // Resets to exactly one row numbered 1 (the loop body runs once) and rebuilds the adapter
        // around it.
        numberList.clear();
        for (int i = 1; i <= 1; i++) {
            ProductNumberBean productNumberBean = new ProductNumberBean(i);
            this.numberList.add(productNumberBean);
        }
        setProductData();
    }

    /**
     * 功能：获取人员列表
     */
    public void getDepartMember() {
        GetAccountsUserListApi api = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                // Only success == 1 appends the returned staff to nameList, and entries are
                // appended without clearing the list first; otherwise the server message is
                // toasted.
                if (getAccountsUserListEntity.getSuccess() == 1) {
                    for (int i = 0; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                        GetAccountsUserListEntity.ResultBean.DsBean dsBean = getAccountsUserListEntity.getResult().getDs().get(i);
                        nameList.add(dsBean);
                    }

                } else {
                    App.showToast(getAccountsUserListEntity.getMsg());
                }
            }
        }, this);
        api.setSign(signPeople);
        api.setStringName(stringLoginName);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * 功能：弹出框（人员列表）
     */
    public void setPopPerson() {
        // Works as a toggle. A call while the popup is showing dismisses it and restores full
        // opacity; otherwise a new popup and a new adapter over nameList are built each time.
        if (sfPopupWindowPeople != null && sfPopupWindowPeople.isShowing()) {
            sfPopupWindowPeople.dismiss();
            backgroundAlpha(1f);
        } else {
            popViewPeople = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
            listViewSortPeople = popViewPeople.findViewById(R.id.menulist_sort);
            CommonAdapter<GetAccountsUserListEntity.ResultBean.DsBean> accountsUserListEntityResultBeanDsBeanCommonAdapter = new CommonAdapter<GetAccountsUserListEntity.ResultBean.DsBean>(context, nameList, R.layout.item_pop_client_enter_layout) {
                @Override
                public void setViewData(ViewHolder recyclerViewHolder, GetAccountsUserListEntity.ResultBean.DsBean getAccountsUserListEntityResultBeanDs, int position) {
                    recyclerViewHolder.setText(getAccountsUserListEntityResultBeanDs.getTruename(), R.id.menuitem_sort_right);
                }
            };
            listViewSortPeople.setAdapter(accountsUserListEntityResultBeanDsBeanCommonAdapter);
            accountsUserListEntityResultBeanDsBeanCommonAdapter.notifyDataSetChanged();
            listViewSortPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView,
                                        int position, long id) {
                    if (sfPopupWindowPeople != null && sfPopupWindowPeople.isShowing()) {
                        sfPopupWindowPeople.dismiss();
                        backgroundAlpha(1f);
                    }
                    // Picks the name by the clicked position, which follows nameList order because
                    // the adapter is built over that list.
                    textViewChargePersonAddGive.setText(nameList.get(position).getTruename());
                }
            });

            sfPopupWindowPeople = new SFPopupWindow(context);
            sfPopupWindowPeople.setContentView(popViewPeople);
            // The popup is a third of the screen height; for example, 1920 px gives 640 px.
            sfPopupWindowPeople.setHeight(getResources().getDisplayMetrics().heightPixels * 1 / 3);
            sfPopupWindowPeople.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            sfPopupWindowPeople.setAnimationStyle(R.style.AnimationPreview);
            sfPopupWindowPeople.setOnDismissListener(new poponDismissListener());
            // Dims the activity window while the popup is up; the dismiss listener and the
            // outside-touch interceptor set it back to 1.
            backgroundAlpha(0.6f);
            sfPopupWindowPeople.update();
            sfPopupWindowPeople.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowPeople.setTouchable(true);
            sfPopupWindowPeople.setOutsideTouchable(true);
            sfPopupWindowPeople.setFocusable(true);
            sfPopupWindowPeople.showAtLocation(textViewChargePersonAddGive,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  //设置layout在PopupWindow中显示的位置
            // Touches outside the popup are consumed and close it; other touches go on to the
            // popup.
            sfPopupWindowPeople.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowPeople.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * 功能：获取当前时间
     */
    public void setNowTime() {
        // android.text.format.Time gives a zero-based month (January is 0), and that raw value is
        // passed to TimeSetUtil.getNowTime.
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        day = time.monthDay;
        hour = time.hour; // 24小时制
        minute = time.minute;
        second = time.second;
        nowTime = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
        textViewEntryDateAddGive.setText(nowTime);
    }

    /**
     * 功能：获取工作流程
     */
    public void getWorkFollow() {
        // Cleared before the request, so the list holds only the latest response; onClick treats
        // an empty list as "no workflow to choose".
        followPathData.clear();
        GetListFollowNameApi api = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity getListFollowNameEntity) {
                if (getListFollowNameEntity.getSuccess() == 1) {
                    for (int i = 0; i < getListFollowNameEntity.getResult().size(); i++) {
                        GetListFollowNameEntity.ResultBean resultBean = getListFollowNameEntity.getResult().get(i);
                        followPathData.add(resultBean);
                    }
                } else {
                    App.showToast(getListFollowNameEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        api.setLoginName(stringLoginName);
        // This workflow type string must match the one folded into sign in setMd5, since both go
        // with the same request.
        api.setWorkflowType("赠送/兑换");
        api.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * 功能：弹出框（流程列表）
     */
    public void setPopWorkFollow() {
        // Same toggle pattern as setPopPerson, here over followPathData.
        if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
            sfPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            popView = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
            listViewSort = popView.findViewById(R.id.menulist_sort);
            CommonAdapter<GetListFollowNameEntity.ResultBean> getListFollowNameEntityResultBeanCommonAdapter = new CommonAdapter<GetListFollowNameEntity.ResultBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
                @Override
                public void setViewData(ViewHolder recyclerViewHolder, GetListFollowNameEntity.ResultBean getListFollowNameEntityResultBean, int position) {
                    TextView textView = (TextView) recyclerViewHolder.getView(R.id.menuitem_sort_right);
                    setTextViewShowText(textView, getListFollowNameEntityResultBean.getMainworkflow_name() + "");
                }
            };
            listViewSort.setAdapter(getListFollowNameEntityResultBeanCommonAdapter);
            getListFollowNameEntityResultBeanCommonAdapter.notifyDataSetChanged();
            listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView,
                                        int position, long id) {
                    if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
                        sfPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    textViewWorkFlowAddGive.setText(followPathData.get(position).getMainworkflow_name());
                    // The workflow id arrives as a string and is converted with
                    // StringUtil.StringToInt; it becomes the workflow id that addExchange sends.
                    workFollowId = StringUtil.StringToInt(followPathData.get(position).getMainWorkflowid());
                }
            });
            sfPopupWindow = new SFPopupWindow(context);
            sfPopupWindow.setContentView(popView);
            sfPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels * 1 / 3);
            sfPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            sfPopupWindow.setAnimationStyle(R.style.AnimationPreview);
            sfPopupWindow.update();
            // On older Android versions a PopupWindow reacts to outside touches and the back key
            // only when it has a background, so an empty drawable is set.
            sfPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            sfPopupWindow.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            sfPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindow.setTouchable(true);
            sfPopupWindow.setOutsideTouchable(true);
            sfPopupWindow.setFocusable(true);
            sfPopupWindow.showAtLocation(textViewWorkFlowAddGive,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  //设置layout在PopupWindow中显示的位置
            sfPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    /**
     * 功能:设置灰色背景
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.6 dims every view behind the popup
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 功能：当popupwindow关闭的时候，背景不透明
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    /**
     * Closes the screen without sending anything.
     */
    public void onClickBack() {
        finish();
    }

    /**
     * 功能：设置Handler传值
     *
     * @param productNumberBeans
     */
    public void setMainTotalCoins(List<ProductNumberBean> productNumberBeans) {
        // Queues the recompute instead of running it inline, so it runs after the current message
        // or click has finished; every caller in this class passes numberList.
        Message message = new Message();
        message.what = 126;
        message.obj = productNumberBeans;
        myHandler.sendMessage(message);
    }

    /**
     * 功能：产品数量+1
     *
     * @param number
     */
    public void setProductNumberAdd(int number) {
        // The new bean is numbered with the row count after the increment and appended last;
        // message 125 then refreshes the adapter. No recompute is queued, so totals change only
        // once the new row is filled in.
        ProductNumberBean productNumberBean = new ProductNumberBean(number);
        numberList.add(productNumberBean);
        Message message = new Message();
        message.obj = numberList;
        message.what = 125;
        myHandler.sendMessage(message);
    }

    /**
     * 功能：产品减
     */
    public void setProductNumberReduce(int number) {
        // Removal waits for confirmation in MyDialog; cancelling leaves the rows and the counter
        // unchanged.
        MyDialog dialog = new MyDialog(context, "是否删除已选商品?");
        dialog.show();
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the last row at index number - 1. With 3 rows, index 2 goes and the
                // counter shows 2; then the adapter refresh and the totals recompute are queued.
                numberList.remove((number - 1));
                textViewNumberAddGive.setText((number - 1) + "");
                Message message = new Message();
                message.what = 125;
                message.obj = numberList;
                myHandler.sendMessage(message);
                setMainTotalCoins(numberList);
                dialog.dismiss();
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 功能：产品清单
     */
    public void setProductData() {
        // A new adapter is built on every call over numberList and productListData and is given
        // myHandler. Nothing in this class posts codes 124, 127 or 128 itself.
        addGiveAndExchangeAdapter = new AddGiveAndExchangeAdapter(numberList, context, productListData, myHandler);
        myListViewAddGive.setAdapter(addGiveAndExchangeAdapter);
        addGiveAndExchangeAdapter.notifyDataSetChanged();
    }

    public void getProductList() {
        // Cleared and refilled in place without a success check: every result entry is appended,
        // and errors only raise a toast.
        productListData.clear();
        GetProductListApi getProductListApi = new GetProductListApi(new HttpOnNextListener<GetProductListEntity>() {
            @Override
            public void onNext(GetProductListEntity getProductListEntity) {
                for (int i = 0; i < getProductListEntity.getResult().size(); i++) {
                    GetProductListEntity.ResultBean resultBean = getProductListEntity.getResult().get(i);
                    productListData.add(resultBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getProductListApi.setStringName(stringLoginName);
        getProductListApi.setStringSign(signPeople);
        HttpManager.getInstance().doHttpDeal(getProductListApi);
    }

    /**
     * Sends the main bean, the submission rows and the workflow id in one request signed with
     * signPeople. On success the returned result is stored through saveGiveExchangeID and the
     * screen closes. On failure the message is toasted and the screen stays open so the user can
     * save again.
     */
    public void addExchange(AddGiveAndExchangeMainInfoBean mainInfoBean, List<AddGiveAndExchangeBean> addGiveAndExchangeBeans) {
        GetIntegralExchangeAddApi getIntegralExchangeAddApi = new GetIntegralExchangeAddApi(new HttpOnNextListener<GetIntegralExchangeAddEntity>() {
            @Override
            public void onNext(GetIntegralExchangeAddEntity getIntegralExchangeAddEntity) {
                if (getIntegralExchangeAddEntity.getSuccess() == 1) {
                    App.getInstance().saveGiveExchangeID(getIntegralExchangeAddEntity.getResult());
                    finish();
                    App.showToast(getIntegralExchangeAddEntity.getMsg());
                } else {
                    App.showToast(getIntegralExchangeAddEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getIntegralExchangeAddApi.setSign(signPeople);
        getIntegralExchangeAddApi.setLoginName(stringLoginName);
        getIntegralExchangeAddApi.setIntegralExchangeSub(addGiveAndExchangeBeans);
        getIntegralExchangeAddApi.setIntegralExchange(mainInfoBean);
        getIntegralExchangeAddApi.setWorkflowId(workFollowId);
        HttpManager.getInstance().doHttpDeal(getIntegralExchangeAddApi);
    }


}
