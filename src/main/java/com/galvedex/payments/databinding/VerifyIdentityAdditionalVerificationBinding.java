/*
 * Binds the verify_identity_additional_verification layout to typed fields, one per required child
 * view, including a nested BottomButtonsSaveAndContinueBinding for the botButtons_vi child.
 * inflate creates the tree and passes its root to bind. bind looks up twenty-five children by id
 * and constructs the object only after all are found; otherwise it throws a NullPointerException
 * naming the first missing id. Callers then reach the views through the public final fields and
 * the top ConstraintLayout through getRoot.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class VerifyIdentityAdditionalVerificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addBck, addBckImg and addBckText are looked up separately. bind does not check that the image
   * or text sits inside addBck, only that each id exists somewhere under rootView.
   */
  @NonNull
  public final RelativeLayout addBck;

  @NonNull
  public final ImageView addBckImg;

  @NonNull
  public final MaterialTextView addBckText;

  @NonNull
  public final RelativeLayout addFrnt;

  @NonNull
  public final ImageView addFrntImg;

  @NonNull
  public final MaterialTextView addFrntText;

  /**
   * Holds a nested binding rather than a View: the raw view found under botButtons_vi is handed to
   * BottomButtonsSaveAndContinueBinding.bind, and that result is stored here.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsVi;

  @NonNull
  public final MaterialTextView ffSocial;

  @NonNull
  public final MaterialTextView fileNameBck;

  @NonNull
  public final MaterialTextView fileNameFrnt;

  @NonNull
  public final MaterialTextView fmts1;

  @NonNull
  public final MaterialTextView fmts2;

  @NonNull
  public final TextInputLayout fssn;

  /**
   * findChildViewById is generic, so each assignment casts to the declared type. A view of another
   * class under fullssn or fssn would fail with ClassCastException here rather than returning
   * null.
   */
  @NonNull
  public final TextInputEditText fullssn;

  @NonNull
  public final MaterialTextView idType1;

  @NonNull
  public final MaterialTextView idType2;

  @NonNull
  public final ImageView lckIcon;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final MaterialTextView replaceBck;

  @NonNull
  public final MaterialTextView replaceFrnt;

  /**
   * Kept as a plain View, so no particular widget class is required under shadowView_sdf, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View shadowViewSdf;

  @NonNull
  public final MaterialTextView upLoad;

  @NonNull
  public final MaterialTextView viTitle;

  @NonNull
  public final MaterialTextView vyiDesc;

  @NonNull
  public final MaterialTextView weAccpt;

  /**
   * Private; every argument is non-null because bind checks each lookup before calling this.
   */
  private VerifyIdentityAdditionalVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addBck, @NonNull ImageView addBckImg,
      @NonNull MaterialTextView addBckText, @NonNull RelativeLayout addFrnt,
      @NonNull ImageView addFrntImg, @NonNull MaterialTextView addFrntText,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsVi, @NonNull MaterialTextView ffSocial,
      @NonNull MaterialTextView fileNameBck, @NonNull MaterialTextView fileNameFrnt,
      @NonNull MaterialTextView fmts1, @NonNull MaterialTextView fmts2,
      @NonNull TextInputLayout fssn, @NonNull TextInputEditText fullssn,
      @NonNull MaterialTextView idType1, @NonNull MaterialTextView idType2,
      @NonNull ImageView lckIcon, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull MaterialTextView replaceBck, @NonNull MaterialTextView replaceFrnt,
      @NonNull View shadowViewSdf, @NonNull MaterialTextView upLoad,
      @NonNull MaterialTextView viTitle, @NonNull MaterialTextView vyiDesc,
      @NonNull MaterialTextView weAccpt) {
    this.rootView = rootView;
    this.addBck = addBck;
    this.addBckImg = addBckImg;
    this.addBckText = addBckText;
    this.addFrnt = addFrnt;
    this.addFrntImg = addFrntImg;
    this.addFrntText = addFrntText;
    this.botButtonsVi = botButtonsVi;
    this.ffSocial = ffSocial;
    this.fileNameBck = fileNameBck;
    this.fileNameFrnt = fileNameFrnt;
    this.fmts1 = fmts1;
    this.fmts2 = fmts2;
    this.fssn = fssn;
    this.fullssn = fullssn;
    this.idType1 = idType1;
    this.idType2 = idType2;
    this.lckIcon = lckIcon;
    this.mainLayoutContainer = mainLayoutContainer;
    this.replaceBck = replaceBck;
    this.replaceFrnt = replaceFrnt;
    this.shadowViewSdf = shadowViewSdf;
    this.upLoad = upLoad;
    this.viTitle = viTitle;
    this.vyiDesc = vyiDesc;
    this.weAccpt = weAccpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyIdentityAdditionalVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyIdentityAdditionalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching always false in the
    // inflater. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.verify_identity_additional_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyIdentityAdditionalVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. The
    // order of checks, add_bck first and we_accpt last, decides which name is reported when
    // several children are missing.
    missingId: {
      id = R.id.add_bck;
      RelativeLayout addBck = ViewBindings.findChildViewById(rootView, id);
      if (addBck == null) {
        break missingId;
      }

      id = R.id.add_bck_img;
      ImageView addBckImg = ViewBindings.findChildViewById(rootView, id);
      if (addBckImg == null) {
        break missingId;
      }

      id = R.id.add_bck_text;
      MaterialTextView addBckText = ViewBindings.findChildViewById(rootView, id);
      if (addBckText == null) {
        break missingId;
      }

      id = R.id.add_frnt;
      RelativeLayout addFrnt = ViewBindings.findChildViewById(rootView, id);
      if (addFrnt == null) {
        break missingId;
      }

      id = R.id.add_frnt_img;
      ImageView addFrntImg = ViewBindings.findChildViewById(rootView, id);
      if (addFrntImg == null) {
        break missingId;
      }

      id = R.id.add_frnt_text;
      MaterialTextView addFrntText = ViewBindings.findChildViewById(rootView, id);
      if (addFrntText == null) {
        break missingId;
      }

      id = R.id.botButtons_vi;
      // Found as a plain View first. If it is missing, the break happens before the nested bind is
      // ever called.
      View botButtonsVi = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsVi == null) {
        break missingId;
      }
      BottomButtonsSaveAndContinueBinding binding_botButtonsVi = BottomButtonsSaveAndContinueBinding.bind(botButtonsVi);

      id = R.id.ff_social;
      MaterialTextView ffSocial = ViewBindings.findChildViewById(rootView, id);
      if (ffSocial == null) {
        break missingId;
      }

      id = R.id.file_name_bck;
      MaterialTextView fileNameBck = ViewBindings.findChildViewById(rootView, id);
      if (fileNameBck == null) {
        break missingId;
      }

      id = R.id.file_name_frnt;
      MaterialTextView fileNameFrnt = ViewBindings.findChildViewById(rootView, id);
      if (fileNameFrnt == null) {
        break missingId;
      }

      id = R.id.fmts_1;
      MaterialTextView fmts1 = ViewBindings.findChildViewById(rootView, id);
      if (fmts1 == null) {
        break missingId;
      }

      id = R.id.fmts_2;
      MaterialTextView fmts2 = ViewBindings.findChildViewById(rootView, id);
      if (fmts2 == null) {
        break missingId;
      }

      id = R.id.fssn;
      TextInputLayout fssn = ViewBindings.findChildViewById(rootView, id);
      if (fssn == null) {
        break missingId;
      }

      id = R.id.fullssn;
      TextInputEditText fullssn = ViewBindings.findChildViewById(rootView, id);
      if (fullssn == null) {
        break missingId;
      }

      id = R.id.id_type1;
      MaterialTextView idType1 = ViewBindings.findChildViewById(rootView, id);
      if (idType1 == null) {
        break missingId;
      }

      id = R.id.id_type2;
      MaterialTextView idType2 = ViewBindings.findChildViewById(rootView, id);
      if (idType2 == null) {
        break missingId;
      }

      id = R.id.lck_icon;
      ImageView lckIcon = ViewBindings.findChildViewById(rootView, id);
      if (lckIcon == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      // Same id name as in other bindings, but the lookup is scoped to this rootView's
      // descendants, so only the one inside this tree is found.
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.replace_bck;
      MaterialTextView replaceBck = ViewBindings.findChildViewById(rootView, id);
      if (replaceBck == null) {
        break missingId;
      }

      id = R.id.replace_frnt;
      MaterialTextView replaceFrnt = ViewBindings.findChildViewById(rootView, id);
      if (replaceFrnt == null) {
        break missingId;
      }

      id = R.id.shadowView_sdf;
      // The null check still applies to this untyped view: a missing shadowView_sdf aborts binding
      // like any other child.
      View shadowViewSdf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewSdf == null) {
        break missingId;
      }

      id = R.id.up_load;
      MaterialTextView upLoad = ViewBindings.findChildViewById(rootView, id);
      if (upLoad == null) {
        break missingId;
      }

      id = R.id.vi_title;
      MaterialTextView viTitle = ViewBindings.findChildViewById(rootView, id);
      if (viTitle == null) {
        break missingId;
      }

      id = R.id.vyi_desc;
      MaterialTextView vyiDesc = ViewBindings.findChildViewById(rootView, id);
      if (vyiDesc == null) {
        break missingId;
      }

      id = R.id.we_accpt;
      MaterialTextView weAccpt = ViewBindings.findChildViewById(rootView, id);
      if (weAccpt == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. rootView must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new VerifyIdentityAdditionalVerificationBinding((ConstraintLayout) rootView, addBck,
          addBckImg, addBckText, addFrnt, addFrntImg, addFrntText, binding_botButtonsVi, ffSocial,
          fileNameBck, fileNameFrnt, fmts1, fmts2, fssn, fullssn, idType1, idType2, lckIcon,
          mainLayoutContainer, replaceBck, replaceFrnt, shadowViewSdf, upLoad, viTitle, vyiDesc,
          weAccpt);
    }
    // Example: if replace_frnt is the first missing child, id still equals R.id.replace_frnt, and
    // getResourceName returns a name ending in id/replace_frnt that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message is the fixed prefix
    // joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
