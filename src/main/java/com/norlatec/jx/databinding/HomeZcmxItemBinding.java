/*
 * Gives typed access to the home_zcmx_item layout: two text views, hint_title and hint_value,
 * under a ConstraintLayout root. inflate builds the view tree and passes its root to bind, which
 * looks both up in order and throws for the first one missing.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class HomeZcmxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintTitle;

  @NonNull
  public final AppCompatTextView hintValue;

  private HomeZcmxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintTitle, @NonNull AppCompatTextView hintValue) {
    this.rootView = rootView;
    this.hintTitle = hintTitle;
    this.hintValue = hintValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeZcmxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeZcmxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return this layout's root rather than parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_zcmx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeZcmxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.hint_title;
      AppCompatTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      // Runs only after hint_title was found; a missing hint_value leaves id as R.id.hint_value,
      // so the error names it and not hint_title.
      id = R.id.hint_value;
      AppCompatTextView hintValue = ViewBindings.findChildViewById(rootView, id);
      if (hintValue == null) {
        break missingId;
      }

      return new HomeZcmxItemBinding((ConstraintLayout) rootView, hintTitle, hintValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
