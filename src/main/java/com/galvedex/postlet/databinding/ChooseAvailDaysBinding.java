/*
 * Holds typed references to the views of the choose_avail_days layout. inflate builds the tree
 * from that layout and passes the root to bind. bind looks up 40 required descendants by id in a
 * fixed order and hands them to the private constructor, and a missing one throws instead of
 * yielding a binding. Because only bind reaches the constructor, every field of an instance has
 * passed a null check. Twenty-one of the children are Buttons, three for each of the prefixes fri,
 * mon, sat, sun, thu, tue and wed.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class ChooseAvailDaysBinding implements ViewBinding {
  /**
   * Root of the layout as a ScrollView. It stays private and is reached through getRoot, while
   * each child view is a public final field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final RelativeLayout btns;

  @NonNull
  public final TextView can;

  /**
   * Each of the LinearLayouts f, m, sa, su, t, th and w has a partner field with a Btns suffix,
   * bound from the id that adds _btns to its name.
   */
  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout fBtns;

  /**
   * Buttons come in threes per prefix with Evening, Morn and Noon suffixes, bound from ids such as
   * fri_evening, fri_morn and fri_noon.
   */
  @NonNull
  public final Button friEvening;

  @NonNull
  public final Button friMorn;

  @NonNull
  public final Button friNoon;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final LinearLayout mBtns;

  @NonNull
  public final Button monEvening;

  @NonNull
  public final Button monMorn;

  @NonNull
  public final Button monNoon;

  @NonNull
  public final LinearLayout sa;

  @NonNull
  public final LinearLayout saBtns;

  @NonNull
  public final Button satEvening;

  @NonNull
  public final Button satMorn;

  @NonNull
  public final Button satNoon;

  @NonNull
  public final LinearLayout su;

  @NonNull
  public final LinearLayout suBtns;

  @NonNull
  public final Button sunEvening;

  @NonNull
  public final Button sunMorn;

  @NonNull
  public final Button sunNoon;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final LinearLayout tBtns;

  @NonNull
  public final LinearLayout th;

  @NonNull
  public final LinearLayout thBtns;

  @NonNull
  public final Button thuEvening;

  @NonNull
  public final Button thuMorn;

  @NonNull
  public final Button thuNoon;

  /**
   * Fields follow the alphabetical order of their ids, which is why title falls between the thu
   * and tue groups; bind checks ids in this same order.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Button tueEvening;

  @NonNull
  public final Button tueMorn;

  @NonNull
  public final Button tueNoon;

  @NonNull
  public final LinearLayout w;

  @NonNull
  public final LinearLayout wBtns;

  @NonNull
  public final Button wedEvening;

  @NonNull
  public final Button wedMorn;

  @NonNull
  public final Button wedNoon;

  /**
   * Receives views that bind has already found, so nothing here can be null. A new view needs a
   * parameter, a field, an assignment and a lookup in bind, with its argument placed at the
   * matching position in the constructor call at the end of bind.
   */
  private ChooseAvailDaysBinding(@NonNull ScrollView rootView, @NonNull TextView accept,
      @NonNull RelativeLayout btns, @NonNull TextView can, @NonNull LinearLayout f,
      @NonNull LinearLayout fBtns, @NonNull Button friEvening, @NonNull Button friMorn,
      @NonNull Button friNoon, @NonNull ImageView line, @NonNull LinearLayout m,
      @NonNull LinearLayout mBtns, @NonNull Button monEvening, @NonNull Button monMorn,
      @NonNull Button monNoon, @NonNull LinearLayout sa, @NonNull LinearLayout saBtns,
      @NonNull Button satEvening, @NonNull Button satMorn, @NonNull Button satNoon,
      @NonNull LinearLayout su, @NonNull LinearLayout suBtns, @NonNull Button sunEvening,
      @NonNull Button sunMorn, @NonNull Button sunNoon, @NonNull LinearLayout t,
      @NonNull LinearLayout tBtns, @NonNull LinearLayout th, @NonNull LinearLayout thBtns,
      @NonNull Button thuEvening, @NonNull Button thuMorn, @NonNull Button thuNoon,
      @NonNull TextView title, @NonNull Button tueEvening, @NonNull Button tueMorn,
      @NonNull Button tueNoon, @NonNull LinearLayout w, @NonNull LinearLayout wBtns,
      @NonNull Button wedEvening, @NonNull Button wedMorn, @NonNull Button wedNoon) {
    this.rootView = rootView;
    this.accept = accept;
    this.btns = btns;
    this.can = can;
    this.f = f;
    this.fBtns = fBtns;
    this.friEvening = friEvening;
    this.friMorn = friMorn;
    this.friNoon = friNoon;
    this.line = line;
    this.m = m;
    this.mBtns = mBtns;
    this.monEvening = monEvening;
    this.monMorn = monMorn;
    this.monNoon = monNoon;
    this.sa = sa;
    this.saBtns = saBtns;
    this.satEvening = satEvening;
    this.satMorn = satMorn;
    this.satNoon = satNoon;
    this.su = su;
    this.suBtns = suBtns;
    this.sunEvening = sunEvening;
    this.sunMorn = sunMorn;
    this.sunNoon = sunNoon;
    this.t = t;
    this.tBtns = tBtns;
    this.th = th;
    this.thBtns = thBtns;
    this.thuEvening = thuEvening;
    this.thuMorn = thuMorn;
    this.thuNoon = thuNoon;
    this.title = title;
    this.tueEvening = tueEvening;
    this.tueMorn = tueMorn;
    this.tueNoon = tueNoon;
    this.w = w;
    this.wBtns = wBtns;
    this.wedEvening = wedEvening;
    this.wedMorn = wedMorn;
    this.wedNoon = wedNoon;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast; it
   * is the same object bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams from the layout_ attributes on the
   * layout's root. The returned root carries none until a container adds it and applies its
   * defaults.
   */
  @NonNull
  public static ChooseAvailDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used for the root's LayoutParams even when attachToParent is false. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ChooseAvailDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the new root, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.choose_avail_days, parent, false);
    // Attaching happens before bind, so if bind then throws, the views stay added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as on one from inflate. Each lookup searches
   * beneath rootView, and after all succeed, rootView itself must be a ScrollView or the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ChooseAvailDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The only normal exit is the return at the end of this block, so any break skips straight to
    // the throw and no partly filled binding is ever built.
    missingId: {
      // id is set before each lookup so that, at a break, it still names the view that was not
      // found. When several views are absent, the earliest in field order is reported.
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.btns;
      RelativeLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.can;
      TextView can = ViewBindings.findChildViewById(rootView, id);
      // Example: with accept and btns found but can absent, this break fires while id holds
      // R.id.can, and the later views are never searched.
      if (can == null) {
        break missingId;
      }

      id = R.id.f;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.f_btns;
      LinearLayout fBtns = ViewBindings.findChildViewById(rootView, id);
      if (fBtns == null) {
        break missingId;
      }

      id = R.id.fri_evening;
      // A view with this id that is not a Button makes this assignment throw ClassCastException
      // before the null check, so the labeled block does not report it.
      Button friEvening = ViewBindings.findChildViewById(rootView, id);
      if (friEvening == null) {
        break missingId;
      }

      id = R.id.fri_morn;
      Button friMorn = ViewBindings.findChildViewById(rootView, id);
      if (friMorn == null) {
        break missingId;
      }

      id = R.id.fri_noon;
      Button friNoon = ViewBindings.findChildViewById(rootView, id);
      if (friNoon == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.m;
      LinearLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.m_btns;
      LinearLayout mBtns = ViewBindings.findChildViewById(rootView, id);
      if (mBtns == null) {
        break missingId;
      }

      id = R.id.mon_evening;
      Button monEvening = ViewBindings.findChildViewById(rootView, id);
      if (monEvening == null) {
        break missingId;
      }

      id = R.id.mon_morn;
      Button monMorn = ViewBindings.findChildViewById(rootView, id);
      if (monMorn == null) {
        break missingId;
      }

      id = R.id.mon_noon;
      Button monNoon = ViewBindings.findChildViewById(rootView, id);
      if (monNoon == null) {
        break missingId;
      }

      id = R.id.sa;
      LinearLayout sa = ViewBindings.findChildViewById(rootView, id);
      if (sa == null) {
        break missingId;
      }

      id = R.id.sa_btns;
      LinearLayout saBtns = ViewBindings.findChildViewById(rootView, id);
      if (saBtns == null) {
        break missingId;
      }

      id = R.id.sat_evening;
      Button satEvening = ViewBindings.findChildViewById(rootView, id);
      if (satEvening == null) {
        break missingId;
      }

      id = R.id.sat_morn;
      Button satMorn = ViewBindings.findChildViewById(rootView, id);
      if (satMorn == null) {
        break missingId;
      }

      id = R.id.sat_noon;
      Button satNoon = ViewBindings.findChildViewById(rootView, id);
      if (satNoon == null) {
        break missingId;
      }

      id = R.id.su;
      LinearLayout su = ViewBindings.findChildViewById(rootView, id);
      if (su == null) {
        break missingId;
      }

      id = R.id.su_btns;
      LinearLayout suBtns = ViewBindings.findChildViewById(rootView, id);
      if (suBtns == null) {
        break missingId;
      }

      id = R.id.sun_evening;
      Button sunEvening = ViewBindings.findChildViewById(rootView, id);
      if (sunEvening == null) {
        break missingId;
      }

      id = R.id.sun_morn;
      Button sunMorn = ViewBindings.findChildViewById(rootView, id);
      if (sunMorn == null) {
        break missingId;
      }

      id = R.id.sun_noon;
      Button sunNoon = ViewBindings.findChildViewById(rootView, id);
      if (sunNoon == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t_btns;
      LinearLayout tBtns = ViewBindings.findChildViewById(rootView, id);
      if (tBtns == null) {
        break missingId;
      }

      id = R.id.th;
      LinearLayout th = ViewBindings.findChildViewById(rootView, id);
      if (th == null) {
        break missingId;
      }

      id = R.id.th_btns;
      LinearLayout thBtns = ViewBindings.findChildViewById(rootView, id);
      if (thBtns == null) {
        break missingId;
      }

      id = R.id.thu_evening;
      Button thuEvening = ViewBindings.findChildViewById(rootView, id);
      if (thuEvening == null) {
        break missingId;
      }

      id = R.id.thu_morn;
      Button thuMorn = ViewBindings.findChildViewById(rootView, id);
      if (thuMorn == null) {
        break missingId;
      }

      id = R.id.thu_noon;
      Button thuNoon = ViewBindings.findChildViewById(rootView, id);
      if (thuNoon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tue_evening;
      Button tueEvening = ViewBindings.findChildViewById(rootView, id);
      if (tueEvening == null) {
        break missingId;
      }

      id = R.id.tue_morn;
      Button tueMorn = ViewBindings.findChildViewById(rootView, id);
      if (tueMorn == null) {
        break missingId;
      }

      id = R.id.tue_noon;
      Button tueNoon = ViewBindings.findChildViewById(rootView, id);
      if (tueNoon == null) {
        break missingId;
      }

      id = R.id.w;
      LinearLayout w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.w_btns;
      LinearLayout wBtns = ViewBindings.findChildViewById(rootView, id);
      if (wBtns == null) {
        break missingId;
      }

      id = R.id.wed_evening;
      Button wedEvening = ViewBindings.findChildViewById(rootView, id);
      if (wedEvening == null) {
        break missingId;
      }

      id = R.id.wed_morn;
      Button wedMorn = ViewBindings.findChildViewById(rootView, id);
      if (wedMorn == null) {
        break missingId;
      }

      id = R.id.wed_noon;
      Button wedNoon = ViewBindings.findChildViewById(rootView, id);
      if (wedNoon == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The cast fails with ClassCastException if
      // the root given to bind is not a ScrollView.
      return new ChooseAvailDaysBinding((ScrollView) rootView, accept, btns, can, f, fBtns,
          friEvening, friMorn, friNoon, line, m, mBtns, monEvening, monMorn, monNoon, sa, saBtns,
          satEvening, satMorn, satNoon, su, suBtns, sunEvening, sunMorn, sunNoon, t, tBtns, th,
          thBtns, thuEvening, thuMorn, thuNoon, title, tueEvening, tueMorn, tueNoon, w, wBtns,
          wedEvening, wedMorn, wedNoon);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For the can example above, the message ends in id/can. Callers see a NullPointerException,
    // never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
