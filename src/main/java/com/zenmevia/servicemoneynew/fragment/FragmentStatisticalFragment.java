/*
 * Shows a statistics screen built from three kinds of signed HTTP request: one tips request, five
 * statistics requests (each pairs a field name with a type number from 1 to 5), and one
 * opportunity request, all fired from initData after initView has built the login name and sign.
 * Each response callback fills only its own block of the layout. The tips reply fills a pager of
 * three-item pages, two lists and four last-month/this-month progress-bar pairs. Each statistics
 * reply fills the chart list and labels chosen by its type, and the opportunity reply fills a
 * sixth list. Six boolean flags are shared between the refresh listener, which sets them all, and
 * the statistics callbacks, which clear their own and call stopRefreshViewRefresh; that method
 * ends the refresh only when every flag is false. The remaining helpers style MPAndroidChart bar
 * and line charts and a WebView, and tapping a chart value posts a SelectClientFragmentEvent on
 * RxBus.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.StatisFragmentAreaChartType2Adapter;
import com.zenmevia.servicemoneynew.adapter.StatisFragmentAreaChartType3Adapter;
import com.zenmevia.servicemoneynew.adapter.StatisFragmentMlvLastMonthMsg2Adapter;
import com.zenmevia.servicemoneynew.adapter.StatisFragmentMlvLastMonthMsg3Adapter;
import com.zenmevia.servicemoneynew.adapter.StatisticalFragmentMlvMsg1Adapter;
import com.zenmevia.servicemoneynew.adapter.StatisticalFragmentMlvMsg2Adapter;
import com.zenmevia.servicemoneynew.api.GetOpportunityApi;
import com.zenmevia.servicemoneynew.api.GetStatisticalDataApi;
import com.zenmevia.servicemoneynew.api.GetStatisticalTipsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetOpportunityEntity;
import com.zenmevia.servicemoneynew.entity.GetStatisticalDataEntity;
import com.zenmevia.servicemoneynew.entity.GetStatisticalTipsEntity;
import com.zenmevia.servicemoneynew.event.SelectClientFragmentEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LineChartUtil;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.RxBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import butterknife.BindView;

public class FragmentStatisticalFragment extends StateFragment {

    /**
     * Refresh container. initView turns off pull-down refresh, pull-up loading and auto refresh,
     * and stopRefreshViewRefresh is the only place in this class that ends a refresh.
     */
    @BindView(R.id.xrv_statis)
    XRefreshView xRefreshView;
    /**
     * Scroll view that getTips moves back to the top at the end of a successful tips response.
     */
    @BindView(R.id.xscr_statis)
    XScrollView xScrollView;
    /**
     * Pager whose pages are the StatisticalFragmentViewPagerFragment instances built in getTips,
     * three tip items to a page, served through MyAdapter.
     */
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * List for type 1 (field developer_user). It gets a StatisFragmentAreaChartType2Adapter scaled
     * by the largest value in the response.
     */
    @BindView(R.id.mlv_last_month_msg_1)
    MyListView mMlvChart1;
    /**
     * Frame of chart 1. The code only ever sets it to VISIBLE, and only when a type 1 response
     * with data arrives.
     */
    @BindView(R.id.rl_chart_bg_1)
    RelativeLayout mRlChartBg1;
    /**
     * Legend labels of chart 1: the data names of the first and second result groups, in that
     * order.
     */
    @BindView(R.id.tv_last_month_1)
    TextView mTvLastMonth1;
    @BindView(R.id.tv_this_month_1)
    TextView mTvThisMonth1;
    /**
     * Lists for the second and third indexTip groups of the tips response, filled by getTips.
     */
    @BindView(R.id.mlv_last_month_msg_2)
    MyListView mLvLastMonthMsg2;
    @BindView(R.id.mlv_last_month_msg_3)
    MyListView mLvLastMonthMsg3;
    /**
     * Lists for types 2 to 5, matching the fields customer_type, age, field170830173557 and
     * industry as paired in initData.
     */
    @BindView(R.id.mlv_chart_2)
    MyListView mMlvChart2;
    @BindView(R.id.mlv_chart_3)
    MyListView mMlvChart3;
    @BindView(R.id.mlv_chart_4)
    MyListView mMlvChart4;
    @BindView(R.id.mlv_chart_5)
    MyListView mMlvChart5;
    @BindView(R.id.tv_msg_name_1)
    TextView mTvMsgName1;
    @BindView(R.id.tv_msg_value_1)
    TextView mTvMsgValue1;
    @BindView(R.id.tv_msg_name_2)
    TextView mTvMsgName2;
    @BindView(R.id.tv_msg_value_2)
    TextView mTvMsgValue2;
    @BindView(R.id.tv_msg_name_3)
    TextView mTvMsgName3;
    @BindView(R.id.tv_msg_value_3)
    TextView mTvMsgValue3;
    /**
     * Receives the info text of the first indexTip group, the same group that feeds the pager.
     */
    @BindView(R.id.tv_msg_info_1)
    TextView mTvMsgInfo1;
    @BindView(R.id.rl_chart_bg_2)
    RelativeLayout mRlChartBg2;
    @BindView(R.id.tv_last_month_2)
    TextView mTvLastMonth2;
    @BindView(R.id.tv_this_month_2)
    TextView mTvThisMonth2;
    @BindView(R.id.rl_chart_bg_3)
    RelativeLayout mRlChartBg3;
    @BindView(R.id.tv_last_month_3)
    TextView mTvLastMonth3;
    @BindView(R.id.tv_this_month_3)
    TextView mTvThisMonth3;
    @BindView(R.id.rl_chart_bg_4)
    RelativeLayout mRlChartBg4;
    @BindView(R.id.tv_last_month_4)
    TextView mTvLastMonth4;
    @BindView(R.id.tv_this_month_4)
    TextView mTvThisMonth4;
    /**
     * List for the opportunity response. Its adapter is scaled by the sum of the values rather
     * than by the largest one.
     */
    @BindView(R.id.mlv_chart_6)
    MyListView mMlvChart6;
    @BindView(R.id.rl_chart_bg_5)
    RelativeLayout mRlChartBg5;
    @BindView(R.id.tv_chart_name_5)
    TextView mTvChartName5;
    @BindView(R.id.tv_last_month_5)
    TextView mTvLastMonth5;
    @BindView(R.id.tv_this_month_5)
    TextView mTvThisMonth5;
    /**
     * Frame and title of chart 6. They are shown only when the opportunity result holds at least
     * one group.
     */
    @BindView(R.id.rl_chart_bg_6)
    RelativeLayout mRlChartBg6;
    @BindView(R.id.tv_chart_name_6)
    TextView mTvChartName6;
    /**
     * Titles of the first and second indexTip groups.
     */
    @BindView(R.id.tv_title_1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title_2)
    TextView mTvTitle2;
    /**
     * Chart titles 1 to 4. Each is set from the first result group's title, and only when that
     * title is non-null, so the layout text stays otherwise.
     */
    @BindView(R.id.tv_chart_name_1)
    TextView mTvChartName1;
    @BindView(R.id.tv_chart_name_2)
    TextView mTvChartName2;
    @BindView(R.id.tv_chart_name_3)
    TextView mTvChartName3;
    @BindView(R.id.tv_chart_name_4)
    TextView mTvChartName4;

    StatisticalFragmentMlvMsg1Adapter msg1Adapter;
    StatisticalFragmentMlvMsg2Adapter msg2Adapter;
    /**
     * Metric titles. Each pair takes the data names of the first item of group 0 and group 1 of
     * the matching metric list in the tips result.
     */
    @BindView(R.id.tv_title_last_month_customer)
    TextView mTvTitleLastMonthCustomer;
    @BindView(R.id.tv_title_this_month_customer)
    TextView mTvTitleThisMonthCustomer;
    @BindView(R.id.tv_num_last_month_customer)
    TextView mTvNumLastMonthCustomer;
    @BindView(R.id.tv_num_this_month_customer)
    TextView mTvNumThisMonthCustomer;
    @BindView(R.id.tv_title_last_month_order)
    TextView mTvTitleLastMonthOrder;
    @BindView(R.id.tv_title_this_month_order)
    TextView mTvTitleThisMonthOrder;
    @BindView(R.id.tv_num_last_month_order)
    TextView mTvNumLastMonthOrder;
    @BindView(R.id.tv_num_this_month_order)
    TextView mTvNumThisMonthOrder;
    @BindView(R.id.tv_title_last_month_order_pay_sum)
    TextView mTvTitleLastMonthOrderPaySum;
    @BindView(R.id.tv_title_this_month_order_pay_sum)
    TextView mTvTitleThisMonthOrderPaySum;
    @BindView(R.id.tv_num_last_month_order_pay_sum)
    TextView mTvNumLastMonthOrderPaySum;
    @BindView(R.id.tv_num_this_month_order_pay_sum)
    TextView mTvNumThisMonthOrderPaySum;
    @BindView(R.id.tv_title_last_month_pre_cus_order)
    TextView mTvTitleLastMonthPreCusOrder;
    @BindView(R.id.tv_title_this_month_pre_cus_order)
    TextView mTvTitleThisMonthPreCusOrder;
    @BindView(R.id.tv_num_last_month_pre_cus_order)
    TextView mTvNumLastMonthPreCusOrder;
    @BindView(R.id.tv_num_this_month_pre_cus_order)
    TextView mTvNumThisMonthPreCusOrder;
    /**
     * Progress bars in last-month/this-month pairs. Both bars of a pair share one max, the largest
     * value of that metric, so their lengths compare the two months directly.
     */
    @BindView(R.id.pb_last_month_customer)
    ProgressBar mPbLastMonthCustomer;
    @BindView(R.id.pb_this_month_customer)
    ProgressBar mPbThisMonthCustomer;
    @BindView(R.id.pb_last_month_order)
    ProgressBar mPbLastMonthOrder;
    @BindView(R.id.pb_this_month_order)
    ProgressBar mPbThisMonthOrder;
    @BindView(R.id.pb_last_month_order_pay_sum)
    ProgressBar mPbLastMonthOrderPaySum;
    @BindView(R.id.pb_this_month_order_pay_sum)
    ProgressBar mPbThisMonthOrderPaySum;
    @BindView(R.id.pb_last_month_pre_cus_order)
    ProgressBar mPbLastMonthPreCusOrder;
    @BindView(R.id.pb_this_month_pre_cus_order)
    ProgressBar mPbThisMonthPreCusOrder;

    /**
     * Pages for mVp. getTips appends to this list and MyAdapter reads it live; no shown code
     * removes entries.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Pending-refresh flags. The refresh listener sets all six to true one second after a refresh
     * starts. Each statistics callback clears the flag of its type and then calls
     * stopRefreshViewRefresh, which stops the refresh only once all six are false.
     */
    private boolean getTips = false;
    private boolean getStatisticalData1 = false;
    private boolean getStatisticalData2 = false;
    private boolean getStatisticalData3 = false;
    private boolean getStatisticalData4 = false;
    private boolean getStatisticalData5 = false;

    /**
     * Screen handed to newInstance; stored through setFragmentActivity before the instance is
     * returned.
     */
    private Screen screen;

    /**
     * Set in initView and attached to every request, so getTips, getStatisticalData and
     * getOpportunity must run after initView.
     */
    private String userName;
    private String sign;

    /**
     * Time of the last completed refresh. It is copied from xRefreshView when a refresh stops and
     * handed back through restoreLastRefreshTime when initView runs on a new view.
     */
    private long lastRefreshTime;

    /**
     * Factory that stores the given Screen on a fresh instance through setFragmentActivity.
     */
    public static FragmentStatisticalFragment newInstance(Screen screen) {
        FragmentStatisticalFragment fragment = new FragmentStatisticalFragment();
        fragment.setFragmentActivity(screen);
        return fragment;
    }

    public void setFragmentActivity(Screen screen) {
        this.screen = screen;
    }

    /**
     * Reads the login name from App, derives the request sign from it, and configures the refresh
     * view and its listener. Because the sign depends only on the user name and a fixed key, it is
     * computed once per view and shared by all requests.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        userName = App.getInstance().getUserName();
        // The sign is the MD5 of the text loginName=<name>&key=<key>, converted to upper case. The
        // server side must build the same string in the same order for the sign to match.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=YOUR_SIGN_KEY").toUpperCase();
        xRefreshView.setPullLoadEnable(false);//上拉加载更多
        xRefreshView.setPullRefreshEnable(false);//下拉刷新
        xRefreshView.setAutoRefresh(false);
        // Restores the saved time so the header can show when the previous refresh finished, even
        // after the view is recreated.
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        // On refresh, marks all six sources as pending after a 1000 ms delay. new Handler() binds
        // to the Looper of the calling thread, so the flags are written on that thread.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //下拉刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getTips = true;
                        getStatisticalData1 = true;
                        getStatisticalData2 = true;
                        getStatisticalData3 = true;
                        getStatisticalData4 = true;
                        getStatisticalData5 = true;
                    }
                }, 1000);
            }

            // Ends a pull-up load after 1000 ms without requesting any data.
            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉加载
                super.onLoadMore(isSilence);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_statistical;
    }


    /**
     * Fires seven independent requests. Each reply fills only its own views, so these calls can be
     * reordered. The type number passed with each field name selects the chart views in
     * getStatisticalData's switch, so a pair here and its case there must be changed together.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getTips();
        getStatisticalData("developer_user", 1);
        getStatisticalData("customer_type", 2);
        getStatisticalData("age", 3);
        getStatisticalData("field170830173557", 4);
        getStatisticalData("industry", 5);
        getOpportunity();
    }

    /**
     * Enables JavaScript, DOM storage and image loading, keeps link navigation inside the WebView,
     * then loads url. The settings and client are applied before loadUrl so the first page already
     * uses them.
     */
    private void initWebView(WebView wv, String url) {
        WebSettings settings = wv.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        wv.setWebChromeClient(new WebChromeClient());
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
        wv.loadUrl(url);

    }

    /**
     * Requests the tips summary and, on success with a non-null result, fills the pager, both
     * indexTip lists and the four metric pairs. The code indexes without size checks. indexTip
     * needs at least three groups. Each of coustomerCount, orderCount, orderPaySum and
     * preserveCustomerOrder needs at least two groups, and each group needs at least one data
     * item.
     */
    private void getTips() {
        GetStatisticalTipsApi api = new GetStatisticalTipsApi(new HttpOnNextListener<GetStatisticalTipsEntity>() {
            @Override
            public void onNext(GetStatisticalTipsEntity getStatisticalTipsEntity) throws JSONException {
                // Only a success value of 1 is handled; any other value leaves every view as it
                // was.
                if (getStatisticalTipsEntity.getSuccess() == 1) {
                    if (null != getStatisticalTipsEntity.getResult()) {
                        //首页提醒
                        mTvTitle1.setText(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getTitle());
                        int numPage = 0;
                        // remainder holds the remainder of the item count divided by 3, not a page
                        // count. One extra page is added when it is non-zero. For example, 7 items
                        // give remainder 1 and 3 pages; the last page holds only item 6.
                        int remainder = getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().size() % 3;
                        if (remainder > 0) {
                            numPage = getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().size() / 3 + 1;
                        } else {
                            numPage = getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().size() / 3;
                        }
                        // Each page except the last takes items i*3 to i*3+2. On the last page,
                        // the switch on remainder decides how many items are added. With 5 items:
                        // remainder 2 and numPage 2, so page 0 gets items 0, 1 and 2, and page 1
                        // gets items 3 and 4.
                        for (int i = 0; i < numPage; i++) {
                            List dataList = new ArrayList<>();
                            if ((i + 1) == numPage) {
                                switch (remainder) {
                                    case 0:
                                        break;
                                    case 1:
                                        dataList.add(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().get(i * 3));
                                        break;
                                    case 2:
                                        dataList.add(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().get(i * 3));
                                        dataList.add(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().get(i * 3 + 1));
                                        break;
                                }
                            } else {
                                dataList.add(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().get(i * 3));
                                dataList.add(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().get(i * 3 + 1));
                                dataList.add(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getData().get(i * 3 + 2));
                            }
                            // Each page fragment receives its own item list and its page index.
                            StatisticalFragmentViewPagerFragment fragment = new StatisticalFragmentViewPagerFragment(dataList, i);
                            fragmentList.add(fragment);
                        }
                        // Built after every page is in fragmentList. The child fragment manager is
                        // used because the pages are nested inside this fragment.
                        MyAdapter adapter = new MyAdapter(getChildFragmentManager());
                        mVp.setAdapter(adapter);
                        mTvMsgInfo1.setText(getStatisticalTipsEntity.getResult().getIndexTip().get(0).getInfo());
                        //上月数据
                        mTvTitle2.setText(getStatisticalTipsEntity.getResult().getIndexTip().get(1).getTitle());
                        StatisFragmentMlvLastMonthMsg2Adapter lastMonthMsg2Adapter = new StatisFragmentMlvLastMonthMsg2Adapter(getContext(), getStatisticalTipsEntity.getResult().getIndexTip().get(1).getData());
                        mLvLastMonthMsg2.setAdapter(lastMonthMsg2Adapter);
                        StatisFragmentMlvLastMonthMsg3Adapter lastMonthMsg3Adapter = new StatisFragmentMlvLastMonthMsg3Adapter(getContext(), getStatisticalTipsEntity.getResult().getIndexTip().get(2).getData());
                        mLvLastMonthMsg3.setAdapter(lastMonthMsg3Adapter);
                        //用户、订单、回款
                        mTvTitleLastMonthCustomer.setText(getStatisticalTipsEntity.getResult().getCoustomerCount().get(0).getData().get(0).getDataName());
                        mTvTitleThisMonthCustomer.setText(getStatisticalTipsEntity.getResult().getCoustomerCount().get(1).getData().get(0).getDataName());
                        // Largest first value across all coustomerCount groups, truncated to int,
                        // used as the max of both bars. Example: with 12000 and 8000 the max is
                        // 12000, so the last-month bar is full and the this-month bar is two
                        // thirds full.
                        int maxCustomer = 0;
                        for (int i = 0; i < getStatisticalTipsEntity.getResult().getCoustomerCount().size(); i++) {
                            if (getStatisticalTipsEntity.getResult().getCoustomerCount().get(i).getData().get(0).getDataValue() > maxCustomer) {
                                maxCustomer = new Double(getStatisticalTipsEntity.getResult().getCoustomerCount().get(i).getData().get(0).getDataValue()).intValue();
                            }
                        }
                        mPbLastMonthCustomer.setMax(maxCustomer);
                        mPbLastMonthCustomer.setProgress(new Double(getStatisticalTipsEntity.getResult().getCoustomerCount().get(0).getData().get(0).getDataValue()).intValue());
                        // Values above 10000 are shown in units of 10000 with two decimals and the
                        // suffix 万, and smaller values as a truncated integer. Example: 12000
                        // gives 1.20万, while 10000 exactly gives 10000. Because the value exceeds
                        // 10000 before the division, the quotient is above 1 and pattern #.00
                        // always prints a digit before the point.
                        if (getStatisticalTipsEntity.getResult().getCoustomerCount().get(0).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumLastMonthCustomer.setText(df.format(getStatisticalTipsEntity.getResult().getCoustomerCount().get(0).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumLastMonthCustomer.setText(new Double(getStatisticalTipsEntity.getResult().getCoustomerCount().get(0).getData().get(0).getDataValue()).intValue() + "");
                        }
                        // The this-month bar uses the same max as the last-month bar, so both are
                        // drawn on one scale.
                        mPbThisMonthCustomer.setMax(maxCustomer);
                        mPbThisMonthCustomer.setProgress(new Double(getStatisticalTipsEntity.getResult().getCoustomerCount().get(1).getData().get(0).getDataValue()).intValue());
                        if (getStatisticalTipsEntity.getResult().getCoustomerCount().get(1).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumThisMonthCustomer.setText(df.format(getStatisticalTipsEntity.getResult().getCoustomerCount().get(1).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumThisMonthCustomer.setText(new Double(getStatisticalTipsEntity.getResult().getCoustomerCount().get(1).getData().get(0).getDataValue()).intValue() + "");
                        }
                        // Order counts follow the same steps as customers: shared max, truncated
                        // progress and the 万 format above 10000.
                        mTvTitleLastMonthOrder.setText(getStatisticalTipsEntity.getResult().getOrderCount().get(0).getData().get(0).getDataName());
                        mTvTitleThisMonthOrder.setText(getStatisticalTipsEntity.getResult().getOrderCount().get(1).getData().get(0).getDataName());
                        int maxOrder = 0;
                        for (int i = 0; i < getStatisticalTipsEntity.getResult().getOrderCount().size(); i++) {
                            if (getStatisticalTipsEntity.getResult().getOrderCount().get(i).getData().get(0).getDataValue() > maxOrder) {
                                maxOrder = new Double(getStatisticalTipsEntity.getResult().getOrderCount().get(i).getData().get(0).getDataValue()).intValue();
                            }
                        }
                        mPbLastMonthOrder.setMax(maxOrder);
                        mPbLastMonthOrder.setProgress(new Double(getStatisticalTipsEntity.getResult().getOrderCount().get(0).getData().get(0).getDataValue()).intValue());
                        if (getStatisticalTipsEntity.getResult().getOrderCount().get(0).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumLastMonthOrder.setText(df.format(getStatisticalTipsEntity.getResult().getOrderCount().get(0).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumLastMonthOrder.setText(new Double(getStatisticalTipsEntity.getResult().getOrderCount().get(0).getData().get(0).getDataValue()).intValue() + "");
                        }
                        mPbThisMonthOrder.setMax(maxOrder);
                        mPbThisMonthOrder.setProgress(new Double(getStatisticalTipsEntity.getResult().getOrderCount().get(1).getData().get(0).getDataValue()).intValue());
                        if (getStatisticalTipsEntity.getResult().getOrderCount().get(1).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumThisMonthOrder.setText(df.format(getStatisticalTipsEntity.getResult().getOrderCount().get(1).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumThisMonthOrder.setText(new Double(getStatisticalTipsEntity.getResult().getOrderCount().get(1).getData().get(0).getDataValue()).intValue() + "");
                        }
                        // Pay sums use the same steps. The bar takes the truncated value and the
                        // text the formatted one. Example: 15678.9 sets progress 15678 and shows
                        // 1.57万, since DecimalFormat rounds half-even to two places.
                        mTvTitleLastMonthOrderPaySum.setText(getStatisticalTipsEntity.getResult().getOrderPaySum().get(0).getData().get(0).getDataName());
                        mTvTitleThisMonthOrderPaySum.setText(getStatisticalTipsEntity.getResult().getOrderPaySum().get(1).getData().get(0).getDataName());
                        int maxPaySum = 0;
                        for (int i = 0; i < getStatisticalTipsEntity.getResult().getOrderPaySum().size(); i++) {
                            if (getStatisticalTipsEntity.getResult().getOrderPaySum().get(i).getData().get(0).getDataValue() > maxPaySum) {
                                maxPaySum = new Double(getStatisticalTipsEntity.getResult().getOrderPaySum().get(i).getData().get(0).getDataValue()).intValue();
                            }
                        }
                        mPbLastMonthOrderPaySum.setMax(maxPaySum);
                        mPbLastMonthOrderPaySum.setProgress(new Double(getStatisticalTipsEntity.getResult().getOrderPaySum().get(0).getData().get(0).getDataValue()).intValue());
                        if (getStatisticalTipsEntity.getResult().getOrderPaySum().get(0).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumLastMonthOrderPaySum.setText(df.format(getStatisticalTipsEntity.getResult().getOrderPaySum().get(0).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumLastMonthOrderPaySum.setText(new Double(getStatisticalTipsEntity.getResult().getOrderPaySum().get(0).getData().get(0).getDataValue()).intValue() + "");
                        }
                        mPbThisMonthOrderPaySum.setMax(maxPaySum);
                        mPbThisMonthOrderPaySum.setProgress(new Double(getStatisticalTipsEntity.getResult().getOrderPaySum().get(1).getData().get(0).getDataValue()).intValue());
                        if (getStatisticalTipsEntity.getResult().getOrderPaySum().get(1).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumThisMonthOrderPaySum.setText(df.format(getStatisticalTipsEntity.getResult().getOrderPaySum().get(1).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumThisMonthOrderPaySum.setText(new Double(getStatisticalTipsEntity.getResult().getOrderPaySum().get(1).getData().get(0).getDataValue()).intValue() + "");
                        }
                        // Preserved-customer orders use the same steps as the three metrics above.
                        mTvTitleLastMonthPreCusOrder.setText(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(0).getData().get(0).getDataName());
                        mTvTitleThisMonthPreCusOrder.setText(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(1).getData().get(0).getDataName());
                        int maxPreCusOrder = 0;
                        for (int i = 0; i < getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().size(); i++) {
                            if (getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(i).getData().get(0).getDataValue() > maxPreCusOrder) {
                                maxPreCusOrder = new Double(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(i).getData().get(0).getDataValue()).intValue();
                            }
                        }
                        mPbLastMonthPreCusOrder.setMax(maxPreCusOrder);
                        mPbLastMonthPreCusOrder.setProgress(new Double(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(0).getData().get(0).getDataValue()).intValue());
                        if (getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(0).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumLastMonthPreCusOrder.setText(df.format(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(0).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumLastMonthPreCusOrder.setText(new Double(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(0).getData().get(0).getDataValue()).intValue() + "");
                        }
                        mPbThisMonthPreCusOrder.setMax(maxPreCusOrder);
                        mPbThisMonthPreCusOrder.setProgress(new Double(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(1).getData().get(0).getDataValue()).intValue());
                        if (getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(1).getData().get(0).getDataValue() > 10000) {
                            DecimalFormat df = new DecimalFormat("#.00");
                            mTvNumThisMonthPreCusOrder.setText(df.format(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(1).getData().get(0).getDataValue() / 10000) + "万");
                        } else {
                            mTvNumThisMonthPreCusOrder.setText(new Double(getStatisticalTipsEntity.getResult().getPreserveCustomerOrder().get(1).getData().get(0).getDataValue()).intValue() + "");
                        }
                        // Returns to the top once all tip views are filled.
                        xScrollView.scrollTo(0, 0);
                    }
                }
            }

            // Runs the base listener's error handling first, then shows the throwable's text as a
            // toast.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.toString());
            }
        }, this);

        // Every request carries the same login name and sign built in initView.
        api.setLoginName(userName);
        api.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    /**
     * Requests the statistics for one field and, on success, fills the chart block selected by
     * type. filedName is sent to the server. type (1 to 5) picks the list, frame, title and labels
     * that receive the result; any other type is only logged. Each case reads result groups 0 and
     * 1, so a reply must hold at least two groups.
     */
    public void getStatisticalData(String filedName, int type) {
        GetStatisticalDataApi api = new GetStatisticalDataApi(new HttpOnNextListener<GetStatisticalDataEntity>() {
            @Override
            public void onNext(GetStatisticalDataEntity getStatisticalDataEntity) {
                if (getStatisticalDataEntity.getSuccess() == 1) {
                    if (null == getStatisticalDataEntity.getResult() || getStatisticalDataEntity.getResult().size() < 1) {
                        Log.e("wyx", "null == getStatisticalDataEntity.getResult() || getStatisticalDataEntity.getResult().size() < 1");
                        return;
                    }
                    // Largest value over every item of every group, so both months of a chart
                    // share one scale. Values are strings parsed with Integer.parseInt, so only
                    // integer text is accepted; text such as 3.5 throws NumberFormatException.
                    // Example: groups [4, 9] and [7, 2] give 9.
                    int maxValue = 0;
                    for (int i = 0; i < getStatisticalDataEntity.getResult().size(); i++) {
                        for (int j = 0; j < getStatisticalDataEntity.getResult().get(i).getData().size(); j++) {
                            if (Integer.parseInt(getStatisticalDataEntity.getResult().get(i).getData().get(j).getDataValue()) > maxValue) {
                                maxValue = Integer.parseInt(getStatisticalDataEntity.getResult().get(i).getData().get(j).getDataValue());
                            }
                        }
                    }
                    // Cases 1 to 5 run the same steps and differ only in the views they write to.
                    switch (type) {
                        case 1:
                            //面积
                            if (null != getStatisticalDataEntity.getResult() && getStatisticalDataEntity.getResult().size() > 0) {
                                if (null != getStatisticalDataEntity.getResult().get(0).getTitle()) {
                                    mTvChartName1.setText(getStatisticalDataEntity.getResult().get(0).getTitle());
                                }
                                mRlChartBg1.setVisibility(View.VISIBLE);
                                mTvLastMonth1.setText(getStatisticalDataEntity.getResult().get(0).getDataName());
                                mTvThisMonth1.setText(getStatisticalDataEntity.getResult().get(1).getDataName());
                                StatisFragmentAreaChartType2Adapter adapter = new StatisFragmentAreaChartType2Adapter(getContext(), getStatisticalDataEntity.getResult(), maxValue);
                                mMlvChart1.setAdapter(adapter);
                            }
                            // Only a response that arrives while its flag is set ends a refresh,
                            // so replies from the first load in initData do not touch the refresh
                            // state.
                            if (getStatisticalData1) {
                                getStatisticalData1 = false;
                                stopRefreshViewRefresh();
                            }
                            break;
                        case 2:
                            //面积
                            if (null != getStatisticalDataEntity.getResult() && getStatisticalDataEntity.getResult().size() > 0) {
                                if (null != getStatisticalDataEntity.getResult().get(0).getTitle()) {
                                    mTvChartName2.setText(getStatisticalDataEntity.getResult().get(0).getTitle());
                                }
                                mRlChartBg2.setVisibility(View.VISIBLE);
                                mTvLastMonth2.setText(getStatisticalDataEntity.getResult().get(0).getDataName());
                                mTvThisMonth2.setText(getStatisticalDataEntity.getResult().get(1).getDataName());
                                StatisFragmentAreaChartType2Adapter adapter = new StatisFragmentAreaChartType2Adapter(getContext(), getStatisticalDataEntity.getResult(), maxValue);
                                mMlvChart2.setAdapter(adapter);
                            }
                            if (getStatisticalData2) {
                                getStatisticalData2 = false;
                                stopRefreshViewRefresh();
                            }
                            break;
                        case 3:
                            //面积
                            if (null != getStatisticalDataEntity.getResult() && getStatisticalDataEntity.getResult().size() > 0) {
                                if (null != getStatisticalDataEntity.getResult().get(0).getTitle()) {
                                    mTvChartName3.setText(getStatisticalDataEntity.getResult().get(0).getTitle());
                                }
                                mRlChartBg3.setVisibility(View.VISIBLE);
                                mTvLastMonth3.setText(getStatisticalDataEntity.getResult().get(0).getDataName());
                                mTvThisMonth3.setText(getStatisticalDataEntity.getResult().get(1).getDataName());
                                StatisFragmentAreaChartType2Adapter adapter = new StatisFragmentAreaChartType2Adapter(getContext(), getStatisticalDataEntity.getResult(), maxValue);
                                mMlvChart3.setAdapter(adapter);
                            }
                            if (getStatisticalData3) {
                                getStatisticalData3 = false;
                                stopRefreshViewRefresh();
                            }
                            break;
                        case 4:
                            //面积
                            if (null != getStatisticalDataEntity.getResult() && getStatisticalDataEntity.getResult().size() > 0) {
                                if (null != getStatisticalDataEntity.getResult().get(0).getTitle()) {
                                    mTvChartName4.setText(getStatisticalDataEntity.getResult().get(0).getTitle());
                                }
                                mRlChartBg4.setVisibility(View.VISIBLE);
                                mTvLastMonth4.setText(getStatisticalDataEntity.getResult().get(0).getDataName());
                                mTvThisMonth4.setText(getStatisticalDataEntity.getResult().get(1).getDataName());
                                StatisFragmentAreaChartType2Adapter adapter = new StatisFragmentAreaChartType2Adapter(getContext(), getStatisticalDataEntity.getResult(), maxValue);
                                mMlvChart4.setAdapter(adapter);
                            }
                            if (getStatisticalData4) {
                                getStatisticalData4 = false;
                                stopRefreshViewRefresh();
                            }
                            break;
                        case 5:
                            //面积
                            if (null != getStatisticalDataEntity.getResult() && getStatisticalDataEntity.getResult().size() > 0) {
                                if (null != getStatisticalDataEntity.getResult().get(0).getTitle()) {
                                    mTvChartName5.setText(getStatisticalDataEntity.getResult().get(0).getTitle());
                                }
                                mRlChartBg5.setVisibility(View.VISIBLE);
                                mTvLastMonth5.setText(getStatisticalDataEntity.getResult().get(0).getDataName());
                                mTvThisMonth5.setText(getStatisticalDataEntity.getResult().get(1).getDataName());
                                StatisFragmentAreaChartType2Adapter adapter = new StatisFragmentAreaChartType2Adapter(getContext(), getStatisticalDataEntity.getResult(), maxValue);
                                mMlvChart5.setAdapter(adapter);
                            }
                            if (getStatisticalData5) {
                                getStatisticalData5 = false;
                                stopRefreshViewRefresh();
                            }
                            break;
                        // Unknown types are logged and leave every view unchanged.
                        default:
                            Log.d("statisticalFragment", " type = " + type);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.toString());
            }
        }, this);

        api.setLoginName(userName);
        api.setSign(sign);
        // The field name chooses which statistic the server returns; the type number never leaves
        // the device.
        api.setFiledName(filedName);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    /**
     * Requests the opportunity breakdown and fills list 6 from the first result group only; any
     * later groups are ignored.
     */
    private void getOpportunity() {
        GetOpportunityApi api = new GetOpportunityApi(new HttpOnNextListener<GetOpportunityEntity>() {
            @Override
            public void onNext(GetOpportunityEntity getOpportunityEntity) throws JSONException {
                if (getOpportunityEntity.getSuccess() == 1) {
                    if (null != getOpportunityEntity.getResult() && getOpportunityEntity.getResult().size() > 0) {
                        mRlChartBg6.setVisibility(View.VISIBLE);
                        mTvChartName6.setText(getOpportunityEntity.getResult().get(0).getTitle());
                        // The sum of all values in the group is passed to the adapter as its max.
                        // Example: values 3, 5 and 2 give 10.
                        int maxValue = 0;
                        for (int i = 0; i < getOpportunityEntity.getResult().get(0).getData().size(); i++) {
                            maxValue += getOpportunityEntity.getResult().get(0).getData().get(i).getDataValue();
                        }
                        StatisFragmentAreaChartType3Adapter adapter = new StatisFragmentAreaChartType3Adapter(getContext(), getOpportunityEntity.getResult().get(0).getData(), maxValue);
                        mMlvChart6.setAdapter(adapter);

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.toString());
            }
        }, this);

        api.setLoginName(userName);
        api.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    /**
     * Stops the refresh and records its end time only when no source is still pending. Until every
     * flag is false, a call here does nothing.
     */
    private void stopRefreshViewRefresh() {
        if (!getTips && !getStatisticalData1 && !getStatisticalData2 && !getStatisticalData3 && !getStatisticalData4 && !getStatisticalData5) {
            xRefreshView.stopRefresh();
            lastRefreshTime = xRefreshView.getLastRefreshTime();
        }
    }

    /**
     * Builds a single-set bar chart from one tips metric. type 1 to 4 selects coustomerCount,
     * orderCount, orderPaySum or preserveCustomerOrder, and any other type leaves every list
     * empty. Each group becomes one bar at x equal to its index, labelled with the name of its
     * first item.
     */
    private void initDataBarChart(BarChart barChart, GetStatisticalTipsEntity.Result result, int type) {
        final List<String> xValue = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        List<IBarDataSet> dataSetList = new ArrayList<>();
        String dataName = "";
        switch (type) {
            case 1:
                dataName = result.getCoustomerCount().get(0).getDataName();
                for (int i = 0; i < result.getCoustomerCount().size(); i++) {
                    xValue.add(result.getCoustomerCount().get(i).getData().get(0).getDataName());
                    // The number is turned into text and parsed back, which yields its float
                    // value. Example: 12.0 becomes "12.0", which parses to 12.0f.
                    values.add(Float.parseFloat(result.getCoustomerCount().get(i).getData().get(0).getDataValue() + ""));
                }
                break;
            case 2:
                dataName = result.getOrderCount().get(0).getDataName();
                for (int i = 0; i < result.getOrderCount().size(); i++) {
                    xValue.add(result.getOrderCount().get(i).getData().get(0).getDataName());
                    values.add(Float.parseFloat(result.getOrderCount().get(i).getData().get(0).getDataValue() + ""));
                }
                break;
            case 3:
                dataName = result.getOrderPaySum().get(0).getDataName();
                for (int i = 0; i < result.getOrderPaySum().size(); i++) {
                    xValue.add(result.getOrderPaySum().get(i).getData().get(0).getDataName());
                    values.add(Float.parseFloat(result.getOrderPaySum().get(i).getData().get(0).getDataValue() + ""));
                }
                break;
            case 4:
                dataName = result.getPreserveCustomerOrder().get(0).getDataName();
                for (int i = 0; i < result.getPreserveCustomerOrder().size(); i++) {
                    xValue.add(result.getPreserveCustomerOrder().get(i).getData().get(0).getDataName());
                    values.add(Float.parseFloat(result.getPreserveCustomerOrder().get(i).getData().get(0).getDataValue() + ""));
                }
                break;
        }
        for (int i = 0; i < values.size(); i++) {
            entries.add(new BarEntry(i, values.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(entries, dataName);
        // MPAndroidChart applies a color array by entry index modulo its length, so bars
        // alternate: bar 0 gets the first color, bar 1 the second, bar 2 the first again.
        final int[] colorsValues = new int[2];
        colorsValues[0] = Color.parseColor("#35afe0");
        colorsValues[1] = Color.parseColor("#fc6c77");
        barDataSet.setColors(colorsValues);
        barDataSet.setFormLineWidth(0.5f);
        barDataSet.setFormSize(15f);
        // Bar labels drop the fraction. Example: 12.9 is shown as 12.
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf(new Float(value).intValue());
            }
        });
        dataSetList.add(barDataSet);
        BarData barData = new BarData(dataSetList);
        // Each bar takes half of its one-unit x slot.
        barData.setBarWidth(1 / (float) 2);
        barChart.setData(barData);
        barChart.getXAxis().setLabelCount(xValue.size());
        barChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Math.abs and the modulo keep the index inside the label list. Example: with 3
                // labels, x value 4 maps to label 1. The list must hold at least one label, since
                // the modulo divides by its size.
                return xValue.get(((int) Math.abs(value)) % xValue.size());
            }
        });
        barChart.getXAxis().setAxisMinimum(0f);
        barChart.getXAxis().setLabelRotationAngle(60);
    }

    /**
     * Builds a grouped bar chart from the first two statistics groups. Labels and first-set values
     * come from group 0, and second-set values from group 1; groups past index 1 are ignored.
     * Items with empty names or values are skipped. The chart labels both sets with the data names
     * of groups 0 and 1, so resultList needs at least two entries.
     */
    private void initDataBarChart(BarChart barChart, List<GetStatisticalDataEntity.Result> resultList, final String filedName) {
        final List<String> xValues = new ArrayList<>();
        List<Float> values1 = new ArrayList<>();
        List<Float> values2 = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0) {
                if (null != resultList.get(i).getData() && resultList.get(i).getData().size() > 0) {
                    for (int j = 0; j < resultList.get(i).getData().size(); j++) {
                        if (!TextUtils.isEmpty(resultList.get(i).getData().get(j).getDataName())) {
                            xValues.add(resultList.get(i).getData().get(j).getDataName());
                        }
                        if (!TextUtils.isEmpty(resultList.get(i).getData().get(j).getDataValue())) {
                            values1.add(Float.parseFloat(resultList.get(i).getData().get(j).getDataValue()));
                        }
                    }
                }
            }
            if (i == 1) {
                if (null != resultList.get(i).getData() && resultList.get(i).getData().size() > 0) {
                    for (int j = 0; j < resultList.get(i).getData().size(); j++) {
                        if (!TextUtils.isEmpty(resultList.get(i).getData().get(j).getDataValue())) {
                            values2.add(Float.parseFloat(resultList.get(i).getData().get(j).getDataValue()));
                        }
                    }
                }
            }
        }
        List<BarEntry> entries1 = new ArrayList<>();
        List<BarEntry> entries2 = new ArrayList<>();
        for (int i = 0; i < values1.size(); i++) {
            entries1.add(new BarEntry(i, values1.get(i)));
        }
        for (int i = 0; i < values2.size(); i++) {
            entries2.add(new BarEntry(i, values2.get(i)));
        }
        List<IBarDataSet> dataSetList = new ArrayList<>();
        // A tap sends a SelectClientFragmentEvent carrying filedName, the relation 包含 and the
        // x-axis label of the tapped bar. The label is read back through the axis formatter set
        // below, which is installed before any tap can happen.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                SelectClientFragmentEvent event = new SelectClientFragmentEvent();
                event.setFiledName(filedName);
                event.setNexus("包含");
                event.setValue(barChart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), null));
                RxBus.getBus().send(event);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Group 0's data name labels the first set and group 1's the second.
        BarDataSet barDataSet1 = new BarDataSet(entries1, resultList.get(0).getDataName());
        barDataSet1.setColor(Color.parseColor("#35afe0"));
        barDataSet1.setFormLineWidth(1f);
        barDataSet1.setFormSize(15f);
        barDataSet1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf(new Float(value).intValue());
            }
        });
        BarDataSet barDataSet2 = new BarDataSet(entries2, resultList.get(1).getDataName());
        barDataSet2.setColor(Color.parseColor("#fc6c77"));
        barDataSet2.setFormLineWidth(1f);
        barDataSet2.setFormSize(15f);
        barDataSet2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf(new Float(value).intValue());
            }
        });

        dataSetList.add(barDataSet1);
        dataSetList.add(barDataSet2);
        barChart.getXAxis().setLabelCount(xValues.size());
        barChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xValues.get(((int) Math.abs(value)) % xValues.size());
            }
        });
        BarData barData = new BarData(dataSetList);
        // MPAndroidChart sizes a group as (barWidth + barSpace) times the number of sets plus
        // groupSpace. Here that is (0.35 + 0) × 2 + 0.3 = 1.0, so each group fills exactly one x
        // unit.
        float groupSpace = 0.3f;
        float barSpace = 0.0f;
        float barWidth = 0.7f;
        // two data sets share the width of each group
        barData.setBarWidth(barWidth / 2);

        // Must follow setBarWidth, because grouping places bars using the width already set. Group
        // i then occupies x from i to i+1, so the int cast in the axis formatter maps any tapped
        // bar in that group to label i.
        barData.groupBars(0f, groupSpace, barSpace);
        barChart.setData(barData);

        barChart.getXAxis().setLabelRotationAngle(60);
        barChart.getXAxis().setAxisMinimum(0f);
        // The axis spans one unit per group. Example: with 4 labels it runs from 0 to 4, and the
        // four groups fill it exactly.
        barChart.getXAxis().setAxisMaximum(xValues.size());
        // Centers each label within its group's unit instead of at the group's left edge.
        barChart.getXAxis().setCenterAxisLabels(true);

    }

    /**
     * Collects labels and two value series from result groups 0 and 1, using the same filtering as
     * the grouped bar chart. It then draws them as two lines through LineChartUtil and attaches
     * the same tap-to-filter event.
     */
    private void initLineChart(LineChart lineChart, List<GetStatisticalDataEntity.Result> resultList, final String filedName) {
        List<String> xValues = new ArrayList<>();
        List<Float> values1 = new ArrayList<>();
        List<Float> values2 = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0) {
                if (null != resultList.get(i).getData() && resultList.get(i).getData().size() > 0) {
                    for (int j = 0; j < resultList.get(i).getData().size(); j++) {
                        if (!TextUtils.isEmpty(resultList.get(i).getData().get(j).getDataName())) {
                            xValues.add(resultList.get(i).getData().get(j).getDataName());
                        }
                        if (!TextUtils.isEmpty(resultList.get(i).getData().get(j).getDataValue())) {
                            values1.add(Float.parseFloat(resultList.get(i).getData().get(j).getDataValue()));
                        }
                    }
                }
            }
            if (i == 1) {
                if (null != resultList.get(i).getData() && resultList.get(i).getData().size() > 0) {
                    for (int j = 0; j < resultList.get(i).getData().size(); j++) {
                        if (!TextUtils.isEmpty(resultList.get(i).getData().get(j).getDataValue())) {
                            values2.add(Float.parseFloat(resultList.get(i).getData().get(j).getDataValue()));
                        }
                    }
                }
            }
        }

        // The first line is drawn with the labels, and the second is added to the same chart
        // afterwards; showLineChart therefore runs before addLine.
        LineChartUtil lineChartUtil = new LineChartUtil(lineChart);
        lineChartUtil.showLineChart(values1, "1", Color.parseColor("#35afe0"), xValues);
        lineChartUtil.addLine(values2, "2", Color.parseColor("#fc6c77"));

        // A tap sends the field name, the relation 包含 and the label that the line chart's own
        // x-axis formatter returns for the tapped x.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                SelectClientFragmentEvent event = new SelectClientFragmentEvent();
                event.setFiledName(filedName);
                event.setNexus("包含");
                event.setValue(lineChart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), null));
                RxBus.getBus().send(event);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Applies fixed styling to a bar chart. Zoom, drag and scaling are off, both y axes and the
     * description are hidden, the x axis is drawn at the bottom, and the legend is laid out but
     * invisible.
     */
    private void initBarChart(BarChart mChart) {
        mChart.setBackgroundColor(Color.WHITE);

        // 设置是否绘制阴影
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);

        mChart.setHighlightFullBarEnabled(false);

        //设置是否可以缩放
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setScaleEnabled(false);

        //设置是否显示边框
        mChart.setDrawBorders(false);

        //不显示右下角 描述
        Description description = new Description();
        description.setEnabled(false);
        mChart.setDescription(description);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels at whole indexes, so fractional x values never get a label
        // of their own.
        mChart.getXAxis().setGranularity(1f);
        // The left axis starts at zero even though it is hidden, so every bar is drawn from the
        // baseline.
        mChart.getAxisLeft().setAxisMinValue(0f);

        mChart.getXAxis().setDrawAxisLine(true);
        mChart.getAxisRight().setDrawAxisLine(false);
        mChart.getAxisLeft().setDrawAxisLine(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        //X轴刻度不显示
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getAxisRight().enableGridDashedLine(0, 10, 0);
        mChart.getXAxis().setAvoidFirstLastClipping(true);

        mChart.getLegend().setForm(Legend.LegendForm.NONE);
        mChart.getLegend().setTextSize(11f);
        // Color #00ffffff has alpha 00 and is fully transparent. Together with LegendForm.NONE,
        // this means the legend keeps its space but shows nothing.
        mChart.getLegend().setTextColor(Color.parseColor("#00ffffff"));

        mChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mChart.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Adds 16 units of extra space below the chart content.
        mChart.setExtraBottomOffset(16f);
        mChart.getLegend().setDrawInside(false);
    }

    /**
     * Pager adapter over fragmentList. It reads the list at each call rather than holding its own
     * copy.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the list's size at the moment the pager asks.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. FragmentPagerAdapter calls this only when the manager
            // has no fragment for that position yet.
            return fragmentList.get(position);
        }
    }
}
