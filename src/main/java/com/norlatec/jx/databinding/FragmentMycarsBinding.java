/*
 * Binds the fragment_mycars layout: inflate creates the view tree, and bind checks that the four
 * required children exist before storing them in final fields, throwing when any one is absent.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMycarsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is named bind and refers to a button; it is distinct from the static bind method.
   * Java keeps field and method names in separate namespaces, so both coexist.
   */
  public final AppCompatButton bind;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smart;

  public final SmartRefreshLayout smartError;

  private FragmentMycarsBinding(ConstraintLayout rootView, AppCompatButton bind,
      RecyclerView recyclerView, SmartRefreshLayout smart, SmartRefreshLayout smartError) {
    this.rootView = rootView;
    this.bind = bind;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.smartError = smartError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so the value handed to bind is always the layout's own
    // root; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_mycars, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each search, a failed check leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.bind;
      AppCompatButton bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentMycarsBinding((ConstraintLayout) rootView, bind, recyclerView, smart,
          smartError);
    }
    // The numeric id of the missing view is turned into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
