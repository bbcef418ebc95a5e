/*
 * Wraps the top_menu_item layout as one object holding its ConstraintLayout root and three child
 * views: a plain View named line, an AppCompatCheckedTextView and an AppCompatImageView. inflate
 * builds the view tree and passes its root to bind, which looks each child up in order and either
 * returns a binding with every final field set or throws.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class TopMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * A checked text view, so it has a checked state besides its text.
   */
  @NonNull
  public final AppCompatCheckedTextView name;

  @NonNull
  public final AppCompatImageView selImg;

  /**
   * Private, so instances come only from bind, after each argument's null check.
   */
  private TopMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatCheckedTextView name, @NonNull AppCompatImageView selImg) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
    this.selImg = selImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; addView below attaches
    // on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.top_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the missing view.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatCheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sel_img;
      AppCompatImageView selImg = ViewBindings.findChildViewById(rootView, id);
      if (selImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new TopMenuItemBinding((ConstraintLayout) rootView, line, name, selImg);
    }
    // Reached only through a break. For example, if line and name are found but sel_img is not, id
    // is R.id.sel_img, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
