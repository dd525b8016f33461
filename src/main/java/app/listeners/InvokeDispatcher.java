/*
 * Implements a raw three-argument Kotlin function whose invoke casts its arguments to the types
 * the selected kind expects and returns whatever the chosen static handler returns. Most kinds
 * follow one shape, a View, an Integer and a domain object such as an Interest, Message or City,
 * passed along with the stored screen or fragment. Kinds 1 to 3 instead carry library objects with
 * their own argument types. The target is fixed at construction, while the three arguments arrive
 * fresh on each call.
 */
package app.listeners;

import android.view.View;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import org.aldenex.queroteconhecer.model.domain.city.City;
import org.aldenex.queroteconhecer.model.domain.interest.Interest;
import org.aldenex.queroteconhecer.model.domain.message.Message;
import org.aldenex.queroteconhecer.model.domain.report.ReportReason;
import org.aldenex.queroteconhecer.model.domain.signature.Plan;
import org.aldenex.queroteconhecer.screen.chat.ChatActivity;
import org.aldenex.queroteconhecer.screen.interest.InterestActivity;
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterInterestFragment;
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment;
import org.aldenex.queroteconhecer.screen.searchcity.SearchCityActivity;
import org.aldenex.queroteconhecer.screen.searchcountry.SearchCountryActivity;
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity;
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryActivity;
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country;
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched;

// Forwards three-argument callbacks to the handler selected by kind.
public final class InvokeDispatcher implements Function3 {
   /**
    * Values 0 to 9 select their own branch; any other value reaches CodeCountryActivity in the
    * default branch.
    */
   public final int kind;
   public final Object target;

   public InvokeDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Because the interface is raw, the compiler does not check what callers pass, so a wrong
    * argument type only fails here with ClassCastException; the handler's result goes back to the
    * caller unchanged.
    */
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch(this.kind) {
         case 0:
            return RegisterInterestFragment.onInterestChecked(
               (RegisterInterestFragment) this.target, (View)p1, (Integer)p2, (Interest)p3
            );
         case 1:
            return DefaultVerticalModeFormInteractor.a(
               (DefaultVerticalModeFormInteractor) this.target, (Boolean)p1, (PaymentMethodIncentive)p2, (Boolean)p3
            );
         case 2:
            // Only the first argument is cast here; the second and third reach the helper as plain
            // objects.
            return MutexImpl.e((MutexImpl) this.target, (SelectInstance)p1, p2, p3);
         case 3:
            return SemaphoreAndMutexImpl.a(
               (SemaphoreAndMutexImpl) this.target, (Throwable)p1, (Unit)p2, (CoroutineContext)p3
            );
         case 4:
            // Kinds 4 to 9 and the default use the same View, Integer, item order as kind 0,
            // differing only in the screen class and the item type.
            return ChatActivity.onMessageItemClick((ChatActivity) this.target, (View)p1, (Integer)p2, (Message)p3);
         case 5:
            return InterestActivity.onInterestClick((InterestActivity) this.target, (View)p1, (Integer)p2, (Interest)p3);
         case 6:
            return ReportOptionsFragment.onOptionItemClicked(
               (ReportOptionsFragment) this.target, (View)p1, (Integer)p2, (ReportReason)p3
            );
         case 7:
            return SearchCityActivity.onCityClicked((SearchCityActivity) this.target, (View)p1, (Integer)p2, (City)p3);
         case 8:
            return SearchCountryActivity.onCountryItemClick(
               (SearchCountryActivity) this.target, (View)p1, (Integer)p2, (CountryFetched)p3
            );
         case 9:
            return SignatureActivity.onPlanSelected(
               (SignatureActivity) this.target, (View)p1, (Integer)p2, (Plan)p3
            );
         default:
            return CodeCountryActivity.returnSelectedCountry(
               (CodeCountryActivity) this.target, (View)p1, (Integer)p2, (Country)p3
            );
      }
   }
}
