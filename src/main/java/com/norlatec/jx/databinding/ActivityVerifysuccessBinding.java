/*
 * Binds the activity_verifysuccess layout. The inflate overloads create it and call bind, which
 * requires three children, back, toptop and tv_result_sure, and wraps them with the root cast to
 * LinearLayout. A missing child stops the lookup and raises NullPointerException naming its id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class ActivityVerifysuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View toptop;

  @NonNull
  public final TextView tvResultSure;

  /**
   * Only bind calls this, and only after it has found each argument.
   */
  private ActivityVerifysuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View toptop, @NonNull TextView tvResultSure) {
    this.rootView = rootView;
    this.back = back;
    this.toptop = toptop;
    this.tvResultSure = tvResultSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false: the parent, when given, only supplies layout params.
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verifysuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifysuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order back, toptop, tv_result_sure. If toptop is absent, the break leaves
    // id at R.id.toptop and tv_result_sure is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toptop;
      View toptop = ViewBindings.findChildViewById(rootView, id);
      if (toptop == null) {
        break missingId;
      }

      id = R.id.tv_result_sure;
      TextView tvResultSure = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityVerifysuccessBinding((LinearLayout) rootView, back, toptop, tvResultSure);
    }
    // getResourceName turns the id into a readable name of the form com.norlatec.jx:id/toptop. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
