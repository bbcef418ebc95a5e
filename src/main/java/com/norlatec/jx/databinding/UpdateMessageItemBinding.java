/*
 * Gives typed access to the update_message_item layout, a LinearLayout root with the text views
 * msg and number. inflate loads the layout and passes its root to bind, which finds both views or
 * throws naming the missing id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Holds the views of R.layout.update_message_item, one numbered line of the update notes.
 */
public final class UpdateMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView number;

  /**
   * Private: only bind creates a binding, after both views were found.
   */
  private UpdateMessageItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView msg,
      @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.msg = msg;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the row's own root, not parent, so bind searches the right
    // view. parent only lends layout params until addView attaches the row.
    View root = inflater.inflate(R.layout.update_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // msg is checked before number, so if both are missing the message names msg.
    missingId: {
      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new UpdateMessageItemBinding((LinearLayout) rootView, msg, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
