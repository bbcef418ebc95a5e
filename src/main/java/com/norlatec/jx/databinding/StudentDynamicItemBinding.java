/*
 * Binds student_dynamic_item, holding typed references to nine children under a ConstraintLayout
 * root: five image views, two text views and two plain Views. inflate produces the tree, and bind
 * resolves every child in declaration order. bind throws with the first missing id's resource
 * name. The private constructor is reached only when all nine children are present.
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

public final class StudentDynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bo;

  @NonNull
  public final AppCompatImageView checkBack;

  @NonNull
  public final AppCompatImageView checkDot;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View to;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Called only from bind after all nine lookups succeed, so every argument is non-null.
   */
  private StudentDynamicItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bo,
      @NonNull AppCompatImageView checkBack, @NonNull AppCompatImageView checkDot,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2,
      @NonNull AppCompatImageView dot3, @NonNull AppCompatTextView name, @NonNull View to,
      @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.bo = bo;
    this.checkBack = checkBack;
    this.checkDot = checkDot;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.name = name;
    this.to = to;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and attaching is handled
    // below.
    View root = inflater.inflate(R.layout.student_dynamic_item, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree; rootView must be a ConstraintLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static StudentDynamicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search below rootView in field order. Example: if dot1 and dot2 are found but dot3
      // is not, id holds R.id.dot3 at the break, and name, to and type are never searched.
      id = R.id.bo;
      View bo = ViewBindings.findChildViewById(rootView, id);
      if (bo == null) {
        break missingId;
      }

      id = R.id.check_back;
      AppCompatImageView checkBack = ViewBindings.findChildViewById(rootView, id);
      if (checkBack == null) {
        break missingId;
      }

      id = R.id.check_dot;
      AppCompatImageView checkDot = ViewBindings.findChildViewById(rootView, id);
      if (checkDot == null) {
        break missingId;
      }

      id = R.id.dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.to;
      View to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new StudentDynamicItemBinding((ConstraintLayout) rootView, bo, checkBack, checkDot,
          dot1, dot2, dot3, name, to, type);
    }
    // Only reachable through a break; getResourceName turns the stored id into the name given in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
