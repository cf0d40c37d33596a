/*
 * Connects FragmentPhonelistFragment's view fields to views found by id in a source view and
 * routes clicks on three of them to its onViewClicked. The constructor looks up every field,
 * failing if an id is missing or a view has the wrong type, and keeps the three clickable views so
 * unbind can later remove their listeners. unbind clears the target's fields and those listeners,
 * and may run only once.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class FragmentPhonelistFragment_ViewBinding implements Unbinder {
  private FragmentPhonelistFragment target;

  private View textViewImCheatPersonView;

  private View relativeLayoutBetweenView;

  private View textViewImGroupCheatView;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here instead of leaving a
   * null field for the fragment to hit later.
   */
  public FragmentPhonelistFragment_ViewBinding(final FragmentPhonelistFragment target, View source) {
    this.target = target;

    // Reused for the three clickable views, each then saved in its own field so unbind can reach
    // it after the target's fields are cleared.
    View view;
    target.viewWhiteLeft = Utils.findRequiredView(source, R.id.view_white_left, "field 'viewWhiteLeft'");
    target.viewWhiteBottom = Utils.findRequiredView(source, R.id.view_white_bottom, "field 'viewWhiteBottom'");
    target.viewWhiteRight = Utils.findRequiredView(source, R.id.view_white_right, "field 'viewWhiteRight'");
    target.viewPagerIm = Utils.findRequiredViewAsType(source, R.id.view_pager_im, "field 'viewPagerIm'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.text_view_im_cheat_person, "field 'textViewImCheatPerson' and method 'onViewClicked'");
    target.textViewImCheatPerson = Utils.castView(view, R.id.text_view_im_cheat_person, "field 'textViewImCheatPerson'", TextView.class);
    textViewImCheatPersonView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap on a tab runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewImCheat = Utils.findRequiredViewAsType(source, R.id.text_view_im_cheat, "field 'textViewImCheat'", TextView.class);
    target.textViewCheatRedPoint = Utils.findRequiredViewAsType(source, R.id.text_view_cheat_red_point, "field 'textViewCheatRedPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_between, "field 'relativeLayoutBetween' and method 'onViewClicked'");
    target.relativeLayoutBetween = Utils.castView(view, R.id.relative_layout_between, "field 'relativeLayoutBetween'", RelativeLayout.class);
    relativeLayoutBetweenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_im_group_cheat, "field 'textViewImGroupCheat' and method 'onViewClicked'");
    target.textViewImGroupCheat = Utils.castView(view, R.id.text_view_im_group_cheat, "field 'textViewImGroupCheat'", TextView.class);
    textViewImGroupCheatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPhonelistFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWhiteLeft = null;
    target.viewWhiteBottom = null;
    target.viewWhiteRight = null;
    target.viewPagerIm = null;
    target.textViewImCheatPerson = null;
    target.textViewImCheat = null;
    target.textViewCheatRedPoint = null;
    target.relativeLayoutBetween = null;
    target.textViewImGroupCheat = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment through the
    // captured target.
    textViewImCheatPersonView.setOnClickListener(null);
    textViewImCheatPersonView = null;
    relativeLayoutBetweenView.setOnClickListener(null);
    relativeLayoutBetweenView = null;
    textViewImGroupCheatView.setOnClickListener(null);
    textViewImGroupCheatView = null;
  }
}
