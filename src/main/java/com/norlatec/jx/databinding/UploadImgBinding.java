/*
 * Gives typed access to the upload_img layout: a ConstraintLayout root holding the image views del
 * and img and the text views hint and zp. inflate loads the layout and passes its root to bind.
 * bind returns a binding only when all four views exist under that root, and otherwise throws
 * naming the first absent id.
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
 * Holds the views of R.layout.upload_img, one photo slot with its delete mark.
 */
public final class UploadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView del;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView zp;

  /**
   * Private, reached only from bind.
   */
  private UploadImgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView del,
      @NonNull AppCompatTextView hint, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView zp) {
    this.rootView = rootView;
    this.del = del;
    this.hint = hint;
    this.img = img;
    this.zp = zp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the slot's own root even when parent is given.
    // Attaching through addView afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImgBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order del, hint, img, zp. The first null jumps to the throw, with
    // id still holding that view's id.
    missingId: {
      id = R.id.del;
      AppCompatImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.zp;
      AppCompatTextView zp = ViewBindings.findChildViewById(rootView, id);
      if (zp == null) {
        break missingId;
      }

      // The cast throws if the root passed to bind is not a ConstraintLayout.
      return new UploadImgBinding((ConstraintLayout) rootView, del, hint, img, zp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
