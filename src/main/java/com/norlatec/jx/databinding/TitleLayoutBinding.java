/*
 * Wraps the title_layout layout as one object holding its ConstraintLayout root and five child
 * views: two image views, a button, a text view and a plain View. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a tree that already exists. bind looks
 * the children up in a fixed order and throws at the first one it cannot find, so a returned
 * binding has every final field set.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView right;

  /**
   * Typed as AppCompatButton although its name mentions text, so it also has the TextView text
   * methods that a button inherits.
   */
  @NonNull
  public final AppCompatButton titleRightText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Held as plain View, so only View methods apply unless the caller casts.
   */
  @NonNull
  public final View toptop;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private TitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView right, @NonNull AppCompatButton titleRightText,
      @NonNull AppCompatTextView titleText, @NonNull View toptop) {
    this.rootView = rootView;
    this.back = back;
    this.right = right;
    this.titleRightText = titleRightText;
    this.titleText = titleText;
    this.toptop = toptop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so a given parent only lends layout parameters;
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      AppCompatButton titleRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toptop;
      View toptop = ViewBindings.findChildViewById(rootView, id);
      if (toptop == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new TitleLayoutBinding((ConstraintLayout) rootView, back, right, titleRightText,
          titleText, toptop);
    }
    // Reached only through a break. For example, if back and right exist but title_right_text does
    // not, id is R.id.title_right_text, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
