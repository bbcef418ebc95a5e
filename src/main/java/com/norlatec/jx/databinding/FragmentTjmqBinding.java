/*
 * Binds the views of the fragment_tjmq layout into one holder object, with a final, typed field
 * for each required child view. The inflate overloads build the layout from resources and pass its
 * root to bind, which can also be called directly on a root that already exists. bind looks up
 * every ID in a fixed order and wraps nine of the found views in UploadImgBinding objects. It
 * calls the private constructor only after every lookup has found its view. The first ID that is
 * not found ends the lookups and raises a NullPointerException naming that ID.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Instances are created only through bind, because the constructor is private; the fields are
 * final, so a binding refers to the same view objects for its whole life.
 */
public final class FragmentTjmqBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its ConstraintLayout type comes from the cast in bind, which
   * fails with ClassCastException if the layout root is of another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as UploadImgBinding rather than View, so callers reach the views inside it through that
   * binding, not through this class.
   */
  @NonNull
  public final UploadImgBinding head;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final UploadImgBinding img1;

  @NonNull
  public final UploadImgBinding img2;

  @NonNull
  public final AppCompatImageView imgFalse;

  @NonNull
  public final AppCompatImageView imgFalse1;

  @NonNull
  public final UploadImgBinding imgMq1;

  @NonNull
  public final UploadImgBinding imgMq2;

  @NonNull
  public final UploadImgBinding imgMq3;

  @NonNull
  public final UploadImgBinding imgTj1;

  @NonNull
  public final UploadImgBinding imgTj2;

  @NonNull
  public final UploadImgBinding imgTj3;

  @NonNull
  public final AppCompatImageView imgTrue;

  @NonNull
  public final AppCompatImageView imgTrue1;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A ConstraintLayout found by ID below the root and separate from rootView; tj and tx are looked
   * up and stored the same way.
   */
  @NonNull
  public final ConstraintLayout mq;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView textFalse;

  @NonNull
  public final AppCompatTextView textFalse1;

  @NonNull
  public final AppCompatTextView textTrue;

  @NonNull
  public final AppCompatTextView textTrue1;

  @NonNull
  public final ConstraintLayout tj;

  @NonNull
  public final ConstraintLayout tx;

  /**
   * Stores each argument unchanged and does no checking of its own; it relies on bind having found
   * every view first.
   */
  private FragmentTjmqBinding(@NonNull ConstraintLayout rootView, @NonNull UploadImgBinding head,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull UploadImgBinding img1,
      @NonNull UploadImgBinding img2, @NonNull AppCompatImageView imgFalse,
      @NonNull AppCompatImageView imgFalse1, @NonNull UploadImgBinding imgMq1,
      @NonNull UploadImgBinding imgMq2, @NonNull UploadImgBinding imgMq3,
      @NonNull UploadImgBinding imgTj1, @NonNull UploadImgBinding imgTj2,
      @NonNull UploadImgBinding imgTj3, @NonNull AppCompatImageView imgTrue,
      @NonNull AppCompatImageView imgTrue1, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull ConstraintLayout mq, @NonNull AppCompatButton next,
      @NonNull AppCompatTextView textFalse, @NonNull AppCompatTextView textFalse1,
      @NonNull AppCompatTextView textTrue, @NonNull AppCompatTextView textTrue1,
      @NonNull ConstraintLayout tj, @NonNull ConstraintLayout tx) {
    this.rootView = rootView;
    this.head = head;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.img1 = img1;
    this.img2 = img2;
    this.imgFalse = imgFalse;
    this.imgFalse1 = imgFalse1;
    this.imgMq1 = imgMq1;
    this.imgMq2 = imgMq2;
    this.imgMq3 = imgMq3;
    this.imgTj1 = imgTj1;
    this.imgTj2 = imgTj2;
    this.imgTj3 = imgTj3;
    this.imgTrue = imgTrue;
    this.imgTrue1 = imgTrue1;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.mq = mq;
    this.next = next;
    this.textFalse = textFalse;
    this.textFalse1 = textFalse1;
    this.textTrue = textTrue;
    this.textTrue1 = textTrue1;
    this.tj = tj;
    this.tx = tx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must add it to a view hierarchy.
   */
  @NonNull
  public static FragmentTjmqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTjmqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_tjmq, parent, false);
    // Attaching is done here instead of in the inflater. A true attachToParent requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that is already inflated, as inflate does; each call does fresh lookups
   * and returns a new binding without changing the views.
   */
  @NonNull
  public static FragmentTjmqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. For example, if head and hint are found but hint1 is not, the exception names hint1,
    // and no later ID is looked up.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The found View is passed to UploadImgBinding.bind, and that binding, not the view, goes
      // into the field. img1, img2 and the six imgMq and imgTj views are handled the same way.
      UploadImgBinding bindingHead = UploadImgBinding.bind(head);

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

      id = R.id.img_1;
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }
      UploadImgBinding bindingImg1 = UploadImgBinding.bind(img1);

      id = R.id.img_2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }
      UploadImgBinding bindingImg2 = UploadImgBinding.bind(img2);

      id = R.id.img_false;
      // The typed variable relies on the generic return of findChildViewById. If the view with
      // this ID is of another class, the assignment throws ClassCastException instead of breaking
      // out of the block.
      AppCompatImageView imgFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgFalse == null) {
        break missingId;
      }

      id = R.id.img_false1;
      AppCompatImageView imgFalse1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFalse1 == null) {
        break missingId;
      }

      id = R.id.img_mq1;
      View imgMq1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMq1 == null) {
        break missingId;
      }
      UploadImgBinding bindingImgMq1 = UploadImgBinding.bind(imgMq1);

      id = R.id.img_mq2;
      View imgMq2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMq2 == null) {
        break missingId;
      }
      UploadImgBinding bindingImgMq2 = UploadImgBinding.bind(imgMq2);

      id = R.id.img_mq3;
      View imgMq3 = ViewBindings.findChildViewById(rootView, id);
      if (imgMq3 == null) {
        break missingId;
      }
      UploadImgBinding bindingImgMq3 = UploadImgBinding.bind(imgMq3);

      id = R.id.img_tj1;
      View imgTj1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTj1 == null) {
        break missingId;
      }
      UploadImgBinding bindingImgTj1 = UploadImgBinding.bind(imgTj1);

      id = R.id.img_tj2;
      View imgTj2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTj2 == null) {
        break missingId;
      }
      UploadImgBinding bindingImgTj2 = UploadImgBinding.bind(imgTj2);

      id = R.id.img_tj3;
      View imgTj3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTj3 == null) {
        break missingId;
      }
      UploadImgBinding bindingImgTj3 = UploadImgBinding.bind(imgTj3);

      id = R.id.img_true;
      AppCompatImageView imgTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgTrue == null) {
        break missingId;
      }

      id = R.id.img_true1;
      AppCompatImageView imgTrue1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTrue1 == null) {
        break missingId;
      }

      // line, line1 and line2 are kept as plain View, so a view of any class with these IDs is
      // accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mq;
      ConstraintLayout mq = ViewBindings.findChildViewById(rootView, id);
      if (mq == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text_false;
      AppCompatTextView textFalse = ViewBindings.findChildViewById(rootView, id);
      if (textFalse == null) {
        break missingId;
      }

      id = R.id.text_false1;
      AppCompatTextView textFalse1 = ViewBindings.findChildViewById(rootView, id);
      if (textFalse1 == null) {
        break missingId;
      }

      id = R.id.text_true;
      AppCompatTextView textTrue = ViewBindings.findChildViewById(rootView, id);
      if (textTrue == null) {
        break missingId;
      }

      id = R.id.text_true1;
      AppCompatTextView textTrue1 = ViewBindings.findChildViewById(rootView, id);
      if (textTrue1 == null) {
        break missingId;
      }

      id = R.id.tj;
      ConstraintLayout tj = ViewBindings.findChildViewById(rootView, id);
      if (tj == null) {
        break missingId;
      }

      id = R.id.tx;
      ConstraintLayout tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. Arguments are positional, and neighbours such
      // as textFalse, textFalse1, textTrue and textTrue1 share a type, so a reordering would still
      // compile but would swap views.
      return new FragmentTjmqBinding((ConstraintLayout) rootView, bindingHead, hint, hint1, hint2,
          bindingImg1, bindingImg2, imgFalse, imgFalse1, bindingImgMq1, bindingImgMq2,
          bindingImgMq3, bindingImgTj1, bindingImgTj2, bindingImgTj3, imgTrue, imgTrue1, line, line1,
          line2, mq, next, textFalse, textFalse1, textTrue, textTrue1, tj, tx);
    }
    // getResourceName gives the full package:type/entry name of the ID still held in id, which is
    // appended to the message. The error is a NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
