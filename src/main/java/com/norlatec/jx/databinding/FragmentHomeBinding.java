/*
 * Binds the fragment_home layout to typed references, so callers get one object whose public final
 * fields point at views found by id under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up every required id in a fixed order and wraps seven of the found views in a
 * HomeZcmxItemBinding. The first id that cannot be found stops the lookups, and bind throws a
 * NullPointerException naming that id's resource name, so either a complete binding is returned or
 * none at all. Instances come only from bind, since the constructor is private.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per looked-up view; each field is assigned once in the private constructor
 * and is declared non-null because bind never constructs an instance while a view is missing.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView bodyTitleText;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgMore;

  /**
   * Unlike the plain view fields, this and the other HomeZcmxItemBinding fields hold a nested
   * binding that bind creates from the view with the matching id, not the view itself.
   */
  @NonNull
  public final HomeZcmxItemBinding jcfjse;

  @NonNull
  public final AppCompatTextView jgzhye;

  @NonNull
  public final HomeZcmxItemBinding jse30;

  @NonNull
  public final HomeZcmxItemBinding kexsjse;

  @NonNull
  public final HomeZcmxItemBinding ksxsjse;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final ConstraintLayout layoutVisi;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast to a
   * narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView lineImg;

  @NonNull
  public final AppCompatImageView lineImg1;

  @NonNull
  public final AppCompatImageView lineImg2;

  @NonNull
  public final HomeZcmxItemBinding mnxsjse;

  @NonNull
  public final ConstraintLayout money;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final HomeZcmxItemBinding tgxy;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final HomeZcmxItemBinding tkjs;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatTextView visibleText;

  @NonNull
  public final AppCompatTextView zc;

  @NonNull
  public final AppCompatTextView zhdzze;

  @NonNull
  public final AppCompatTextView zhzcze;

  /**
   * Only stores its arguments and does no checks of its own, relying on bind having resolved every
   * view; the parameter order must match the argument list at the end of bind.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView address,
      @NonNull AppCompatTextView bodyTitleText, @NonNull ConstraintLayout bottom,
      @NonNull AppCompatTextView endTime, @NonNull FrameLayout flContainer,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgMore, @NonNull HomeZcmxItemBinding jcfjse,
      @NonNull AppCompatTextView jgzhye, @NonNull HomeZcmxItemBinding jse30,
      @NonNull HomeZcmxItemBinding kexsjse, @NonNull HomeZcmxItemBinding ksxsjse,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayoutCompat layoutMore,
      @NonNull ConstraintLayout layoutVisi, @NonNull View line, @NonNull AppCompatImageView lineImg,
      @NonNull AppCompatImageView lineImg1, @NonNull AppCompatImageView lineImg2,
      @NonNull HomeZcmxItemBinding mnxsjse, @NonNull ConstraintLayout money,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView qrcode,
      @NonNull SmartRefreshLayout smart, @NonNull AppCompatTextView startTime,
      @NonNull HomeZcmxItemBinding tgxy, @NonNull ConstraintLayout time,
      @NonNull HomeZcmxItemBinding tkjs, @NonNull ConstraintLayout top,
      @NonNull AppCompatImageView topImg, @NonNull AppCompatTextView visibleText,
      @NonNull AppCompatTextView zc, @NonNull AppCompatTextView zhdzze,
      @NonNull AppCompatTextView zhzcze) {
    this.rootView = rootView;
    this.address = address;
    this.bodyTitleText = bodyTitleText;
    this.bottom = bottom;
    this.endTime = endTime;
    this.flContainer = flContainer;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.icon = icon;
    this.img = img;
    this.imgMore = imgMore;
    this.jcfjse = jcfjse;
    this.jgzhye = jgzhye;
    this.jse30 = jse30;
    this.kexsjse = kexsjse;
    this.ksxsjse = ksxsjse;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutMore = layoutMore;
    this.layoutVisi = layoutVisi;
    this.line = line;
    this.lineImg = lineImg;
    this.lineImg1 = lineImg1;
    this.lineImg2 = lineImg2;
    this.mnxsjse = mnxsjse;
    this.money = money;
    this.name = name;
    this.qrcode = qrcode;
    this.smart = smart;
    this.startTime = startTime;
    this.tgxy = tgxy;
    this.time = time;
    this.tkjs = tkjs;
    this.top = top;
    this.topImg = topImg;
    this.visibleText = visibleText;
    this.zc = zc;
    this.zhdzze = zhdzze;
    this.zhzcze = zhzcze;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, which holds because
   * bind casts the root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
   * against and the caller receives a detached view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps inflate returning the new root rather than the
    // parent, so bind gets the layout's own root; a non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root whether or not it was attached, so both paths end in the same
    // lookups.
    return bind(root);
  }

  /**
   * Takes a view already inflated from fragment_home and returns a binding only when every id
   * below resolves and the root is a ConstraintLayout; a different root type makes the final cast
   * throw a ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so the first absent id decides the error message: with
    // both hint and zc missing, the block breaks at hint and zc is never searched.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView and takes its result type from the
      // variable, so a view of another class under this id fails with a ClassCastException at this
      // assignment rather than giving null.
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.body_title_text;
      AppCompatTextView bodyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitleText == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.jcfjse;
      // Included layouts are fetched as a plain View first, because the null check must happen
      // before HomeZcmxItemBinding.bind is given the view.
      View jcfjse = ViewBindings.findChildViewById(rootView, id);
      if (jcfjse == null) {
        break missingId;
      }
      // The nested binding is created right away, so the constructor later receives binding_jcfjse
      // rather than the raw jcfjse view.
      HomeZcmxItemBinding binding_jcfjse = HomeZcmxItemBinding.bind(jcfjse);

      id = R.id.jgzhye;
      AppCompatTextView jgzhye = ViewBindings.findChildViewById(rootView, id);
      if (jgzhye == null) {
        break missingId;
      }

      id = R.id.jse30;
      View jse30 = ViewBindings.findChildViewById(rootView, id);
      if (jse30 == null) {
        break missingId;
      }
      HomeZcmxItemBinding binding_jse30 = HomeZcmxItemBinding.bind(jse30);

      id = R.id.kexsjse;
      View kexsjse = ViewBindings.findChildViewById(rootView, id);
      if (kexsjse == null) {
        break missingId;
      }
      HomeZcmxItemBinding binding_kexsjse = HomeZcmxItemBinding.bind(kexsjse);

      id = R.id.ksxsjse;
      View ksxsjse = ViewBindings.findChildViewById(rootView, id);
      if (ksxsjse == null) {
        break missingId;
      }
      HomeZcmxItemBinding binding_ksxsjse = HomeZcmxItemBinding.bind(ksxsjse);

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayoutCompat layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_visi;
      ConstraintLayout layoutVisi = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisi == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_img;
      AppCompatImageView lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.line_img1;
      AppCompatImageView lineImg1 = ViewBindings.findChildViewById(rootView, id);
      if (lineImg1 == null) {
        break missingId;
      }

      id = R.id.line_img2;
      AppCompatImageView lineImg2 = ViewBindings.findChildViewById(rootView, id);
      if (lineImg2 == null) {
        break missingId;
      }

      id = R.id.mnxsjse;
      View mnxsjse = ViewBindings.findChildViewById(rootView, id);
      if (mnxsjse == null) {
        break missingId;
      }
      HomeZcmxItemBinding binding_mnxsjse = HomeZcmxItemBinding.bind(mnxsjse);

      id = R.id.money;
      ConstraintLayout money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrcode;
      AppCompatImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tgxy;
      View tgxy = ViewBindings.findChildViewById(rootView, id);
      if (tgxy == null) {
        break missingId;
      }
      HomeZcmxItemBinding binding_tgxy = HomeZcmxItemBinding.bind(tgxy);

      id = R.id.time;
      ConstraintLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tkjs;
      View tkjs = ViewBindings.findChildViewById(rootView, id);
      if (tkjs == null) {
        break missingId;
      }
      HomeZcmxItemBinding binding_tkjs = HomeZcmxItemBinding.bind(tkjs);

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_img;
      AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.visible_text;
      AppCompatTextView visibleText = ViewBindings.findChildViewById(rootView, id);
      if (visibleText == null) {
        break missingId;
      }

      id = R.id.zc;
      AppCompatTextView zc = ViewBindings.findChildViewById(rootView, id);
      if (zc == null) {
        break missingId;
      }

      id = R.id.zhdzze;
      AppCompatTextView zhdzze = ViewBindings.findChildViewById(rootView, id);
      if (zhdzze == null) {
        break missingId;
      }

      // zhzcze is the last lookup, so it is named in the error only when every earlier id was
      // found.
      id = R.id.zhzcze;
      AppCompatTextView zhzcze = ViewBindings.findChildViewById(rootView, id);
      if (zhzcze == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout, and the binding_ locals go in wherever an included view was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, address, bodyTitleText, bottom,
          endTime, flContainer, hint, hint1, hint2, icon, img, imgMore, binding_jcfjse, jgzhye,
          binding_jse30, binding_kexsjse, binding_ksxsjse, layout, layout1, layout2, layoutMore,
          layoutVisi, line, lineImg, lineImg1, lineImg2, binding_mnxsjse, money, name, qrcode, smart,
          startTime, binding_tgxy, time, binding_tkjs, top, topImg, visibleText, zc, zhdzze,
          zhzcze);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, for example
    // "com.norlatec.jx:id/address" when the address view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
