/*
 * Binds the dialog_camera layout, with a ConstraintLayout as root, to its close, image_switch and
 * pic image views and its surface_view. inflate builds the tree and delegates to bind. bind
 * resolves the four ids in that order and builds the object only when all are found.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imageSwitch;

  @NonNull
  public final AppCompatImageView pic;

  /**
   * A SurfaceView rather than an image view; this binding only holds the reference and does
   * nothing with its surface.
   */
  @NonNull
  public final SurfaceView surfaceView;

  private DialogCameraBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView imageSwitch, @NonNull AppCompatImageView pic,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.close = close;
    this.imageSwitch = imageSwitch;
    this.pic = pic;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. Attaching is manual, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Stops at the first missing id, and the id variable still holds that id for the message after
    // the block.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_switch;
      AppCompatImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.pic;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if dialog_camera's root is not a ConstraintLayout. The
      // three image views share a type, so the argument order must match the constructor.
      return new DialogCameraBinding((ConstraintLayout) rootView, close, imageSwitch, pic,
          surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
