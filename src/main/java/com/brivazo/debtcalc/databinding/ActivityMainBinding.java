/*
 * Binds the widgets of the activity_main layout to typed fields, so callers can reach each one
 * without looking it up again. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which finds fourteen
 * child views by id and hands them with the root to the private constructor. If any lookup fails,
 * bind throws instead of returning, so every binding object has all of its fields set.
 */
package com.brivazo.debtcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivazo.debtcalc.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calanderView;

  @NonNull
  public final Button calcBtn;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button dateBtn;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView debtDisplay;

  @NonNull
  public final EditText debtRate;

  @NonNull
  public final ConstraintLayout displayArea;

  @NonNull
  public final TextView footerDisplay;

  @NonNull
  public final Switch forMonth;

  @NonNull
  public final ConstraintLayout frontView;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final EditText principleAmount;

  @NonNull
  public final TextView totalAmtDIsplay;

  /**
   * Only bind calls this constructor, and only after each of the fourteen lookups has returned a
   * view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calanderView, @NonNull Button calcBtn, @NonNull Button closeBtn,
      @NonNull Button dateBtn, @NonNull DatePicker datePicker, @NonNull TextView debtDisplay,
      @NonNull EditText debtRate, @NonNull ConstraintLayout displayArea,
      @NonNull TextView footerDisplay, @NonNull Switch forMonth, @NonNull ConstraintLayout frontView,
      @NonNull TextView oneMonth, @NonNull EditText principleAmount,
      @NonNull TextView totalAmtDIsplay) {
    this.rootView = rootView;
    this.calanderView = calanderView;
    this.calcBtn = calcBtn;
    this.closeBtn = closeBtn;
    this.dateBtn = dateBtn;
    this.datePicker = datePicker;
    this.debtDisplay = debtDisplay;
    this.debtRate = debtRate;
    this.displayArea = displayArea;
    this.footerDisplay = footerDisplay;
    this.forMonth = forMonth;
    this.frontView = frontView;
    this.oneMonth = oneMonth;
    this.principleAmount = principleAmount;
    this.totalAmtDIsplay = totalAmtDIsplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is passed on purpose. With true, LayoutInflater would return the parent
    // instead of the layout's root. Attaching is therefore done by hand below, which keeps root
    // pointing at the inflated layout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // A break from any check skips the return and falls through to the throw, with id still
    // holding the failed lookup. The lookups run in field order, so if several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.calanderView;
      LinearLayout calanderView = ViewBindings.findChildViewById(rootView, id);
      if (calanderView == null) {
        break missingId;
      }

      id = R.id.calcBtn;
      Button calcBtn = ViewBindings.findChildViewById(rootView, id);
      if (calcBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dateBtn;
      Button dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.debtDisplay;
      TextView debtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (debtDisplay == null) {
        break missingId;
      }

      id = R.id.debtRate;
      EditText debtRate = ViewBindings.findChildViewById(rootView, id);
      if (debtRate == null) {
        break missingId;
      }

      id = R.id.displayArea;
      ConstraintLayout displayArea = ViewBindings.findChildViewById(rootView, id);
      if (displayArea == null) {
        break missingId;
      }

      id = R.id.footerDisplay;
      TextView footerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (footerDisplay == null) {
        break missingId;
      }

      id = R.id.forMonth;
      Switch forMonth = ViewBindings.findChildViewById(rootView, id);
      if (forMonth == null) {
        break missingId;
      }

      id = R.id.frontView;
      ConstraintLayout frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.oneMonth;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.principleAmount;
      EditText principleAmount = ViewBindings.findChildViewById(rootView, id);
      if (principleAmount == null) {
        break missingId;
      }

      id = R.id.totalAmtDIsplay;
      TextView totalAmtDIsplay = ViewBindings.findChildViewById(rootView, id);
      if (totalAmtDIsplay == null) {
        break missingId;
      }

      // The cast only succeeds if the layout's top element is a ConstraintLayout. Any other root
      // type throws ClassCastException here, even when all child views were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, calanderView, calcBtn, closeBtn,
          dateBtn, datePicker, debtDisplay, debtRate, displayArea, footerDisplay, forMonth,
          frontView, oneMonth, principleAmount, totalAmtDIsplay);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, such as
    // "com.brivazo.debtcalc:id/calcBtn". This makes the exception message name the exact view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
