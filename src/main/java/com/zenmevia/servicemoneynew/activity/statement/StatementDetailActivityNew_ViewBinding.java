/*
 * Finds the statement detail screen's views under a layout root, stores them in fields of
 * StatementDetailActivityNew, and sends taps to that activity's handlers under ButterKnife's
 * Unbinder contract. The constructor looks up each required view by resource id and casts it to
 * the field's type: RelativeLayout, TextView, or the hellocharts ColumnChartView and LineChartView
 * for the two charts. For each clickable view it installs a debouncing listener that calls
 * target.onClick or target.onViewClicked. Each clickable view is also kept in a private field so
 * unbind can detach its listener later. unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.zenmevia.servicemoneynew.activity.statement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Holds the activity until unbind runs. Each of the seven View fields keeps one view that received
 * a listener in the constructor, so that listener can still be cleared after the activity's own
 * fields are nulled.
 */
public class StatementDetailActivityNew_ViewBinding implements Unbinder {
  private StatementDetailActivityNew target;

  private View view2131297431;

  private View view2131297456;

  private View view2131297457;

  private View view2131298713;

  private View view2131298712;

  private View view2131297455;

  private View view2131298711;

  /**
   * Searches from the window's decor view, so every id must already be in the activity's inflated
   * content. This means the call has to come after setContentView, or the first required lookup
   * throws.
   */
  public StatementDetailActivityNew_ViewBinding(StatementDetailActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatementDetailActivityNew_ViewBinding(final StatementDetailActivityNew target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException, and the quoted field and
    // method text is used only in that message. castView then fails the same way if the view is
    // not a RelativeLayout, so a layout mismatch surfaces at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches target.onClick once. The handler receives the tapped
    // view as p0 and must use it to tell apart the five views routed to onClick.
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
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", ColumnChartView.class);
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChartView.class);
    target.textViewDateType = Utils.findRequiredViewAsType(source, R.id.text_view_date_type, "field 'textViewDateType'", TextView.class);
    // The date-type row and the do text view call onViewClicked instead of onClick, so the
    // responses to these two taps belong in that other method.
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
    StatementDetailActivityNew target = this.target;
    // this.target is cleared before anything else runs, so a second call fails here instead of
    // dereferencing already-nulled view fields below.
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

    // Removing the listener lets the view drop the anonymous listener, which captures target.
    // Nulling the field afterwards leaves this binding holding no view either.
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
