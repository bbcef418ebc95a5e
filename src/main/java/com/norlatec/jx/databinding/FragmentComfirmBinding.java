/*
 * Gives typed, non-null access to the 21 named child views of the fragment_comfirm layout, plus
 * its ConstraintLayout root. A caller either inflates the layout through one of the two inflate
 * overloads or binds a view that is already inflated, and both routes end in bind. bind looks up
 * each child by id in a fixed order and builds the instance only when all of them are present. Any
 * missing child aborts with a NullPointerException carrying that child's resource name, so a
 * half-filled binding is never returned.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentComfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView errorText1;

  @NonNull
  public final AppCompatTextView errorText2;

  @NonNull
  public final AppCompatTextView errorText3;

  /**
   * One of nine AppCompatCheckedTextView fields here: gps and the imgStep, line and status groups.
   * Unlike the plain text views, these carry a checked state that can be changed with setChecked.
   */
  @NonNull
  public final AppCompatCheckedTextView gps;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatCheckedTextView imgStep1;

  @NonNull
  public final AppCompatCheckedTextView imgStep2;

  @NonNull
  public final AppCompatCheckedTextView imgStep3;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a different view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatCheckedTextView line1;

  @NonNull
  public final AppCompatCheckedTextView line2;

  @NonNull
  public final AppCompatButton reset;

  @NonNull
  public final AppCompatCheckedTextView status1;

  @NonNull
  public final AppCompatCheckedTextView status2;

  @NonNull
  public final AppCompatCheckedTextView status3;

  /**
   * Private and only reached from bind after every lookup succeeded, which is why all 22 stored
   * references are non-null.
   */
  private FragmentComfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatTextView errorText1, @NonNull AppCompatTextView errorText2,
      @NonNull AppCompatTextView errorText3, @NonNull AppCompatCheckedTextView gps,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView hint3,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatCheckedTextView imgStep1, @NonNull AppCompatCheckedTextView imgStep2,
      @NonNull AppCompatCheckedTextView imgStep3, @NonNull ConstraintLayout layout,
      @NonNull AppCompatCheckedTextView line1, @NonNull AppCompatCheckedTextView line2,
      @NonNull AppCompatButton reset, @NonNull AppCompatCheckedTextView status1,
      @NonNull AppCompatCheckedTextView status2, @NonNull AppCompatCheckedTextView status3) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.errorText1 = errorText1;
    this.errorText2 = errorText2;
    this.errorText3 = errorText3;
    this.gps = gps;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.img1 = img1;
    this.img2 = img2;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.layout = layout;
    this.line1 = line1;
    this.line2 = line2;
    this.reset = reset;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout; this is the whole inflated layout,
    // not the child stored in layout.
    return rootView;
  }

  @NonNull
  public static FragmentComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached, and with no parent its
    // layout_ attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent.
    // The parent still lets the inflater build matching layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_comfirm, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in the order of the ids below and stop at the first miss; for example, if both
    // hint2 and reset are absent, only hint2 is reported.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.error_text1;
      AppCompatTextView errorText1 = ViewBindings.findChildViewById(rootView, id);
      if (errorText1 == null) {
        break missingId;
      }

      id = R.id.error_text2;
      AppCompatTextView errorText2 = ViewBindings.findChildViewById(rootView, id);
      if (errorText2 == null) {
        break missingId;
      }

      id = R.id.error_text3;
      AppCompatTextView errorText3 = ViewBindings.findChildViewById(rootView, id);
      if (errorText3 == null) {
        break missingId;
      }

      id = R.id.gps;
      AppCompatCheckedTextView gps = ViewBindings.findChildViewById(rootView, id);
      if (gps == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      AppCompatTextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_step_1;
      AppCompatCheckedTextView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step_2;
      AppCompatCheckedTextView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.img_step_3;
      AppCompatCheckedTextView imgStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line1;
      AppCompatCheckedTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      AppCompatCheckedTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.status1;
      AppCompatCheckedTextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      AppCompatCheckedTextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      AppCompatCheckedTextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentComfirmBinding((ConstraintLayout) rootView, btnOk, errorText1, errorText2,
          errorText3, gps, hint, hint1, hint2, hint3, img1, img2, imgStep1, imgStep2, imgStep3,
          layout, line1, line2, reset, status1, status2, status3);
    }
    // Converts the numeric id kept from the failed lookup into its resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
