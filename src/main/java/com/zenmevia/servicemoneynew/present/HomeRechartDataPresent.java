package com.zenmevia.servicemoneynew.present;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.zenmevia.servicemoneynew.api.GetRarderMapDataApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetRarderMapDataEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DisplayUtil;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.view.MyRadarChart;

import java.util.ArrayList;
import java.util.List;

public class HomeRechartDataPresent {

    /**
     * Passed to the Api along with the listener on every request.
     */
    private StateFragment stateFragment;
    private MyRadarChart radarChart;
    private Context context;

    /**
     * 雷达图的的数据
     */
    private List<GetRarderMapDataEntity.ResultBean.CategoryBean> raderWapListData;

    /**
     * Counts requests, starting from 0. Each call increments it and the listener keeps its own
     * copy, so only the reply to the newest call is used. For example, two calls capture 1 and 2,
     * and a late reply to call 1 sees 1 != 2 and is dropped.
     */
    private int raderRequestSeq;

    public HomeRechartDataPresent(StateFragment stateFragment, MyRadarChart radarChart, Context context) {
        super();
        this.stateFragment = stateFragment;
        this.radarChart = radarChart;
        this.context = context;
        // The list starts empty. setRaderDetailData reads get(0), so it needs one successful reply
        // before it is called.
        raderWapListData = new ArrayList<>();
    }

    /**
     * 接口请求雷达图的数据
     */
    public void getRaderWapData(final String code, final String loginName, final String sign) {
        // Clearing before sending means get(0) can only hold data from the current request, never
        // from an earlier one.
        raderWapListData.clear();
        final int requestSeq = ++raderRequestSeq;
        HttpOnNextListener<GetRarderMapDataEntity> onNextListener = new HttpOnNextListener<GetRarderMapDataEntity>() {
            @Override
            public void onNext(GetRarderMapDataEntity getRarderMapDataEntity) {
                // The stale check runs before the status check, so an outdated failure produces no
                // toast either.
                if (requestSeq != raderRequestSeq) {
                    return;
                }
                int success = getRarderMapDataEntity.getSuccess();

                // On failure the list stays empty and the chart keeps whatever it drew last.
                if (success != 1) {
                    App.showToast(getRarderMapDataEntity.getMsg());
                    return;
                }

                GetRarderMapDataEntity.ResultBean.CategoryBean categoryBean = getRarderMapDataEntity.getResult().getCategory();
                raderWapListData.add(categoryBean);

                // Drawing happens only here, after the category has been stored at index 0.
                setRaderDetailData();
            }

            @Override
            public void onError(Throwable e) {
                // The default error handling runs first and the message is then logged; the chart
                // is not changed.
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面",e.getMessage());
            }
        };

        GetRarderMapDataApi getRarderMapDataApi = new GetRarderMapDataApi(onNextListener, stateFragment);
        getRarderMapDataApi.setName(loginName);
        getRarderMapDataApi.setSign(sign);
        getRarderMapDataApi.setCode(code);
        HttpManager httpManager = HttpManager.getInstance();
        httpManager.doHttpDealFragment(getRarderMapDataApi);
    }

