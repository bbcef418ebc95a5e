/*
 * Binds one banner page. inflate creates banner_item, and bind finds item_banner under the given
 * root, then returns a binding holding both views or throws when the image is absent.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Holds the views of R.layout.banner_item, one banner page with its image.
 */
public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemBanner;

  private BannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemBanner) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root of banner_item is returned; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to item_banner, the only required view, so the error message names it.
    missingId: {
      id = R.id.item_banner;
      AppCompatImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other view type throws
      // ClassCastException.
      return new BannerItemBinding((ConstraintLayout) rootView, itemBanner);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
