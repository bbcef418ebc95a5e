/*
 * Inflates the learning_dynamics_item layout, or wraps a view already holding it, and exposes
 * nineteen children along with the root ConstraintLayout. The children are two buttons, two
 * images, eleven text views and four nested ConstraintLayouts. Both inflate overloads route to
 * bind. bind resolves every child in the fixed order btn1 through top1 and only then calls the
 * private constructor. Any absent child stops the process with a NullPointerException naming that
 * child, so a binding either exists with all fields set or is never returned.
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

public final class LearningDynamicsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView coachName;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  /**
   * layout1, layout3, layout4 and top1 are ConstraintLayouts found by ID inside the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView state1;

  @NonNull
  public final AppCompatTextView state2;

  @NonNull
  public final AppCompatTextView state3;

  @NonNull
  public final AppCompatTextView string2;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final ConstraintLayout top1;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored unchanged in the
   * field of the same name.
   */
  private LearningDynamicsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView coachName,
      @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView num1, @NonNull AppCompatTextView state1,
      @NonNull AppCompatTextView state2, @NonNull AppCompatTextView state3,
      @NonNull AppCompatTextView string2, @NonNull AppCompatTextView time1,
      @NonNull ConstraintLayout top1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.className = className;
    this.coachName = coachName;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.image1 = image1;
    this.image2 = image2;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.name = name;
    this.num1 = num1;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.string2 = string2;
    this.time1 = time1;
    this.top1 = top1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningDynamicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningDynamicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the root receives its layout params.
    // Attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.learning_dynamics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningDynamicsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each of the nineteen lookups. When a search returns null and
    // the block is exited, id holds exactly the ID that failed, and later lookups are skipped.
    missingId: {
      id = R.id.btn1;
      // findChildViewById searches the views below the root and casts the match. A view under this
      // ID that is not an AppCompatButton throws ClassCastException instead of being reported as
      // missing.
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.coach_name;
      AppCompatTextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // The four nested layouts are looked up like any other child. Their own children, such as
      // hint1 or state2, are found through the root's search as well.
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num1;
      AppCompatTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.state1;
      AppCompatTextView state1 = ViewBindings.findChildViewById(rootView, id);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.state2;
      AppCompatTextView state2 = ViewBindings.findChildViewById(rootView, id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.state3;
      AppCompatTextView state3 = ViewBindings.findChildViewById(rootView, id);
      if (state3 == null) {
        break missingId;
      }

      id = R.id.string2;
      AppCompatTextView string2 = ViewBindings.findChildViewById(rootView, id);
      if (string2 == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast needs the layout's root element
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new LearningDynamicsItemBinding((ConstraintLayout) rootView, btn1, btn2, className,
          coachName, hint1, hint2, image1, image2, layout1, layout3, layout4, name, num1, state1,
          state2, state3, string2, time1, top1);
    }
    // For example, if every child through num1 is found but state1 is absent, id equals
    // R.id.state1. The message then ends with its package:id/state1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
