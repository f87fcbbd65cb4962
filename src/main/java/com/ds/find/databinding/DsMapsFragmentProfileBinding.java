/*
 * Wraps an inflated ds_maps_fragment_profile layout, exposing sixteen child views (text fields,
 * row containers, an image, a card and a divider) as public final fields beside a private
 * ConstraintLayout root. Callers get an instance only through the static methods: inflate builds
 * the view tree and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the children one by one, in the same order as the constructor parameters, and gives up
 * at the first one it cannot find. An instance therefore exists only when all sixteen were found.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;
import com.google.android.material.divider.MaterialDivider;

public final class DsMapsFragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, never null after construction, because bind throws before
   * calling the constructor if any lookup fails.
   */
  @NonNull
  public final TextView finalStat;

  @NonNull
  public final LinearLayout finalStatRl;

  @NonNull
  public final TextView finalStatText;

  @NonNull
  public final TextView initialStat;

  @NonNull
  public final LinearLayout initialStatRl;

  @NonNull
  public final TextView initialStatText;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView myReminderBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView prfileDp;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final MaterialDivider statsDivider;

  @NonNull
  public final TextView statsTv;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final TextView versionName;

  /**
   * Private so that bind is the only way to create an instance; it stores its arguments without
   * checking them.
   */
  private DsMapsFragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finalStat, @NonNull LinearLayout finalStatRl,
      @NonNull TextView finalStatText, @NonNull TextView initialStat,
      @NonNull LinearLayout initialStatRl, @NonNull TextView initialStatText,
      @NonNull TextView logoutBtn, @NonNull TextView myReminderBtn, @NonNull TextView name,
      @NonNull TextView number, @NonNull ImageView prfileDp, @NonNull CardView statsCard,
      @NonNull MaterialDivider statsDivider, @NonNull TextView statsTv,
      @NonNull LinearLayout userLl, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.finalStat = finalStat;
    this.finalStatRl = finalStatRl;
    this.finalStatText = finalStatText;
    this.initialStat = initialStat;
    this.initialStatRl = initialStatRl;
    this.initialStatText = initialStatText;
    this.logoutBtn = logoutBtn;
    this.myReminderBtn = myReminderBtn;
    this.name = name;
    this.number = number;
    this.prfileDp = prfileDp;
    this.statsCard = statsCard;
    this.statsDivider = statsDivider;
    this.statsTv = statsTv;
    this.userLl = userLl;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards so that root stays the layout's own root,
    // which bind needs; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ds_maps_fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsFragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before looking the view up, so on a null result the break leaves id naming
    // exactly the view that was missing; for example, if name is absent, the lookups for
    // final_stat through my_reminder_btn succeed and the message reports name's id, not a later
    // one.
    missingId: {
      id = R.id.final_stat;
      // findChildViewById searches the children of rootView and their descendants, so views nested
      // inside containers such as user_ll are found too.
      TextView finalStat = ViewBindings.findChildViewById(rootView, id);
      if (finalStat == null) {
        break missingId;
      }

      id = R.id.final_stat_rl;
      LinearLayout finalStatRl = ViewBindings.findChildViewById(rootView, id);
      if (finalStatRl == null) {
        break missingId;
      }

      id = R.id.final_stat_text;
      TextView finalStatText = ViewBindings.findChildViewById(rootView, id);
      if (finalStatText == null) {
        break missingId;
      }

      id = R.id.initial_stat;
      TextView initialStat = ViewBindings.findChildViewById(rootView, id);
      if (initialStat == null) {
        break missingId;
      }

      id = R.id.initial_stat_rl;
      LinearLayout initialStatRl = ViewBindings.findChildViewById(rootView, id);
      if (initialStatRl == null) {
        break missingId;
      }

      id = R.id.initial_stat_text;
      TextView initialStatText = ViewBindings.findChildViewById(rootView, id);
      if (initialStatText == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.my_reminder_btn;
      TextView myReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (myReminderBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.prfile_dp;
      ImageView prfileDp = ViewBindings.findChildViewById(rootView, id);
      if (prfileDp == null) {
        break missingId;
      }

      id = R.id.stats_card;
      CardView statsCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      id = R.id.stats_divider;
      MaterialDivider statsDivider = ViewBindings.findChildViewById(rootView, id);
      if (statsDivider == null) {
        break missingId;
      }

      id = R.id.stats_tv;
      TextView statsTv = ViewBindings.findChildViewById(rootView, id);
      if (statsTv == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DsMapsFragmentProfileBinding((ConstraintLayout) rootView, finalStat, finalStatRl,
          finalStatText, initialStat, initialStatRl, initialStatText, logoutBtn, myReminderBtn,
          name, number, prfileDp, statsCard, statsDivider, statsTv, userLl, versionName);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name for the
    // message, and the NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
