/*
 * Binds the pick_type_view layout, exposing its ConstraintLayout root, three buttons and a nested
 * ConstraintLayout container as final fields. inflate creates the view tree and hands it to bind.
 * bind resolves each child by id and throws with the resource name of the first one it cannot
 * find.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class PickTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button loginButton2;

  @NonNull
  public final Button loginButton3;

  /**
   * Found by searching below the root, so this is a separate nested layout and never the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout loginContainer;

  private PickTypeViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginButton,
      @NonNull Button loginButton2, @NonNull Button loginButton3,
      @NonNull ConstraintLayout loginContainer) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginButton2 = loginButton2;
    this.loginButton3 = loginButton3;
    this.loginContainer = loginContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done once by addView, so the view is
    // not added to parent twice.
    View root = inflater.inflate(R.layout.pick_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is login_button, login_button2, login_button3, login_container. If
    // login_button2 is absent, id holds R.id.login_button2 at the break and the last two are never
    // searched.
    missingId: {
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button2;
      Button loginButton2 = ViewBindings.findChildViewById(rootView, id);
      if (loginButton2 == null) {
        break missingId;
      }

      id = R.id.login_button3;
      Button loginButton3 = ViewBindings.findChildViewById(rootView, id);
      if (loginButton3 == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException rather than the missing-id error.
      return new PickTypeViewBinding((ConstraintLayout) rootView, loginButton, loginButton2,
          loginButton3, loginContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
