/*
 * Binds the activity_face_home_agreement layout to fourteen typed fields: four RelativeLayouts,
 * four ImageViews, five TextViews and one plain View. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and passes it to bind. bind looks up each child
 * by id in constructor-parameter order and builds the binding only when all are present. Otherwise
 * it throws NullPointerException naming the first missing id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class ActivityFaceHomeAgreementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final ImageView agreementReturn;

  @NonNull
  public final ImageView functionalImage;

  @NonNull
  public final RelativeLayout functionalLayout;

  @NonNull
  public final TextView functionalOldTxt;

  @NonNull
  public final TextView functionalTxt;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final TextView permissionTxt;

  @NonNull
  public final ImageView rmationSecurityImage;

  @NonNull
  public final RelativeLayout rmationSecurityLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textBottom;

  /**
   * Declared as plain View, so any view class under R.id.view satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFaceHomeAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreementLayout, @NonNull ImageView agreementReturn,
      @NonNull ImageView functionalImage, @NonNull RelativeLayout functionalLayout,
      @NonNull TextView functionalOldTxt, @NonNull TextView functionalTxt,
      @NonNull ImageView permissionImage, @NonNull RelativeLayout permissionLayout,
      @NonNull TextView permissionTxt, @NonNull ImageView rmationSecurityImage,
      @NonNull RelativeLayout rmationSecurityLayout, @NonNull TextView text1,
      @NonNull TextView textBottom, @NonNull View view) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.agreementReturn = agreementReturn;
    this.functionalImage = functionalImage;
    this.functionalLayout = functionalLayout;
    this.functionalOldTxt = functionalOldTxt;
    this.functionalTxt = functionalTxt;
    this.permissionImage = permissionImage;
    this.permissionLayout = permissionLayout;
    this.permissionTxt = permissionTxt;
    this.rmationSecurityImage = rmationSecurityImage;
    this.rmationSecurityLayout = rmationSecurityLayout;
    this.text1 = text1;
    this.textBottom = textBottom;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceHomeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceHomeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_home_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceHomeAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is written before each lookup, so after a break it names the missing view; e.g. if
      // every view before text_1 exists but text_1 does not, id is R.id.text_1 when control
      // reaches getResourceName.
      id = R.id.agreement_layout;
      RelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_return;
      ImageView agreementReturn = ViewBindings.findChildViewById(rootView, id);
      if (agreementReturn == null) {
        break missingId;
      }

      id = R.id.functional_image;
      ImageView functionalImage = ViewBindings.findChildViewById(rootView, id);
      if (functionalImage == null) {
        break missingId;
      }

      id = R.id.functional_layout;
      RelativeLayout functionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionalLayout == null) {
        break missingId;
      }

      id = R.id.functional_old_txt;
      TextView functionalOldTxt = ViewBindings.findChildViewById(rootView, id);
      if (functionalOldTxt == null) {
        break missingId;
      }

      id = R.id.functional_txt;
      TextView functionalTxt = ViewBindings.findChildViewById(rootView, id);
      if (functionalTxt == null) {
        break missingId;
      }

      id = R.id.permission_image;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permission_txt;
      TextView permissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (permissionTxt == null) {
        break missingId;
      }

      id = R.id.rmation_security_image;
      ImageView rmationSecurityImage = ViewBindings.findChildViewById(rootView, id);
      if (rmationSecurityImage == null) {
        break missingId;
      }

      id = R.id.rmation_security_layout;
      RelativeLayout rmationSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rmationSecurityLayout == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the typed lookups above, this one cannot fail on class, only on absence.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; all fourteen locals are non-null
      // here because each null case broke out of the block.
      return new ActivityFaceHomeAgreementBinding((RelativeLayout) rootView, agreementLayout,
          agreementReturn, functionalImage, functionalLayout, functionalOldTxt, functionalTxt,
          permissionImage, permissionLayout, permissionTxt, rmationSecurityImage,
          rmationSecurityLayout, text1, textBottom, view);
    }
    // getResourceName gives the "package:type/name" form, for example
    // "com.norlatec.jx:id/permission_txt", used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind neither declare nor have to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
