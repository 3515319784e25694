/*
 * Holds typed references to the root ConstraintLayout of R.layout.apps_enablement_fragment and to
 * twenty-one views inside it. These include headers and descriptions, a hero view with a
 * guideline, icons, yes and no containers, two radio buttons, a RecyclerView, a progress bar and a
 * publish button. Both inflate overloads build the tree and pass its root to bind, which can also
 * wrap a root inflated elsewhere. bind resolves each view by id, throws at the first absent one,
 * and otherwise hands all of them to the private constructor. The class sets no listeners, text,
 * adapters or visibility; it only keeps references, which are fixed after construction.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class AppsEnablementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView appsEnablementBulletHeader;

  @NonNull
  public final ConstraintLayout appsEnablementButtonContainer;

  @NonNull
  public final MaterialTextView appsEnablementHeader;

  @NonNull
  public final MaterialTextView appsEnablementHeadline;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View appsEnablementHero;

  /**
   * Found by id like any other child, since Guideline extends View.
   */
  @NonNull
  public final Guideline appsEnablementHeroGuideline;

  @NonNull
  public final ImageView appsEnablementIcon;

  @NonNull
  public final ConstraintLayout appsEnablementNoContainer;

  @NonNull
  public final MaterialTextView appsEnablementNoDescription;

  @NonNull
  public final MaterialTextView appsEnablementNoHeader;

  /**
   * The no and yes radio buttons are held as two separate fields; nothing in this class links
   * their checked states.
   */
  @NonNull
  public final RadioButton appsEnablementNoRadio;

  @NonNull
  public final MaterialTextView appsEnablementPitch;

  /**
   * Only the reference is kept; no adapter is set on the list here.
   */
  @NonNull
  public final RecyclerView appsEnablementPitchList;

  /**
   * bind leaves the state of the progress bar as the layout declares it.
   */
  @NonNull
  public final ProgressBar appsEnablementProgress;

  @NonNull
  public final MaterialButton appsEnablementPublishBtn;

  @NonNull
  public final MaterialTextView appsEnablementPublishDescription;

  @NonNull
  public final ImageView appsEnablementSparkleIcon;

  @NonNull
  public final ConstraintLayout appsEnablementYesContainer;

  @NonNull
  public final MaterialTextView appsEnablementYesDescription;

  @NonNull
  public final MaterialTextView appsEnablementYesHeader;

  @NonNull
  public final RadioButton appsEnablementYesRadio;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the single
   * call in bind, where many neighbouring parameters share a type, so a swapped pair would still
   * compile.
   */
  private AppsEnablementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView appsEnablementBulletHeader,
      @NonNull ConstraintLayout appsEnablementButtonContainer,
      @NonNull MaterialTextView appsEnablementHeader,
      @NonNull MaterialTextView appsEnablementHeadline, @NonNull View appsEnablementHero,
      @NonNull Guideline appsEnablementHeroGuideline, @NonNull ImageView appsEnablementIcon,
      @NonNull ConstraintLayout appsEnablementNoContainer,
      @NonNull MaterialTextView appsEnablementNoDescription,
      @NonNull MaterialTextView appsEnablementNoHeader, @NonNull RadioButton appsEnablementNoRadio,
      @NonNull MaterialTextView appsEnablementPitch, @NonNull RecyclerView appsEnablementPitchList,
      @NonNull ProgressBar appsEnablementProgress, @NonNull MaterialButton appsEnablementPublishBtn,
      @NonNull MaterialTextView appsEnablementPublishDescription,
      @NonNull ImageView appsEnablementSparkleIcon,
      @NonNull ConstraintLayout appsEnablementYesContainer,
      @NonNull MaterialTextView appsEnablementYesDescription,
      @NonNull MaterialTextView appsEnablementYesHeader,
      @NonNull RadioButton appsEnablementYesRadio) {
    this.rootView = rootView;
    this.appsEnablementBulletHeader = appsEnablementBulletHeader;
    this.appsEnablementButtonContainer = appsEnablementButtonContainer;
    this.appsEnablementHeader = appsEnablementHeader;
    this.appsEnablementHeadline = appsEnablementHeadline;
    this.appsEnablementHero = appsEnablementHero;
    this.appsEnablementHeroGuideline = appsEnablementHeroGuideline;
    this.appsEnablementIcon = appsEnablementIcon;
    this.appsEnablementNoContainer = appsEnablementNoContainer;
    this.appsEnablementNoDescription = appsEnablementNoDescription;
    this.appsEnablementNoHeader = appsEnablementNoHeader;
    this.appsEnablementNoRadio = appsEnablementNoRadio;
    this.appsEnablementPitch = appsEnablementPitch;
    this.appsEnablementPitchList = appsEnablementPitchList;
    this.appsEnablementProgress = appsEnablementProgress;
    this.appsEnablementPublishBtn = appsEnablementPublishBtn;
    this.appsEnablementPublishDescription = appsEnablementPublishDescription;
    this.appsEnablementSparkleIcon = appsEnablementSparkleIcon;
    this.appsEnablementYesContainer = appsEnablementYesContainer;
    this.appsEnablementYesDescription = appsEnablementYesDescription;
    this.appsEnablementYesHeader = appsEnablementYesHeader;
    this.appsEnablementYesRadio = appsEnablementYesRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AppsEnablementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so its layout_ attributes
    // apply only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsEnablementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true returns parent rather than the
    // layout's root, which bind needs. Passing parent still lets the inflater create matching
    // layout params.
    View root = inflater.inflate(R.layout.apps_enablement_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never inflates anything itself; it only wraps an existing root, so it works the same
   * whether the tree came from inflate or elsewhere.
   */
  @NonNull
  public static AppsEnablementFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    // Every branch assigns id before its break, which is what lets the code after the block read
    // id. If apps_enablement_pitch_list and apps_enablement_yes_radio were both absent, the search
    // stops at the pitch list and only that id is named.
    missingId: {
      // findChildViewById returns whatever view has the id, cast to the declared type at this
      // assignment. A view of another class under apps_enablement_bullet_header throws
      // ClassCastException here rather than producing null.
      MaterialTextView appsEnablementBulletHeader = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_bullet_header);
      if (appsEnablementBulletHeader == null) {
        id = R.id.apps_enablement_bullet_header;
        break missingId;
      }

      ConstraintLayout appsEnablementButtonContainer = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_button_container);
      if (appsEnablementButtonContainer == null) {
        id = R.id.apps_enablement_button_container;
        break missingId;
      }

      MaterialTextView appsEnablementHeader = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_header);
      if (appsEnablementHeader == null) {
        id = R.id.apps_enablement_header;
        break missingId;
      }

      MaterialTextView appsEnablementHeadline = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_headline);
      if (appsEnablementHeadline == null) {
        id = R.id.apps_enablement_headline;
        break missingId;
      }

      View appsEnablementHero = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_hero);
      if (appsEnablementHero == null) {
        id = R.id.apps_enablement_hero;
        break missingId;
      }

      Guideline appsEnablementHeroGuideline = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_hero_guideline);
      if (appsEnablementHeroGuideline == null) {
        id = R.id.apps_enablement_hero_guideline;
        break missingId;
      }

      ImageView appsEnablementIcon = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_icon);
      if (appsEnablementIcon == null) {
        id = R.id.apps_enablement_icon;
        break missingId;
      }

      ConstraintLayout appsEnablementNoContainer = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_no_container);
      if (appsEnablementNoContainer == null) {
        id = R.id.apps_enablement_no_container;
        break missingId;
      }

      MaterialTextView appsEnablementNoDescription = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_no_description);
      if (appsEnablementNoDescription == null) {
        id = R.id.apps_enablement_no_description;
        break missingId;
      }

      MaterialTextView appsEnablementNoHeader = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_no_header);
      if (appsEnablementNoHeader == null) {
        id = R.id.apps_enablement_no_header;
        break missingId;
      }

      RadioButton appsEnablementNoRadio = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_no_radio);
      if (appsEnablementNoRadio == null) {
        id = R.id.apps_enablement_no_radio;
        break missingId;
      }

      MaterialTextView appsEnablementPitch = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_pitch);
      if (appsEnablementPitch == null) {
        id = R.id.apps_enablement_pitch;
        break missingId;
      }

      RecyclerView appsEnablementPitchList = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_pitch_list);
      if (appsEnablementPitchList == null) {
        id = R.id.apps_enablement_pitch_list;
        break missingId;
      }

      ProgressBar appsEnablementProgress = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_progress);
      if (appsEnablementProgress == null) {
        id = R.id.apps_enablement_progress;
        break missingId;
      }

      MaterialButton appsEnablementPublishBtn = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_publish_btn);
      if (appsEnablementPublishBtn == null) {
        id = R.id.apps_enablement_publish_btn;
        break missingId;
      }

      MaterialTextView appsEnablementPublishDescription = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_publish_description);
      if (appsEnablementPublishDescription == null) {
        id = R.id.apps_enablement_publish_description;
        break missingId;
      }

      ImageView appsEnablementSparkleIcon = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_sparkle_icon);
      if (appsEnablementSparkleIcon == null) {
        id = R.id.apps_enablement_sparkle_icon;
        break missingId;
      }

      ConstraintLayout appsEnablementYesContainer = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_yes_container);
      if (appsEnablementYesContainer == null) {
        id = R.id.apps_enablement_yes_container;
        break missingId;
      }

      MaterialTextView appsEnablementYesDescription = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_yes_description);
      if (appsEnablementYesDescription == null) {
        id = R.id.apps_enablement_yes_description;
        break missingId;
      }

      MaterialTextView appsEnablementYesHeader = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_yes_header);
      if (appsEnablementYesHeader == null) {
        id = R.id.apps_enablement_yes_header;
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one views were found.
      RadioButton appsEnablementYesRadio = ViewBindings.findChildViewById(rootView, R.id.apps_enablement_yes_radio);
      if (appsEnablementYesRadio == null) {
        id = R.id.apps_enablement_yes_radio;
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root throws ClassCastException here,
      // after all lookups have succeeded.
      return new AppsEnablementFragmentBinding((ConstraintLayout) rootView,
          appsEnablementBulletHeader, appsEnablementButtonContainer, appsEnablementHeader,
          appsEnablementHeadline, appsEnablementHero, appsEnablementHeroGuideline,
          appsEnablementIcon, appsEnablementNoContainer, appsEnablementNoDescription,
          appsEnablementNoHeader, appsEnablementNoRadio, appsEnablementPitch, appsEnablementPitchList,
          appsEnablementProgress, appsEnablementPublishBtn, appsEnablementPublishDescription,
          appsEnablementSparkleIcon, appsEnablementYesContainer, appsEnablementYesDescription,
          appsEnablementYesHeader, appsEnablementYesRadio);
    }
    // getResourceName converts the numeric id into its full package:type/entry name, so a missing
    // progress bar yields a message ending in id/apps_enablement_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
