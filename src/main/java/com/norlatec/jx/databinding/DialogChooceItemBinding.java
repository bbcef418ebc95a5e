/*
 * Binds dialog_chooce_item, a row with key and value text views separated by a line view. inflate
 * creates the row and calls bind. bind checks key, line and value in that order and builds the
 * binding only when all three exist.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogChooceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView key;

  /**
   * A plain View, so only View-level properties such as visibility are reachable through it
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView value;

  private DialogChooceItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView key,
      @NonNull View line, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.key = key;
    this.line = line;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. Attaching is manual, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_chooce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // id is set before each lookup. When, for example, key and value are both absent, the break
    // leaves id at key and only key is reported.
    missingId: {
      id = R.id.key;
      AppCompatTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row's root is not a ConstraintLayout.
      return new DialogChooceItemBinding((ConstraintLayout) rootView, key, line, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
