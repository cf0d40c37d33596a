/*
 * Collects a new payment entry for the current client order and submits it. On start it binds the
 * layout and attaches watchers that add the card and cash fields into a received total. It fills
 * the product list from the order items held by App and computes the request signatures and
 * today's date. It then loads the order workflow paths, which the user picks from a dropdown
 * popup. On submit it turns the edited product quantities, both amounts, the remark, the date and
 * the chosen workflow id into one request, and opens the order detail screen on success.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.AddSendMoneyInfoApi;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MSetOrderProduct;
import com.zenmevia.servicemoneynew.entity.AddSendMoneyInfoEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Screen subclass. The views are injected by the matching view binding, and the click handling
 * goes through onViewClicked.
 */
public class AddMoneyInfoActivity extends Screen {

    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.tvWorkFollowName)
    TextView tvWorkFollowName;
    @BindView(R.id.tvProductTitle)
    TextView tvProductTitle;
    @BindView(R.id.listViewProduct)
    MyListView listViewProduct;
    @BindView(R.id.tvPayMoneyTitle)
    TextView tvPayMoneyTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tvRecieveMoney)
    TextView tvRecieveMoney;
    @BindView(R.id.rlRecieveMoney)
    RelativeLayout rlRecieveMoney;
    @BindView(R.id.edit_text_pay_card)
    EditText editTextPayCard;
    @BindView(R.id.edit_text_pay_cash)
    EditText editTextPayCash;
    @BindView(R.id.edit_text_remark)
    EditText editTextRemark;
    @BindView(R.id.tvCommit)
    TextView tvCommit;

    /**
     * Holds the current time, read once in getSignInfo. The year, month and day fields feed the
     * default value shown in tvDate.
     */
    private Time t;
    private int year, month, day;
    private Context context;
    private MyHandler handler;
    private MyRunnable runnable;
    private List<MSetOrderProduct> listData;
    private MSetOrderProduct mSetOrderProduct;
    private SFPopupWindow popupWindow;
    private ListView listViewPull;
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    /**
     * Stays 0 until the user picks a workflow path, so a submit without a choice sends "0".
     */
    private int workfollowId = 0;
    /**
     * sign covers loginName plus workflowType and is used only for the workflow-path request;
     * signProduct covers loginName alone and signs the payment submit.
     */
    private String stringLoginName, sign, signProduct, followId;
    private CommonNoHolderAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> commonAdapter;
    /**
     * These are the same bean objects returned by App. Row edits write into them, and the commit
     * handler reads them back from here.
     */
    private List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> list;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_add_money_info_layout);
        textViewCommonClientTitlePush.setText("新增付款信息");
        context = AddMoneyInfoActivity.this;
        handler = new MyHandler(this);
        runnable = new MyRunnable(this);
        list = App.getInstance().getProductList();
        // The order matters: getSignInfo creates followPathData and listData and computes sign.
        // getFollowWorkPath in initData and the commit and dropdown clicks all use those later.
        setTotalMoneyChanged();
        setProductListData();
        getSignInfo();
    }


    @Override
    protected void initData() {
        super.initData();
        // The workflow paths are only requested when a network is available. Otherwise
        // followPathData stays empty and the dropdown click shows a hint instead.
        if (NetUtil.isConnected(context)) {
            getFollowWorkPath();
        } else {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * Keeps tvRecieveMoney equal to card plus cash. Each watcher parses its own new text and
     * re-reads the other field, so editing either one recomputes the full sum.
     */
    public void setTotalMoneyChanged() {
        editTextPayCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0, so clearing one field shows just the other amount.
                double dCash = StringUtil.isEmpty(editTextPayCash.getText().toString()) ? 0 : StringUtil.StringToDouble(editTextPayCash.getText().toString());
                double dCard = s != null && !StringUtil.isEmpty(s.toString()) ? StringUtil.StringToDouble(s.toString()) : 0;
                setTotalPrice(tvRecieveMoney, dCard, dCash);
            }
        });
        editTextPayCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here the variable names are swapped relative to the card watcher. Since the two
                // values are only added, the total comes out the same.
                double dCash = StringUtil.isEmpty(editTextPayCard.getText().toString()) ? 0 : StringUtil.StringToDouble(editTextPayCard.getText().toString());
                double dCard = s != null && !StringUtil.isEmpty(s.toString()) ? StringUtil.StringToDouble(s.toString()) : 0;
                setTotalPrice(tvRecieveMoney, dCash, dCard);
            }
        });
    }

    /**
     * Sums the two amounts and shows the result through DoubleUtils.doubleTwo. For example, card
     * 100.5 and cash 20 give 120.5 before formatting.
     */
    public void setTotalPrice(TextView v, double price1, double price2) {
        double dExactNum = price1 + price2;
        v.setText("" + DoubleUtils.doubleTwo(dExactNum));
    }

    public void getSignInfo() {
        stringLoginName = App.getInstance().getUserName();
        // Each signature is the MD5 of a query-style string ending in the key, upper-cased. The
        // workflowType value here must match the one sent in getFollowWorkPath.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&workflowType=" + "订单" + "&key=" + "SIGN_KEY_PLACEHOLDER").toUpperCase();
        signProduct = MD5Util.encrypt("loginName=" + stringLoginName + "&key=" + "SIGN_KEY_PLACEHOLDER").toUpperCase();
        t = new Time();
        t.setToNow(); // 取得系统时间。
        year = t.year;
        // android.text.format.Time stores month zero-based (0 to 11), and it is passed to
        // TimeSetUtil unchanged.
        month = t.month;
        day = t.monthDay;
        followPathData = new ArrayList<>();
        String sLToday = TimeSetUtil.getNowDate(year, month, day);
        tvDate.setText("" + sLToday);
        listData = new ArrayList<>();
    }

    public void getFollowWorkPath() {
        // Clearing first means a repeated call replaces the paths rather than appending
        // duplicates.
        followPathData.clear();
        GetListFollowNameApi api = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity entity) {
                // Only success == 1 fills the list. Any other code shows the server message and
                // leaves the list empty.
                if (entity.getSuccess() == 1) {
                    for (int i = 0; i < entity.getResult().size(); i++) {
                        GetListFollowNameEntity.ResultBean resultBean = entity.getResult().get(i);
                        followPathData.add(resultBean);
                    }
                } else {
                    App.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        api.setLoginName(stringLoginName);
        api.setWorkflowType("订单");
        api.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Binds one row per order item. Each row shows the product name, the sent quantity and the
     * deposits quantity, plus an editable real quantity that is written straight back into the
     * row's bean.
     */
    public void setProductListData() {

        commonAdapter = new CommonNoHolderAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean>(context, list, R.layout.item_add_money_layout) {
            @Override
            public void setViewData(View view, OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean bean, int pos) {
                TextView textViewProductName = (TextView) view.findViewById(R.id.text_view_item_product_name_add_money);
                TextView textViewHaveSend = (TextView) view.findViewById(R.id.text_view_have_send_right);
                TextView textViewNoSend = (TextView) view.findViewById(R.id.text_view_no_send_right);
                final EditText editText = (EditText) view.findViewById(R.id.edit_text_real_send);
                setTextViewShowText(textViewProductName, "" + bean.getOrderSubInfo_Buy_product());
                setTextViewShowText(textViewHaveSend, "" + bean.getOrderSubInfo_sented_quantity());
                setTextViewShowText(textViewNoSend, "" + bean.getOrderRealQuantityInfo_deposits_quantity());
                // If StringUtil.isNull judges the text form of the real quantity to be null, the
                // field starts at 0. Otherwise it starts at the stored value.
                if (StringUtil.isNull("" + bean.getOrderRealQuantityInfo_real_quantity())) {
                    editText.setText("" + 0);
                } else {
                    editText.setText("" + bean.getOrderRealQuantityInfo_real_quantity());
                }
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int iREalData = 0;
                        if (!StringUtil.isEmpty(textViewNoSend.getText().toString())) {
                            iREalData = StringUtil.StringToInt(textViewNoSend.getText().toString());
                        }
                        // Empty text is stored as 0. Any other text is parsed by
                        // StringUtil.StringToInt and saved on the bean, which is the same object
                        // the commit handler reads from list.
                        int iChangeData = s != null && !StringUtil.isEmpty(s.toString()) ? StringUtil.StringToInt(s.toString()) : 0;
                        bean.setOrderRealQuantityInfo_real_quantity(iChangeData);
                    }
                });
            }
        };
        listViewProduct.setAdapter(commonAdapter);
        // The adapter is built over list, which comes from App, so rows reflect whatever order
        // items App held when initView ran.
        commonAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.relative_layout_common_back_push, R.id.rl_date, R.id.tvWorkFollowName, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.rl_date:
                // Hands tvDate and a title to showBottoPopupWindowDate, so the picked date
                // replaces the default today value shown there.
                showBottoPopupWindowDate(tvDate, "到账日期");
                break;
            case R.id.tvCommit:
                // Empty amount fields are submitted as 0 through getEditTextNumber.
                double dRealCash = getEditTextNumber(editTextPayCash);
                double dRealCard = getEditTextNumber(editTextPayCard);
                String sRemark = editTextRemark.getText().toString();
                String sDate = tvDate.getText().toString();
                // listData is cleared on every tap, so pressing commit again rebuilds the payload
                // instead of appending to it.
                listData.clear();
                for (int i = 0; i < list.size(); i++) {
                    mSetOrderProduct = new MSetOrderProduct();
                    // Each order item becomes one MSetOrderProduct. For example, an item with
                    // OrderSubInfo_Id 12 and a real quantity edited to 3 is sent as productid 12,
                    // quantity 3.
                    mSetOrderProduct.setQuantity(list.get(i).getOrderRealQuantityInfo_real_quantity());
                    mSetOrderProduct.setProductid(list.get(i).getOrderSubInfo_Id());
                    listData.add(mSetOrderProduct);
                }
                setAddNewMoneyInfo(dRealCard, dRealCash, sRemark, sDate, listData);
                break;
            case R.id.tvWorkFollowName:
                // An empty list means the path request failed, returned no entries or was never
                // sent, so no popup is opened.
                if (followPathData.size() == 0) {
                    App.showToast("请先设置权限");
                } else {
                    getPullClick();
                }
                break;

        }
    }

    /**
     * Returns 0 for empty text. Otherwise it returns the StringUtil.StringToDouble value of the
     * field.
     */
    public double getEditTextNumber(EditText editText) {
        return (StringUtil.isEmpty(editText.getText().toString())) ? 0 : (StringUtil.StringToDouble(editText.getText().toString()));
    }

    public void getPullClick() {

        // A second tap while the popup is open closes it and restores full background opacity
        // instead of opening another one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            //加载布局
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.popwindow_layout_work_follow_path, null);
            //初始化操作
            listViewPull = (ListView) view.findViewById(R.id.list_view_pop);
            if (followPathData.size() == 0) {
                listViewPull.setVisibility(View.INVISIBLE);
            } else {
                listViewPull.setVisibility(View.VISIBLE);
                CommonAdapter adapter = new CommonAdapter<GetListFollowNameEntity.ResultBean>(context, followPathData, R.layout.client_add_order_pull_list_item_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetListFollowNameEntity.ResultBean bean, int pos) {

                        if (StringUtil.isNotEmpty(bean.getMainworkflow_name())) {
                            holder.setText(bean.getMainworkflow_name(), R.id.text_view_item_pull_add_order_follow_path_name);
                        }
                    }
                };
                listViewPull.setAdapter(adapter);

                int iListViewWidth = getResources().getDisplayMetrics().widthPixels * 1 / 3;
                int iListViewHeight = getResources().getDisplayMetrics().heightPixels * 1 / 4;
                popupWindow = new SFPopupWindow(context);
                popupWindow.setContentView(view);
                // The height grows by 130 pixels per path. For example, three paths give a
                // 390-pixel popup, while the width fills the parent.
                popupWindow.setHeight(followPathData.size() * 130);
                popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.update();
                // A background drawable together with outside-touchable lets taps outside the
                // popup reach it, which older Android versions require for outside dismissal.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());

                //添加pop窗口关闭事件
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //设置背景颜色变化
                        backgroundAlpha(1f);
                    }
                });

                // The screen is dimmed while the popup shows. Every dismiss path, including the
                // dismiss listener, sets alpha back to 1.
                backgroundAlpha(0.6f);
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(tvWorkFollowName, 0, 0);
                listViewPull.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvWorkFollowName.setText("" + followPathData.get(position).getMainworkflow_name());
                        followId = followPathData.get(position).getMainWorkflowid();
                        // The server id is kept as text in followId and as an int for the submit.
                        // Integer.parseInt throws NumberFormatException if the id is not numeric.
                        workfollowId = Integer.parseInt(followId);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1f);
                        }
                    }
                });
                popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        // A touch outside the popup closes it and is consumed. Other touches
                        // return false so the list still receives them.
                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            popupWindow.dismiss();
                            backgroundAlpha(1f);
                            return true;
                        }
                        return false;
                    }
                });

            }

        }

    }


    /**
     * Fills the payment request and sends it through HttpManager. The server message is always
     * shown on a response, and on success == 1 the order detail screen is started on top of this
     * one.
     */
    public void setAddNewMoneyInfo(double dCard, double dCash, String sRemark, String sDate, List<MSetOrderProduct> listData) {
        AddSendMoneyInfoApi api = new AddSendMoneyInfoApi(new HttpOnNextListener<AddSendMoneyInfoEntity>() {
            @Override
            public void onNext(AddSendMoneyInfoEntity entity) throws JSONException {
                App.showToast(entity.getMsg());
                if (entity.getSuccess() == 1) {
                    Intent intent = new Intent(AddMoneyInfoActivity.this, OrderCheckListDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }, this);
        api.setCardPay(dCard);
        api.setRemark(sRemark);
        api.setCashPay(dCash);
        api.setDateTime(sDate);
        // The target order id comes from App, not from this screen, so App must hold the current
        // client order before submit.
        api.setOrderId(App.getInstance().getClientOrderID());
        api.setList(listData);
        api.setName(stringLoginName);
        api.setSign(signProduct);
        // Sent as text, which is "0" when no workflow path was picked.
        api.setWorkFollow(workfollowId + "");
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a finished
     * activity in memory. handleMessage reads msg.what only while the activity is still reachable.
     */
    public class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                int what = msg.what;

            }
        }
    }

    /**
     * Runnable that keeps a WeakReference to the activity and returns at once if the activity has
     * been collected.
     */
    public class MyRunnable implements Runnable {
        WeakReference<Activity> mActivityReference;

        MyRunnable(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            final Activity activity = mActivityReference.get();
            if (activity == null) {
                return;
            }
        }
    }

}
