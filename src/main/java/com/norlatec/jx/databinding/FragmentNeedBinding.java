/*
 * Gives typed access to the views of the fragment_need layout. inflate builds the view tree,
 * optionally adds it to a parent, then passes the root to bind. bind finds four required children
 * by id and keeps them, with the root, in an instance whose fields never change. Callers use the
 * fields to reach the list, image and refresh views, and getRoot to place the tree on screen.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNeedBinding implements ViewBinding {
  /**
   * The layout's root view, handed back by getRoot. bind casts the bound view to ConstraintLayout,
   * so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fourItems;

  @NonNull
  public final AppCompatImageView shenpiguanli;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  private FragmentNeedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fourItems,
      @NonNull AppCompatImageView shenpiguanli, @NonNull SmartRefreshLayout smart,
      @NonNull SmartRefreshLayout smartError) {
    this.rootView = rootView;
    this.fourItems = fourItems;
    this.shenpiguanli = shenpiguanli;
    this.smart = smart;
    this.smartError = smartError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params
    // and the addView below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.four_items;
      RecyclerView fourItems = ViewBindings.findChildViewById(rootView, id);
      if (fourItems == null) {
        break missingId;
      }

      id = R.id.shenpiguanli;
      AppCompatImageView shenpiguanli = ViewBindings.findChildViewById(rootView, id);
      if (shenpiguanli == null) {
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

      return new FragmentNeedBinding((ConstraintLayout) rootView, fourItems, shenpiguanli, smart,
          smartError);
    }
    // id still holds the lookup that failed. For example, if smart is absent, id equals R.id.smart
    // and the message ends with a name in package:id/smart form, while smartError is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
