/*
 * Binds the expedited_audit_record_fragment layout to public fields: a search field and button, a
 * checked text view, a top ConstraintLayout, a SmartRefreshLayout, a RecyclerView and an included
 * error block. inflate builds the tree and forwards its root to bind, which resolves the children
 * in order. The error block is itself bound through ErrorListBinding.bind, so its three inner
 * views are checked as part of this binding.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExpeditedAuditRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Nested binding for the included error_list block; its getRoot is the view found under the
   * error id.
   */
  @NonNull
  public final ErrorListBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckedTextView rl;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatEditText textSearch;

  @NonNull
  public final ConstraintLayout top;

  private ExpeditedAuditRecordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull ErrorListBinding error,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatCheckedTextView rl,
      @NonNull SmartRefreshLayout smart, @NonNull AppCompatEditText textSearch,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.error = error;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.smart = smart;
    this.textSearch = textSearch;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpeditedAuditRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpeditedAuditRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.expedited_audit_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpeditedAuditRecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.error;
      // Fetched as a plain View because the next step wraps it in its own binding rather than
      // storing it directly.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A child missing inside the included block therefore
      // throws from ErrorListBinding.bind and names that inner id, even if views such as
      // recycler_view are also missing here.
      ErrorListBinding binding_error = ErrorListBinding.bind(error);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      AppCompatCheckedTextView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text_search;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ExpeditedAuditRecordFragmentBinding((ConstraintLayout) rootView, btnSearch,
          binding_error, recyclerView, rl, smart, textSearch, top);
    }
    // Reached only through a break, with id left at the first missing direct child. For example,
    // if text_search is absent, the lookup for top is skipped and text_search is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
