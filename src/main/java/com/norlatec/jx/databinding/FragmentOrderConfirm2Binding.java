/*
 * Gives typed access to the fragment_order_confirm2 layout. inflate builds and optionally attaches
 * the view tree, and bind resolves its button, RecyclerView and SmartRefreshLayout by id before
 * wrapping them with the root in an instance whose fields never change.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderConfirm2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentOrderConfirm2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn1, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.recyclerView = recyclerView;
    this.smart = smart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_confirm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirm2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn1;
      // The result type comes from this variable, so a view with id btn1 that is not an
      // AppCompatButton throws ClassCastException here instead of being reported missing.
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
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

      // The cast needs the inflated root itself to be a ConstraintLayout.
      return new FragmentOrderConfirm2Binding((ConstraintLayout) rootView, btn1, recyclerView,
          smart);
    }
    // Example: btn1 present but recycler_view absent leaves id at R.id.recycler_view, so smart is
    // skipped and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
