/*
 * Resolves the statement detail screen's views from a root view into StatementDetailActivity's
 * fields and connects their taps to its handlers, following ButterKnife's Unbinder contract. The
 * charts are bound as MPAndroidChart BarChart and LineChart, and every other bound view is a
 * RelativeLayout or TextView cast at lookup time. Clickable views get a debouncing listener that
 * calls either target.onClick or target.onViewClicked, and each one is also kept in a private
 * field. unbind uses those fields to remove the listeners and then nulls every bound field on the
 * activity. It may be called only once per binding.
 */
package com.zenmevia.servicemoneynew.activity.statement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zenmevia.servicemoneynew.R;

/**
 * target is non-null from construction until unbind. The seven View fields mirror the views that
 * got listeners, so unbind can detach them without reading the activity's fields.
 */
public class StatementDetailActivity_ViewBinding implements Unbinder {
  private StatementDetailActivity target;

  private View view2131297431;

  private View view2131297456;

  private View view2131297457;

  private View view2131298713;

  private View view2131298712;

  private View view2131297455;

  private View view2131298711;

  /**
   * Uses getWindow().getDecorView() as the lookup root. This constructor therefore only works once
   * the activity's content view is set; otherwise the required-view lookups throw.
   */
  public StatementDetailActivity_ViewBinding(StatementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatementDetailActivity_ViewBinding(final StatementDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException built from the quoted
    // description. A view of the wrong class makes castView throw, so the layout and this
    // activity's field types must stay in step.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // The debouncing listener swallows a click that arrives while a prior click is still pending,
    // so target.onClick runs once per rapid double tap. Since five different views share onClick,
    // that method must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.textViewDepartment = Utils.findRequiredViewAsType(source, R.id.text_view_department, "field 'textViewDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_statement_department, "field 'relativeLayoutStatementDepartment' and method 'onClick'");
    target.relativeLayoutStatementDepartment = Utils.castView(view, R.id.relative_layout_statement_department, "field 'relativeLayoutStatementDepartment'", RelativeLayout.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewLineType = Utils.findRequiredViewAsType(source, R.id.text_view_line_type, "field 'textViewLineType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_statement_line_type, "field 'relativeLayoutStatementLineType' and method 'onClick'");
    target.relativeLayoutStatementLineType = Utils.castView(view, R.id.relative_layout_statement_line_type, "field 'relativeLayoutStatementLineType'", RelativeLayout.class);
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_statement_start_time, "field 'textViewStatementStartTime' and method 'onClick'");
    target.textViewStatementStartTime = Utils.castView(view, R.id.text_view_statement_start_time, "field 'textViewStatementStartTime'", TextView.class);
    view2131298713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_statement_end_time, "field 'textViewStatementEndTime' and method 'onClick'");
    target.textViewStatementEndTime = Utils.castView(view, R.id.text_view_statement_end_time, "field 'textViewStatementEndTime'", TextView.class);
    view2131298712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call. If chart_bar is not a
    // BarChart in the layout, binding fails here with the field name in the message.
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChart.class);
    target.textViewDateType = Utils.findRequiredViewAsType(source, R.id.text_view_date_type, "field 'textViewDateType'", TextView.class);
    // Taps on the date-type row and on the do text view go to onViewClicked rather than onClick,
    // which splits the handling across two methods.
    view = Utils.findRequiredView(source, R.id.relative_layout_statement_date_type, "field 'relativeLayoutStatementDateType' and method 'onViewClicked'");
    target.relativeLayoutStatementDateType = Utils.castView(view, R.id.relative_layout_statement_date_type, "field 'relativeLayoutStatementDateType'", RelativeLayout.class);
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_statement_do, "field 'textViewStatementDo' and method 'onViewClicked'");
    target.textViewStatementDo = Utils.castView(view, R.id.text_view_statement_do, "field 'textViewStatementDo'", TextView.class);
    view2131298711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatementDetailActivity target = this.target;
    // Clearing this.target first is what makes a repeated unbind throw "Bindings already cleared."
    // instead of failing on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewDepartment = null;
    target.relativeLayoutStatementDepartment = null;
    target.textViewLineType = null;
    target.relativeLayoutStatementLineType = null;
    target.textViewStatementStartTime = null;
    target.textViewStatementEndTime = null;
    target.chartBar = null;
    target.chartLine = null;
    target.textViewDateType = null;
    target.relativeLayoutStatementDateType = null;
    target.textViewStatementDo = null;

    // Setting the listener to null releases the anonymous listener, and with it the activity it
    // captured. The view reference is then dropped so nothing from the layout stays reachable
    // through this binding.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131298713.setOnClickListener(null);
    view2131298713 = null;
    view2131298712.setOnClickListener(null);
    view2131298712 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131298711.setOnClickListener(null);
    view2131298711 = null;
  }
}
