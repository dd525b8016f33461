/*
 * Acts as the two-argument factory for register, report, search, setting and subscription screens.
 * invoke takes the Koin Scope and ParametersHolder, and the index fixed at construction selects
 * the static function that builds a view model or repository. It holds no Activity, so the
 * providers receive only the Koin arguments. From 1 to 20, each odd index builds a screen's view
 * model and the next even index builds its repository. Index 23 instead inflates a view binding
 * from a LayoutInflater and a parent ViewGroup.
 */
package org.aldenex.queroteconhecer.screen.register.education;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.aldenex.queroteconhecer.screen.register.email.RegisterEmailModuleKt;
import org.aldenex.queroteconhecer.screen.register.fragment.phone.RegisterPhoneModuleKt;
import org.aldenex.queroteconhecer.screen.register.gallery.RegisterGalleryModuleKt;
import org.aldenex.queroteconhecer.screen.register.invitationcode.RegisterInvitationCodeModuleKt;
import org.aldenex.queroteconhecer.screen.register.memberVerify.RegisterMemberVerifyModuleKt;
import org.aldenex.queroteconhecer.screen.register.memberrecord.RegisterMemberRecordModuleKt;
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationModuleKt;
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsModuleKt;
import org.aldenex.queroteconhecer.screen.searchcity.SearchCityModuleKt;
import org.aldenex.queroteconhecer.screen.searchcountry.SearchCountryModuleKt;
import org.aldenex.queroteconhecer.screen.setting.SettingModuleKt;
import org.aldenex.queroteconhecer.screen.setting.notification.NotificationSettingModuleKt;
import org.aldenex.queroteconhecer.screen.setting.notification.NotificationsSettingAdapter;
import org.aldenex.queroteconhecer.screen.setting.payment.PaymentHistoryModuleKt;
import org.aldenex.queroteconhecer.screen.setting.subscription.cancel.CancelSubscriptionModuleKt;
import org.aldenex.queroteconhecer.screen.setting.subscription.details.BillingDetailsModuleKt;

public final class RegisterEducationScopeFunction implements Function2 {
    /**
     * The index is fixed for the life of the object, so every invoke call takes the same branch
     * and one instance stands for one factory.
     */
    public final int caseIndex;

    /**
     * Cases 0 to 28 are explicit, and any value from 29 up builds the billing details repository.
     */
    public RegisterEducationScopeFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen inside each case, which lets case 23 take different argument types from
        // the rest. Pairing an index with the wrong arguments throws ClassCastException before the
        // provider runs.
        switch (this.caseIndex) {
            case 0:
                // This is the only education-screen entry in this switch, and it builds the
                // repository, not a view model.
                return RegisterEducationModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return RegisterEmailModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return RegisterEmailModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return RegisterPhoneModuleKt.provideViewModel((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return RegisterPhoneModuleKt.provideRepository((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return RegisterGalleryModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return RegisterGalleryModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return RegisterInvitationCodeModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return RegisterInvitationCodeModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return RegisterMemberVerifyModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return RegisterMemberVerifyModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return RegisterMemberRecordModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return RegisterMemberRecordModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return ReportAdditionalInformationModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return ReportAdditionalInformationModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return ReportOptionsModuleKt.provideReportOptionsViewModel((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return ReportOptionsModuleKt.provideReportRepository((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return SearchCityModuleKt.createSearchCityViewModel((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return SearchCityModuleKt.createSearchCityRepository((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return SearchCountryModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return SearchCountryModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 21:
                // Only the setting view model is built here. The setting repository comes from
                // case 2 of the Activity-aware register scope function.
                return SettingModuleKt.createSettingViewModel((Scope) obj, (ParametersHolder) obj2);
            case 22:
                // Notification settings get only a view model from this switch. No notification
                // repository provider appears among its cases.
                return NotificationSettingModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 23:
                // This is the only case that takes a LayoutInflater and a parent ViewGroup instead
                // of a Scope and parameters. Invoking it with Koin arguments throws
                // ClassCastException.
                return NotificationsSettingAdapter.inflateBinding((LayoutInflater) obj, (ViewGroup) obj2);
            case 24:
                return PaymentHistoryModuleKt.createPaymentViewModel((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return PaymentHistoryModuleKt.createPaymentRepository((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return CancelSubscriptionModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return CancelSubscriptionModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return BillingDetailsModuleKt.createViewModel((Scope) obj, (ParametersHolder) obj2);
            // Index 28 builds the billing details view model, and 29 and above build its
            // repository.
            default:
                return BillingDetailsModuleKt.createRepository((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
