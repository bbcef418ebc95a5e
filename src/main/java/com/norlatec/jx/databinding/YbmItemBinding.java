/*
 * Gives typed access to the ybm_item layout: a ConstraintLayout root with seven text views
 * (className, coachName, hint, hint1, name, phone, time) and the image view sex. inflate loads the
 * layout and passes its root to bind. bind finds each view in turn and builds the binding only
 * when all eight are present; otherwise it throws with the resource name of the first missing id.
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

/**
 * Holds the views of R.layout.ybm_item.
 */
public final class YbmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView coachName;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatImageView sex;

  @NonNull
  public final AppCompatTextView time;

  private YbmItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView className,
      @NonNull AppCompatTextView coachName, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView phone, @NonNull AppCompatImageView sex,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.className = className;
    this.coachName = coachName;
    this.hint = hint;
    this.hint1 = hint1;
    this.name = name;
    this.phone = phone;
    this.sex = sex;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YbmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YbmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item's own root rather than
    // parent, so bind searches inside the item. addView then attaches it when asked.
    View root = inflater.inflate(R.layout.ybm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YbmItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from class_name to time and stop at the first null. id keeps that
    // view's id, so if hint1 and phone are both missing the error names hint1.
    missingId: {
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

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sex;
      AppCompatImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new YbmItemBinding((ConstraintLayout) rootView, className, coachName, hint, hint1,
          name, phone, sex, time);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
