/*
 * Acts as a two-argument factory for Koin definitions. invoke takes the resolving Scope and a
 * ParametersHolder, and the index fixed at construction selects which static provider builds the
 * object. The providers cover billing and Firebase auth helpers, the setting and country-code
 * repositories, and helpers for the signature, SMS login and splash modules. Each provider also
 * gets the stored Activity.
 */
package org.aldenex.queroteconhecer.screen.register;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.aldenex.queroteconhecer.screen.setting.SettingModuleKt;
import org.aldenex.queroteconhecer.screen.signature.SignatureModuleKt;
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginModuleKt;
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryModuleKt;
import org.aldenex.queroteconhecer.screen.splash.SplashModuleKt;

public final class RegisterScopeFunction implements Function2 {
    public final int caseIndex;
    public final android.app.Activity activity;

    public RegisterScopeFunction(android.app.Activity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // Both arguments are cast before the switch, so a wrong type throws ClassCastException
        // even when the chosen provider would not use that argument.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Indices 0 and 3 both call functions named provideBillingHelper, but from different
        // module files. Indices above 6 all fall to the splash billing helper.
        switch (i) {
            case 0:
                return RegisterModuleKt.provideBillingHelper(this.activity, scope, parametersHolder);
            case 1:
                return RegisterModuleKt.provideFirebaseAuthHelper(this.activity, scope, parametersHolder);
            case 2:
                return SettingModuleKt.createSettingRepository(this.activity, scope, parametersHolder);
            case 3:
                return SignatureModuleKt.provideBillingHelper(this.activity, scope, parametersHolder);
            case 4:
                return SmsLoginModuleKt.createBillingHelper(this.activity, scope, parametersHolder);
            case 5:
                return SmsLoginModuleKt.createFirebaseAuthHelper(this.activity, scope, parametersHolder);
            case 6:
                return CodeCountryModuleKt.createCodeCountryRepository(this.activity, scope, parametersHolder);
            default:
                return SplashModuleKt.createBillingHelper(this.activity, scope, parametersHolder);
        }
    }
}
