/*
 * Binds the views of the fragment_my_order layout to typed public fields, so callers don't repeat
 * id lookups. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id and builds an instance only when all twelve are found; otherwise it throws.
 * The instance holds no other state, and its fields are final and fixed when it is constructed.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyOrderBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, returned by getRoot. bind casts whatever root it receives
   * to ConstraintLayout, so the layout's top-level element must be one.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnSearch;

  /**
   * rbtn1 is typed as a plain RadioButton, while rbtn2 through rbtn5 are AppCompatRadioButton. The
   * view declared in the layout under each id must be assignable to the field's type, or the
   * assignment in bind throws ClassCastException.
   */
  public final RadioButton rbtn1;

  public final AppCompatRadioButton rbtn2;

  public final AppCompatRadioButton rbtn3;

  public final AppCompatRadioButton rbtn4;

  public final AppCompatRadioButton rbtn5;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smart;

  public final SmartRefreshLayout smartError;

  public final AppCompatEditText textSearch;

  public final ConstraintLayout top;

  public final RadioGroup top1;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private FragmentMyOrderBinding(ConstraintLayout rootView, AppCompatButton btnSearch,
      RadioButton rbtn1, AppCompatRadioButton rbtn2, AppCompatRadioButton rbtn3,
      AppCompatRadioButton rbtn4, AppCompatRadioButton rbtn5, RecyclerView recyclerView,
      SmartRefreshLayout smart, SmartRefreshLayout smartError, AppCompatEditText textSearch,
      ConstraintLayout top, RadioGroup top1) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtn4 = rbtn4;
    this.rbtn5 = rbtn5;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.smartError = smartError;
    this.textSearch = textSearch;
    this.top = top;
    this.top1 = top1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. This
    // way the inflated root itself is returned in both cases and can be passed to bind. A non-null
    // parent is still used by the inflater to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching for it. When a check breaks out, id therefore names
    // exactly the view that failed, and lookups after it never run.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rbtn1;
      RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn2;
      AppCompatRadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rbtn3;
      AppCompatRadioButton rbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn3 == null) {
        break missingId;
      }

      id = R.id.rbtn4;
      AppCompatRadioButton rbtn4 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn4 == null) {
        break missingId;
      }

      id = R.id.rbtn5;
      AppCompatRadioButton rbtn5 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn5 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smartError;
      SmartRefreshLayout smartError = ViewBindings.findChildViewById(rootView, id);
      if (smartError == null) {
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

      id = R.id.top1;
      RadioGroup top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // Only reached once all twelve lookups have succeeded. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new FragmentMyOrderBinding((ConstraintLayout) rootView, btnSearch, rbtn1, rbtn2, rbtn3,
          rbtn4, rbtn5, recyclerView, smart, smartError, textSearch, top, top1);
    }
    // This gives the full resource name, for example "com.norlatec.jx:id/btn_search", rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
