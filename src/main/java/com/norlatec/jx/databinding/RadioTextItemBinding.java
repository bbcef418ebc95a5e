/*
 * Wraps the radio_text_item layout, whose root view is itself an AppCompatCheckedTextView, so the
 * holder carries only that root and looks up no children. Both inflate overloads create the view,
 * optionally attach it and pass it to bind. bind checks for null and casts.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.norlatec.jx.R;

public final class RadioTextItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  private RadioTextItemBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; with a null parent the root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioTextItemBinding bind(@NonNull View rootView) {
    // There are no child IDs to verify, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatCheckedTextView throws ClassCastException here.
    return new RadioTextItemBinding((AppCompatCheckedTextView) rootView);
  }
}
