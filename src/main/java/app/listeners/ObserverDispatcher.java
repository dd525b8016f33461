/*
 * Feeds values from an androidx lifecycle Observer into one of five targets: onChanged casts the
 * new value to the type the kind expects, a List, a Page or an Integer, and hands it on together
 * with the stored target.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import org.aldenex.queroteconhecer.model.domain.page.Page;
import org.aldenex.queroteconhecer.screen.interest.InterestActivity;
import org.aldenex.queroteconhecer.screen.pages.PagesActivity;
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterInterestFragment;
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryActivity;

import zendesk.classic.messaging.ui.InputBox;

// Forwards observed values to the handler selected by kind.
public final class ObserverDispatcher implements Observer {
   /**
    * Kinds 0, 1 and 3 expect a List, whose element type the cast does not check, kind 2 expects a
    * Page, and any other value expects an Integer for an InputBox target.
    */
   public final int kind;
   public final Object target;

   public ObserverDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onChanged(Object value) {
      switch(this.kind) {
         case 0:
            RegisterInterestFragment.addInterests((RegisterInterestFragment) this.target, (List)value);
            break;
         case 1:
            InterestActivity.notifyInterests((InterestActivity) this.target, (List)value);
            break;
         case 2:
            PagesActivity.observePage((PagesActivity) this.target, (Page)value);
            break;
         case 3:
            CodeCountryActivity.onCountriesLoaded((CodeCountryActivity) this.target, (List)value);
            break;
         // Unlike the other kinds, this one calls a method on the target object itself rather than
         // a static handler, with the value cast to Integer.
         default:
            ((InputBox) this.target).setAttachmentsCount((Integer)value);
      }
   }
}
