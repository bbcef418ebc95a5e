/*
 * Wraps the complaint_reply_item layout. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up the three text views by id and stores them, with the root, in
 * final fields. Callers can also call bind directly on a view they already inflated. Either way
 * the references are fixed at construction, and getRoot returns the same ConstraintLayout every
 * time.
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

public final class ComplaintReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView replyDesc;

  @NonNull
  public final AppCompatTextView replyHint;

  @NonNull
  public final AppCompatTextView replyTime;

  private ComplaintReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView replyDesc, @NonNull AppCompatTextView replyHint,
      @NonNull AppCompatTextView replyTime) {
    this.rootView = rootView;
    this.replyDesc = replyDesc;
    this.replyHint = replyHint;
    this.replyTime = replyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root gets no layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // then done by hand. Passing attachToParent true with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.complaint_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintReplyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if reply_desc and reply_time are
    // both absent only reply_desc is named in the error.
    missingId: {
      id = R.id.reply_desc;
      AppCompatTextView replyDesc = ViewBindings.findChildViewById(rootView, id);
      if (replyDesc == null) {
        break missingId;
      }

      id = R.id.reply_hint;
      AppCompatTextView replyHint = ViewBindings.findChildViewById(rootView, id);
      if (replyHint == null) {
        break missingId;
      }

      id = R.id.reply_time;
      AppCompatTextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      return new ComplaintReplyItemBinding((ConstraintLayout) rootView, replyDesc, replyHint,
          replyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
