/*
 * Binds the error_connect layout: an image, a text view and a SmartRefreshLayout, all under a
 * ConstraintLayout root. Callers obtain it through inflate or bind. bind resolves the three ids in
 * order and builds the object only when each one is present, otherwise it throws naming the first
 * one missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ErrorConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmpty;

  /**
   * Only referenced here; no refresh listener or state is configured in this class.
   */
  @NonNull
  public final SmartRefreshLayout smartError;

  @NonNull
  public final AppCompatTextView textEmpty;

  private ErrorConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmpty, @NonNull SmartRefreshLayout smartError,
      @NonNull AppCompatTextView textEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.smartError = smartError;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if requested, is done
    // separately.
    View root = inflater.inflate(R.layout.error_connect, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorConnectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.smartError;
      // The lookup result is cast to SmartRefreshLayout on assignment, so a different class under
      // smartError throws ClassCastException.
      SmartRefreshLayout smartError = ViewBindings.findChildViewById(rootView, id);
      if (smartError == null) {
        break missingId;
      }

      id = R.id.text_empty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ErrorConnectBinding((ConstraintLayout) rootView, imgEmpty, smartError, textEmpty);
    }
    // If img_empty is absent, id is R.id.img_empty, the later ids are skipped, and the message
    // ends with id/img_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
