/*
 * Lets a single class stand in for many small functional interfaces, with each method forwarding
 * its arguments straight to a static routine and no captured state. The only field is an integer
 * kind, which picks among several routines where one interface covers a family of related ones,
 * such as colour transfer curves, easing curves, text inclusion rules or version extractors.
 * Methods with a single target ignore kind, so one instance can serve all of them whatever its
 * value. Numbers outside the listed cases fall to each switch's default branch.
 */
package callbacks;

import android.content.Context;
import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PreferenceUtils;

import coil.EventListener;
import coil.request.ImageRequest;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;

import org.aldenex.queroteconhecer.util.billing.BillingLiveo;

public final class MixedDispatcher implements Transformer, PurchasesUpdatedListener, DoubleFunction, ShouldPauseCallback, TextInclusionStrategy, Interpolator, Function, EventListener.Factory, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Continuation {
  /**
   * Each switch reads only its own range: 2 to 7 for invoke, 10 and 11 for isIncluded, 13 to 18
   * for getInterpolation, 25 to 27 for extract, and 0 and 20 for apply on objects.
   */
  public final int kind;

  @Override public CornerSize apply(final CornerSize cornerSize) {
    return MaskableFrameLayout.a(cornerSize);
  }

  @Override public int countLength(final Editable editable) {
    return TextInputLayout.c(editable);
  }

  @Override public EventListener create(ImageRequest imageRequest) {
    return coil.b_2.a(imageRequest);
  }

  /**
   * The object is cast to Context. Kind 24, like any other unlisted value, reaches
   * FirebaseCommonRegistrar.a.
   */
  @Override public String extract(final Object obj) {
    switch(kind) {
      case 25: return FirebaseCommonRegistrar.c(((Context)obj));
      case 26: return FirebaseCommonRegistrar.b(((Context)obj));
      case 27: return FirebaseCommonRegistrar.d(((Context)obj));
      default: return FirebaseCommonRegistrar.a(((Context)obj));
    }
  }

  /**
   * Any kind outside 13 to 18, such as 12 or 19, falls through to Transition.b.
   */
  @Override public float getInterpolation(final float n) {
    switch(kind) {
      case 13: return Transition.a(n);
      case 14: return Transition.h(n);
      case 15: return Transition.f(n);
      case 16: return Transition.e(n);
      case 17: return Transition.c(n);
      case 18: return Transition.g(n);
      default: return Transition.b(n);
    }
  }

  /**
   * Kinds 2 to 7 route to six ColorSpaces curves. Every other kind, including 0 and 1, uses Rgb.e.
   */
  @Override public double invoke(final double n) {
    switch(kind) {
      case 2: return ColorSpaces.b(n);
      case 3: return ColorSpaces.e(n);
      case 4: return ColorSpaces.c(n);
      case 5: return ColorSpaces.f(n);
      case 6: return ColorSpaces.d(n);
      case 7: return ColorSpaces.a(n);
      default: return Rgb.e(n);
    }
  }

  @Override public boolean isIncluded(final Rect rect, final Rect rect2) {
    switch(kind) {
      case 10: return TextInclusionStrategy.Companion.c(rect, rect2);
      case 11: return TextInclusionStrategy.Companion.a(rect, rect2);
      default: return TextInclusionStrategy.Companion.b(rect, rect2);
    }
  }

  /**
   * Ignores kind and passes the billing result and purchase list unchanged.
   */
  @Override public void onPurchasesUpdated(final BillingResult billingResult, final List list) {
    BillingLiveo.Builder.ignorePurchaseResult(billingResult, list);
  }

  @Override public boolean shouldPause() {
    return LayoutNodeSubcompositionsState.a();
  }

  @Override public Object then(final Task task) {
    return FcmBroadcastProcessor.d(task);
  }

  /**
   * The argument type depends on kind: a CrashlyticsReport for 0, a List for 20 and a Long
   * otherwise. So kind 13 used here throws ClassCastException on any non-null input that is not a
   * Long.
   */
  @Override public Object apply(final Object obj) {
    switch(kind) {
      case 0: return DataTransportCrashlyticsReportSender.b(((CrashlyticsReport)obj));
      case 20: return WorkSpec.a(((List)obj));
      default: return PreferenceUtils.a(((Long)obj));
    }
  }

  public MixedDispatcher(int n) {
    this.kind = n;
  }
}
