/*
 * Inflates the jjshjl_item layout, or wraps an existing view holding it, and exposes the root
 * ConstraintLayout with four text views: carNum, endTime, name and startTime. inflate always hands
 * off to bind. bind finds every child before calling the private constructor, so a returned
 * binding has no null fields.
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

public final class JjshjlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carNum;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView startTime;

  private JjshjlItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView carNum,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView startTime) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.endTime = endTime;
    this.name = name;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JjshjlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JjshjlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the root take the parent's
    // layout params. The optional addView below is then the only attach step.
    View root = inflater.inflate(R.layout.jjshjl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JjshjlItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order car_num, end_time, name, start_time, and the first absent one
      // decides the error.
      id = R.id.car_num;
      AppCompatTextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after all four children were found.
      return new JjshjlItemBinding((ConstraintLayout) rootView, carNum, endTime, name, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if car_num is found but end_time is absent, the block breaks with id equal to
    // R.id.end_time. The message is then "Missing required view with ID: " followed by the
    // resource name in package:id/end_time form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
