/*
 * Binds the fragment_launch layout. inflate produces the view tree, and bind looks up four child
 * views by id and casts the root to LinearLayout before the private constructor stores them. A
 * failed lookup stops construction with a NullPointerException naming the missing id, so a built
 * instance always has every field set.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentLaunchBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOld;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView time;

  private FragmentLaunchBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOld,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.clOld = clOld;
    this.flContainer = flContainer;
    this.img = img;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no parent to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent below instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order clOld, flContainer, img, time; if both img and time were absent, id
      // would hold R.id.img when the block is left, and time would never be looked up.
      id = R.id.clOld;
      ConstraintLayout clOld = ViewBindings.findChildViewById(rootView, id);
      if (clOld == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentLaunchBinding((LinearLayout) rootView, clOld, flContainer, img, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
