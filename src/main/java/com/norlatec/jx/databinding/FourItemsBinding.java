/*
 * Binds the four_items layout to typed public fields; its ConstraintLayout root carries the
 * background_big id and holds a small background text, an image and a title text. inflate creates
 * the tree and calls bind, which reuses the root as backgroundBig and looks up only the three
 * children. getRoot and backgroundBig therefore return the same view.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FourItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout backgroundBig;

  @NonNull
  public final AppCompatTextView backgroundSmall;

  @NonNull
  public final AppCompatImageView daibanImage;

  @NonNull
  public final AppCompatTextView titleBig;

  private FourItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundBig, @NonNull AppCompatTextView backgroundSmall,
      @NonNull AppCompatImageView daibanImage, @NonNull AppCompatTextView titleBig) {
    this.rootView = rootView;
    this.backgroundBig = backgroundBig;
    this.backgroundSmall = backgroundSmall;
    this.daibanImage = daibanImage;
    this.titleBig = titleBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result equal to the root that bind treats as backgroundBig.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.four_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the background_big layout.
      ConstraintLayout backgroundBig = (ConstraintLayout) rootView;

      // The first id is set here rather than for background_big, since the root needs no lookup
      // and cannot be missing. A break from any of the three lookups below leaves id on the absent
      // child.
      id = R.id.background_small;
      AppCompatTextView backgroundSmall = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSmall == null) {
        break missingId;
      }

      id = R.id.daiban_image;
      AppCompatImageView daibanImage = ViewBindings.findChildViewById(rootView, id);
      if (daibanImage == null) {
        break missingId;
      }

      id = R.id.title_big;
      AppCompatTextView titleBig = ViewBindings.findChildViewById(rootView, id);
      if (titleBig == null) {
        break missingId;
      }

      return new FourItemsBinding((ConstraintLayout) rootView, backgroundBig, backgroundSmall,
          daibanImage, titleBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
