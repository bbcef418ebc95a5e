/*
 * Wraps the top_menu layout as a ConstraintLayout root holding one RecyclerView. inflate builds
 * the tree and passes the root to bind, which finds the RecyclerView by ID or throws. Nothing here
 * configures the RecyclerView; the binding only keeps the reference.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class TopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Private, so instances come only from bind, after its null check.
   */
  private TopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMenu) {
    this.rootView = rootView;
    this.recyclerViewMenu = recyclerViewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so a parent only lends layout parameters; addView
    // below attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only one lookup, so on failure id can only be R.id.recycler_view_menu.
      id = R.id.recycler_view_menu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new TopMenuBinding((ConstraintLayout) rootView, recyclerViewMenu);
    }
    // Reached only when recycler_view_menu is absent; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
