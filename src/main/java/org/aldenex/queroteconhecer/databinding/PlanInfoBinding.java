/*
 * Holds typed references to thirteen views of the plan_info layout under a ConstraintLayout root:
 * one plain View, two nested ConstraintLayouts and ten AppCompatTextViews. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks the views up in a fixed order and
 * creates the binding only when all of them are present. On the first absent id it skips the
 * remaining lookups and throws a NullPointerException naming that id. Every public field is final,
 * so a binding always reflects the view tree it was bound to.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class PlanInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout nextPaymentDateLayout;

  @NonNull
  public final ConstraintLayout paymentInfoData;

  @NonNull
  public final AppCompatTextView txtInvoiceDetails;

  @NonNull
  public final AppCompatTextView txtNextInvoiceDate;

  @NonNull
  public final AppCompatTextView txtNextInvoiceDateValue;

  @NonNull
  public final AppCompatTextView txtOrderDate;

  @NonNull
  public final AppCompatTextView txtOrderDateValue;

  @NonNull
  public final AppCompatTextView txtPaymentForm;

  @NonNull
  public final AppCompatTextView txtPaymentFormValue;

  @NonNull
  public final AppCompatTextView txtPlanName;

  @NonNull
  public final AppCompatTextView txtTotal;

  @NonNull
  public final AppCompatTextView txtTotalValue;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * thirteen lookups have returned non-null views.
   */
  private PlanInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout nextPaymentDateLayout, @NonNull ConstraintLayout paymentInfoData,
      @NonNull AppCompatTextView txtInvoiceDetails, @NonNull AppCompatTextView txtNextInvoiceDate,
      @NonNull AppCompatTextView txtNextInvoiceDateValue, @NonNull AppCompatTextView txtOrderDate,
      @NonNull AppCompatTextView txtOrderDateValue, @NonNull AppCompatTextView txtPaymentForm,
      @NonNull AppCompatTextView txtPaymentFormValue, @NonNull AppCompatTextView txtPlanName,
      @NonNull AppCompatTextView txtTotal, @NonNull AppCompatTextView txtTotalValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.nextPaymentDateLayout = nextPaymentDateLayout;
    this.paymentInfoData = paymentInfoData;
    this.txtInvoiceDetails = txtInvoiceDetails;
    this.txtNextInvoiceDate = txtNextInvoiceDate;
    this.txtNextInvoiceDateValue = txtNextInvoiceDateValue;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderDateValue = txtOrderDateValue;
    this.txtPaymentForm = txtPaymentForm;
    this.txtPaymentFormValue = txtPaymentFormValue;
    this.txtPlanName = txtPlanName;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so it can supply the root's layout parameters, but the view is attached
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.plan_info, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break it names the view that was missing.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // The lookup order decides the error: if txtOrderDate and txtTotal are both missing, the
      // message names txtOrderDate because it is checked first.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nextPaymentDateLayout;
      // The result type is inferred from this variable, so a view with this id but of another
      // class throws ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout nextPaymentDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDateLayout == null) {
        break missingId;
      }

      id = R.id.paymentInfoData;
      ConstraintLayout paymentInfoData = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoData == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDetails;
      AppCompatTextView txtInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.txtNextInvoiceDate;
      AppCompatTextView txtNextInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtNextInvoiceDateValue;
      AppCompatTextView txtNextInvoiceDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNextInvoiceDateValue == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      AppCompatTextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderDateValue;
      AppCompatTextView txtOrderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDateValue == null) {
        break missingId;
      }

      id = R.id.txtPaymentForm;
      AppCompatTextView txtPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentForm == null) {
        break missingId;
      }

      id = R.id.txtPaymentFormValue;
      AppCompatTextView txtPaymentFormValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentFormValue == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      AppCompatTextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      AppCompatTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      AppCompatTextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a plan_info root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new PlanInfoBinding((ConstraintLayout) rootView, divider, nextPaymentDateLayout,
          paymentInfoData, txtInvoiceDetails, txtNextInvoiceDate, txtNextInvoiceDateValue,
          txtOrderDate, txtOrderDateValue, txtPaymentForm, txtPaymentFormValue, txtPlanName,
          txtTotal, txtTotalValue);
    }
    // Only reached through a break. This resolves the numeric id back to its name, for example
    // "org.aldenex.queroteconhecer:id/txtTotal", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
