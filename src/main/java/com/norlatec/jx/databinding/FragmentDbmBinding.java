/*
 * Binds the fragment_dbm layout through its root alone: inflate builds the tree, and bind wraps
 * the root in a holder with no child fields, so no IDs are looked up.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlatec.jx.R;

public final class FragmentDbmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDbmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, when asked,
    // is done by addView.
    View root = inflater.inflate(R.layout.fragment_dbm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbmBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that a root was given; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a ConstraintLayout.
    return new FragmentDbmBinding((ConstraintLayout) rootView);
  }
}
