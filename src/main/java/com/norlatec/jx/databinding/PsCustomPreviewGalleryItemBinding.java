/*
 * Holds typed references to the four child views of the ps_custom_preview_gallery_item layout,
 * whose root is a SquareRelativeLayout. The two inflate overloads create the view and pass it to
 * bind. bind resolves ivEditor, ivImage, ivPlay and viewBorder in that order. Any lookup that
 * returns null aborts construction with a NullPointerException naming that ID, so the public
 * fields are never null on a returned instance.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PsCustomPreviewGalleryItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View viewBorder;

  private PsCustomPreviewGalleryItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivEditor, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.ivEditor = ivEditor;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view; with a null parent the layout's root params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.ps_custom_preview_gallery_item, parent, false);
    // A true flag needs a non-null parent because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomPreviewGalleryItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the error reports the first missing view
    // rather than the last one tried.
    int id;
    missingId: {
      id = R.id.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      // viewBorder is typed as plain View, so any widget carrying that ID satisfies the lookup.
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // A root that is not a SquareRelativeLayout fails this cast with ClassCastException.
      return new PsCustomPreviewGalleryItemBinding((SquareRelativeLayout) rootView, ivEditor,
          ivImage, ivPlay, viewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
