/*
 * Inflates the fragment_pay_success layout, or binds an existing one, and exposes its four views
 * as typed fields. The inflate overloads pass the root to bind, which checks each id in field
 * order and builds the object only when all of them are present; otherwise it throws naming the
 * first id that was not found.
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

public final class FragmentPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView assignmentSuccess;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView imageTick;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView assignmentSuccess, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatTextView hint, @NonNull AppCompatImageView imageTick) {
    this.rootView = rootView;
    this.assignmentSuccess = assignmentSuccess;
    this.btnConfirm = btnConfirm;
    this.hint = hint;
    this.imageTick = imageTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here, because attaching through it would return the
    // parent instead of the root; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaySuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.assignment_success;
      AppCompatTextView assignmentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (assignmentSuccess == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image_tick;
      AppCompatImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      // The cast happens only after all four lookups pass; a root of any other type throws
      // ClassCastException.
      return new FragmentPaySuccessBinding((ConstraintLayout) rootView, assignmentSuccess,
          btnConfirm, hint, imageTick);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
