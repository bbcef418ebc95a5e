/*
 * Binds the shared frame of a screen. bind finds the body FrameLayout and the included title bar
 * under the root, binds the title with TitleLayoutBinding, and returns both with the root, or
 * throws naming the first missing id. inflate creates fragment_base detached and attaches it by
 * hand.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Holds the views of R.layout.fragment_base. title is the included title_layout, and body is the
 * container each screen's own layout is added to.
 */
public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned as a FrameLayout, so a view of another class under R.id.body throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final TitleLayoutBinding title;

  private FragmentBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout body,
      @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; a non-null parent is needed when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      FrameLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is found as a plain View, then bound as a TitleLayoutBinding because it is an
      // included layout.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding bindingTitle = TitleLayoutBinding.bind(title);

      return new FragmentBaseBinding((ConstraintLayout) rootView, body, bindingTitle);
    }
    // id is left at body or title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
