/*
 * Binds the camera_item layout, whose root is a ConstraintLayout holding five required children.
 * inflate creates the layout and calls bind, which finds click, close, haveimg, image and noimg in
 * that order. It throws NullPointerException naming the first missing id. The resulting object
 * only holds references; it sets no visibility or listeners itself.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class CameraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView close;

  /**
   * A nested ConstraintLayout child, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout haveimg;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The view with id noimg must be a LinearLayoutCompat or a subclass, or bind fails with
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayoutCompat noimg;

  private CameraItemBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout haveimg,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat noimg) {
    this.rootView = rootView;
    this.click = click;
    this.close = close;
    this.haveimg = haveimg;
    this.image = image;
    this.noimg = noimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks with id still set to that view. For example, id is R.id.haveimg
    // when click and close exist but haveimg does not.
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.haveimg;
      ConstraintLayout haveimg = ViewBindings.findChildViewById(rootView, id);
      if (haveimg == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noimg;
      LinearLayoutCompat noimg = ViewBindings.findChildViewById(rootView, id);
      if (noimg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new CameraItemBinding((ConstraintLayout) rootView, click, close, haveimg, image, noimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
