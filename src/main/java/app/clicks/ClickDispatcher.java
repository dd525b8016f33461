/*
 * Routes a click to one of five static handlers, each given the stored int value, the stored
 * target and the clicked view; the kind picks both the handler and the type the target must have.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.aldenex.queroteconhecer.screen.setting.subscription.details.adapter.PaymentMethodAdapter;

// Forwards clicks carrying an int value to the handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final int value;
   public final Object target;

   /**
    * Arguments come as target, value, kind, which differs from the field order; kinds 0 to 3 pick
    * their own branch and any other value reaches the default.
    */
   public ClickDispatcher(Object target, int value, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   /**
    * Shortcut that fixes kind to 1, so a listener built as new ClickDispatcher(5, bundle) calls
    * Navigation.b(5, bundle, view) on every click.
    */
   public ClickDispatcher(int value, Bundle target) {
      this(target, value, 1);
   }

   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            PaymentMethodAdapter.onPaymentMethodClicked((PaymentMethodAdapter) this.target, this.value, view);
            break;
         }

         case 1: {
            Bundle bundle = (Bundle) this.target;
            Navigation.b(this.value, bundle, view);
            break;
         }

         case 2: {
            DotsIndicator.f((DotsIndicator) this.target, this.value, view);
            break;
         }

         case 3: {
            SpringDotsIndicator.f((SpringDotsIndicator) this.target, this.value, view);
            break;
         }

         default: {
            WormDotsIndicator.f((WormDotsIndicator) this.target, this.value, view);
         }
      }
   }
}
