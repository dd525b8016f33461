/*
 * Groups many unrelated single-argument functions under one Function1 class, selected by the
 * integer variant given at construction. Most variants take a Koin Module and pass it to a
 * screen's definition function, so one instance per variant can serve as a module declaration
 * block. A few variants instead convert a value: a ChurchRole, a Location, a CodeDigit or a
 * Throwable. The caller must supply the argument type that matches its variant, because invoke
 * casts without checking.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown;

import android.location.Location;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole;
import org.aldenex.queroteconhecer.screen.profile.languages.LanguagesModuleKt;
import org.aldenex.queroteconhecer.screen.profile.profession.ProfessionalModuleKt;
import org.aldenex.queroteconhecer.screen.profile.schooling.SchoolingModuleKt;
import org.aldenex.queroteconhecer.screen.refusal.RefusalModuleKt;
import org.aldenex.queroteconhecer.screen.register.churchrole.RegisterChurchRoleModuleKt;
import org.aldenex.queroteconhecer.screen.register.citystate.RegisterCityStateModuleKt;
import org.aldenex.queroteconhecer.screen.register.country.SearchCountryModuleKt;
import org.aldenex.queroteconhecer.screen.register.cpf.RegisterCpfModuleKt;
import org.aldenex.queroteconhecer.screen.register.education.RegisterEducationModuleKt;
import org.aldenex.queroteconhecer.screen.register.email.RegisterEmailModuleKt;
import org.aldenex.queroteconhecer.screen.register.fragment.phone.RegisterPhoneModuleKt;
import org.aldenex.queroteconhecer.screen.register.gallery.RegisterGalleryModuleKt;
import org.aldenex.queroteconhecer.screen.register.invitationcode.RegisterInvitationCodeModuleKt;
import org.aldenex.queroteconhecer.screen.register.memberVerify.RegisterMemberVerifyModuleKt;
import org.aldenex.queroteconhecer.screen.register.memberVerify.RegisterMemberVerifyViewModel;
import org.aldenex.queroteconhecer.screen.register.memberrecord.RegisterMemberRecordModuleKt;
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationModuleKt;
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsModuleKt;
import org.aldenex.queroteconhecer.screen.searchcity.SearchCityModuleKt;
import org.aldenex.queroteconhecer.screen.setting.SettingActivity;
import org.aldenex.queroteconhecer.screen.setting.notification.NotificationSettingModuleKt;
import org.aldenex.queroteconhecer.screen.setting.payment.PaymentHistoryModuleKt;
import org.aldenex.queroteconhecer.screen.setting.subscription.cancel.CancelSubscriptionModuleKt;
import org.aldenex.queroteconhecer.screen.setting.subscription.details.BillingDetailsModuleKt;
import org.aldenex.queroteconhecer.screen.setting.subscription.manage.ManageSubscriptionModuleKt;
import org.aldenex.queroteconhecer.screen.smslogin.CodeDigit;
import org.aldenex.queroteconhecer.screen.smslogin.SmsCodeFragment;
import org.aldenex.queroteconhecer.screen.store.StoreModelKt;
import org.aldenex.queroteconhecer.screen.store.StoreViewModel;

public final class HometownModuleDispatcher implements Function1 {
    /**
     * Fixed at construction and read on every invoke; 0 through 28 have explicit cases and every
     * other value, including negatives, falls to the default branch.
     */
    public final int variant;

    public HometownModuleDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 to 14 each hand the Module to a different screen's definition
                // function, starting with the hometown module here.
                return HometownModuleKt.defineModule((Module) obj);
            case 1:
                return LanguagesModuleKt.registerLanguagesDefinitions((Module) obj);
            case 2:
                return ProfessionalModuleKt.defineProfessionModule((Module) obj);
            case 3:
                return SchoolingModuleKt.defineModule((Module) obj);
            case 4:
                return RefusalModuleKt.defineRefusalModule((Module) obj);
            case 5:
                return RegisterChurchRoleModuleKt.defineChurchRoleModule((Module) obj);
            case 6:
                return RegisterCityStateModuleKt.defineModule((Module) obj);
            case 7:
                // Country search under register.country; a class with the same simple name in the
                // searchcountry package is reached through variant 20.
                return SearchCountryModuleKt.configureModule((Module) obj);
            case 8:
                return RegisterCpfModuleKt.defineModule((Module) obj);
            case 9:
                return RegisterEducationModuleKt.defineModule((Module) obj);
            case 10:
                return RegisterEmailModuleKt.defineModule((Module) obj);
            case 11:
                return RegisterPhoneModuleKt.defineModules((Module) obj);
            case 12:
                return RegisterGalleryModuleKt.defineModule((Module) obj);
            case 13:
                return RegisterInvitationCodeModuleKt.registerModule((Module) obj);
            case 14:
                return RegisterMemberVerifyModuleKt.configureModule((Module) obj);
            case 15:
                // One of the non-Module variants: the argument is a ChurchRole and the result is
                // whatever toDisplayName returns for it.
                return RegisterMemberVerifyViewModel.toDisplayName((ChurchRole) obj);
            case 16:
                // Variants 16 to 20 return to Module definitions.
                return RegisterMemberRecordModuleKt.defineModule((Module) obj);
            case 17:
                return ReportAdditionalInformationModuleKt.defineModule((Module) obj);
            case 18:
                return ReportOptionsModuleKt.defineReportOptionsModule((Module) obj);
            case 19:
                return SearchCityModuleKt.defineSearchCityModule((Module) obj);
            case 20:
                // Written with its package because the imported SearchCountryModuleKt belongs to
                // register.country; dropping the qualifier would call that one instead.
                return org.aldenex.queroteconhecer.screen.searchcountry.SearchCountryModuleKt.declareModule((Module) obj);
            case 21:
                // Takes an android.location.Location rather than a Module, so an instance built
                // with variant 21 must only be invoked with a location.
                return SettingActivity.onLocationReceived((Location) obj);
            case 22:
                // Variants 22 to 26 are the settings and subscription modules.
                return NotificationSettingModuleKt.setupModule((Module) obj);
            case 23:
                return PaymentHistoryModuleKt.installPaymentHistoryModule((Module) obj);
            case 24:
                return CancelSubscriptionModuleKt.defineModule((Module) obj);
            case 25:
                return BillingDetailsModuleKt.registerBindings((Module) obj);
            case 26:
                return ManageSubscriptionModuleKt.registerDefinitions((Module) obj);
            case 27:
                // Converts a CodeDigit for the SMS code screen via toDigitText.
                return SmsCodeFragment.toDigitText((CodeDigit) obj);
            case 28:
                return StoreModelKt.defineStoreModule((Module) obj);
            default:
                // Reached by variant 29 or any other unlisted value; the argument is treated as a
                // Throwable and handed to StoreViewModel.onProductsError, so invoking an unlisted
                // variant with anything else throws ClassCastException.
                return StoreViewModel.onProductsError((Throwable) obj);
        }
    }
}