    /**
     * 设置雷达图的显示数据
     */
    public void setRaderDetailData() {
        radarChart.setDescription(null);

        // Line widths are given in dp and the chart converts them to pixels, so they look the same
        // on all screen densities.
        radarChart.setWebLineWidth(0.5f);
        radarChart.setWebLineWidthInner(0.5f);
        // The web lines are drawn at an alpha of 40 out of 255, so they appear faint.
        radarChart.setWebAlpha(40);
        // Two web lines are skipped between each one drawn, so of the seven axes only those at
        // positions 0, 3 and 6 get a web line.
        radarChart.setSkipWebLineCount(2);

        radarChart.getLegend().setXEntrySpace(3);
        radarChart.getLegend().setYEntrySpace(3);

        // The label order sets the axis order. Index i names the i-th entry in both series and is
        // also what the formatter returns for position i.
        final String[] mParties = new String[]{
                "客户开发", "订单数", "转介绍",
                "成交数", "线索", "回访量", "订单金额"
        };

        // Two series over the same seven axes: entries uses one group of getters and entries1
        // another, both from the first list element.
        ArrayList<RadarEntry> entries = new ArrayList<>();
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        entries.add(new RadarEntry(raderWapListData.get(0).getGetIdCount(), mParties[0]));
        entries.add(new RadarEntry(raderWapListData.get(0).getGetOrderMainInfo(), mParties[1]));
        entries.add(new RadarEntry(raderWapListData.get(0).getGetmobile_phone(), mParties[2]));
        entries.add(new RadarEntry(raderWapListData.get(0).getGetactual_amount(), mParties[3]));
        entries.add(new RadarEntry(raderWapListData.get(0).getGetattention(), mParties[4]));
        entries.add(new RadarEntry(raderWapListData.get(0).getGetaccounts_user(), mParties[5]));
        entries.add(new RadarEntry(raderWapListData.get(0).getGetcontract_amountCount(), mParties[6]));

        entries1.add(new RadarEntry(raderWapListData.get(0).getGetIdfk_customer(), mParties[0]));
        entries1.add(new RadarEntry(raderWapListData.get(0).getFk_DepartmentIDId(), mParties[1]));
        entries1.add(new RadarEntry(raderWapListData.get(0).getGetFk_salesmanid(), mParties[2]));
        entries1.add(new RadarEntry(raderWapListData.get(0).getGetamountFk(), mParties[3]));
        entries1.add(new RadarEntry(raderWapListData.get(0).getGetfk_Department(), mParties[4]));
        entries1.add(new RadarEntry(raderWapListData.get(0).getGetfk_DepartmentID(), mParties[5]));
        entries1.add(new RadarEntry(raderWapListData.get(0).getGetfk_DepartmentIDCount(), mParties[6]));


        // Empty labels and no fill, so each series appears only as a one-width outline in its own
        // color.
        RadarDataSet set1 = new RadarDataSet(entries, "");
        set1.setColor(Color.parseColor("#8050E3"));
        set1.setDrawFilled(false);
        set1.setLineWidth(1f);

        RadarDataSet set2 = new RadarDataSet(entries1, "");
        set2.setColor(Color.parseColor("#517CEE"));
        set2.setDrawFilled(false);
        set2.setLineWidth(1f);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        // set1 is added first and set2 second, so set2 is drawn over it.
        RadarData data = new RadarData(sets);

        // The value text size is set, but drawing of values is turned off on the next line.
        data.setValueTextSize(DisplayUtil.dip2pxFolat(context, 6f));
        data.setDrawValues(false);

        radarChart.setData(data);
        radarChart.invalidate();

        // Sets the view's top position to 0 pixels.
        radarChart.setTop(DisplayUtil.dip2px(context, 0));
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        // Replaces the numeric x positions with the seven names in mParties.
        xAxis.setValueFormatter(new MyXAxisValueFormatter(mParties));

        // The y axis has no line and no labels, so only the web and the two outlines remain
        // visible.
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setLabelCount(3, false);
        yAxis.setTextSize(DisplayUtil.dip2pxFolat(context, 6f));
        // The axis minimum is not fixed at zero and can follow the data.
        yAxis.setStartAtZero(false);

    }

    /**
     * 从外部穿过来的坐标值
     */
    public class MyXAxisValueFormatter implements IAxisValueFormatter {

        /**
         * The array given by the caller, used directly rather than copied.
         */
        private String[] mValues;

        public MyXAxisValueFormatter(String[] values) {
            this.mValues = values;
        }

        /**
         * The position is truncated to an int and wrapped by the label count. With seven labels,
         * position 8.0 gives 8 % 7 = 1, which is "订单数". An empty array returns "".
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            return mValues.length > 0 ? mValues[(int) value % mValues.length] : "";
        }
    }
}
