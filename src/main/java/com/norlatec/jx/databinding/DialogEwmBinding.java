/*
 * Binds dialog_ewm, whose ConstraintLayout root holds one image view, img. inflate builds the tree
 * and calls bind, which resolves the single id and throws at once if it is absent.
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

public final class DialogEwmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  private DialogEwmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEwmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_ewm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEwmBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block. The failure is raised inline with the same
    // message format used by the bind methods above.
    int id = R.id.img;
    AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if dialog_ewm's root is not a ConstraintLayout.
    return new DialogEwmBinding((ConstraintLayout) rootView, img);
  }
}
