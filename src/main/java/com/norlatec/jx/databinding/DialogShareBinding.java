/*
 * Binds the dialog_share layout, whose root is a LinearLayoutCompat, to a close image, a text view
 * and two further image views, pengyouquan and weixin. inflate builds the tree, and bind looks up
 * the four children by id. bind fails on the first absent child and puts its resource name in the
 * exception.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView pengyouquan;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView weixin;

  private DialogShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView pengyouquan,
      @NonNull AppCompatTextView text, @NonNull AppCompatImageView weixin) {
    this.rootView = rootView;
    this.close = close;
    this.pengyouquan = pengyouquan;
    this.text = text;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens in the next
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // The order is close, pengyouquan, text, weixin. If text and weixin are both missing, text is
    // reported.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pengyouquan;
      AppCompatImageView pengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (pengyouquan == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.weixin;
      AppCompatImageView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw, even if all four children
      // were found.
      return new DialogShareBinding((LinearLayoutCompat) rootView, close, pengyouquan, text, weixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
