/*
 * Attaches the statement detail screen's widgets to the fields of a StatementDetailOldActivity and
 * routes taps on its clickable views to the activity's onClick. The constructor finds each
 * required view by id under a root view, casts it to the field's type and stores it on the
 * activity. Five of those views also get a debounced click listener and are kept in this object's
 * own fields. unbind reverses that work once: it clears the activity's view fields and detaches
 * the listeners, and a second call throws.
 */
package com.zenmevia.servicemoneynew.activity.statement;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zenmevia.servicemoneynew.R;

public class StatementDetailOldActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null once unbind has run, which is how a second unbind call
   * is detected.
   */
  private StatementDetailOldActivity target;

  /**
   * The five clickable views are held here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled the activity's references.
   */
  private View viewBackPush;
  private View viewDepartment;
  private View viewLineType;
  private View viewStartTime;
  private View viewEndTime;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole content of
   * the activity's window.
   */
  public StatementDetailOldActivity_ViewBinding(StatementDetailOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted field and method description if the id is missing or the
   * view has the wrong class, so the layout must contain all fourteen bound views.
   */
  public StatementDetailOldActivity_ViewBinding(final StatementDetailOldActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain views and then cast, because the same object is
    // needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    viewBackPush = view;
    // The debouncing listener ignores a tap that comes right after another. It then forwards the
    // tapped view to the activity's onClick, which gets the view itself and so can tell the
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.radioButtonDay = Utils.findRequiredViewAsType(source, R.id.radio_button_day, "field 'radioButtonDay'", RadioButton.class);
    target.radioButtonMonth = Utils.findRequiredViewAsType(source, R.id.radio_button_month, "field 'radioButtonMonth'", RadioButton.class);
    target.radioButtonYear = Utils.findRequiredViewAsType(source, R.id.radio_button_year, "field 'radioButtonYear'", RadioButton.class);
    target.radioGroupStatement = Utils.findRequiredViewAsType(source, R.id.radio_group_statement, "field 'radioGroupStatement'", RadioGroup.class);
    target.textViewDepartment = Utils.findRequiredViewAsType(source, R.id.text_view_department, "field 'textViewDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_statement_department, "field 'relativeLayoutStatementDepartment' and method 'onClick'");
    target.relativeLayoutStatementDepartment = Utils.castView(view, R.id.relative_layout_statement_department, "field 'relativeLayoutStatementDepartment'", RelativeLayout.class);
    viewDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewLineType = Utils.findRequiredViewAsType(source, R.id.text_view_line_type, "field 'textViewLineType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_statement_line_type, "field 'relativeLayoutStatementLineType' and method 'onClick'");
    target.relativeLayoutStatementLineType = Utils.castView(view, R.id.relative_layout_statement_line_type, "field 'relativeLayoutStatementLineType'", RelativeLayout.class);
    viewLineType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end time labels are clickable too, so both date texts and the two layouts all
    // reach the same onClick.
    view = Utils.findRequiredView(source, R.id.text_view_statement_start_time, "field 'textViewStatementStartTime' and method 'onClick'");
    target.textViewStatementStartTime = Utils.castView(view, R.id.text_view_statement_start_time, "field 'textViewStatementStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_statement_end_time, "field 'textViewStatementEndTime' and method 'onClick'");
    target.textViewStatementEndTime = Utils.castView(view, R.id.text_view_statement_end_time, "field 'textViewStatementEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The charts come last and get no listener; they are bound only so the activity can fill them.
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChart.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be nulled before clearing starts, which
    // makes any second call throw.
    StatementDetailOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the view tree be released even while the
    // activity object is still held.
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.radioButtonDay = null;
    target.radioButtonMonth = null;
    target.radioButtonYear = null;
    target.radioGroupStatement = null;
    target.textViewDepartment = null;
    target.relativeLayoutStatementDepartment = null;
    target.textViewLineType = null;
    target.relativeLayoutStatementLineType = null;
    target.textViewStatementStartTime = null;
    target.textViewStatementEndTime = null;
    target.chartBar = null;
    target.chartLine = null;

    // Listeners are removed through the saved views, because the activity fields that also pointed
    // at them were just set to null; each saved view is then dropped.
    viewBackPush.setOnClickListener(null);
    viewBackPush = null;
    viewDepartment.setOnClickListener(null);
    viewDepartment = null;
    viewLineType.setOnClickListener(null);
    viewLineType = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
  }
}
