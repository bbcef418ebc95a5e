/*
 * Holds typed references to the eight required children of the message_item layout. They cover two
 * images, a line view, four text views and a checked text view. Callers inflate, optionally
 * attaching to a parent, or bind an existing root; both paths go through bind. bind checks each id
 * in turn and throws on the first one it cannot find. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A plain View, so whatever widget carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Unlike type, this one is a checked text view, so it carries a checked state that callers can
   * toggle in addition to its text.
   */
  @NonNull
  public final AppCompatCheckedTextView type1;

  private MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView dot,
      @NonNull AppCompatImageView icon, @NonNull View line, @NonNull AppCompatTextView more,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView type, @NonNull AppCompatCheckedTextView type1) {
    this.rootView = rootView;
    this.dot = dot;
    this.icon = icon;
    this.line = line;
    this.more = more;
    this.time = time;
    this.title = title;
    this.type = type;
    this.type1 = type1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching happens separately
    // below, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order dot, icon, line, more, time, title, type, type1. Because id is
    // reassigned just before each lookup, the error path always sees the id of the lookup that
    // returned null.
    missingId: {
      id = R.id.dot;
      AppCompatImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type1;
      AppCompatCheckedTextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      // Construction happens only after all eight children were resolved, so none of the public
      // fields is ever null.
      return new MessageItemBinding((ConstraintLayout) rootView, dot, icon, line, more, time, title,
          type, type1);
    }
    // With every other view present but type1 absent, id is R.id.type1 and the thrown message ends
    // in "id/type1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
