/*
 * Gives typed, non-null access to the eight named children of the fragment_complaint layout,
 * including two SmartRefreshLayout containers. The inflate overloads produce the layout and hand
 * its root to bind. bind finds each child by id in turn and returns a complete instance, or throws
 * with the name of the first missing id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * smart and smartError are two distinct SmartRefreshLayout views with separate ids; bind
   * requires both, so neither can be left out of the layout.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  @NonNull
  public final AppCompatEditText textSearch;

  /**
   * A ConstraintLayout child found by id; it is separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout top;

  /**
   * Private: instances come only from bind, after every child lookup has returned non-null.
   */
  private FragmentComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatImageView errorImg,
      @NonNull AppCompatTextView errorText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smartError,
      @NonNull AppCompatEditText textSearch, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.errorImg = errorImg;
    this.errorText = errorText;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.smartError = smartError;
    this.textSearch = textSearch;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root comes back instead of the parent; when
    // attachToParent is true, the addView below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks follow field order and stop at the first miss; for example, a layout lacking both
    // error_img and top reports only error_img.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.error_img;
      AppCompatImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smartError;
      SmartRefreshLayout smartError = ViewBindings.findChildViewById(rootView, id);
      if (smartError == null) {
        break missingId;
      }

      id = R.id.text_search;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentComplaintBinding((ConstraintLayout) rootView, btnSearch, errorImg,
          errorText, recyclerView, smart, smartError, textSearch, top);
    }
    // Maps the id left by the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
