/*
 * Holds typed references to the views of the report-issue dialog layout,
 * R.layout.dialog_report_issue, and offers static ways to obtain them. You get them either by
 * inflating that layout or by binding a view that already holds it. Every static method ends in
 * ViewDataBinding.bind or inflateInternal with this one layout id. The forms that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The constructor only copies the passed
 * views into final fields, so which view lands in which field depends on the argument order the
 * caller uses.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public abstract class DialogReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextView etFeed;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContent1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Second name for the list: the constructor assigns it the same RecyclerView object as
   * recyclerView, so both fields point at one view.
   */
  public final RecyclerView issueListView;

  @NonNull
  public final CustomBoldTextView tvNext;

  @NonNull
  public final CustomBoldTextView tvSend;

  public DialogReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextView etFeed, AppCompatImageView ivClose, LinearLayoutCompat llContent,
      LinearLayoutCompat llContent1, RecyclerView recyclerView, CustomBoldTextView tvNext,
      CustomBoldTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeed = etFeed;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llContent1 = llContent1;
    this.recyclerView = recyclerView;
    this.issueListView = this.recyclerView;
    this.tvNext = tvNext;
    this.tvSend = tvSend;
  }

  /**
   * Wraps a view already inflated from dialog_report_issue, using the default binding component.
   */
  public static DialogReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to root.
   */
  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogReportIssueBinding)bind(component, view, R.layout.dialog_report_issue);
  }

  @Deprecated
  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReportIssueBinding)inflateInternal(inflater, R.layout.dialog_report_issue, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, the same as inflate(inflater, null, false) with the
   * default component.
   */
  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogReportIssueBinding)inflateInternal(inflater, R.layout.dialog_report_issue, null, false, component);
  }
}
