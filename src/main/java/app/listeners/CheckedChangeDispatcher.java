/*
 * Receives RadioGroup selection changes and passes the group and the new checked id, unchanged,
 * together with the stored target to a static handler on one of four screens.
 */
package app.listeners;

import android.widget.RadioGroup;

import org.aldenex.queroteconhecer.screen.filter.FilterActivity;
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterGenreFragment;
import org.aldenex.queroteconhecer.screen.register.memberVerify.RegisterMemberVerifyFragment;
import org.aldenex.queroteconhecer.screen.setting.SettingActivity;

// Forwards radio group changes to the handler selected by kind.
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
   /**
    * 0 selects RegisterGenreFragment, 1 FilterActivity, 2 RegisterMemberVerifyFragment, and any
    * other value, negative ones included, SettingActivity; the target must be an instance of the
    * selected class or the cast fails.
    */
   public final int kind;
   public final Object target;

   public CheckedChangeDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      switch(this.kind) {
         case 0: {
            RegisterGenreFragment.onGenreChanged((RegisterGenreFragment) this.target, group, checkedId);
            break;
         }

         case 1: {
            FilterActivity.onWorkerCheckChanged((FilterActivity) this.target, group, checkedId);
            break;
         }

         case 2: {
            RegisterMemberVerifyFragment.onMemberVerifyChecked((RegisterMemberVerifyFragment) this.target, group, checkedId);
            break;
         }

         default: {
            SettingActivity.onRadioCheckedChanged((SettingActivity) this.target, group, checkedId);
         }
      }
   }
}
