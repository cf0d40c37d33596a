/*
 * Connects a HomeFragment to its inflated layout: the constructor looks up each widget by id and
 * stores it in the fragment's package-visible fields. It also puts a debounced click listener on
 * the department selector that calls onViewClicked. unbind reverses all of this once, clearing
 * every field and the listener so the fragment stops referring to the views.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.view.MyProgressView;
import com.zenmevia.servicemoneynew.view.MyRadarChart;

/**
 * Description: 首页
 */

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * The department selector view, kept only so unbind can remove its click listener.
   */
  private View view2131297393;

  /**
   * Every lookup is a required one, so a layout missing any of these ids fails here rather than
   * leaving a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.textViewAddClientClientNumber = Utils.findRequiredViewAsType(source, R.id.text_view_add_client_client_number, "field 'textViewAddClientClientNumber'", TextView.class);
    target.textViewAddClientConnectNumber = Utils.findRequiredViewAsType(source, R.id.text_view_add_client_connect_number, "field 'textViewAddClientConnectNumber'", TextView.class);
    target.textViewVisitClientClientNumber = Utils.findRequiredViewAsType(source, R.id.text_view_visit_client_client_number, "field 'textViewVisitClientClientNumber'", TextView.class);
    target.textViewTotalClientNumber = Utils.findRequiredViewAsType(source, R.id.text_view_total_client_number, "field 'textViewTotalClientNumber'", TextView.class);
    target.textViewHomeChooseLeft = Utils.findRequiredViewAsType(source, R.id.text_view_home_choose_left, "field 'textViewHomeChooseLeft'", TextView.class);
    // One view serves as both a field and a click target, so it is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.relative_department_choose, "field 'relativeDepartmentChoose' and method 'onViewClicked'");
    target.relativeDepartmentChoose = Utils.castView(view, R.id.relative_department_choose, "field 'relativeDepartmentChoose'", RelativeLayout.class);
    view2131297393 = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so a double tap opens the
    // department popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textViewTargetNumber = Utils.findRequiredViewAsType(source, R.id.text_view_target_number, "field 'textViewTargetNumber'", TextView.class);
    target.textViewPredictNumber = Utils.findRequiredViewAsType(source, R.id.text_view_predict_number, "field 'textViewPredictNumber'", TextView.class);
    target.textViewSaleOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_view_sale_order_number, "field 'textViewSaleOrderNumber'", TextView.class);
    // Chart and progress views are looked up with their own classes, so a layout using another
    // widget type for these ids fails the cast.
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.barchart_home, "field 'chartBar'", BarChart.class);
    target.textViewTotalOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_view_total_order_number, "field 'textViewTotalOrderNumber'", TextView.class);
    target.textViewTotalOrderNumberSure = Utils.findRequiredViewAsType(source, R.id.text_view_total_order_number_sure, "field 'textViewTotalOrderNumberSure'", TextView.class);
    target.textViewTotalOrderNumberNotSure = Utils.findRequiredViewAsType(source, R.id.text_view_total_order_number_not_sure, "field 'textViewTotalOrderNumberNotSure'", TextView.class);
    target.textViewTotalOrderNumberNum = Utils.findRequiredViewAsType(source, R.id.text_view_total_order_number_num, "field 'textViewTotalOrderNumberNum'", TextView.class);
    target.textViewTotalOrderNumberSureNum = Utils.findRequiredViewAsType(source, R.id.text_view_total_order_number_sure_num, "field 'textViewTotalOrderNumberSureNum'", TextView.class);
    target.textViewTotalOrderNumberNotSureNum = Utils.findRequiredViewAsType(source, R.id.text_view_total_order_number_not_sure_num, "field 'textViewTotalOrderNumberNotSureNum'", TextView.class);
    target.textViewTotalSendNum = Utils.findRequiredViewAsType(source, R.id.text_view_total_send_num, "field 'textViewTotalSendNum'", TextView.class);
    target.textViewRealSendNum = Utils.findRequiredViewAsType(source, R.id.text_view_real_send_num, "field 'textViewRealSendNum'", TextView.class);
    target.textViewRegisiterNum = Utils.findRequiredViewAsType(source, R.id.text_view_regisiter_num, "field 'textViewRegisiterNum'", TextView.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_home, "field 'radarChart'", MyRadarChart.class);
    target.myProgressView = Utils.findRequiredViewAsType(source, R.id.my_progress_view, "field 'myProgressView'", MyProgressView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against unbinding twice; target is nulled before the fields so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAddClientClientNumber = null;
    target.textViewAddClientConnectNumber = null;
    target.textViewVisitClientClientNumber = null;
    target.textViewTotalClientNumber = null;
    target.textViewHomeChooseLeft = null;
    target.relativeDepartmentChoose = null;
    target.textViewTargetNumber = null;
    target.textViewPredictNumber = null;
    target.textViewSaleOrderNumber = null;
    target.chartBar = null;
    target.textViewTotalOrderNumber = null;
    target.textViewTotalOrderNumberSure = null;
    target.textViewTotalOrderNumberNotSure = null;
    target.textViewTotalOrderNumberNum = null;
    target.textViewTotalOrderNumberSureNum = null;
    target.textViewTotalOrderNumberNotSureNum = null;
    target.textViewTotalSendNum = null;
    target.textViewRealSendNum = null;
    target.textViewRegisiterNum = null;
    target.radarChart = null;
    target.myProgressView = null;

    // The listener is removed as well, since it captures target and would otherwise keep the
    // fragment reachable from the view.
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
  }
}
