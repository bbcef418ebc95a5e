/*
 * Gives typed access to the three views of the fragment_shiming_success layout. inflate creates
 * the tree and passes it to bind, which finds each view by id and builds the binding only when all
 * three exist, so every public field is non-null. A missing view raises a NullPointerException
 * naming its resource id.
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

public final class FragmentShimingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView assignmentSuccess;

  @NonNull
  public final AppCompatImageView imageTick;

  @NonNull
  public final AppCompatTextView nextStep;

  private FragmentShimingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView assignmentSuccess, @NonNull AppCompatImageView imageTick,
      @NonNull AppCompatTextView nextStep) {
    this.rootView = rootView;
    this.assignmentSuccess = assignmentSuccess;
    this.imageTick = imageTick;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShimingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShimingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shiming_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShimingSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in the order assignment_success, image_tick, next_step; if image_tick is absent,
    // id is R.id.image_tick at the break, and next_step is never looked up.
    missingId: {
      id = R.id.assignment_success;
      AppCompatTextView assignmentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (assignmentSuccess == null) {
        break missingId;
      }

      id = R.id.image_tick;
      AppCompatImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentShimingSuccessBinding((ConstraintLayout) rootView, assignmentSuccess,
          imageTick, nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
