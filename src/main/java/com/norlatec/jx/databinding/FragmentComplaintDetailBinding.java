/*
 * Gives typed, non-null access to the children of the fragment_complaint_detail layout, where
 * seven of the named ids are included sub-layouts exposed as their own binding objects rather than
 * as views. inflate creates the layout and calls bind. bind looks up each id on the root, and for
 * an included one it passes the found view to the nested binding's bind before moving to the next
 * id. It returns a full instance only when every lookup succeeds; otherwise it throws with the
 * resource name of the first id not found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentComplaintDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ComplaintDetailItemBinding, not a view, so its child views are reached through that
   * binding's fields. Five other fields reuse the same binding type for separate included copies.
   */
  @NonNull
  public final ComplaintDetailItemBinding channel;

  /**
   * The only field of type ComplaintDetailItem1Binding; it wraps the complaint_content include.
   */
  @NonNull
  public final ComplaintDetailItem1Binding complaintContent;

  @NonNull
  public final ComplaintDetailItemBinding complaintId;

  @NonNull
  public final AppCompatEditText contentText;

  @NonNull
  public final ComplaintDetailItemBinding createTime;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Typed LinearLayoutCompat here, although the same id name is a ConstraintLayout in the cart
   * binding; each binding uses the type declared for it.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * line and line1 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ComplaintDetailItemBinding name;

  @NonNull
  public final ComplaintDetailItemBinding phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ComplaintDetailItemBinding type;

  /**
   * Private constructor fed only by bind; the nested binding arguments arrive as bound objects,
   * not raw views.
   */
  private FragmentComplaintDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComplaintDetailItemBinding channel,
      @NonNull ComplaintDetailItem1Binding complaintContent,
      @NonNull ComplaintDetailItemBinding complaintId, @NonNull AppCompatEditText contentText,
      @NonNull ComplaintDetailItemBinding createTime, @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat layout,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2, @NonNull View line,
      @NonNull View line1, @NonNull ComplaintDetailItemBinding name,
      @NonNull ComplaintDetailItemBinding phone, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton submit, @NonNull AppCompatTextView title,
      @NonNull ComplaintDetailItemBinding type) {
    this.rootView = rootView;
    this.channel = channel;
    this.complaintContent = complaintContent;
    this.complaintId = complaintId;
    this.contentText = contentText;
    this.createTime = createTime;
    this.hint = hint;
    this.img = img;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line = line;
    this.line1 = line1;
    this.name = name;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root instead of the parent. Attaching, if asked
    // for, is done below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks follow field order and stop at the first id not found; for example, with both phone
    // and title absent, only phone is reported.
    missingId: {
      id = R.id.channel;
      View channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }
      // A nested bind runs as soon as its view is found, so anything it throws comes before the
      // later ids are checked.
      ComplaintDetailItemBinding binding_channel = ComplaintDetailItemBinding.bind(channel);

      id = R.id.complaint_content;
      View complaintContent = ViewBindings.findChildViewById(rootView, id);
      if (complaintContent == null) {
        break missingId;
      }
      // The complaint_content view goes to ComplaintDetailItem1Binding instead, a different
      // binding class from the other includes.
      ComplaintDetailItem1Binding binding_complaintContent = ComplaintDetailItem1Binding.bind(complaintContent);

      id = R.id.complaint_id;
      View complaintId = ViewBindings.findChildViewById(rootView, id);
      if (complaintId == null) {
        break missingId;
      }
      ComplaintDetailItemBinding binding_complaintId = ComplaintDetailItemBinding.bind(complaintId);

      id = R.id.content_text;
      // Plain lookups like this one store the found view directly, with no nested binding.
      AppCompatEditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.create_time;
      View createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }
      ComplaintDetailItemBinding binding_createTime = ComplaintDetailItemBinding.bind(createTime);

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      ComplaintDetailItemBinding binding_name = ComplaintDetailItemBinding.bind(name);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ComplaintDetailItemBinding binding_phone = ComplaintDetailItemBinding.bind(phone);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }
      ComplaintDetailItemBinding binding_type = ComplaintDetailItemBinding.bind(type);

      // The root cast assumes a ConstraintLayout root, and the include fields receive the binding
      // objects made above rather than the raw views.
      return new FragmentComplaintDetailBinding((ConstraintLayout) rootView, binding_channel,
          binding_complaintContent, binding_complaintId, contentText, binding_createTime, hint, img,
          layout, layout1, layout2, line, line1, binding_name, binding_phone, recyclerView, submit,
          title, binding_type);
    }
    // Resolves the id kept from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
