/*
 * Inflates the fragment_payment_confirm layout, or binds an existing one, and exposes its button,
 * image and text views as typed fields. Both inflate overloads end in bind, which checks the three
 * ids in field order and either builds the object or throws naming the first missing id.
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

public final class FragmentPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatTextView text1;

  private FragmentPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn1, @NonNull AppCompatImageView image1,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.image1 = image1;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the inflated root rather than
    // the parent; a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentPaymentConfirmBinding((ConstraintLayout) rootView, btn1, image1, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding with an unset field can never reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
