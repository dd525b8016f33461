/*
 * Supplies Koin module-configuration blocks for six screens through one Function1 class. invoke
 * receives the Module being built and passes it, with the stored Activity, to the matching static
 * declaration function. The index chosen at construction decides which screen's definitions get
 * registered.
 */
package org.aldenex.queroteconhecer.screen.register;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.aldenex.queroteconhecer.screen.setting.SettingModuleKt;
import org.aldenex.queroteconhecer.screen.signature.SignatureModuleKt;
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginModuleKt;
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryModuleKt;
import org.aldenex.queroteconhecer.screen.splash.SplashModuleKt;

public final class RegisterModuleFunction implements Function1 {
    public final int caseIndex;
    public final android.app.Activity activity;

    /**
     * The Activity is held as the platform base type and forwarded as-is to whichever module
     * function runs. Nothing in this class reads it.
     */
    public RegisterModuleFunction(android.app.Activity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index from 5 upward declares the splash definitions.
        switch (this.caseIndex) {
            case 0:
                return RegisterModuleKt.declareRegisterDefinitions(this.activity, (Module) obj);
            case 1:
                return SettingModuleKt.initSettingModule(this.activity, (Module) obj);
            case 2:
                return SignatureModuleKt.defineSignatureModule(this.activity, (Module) obj);
            case 3:
                return SmsLoginModuleKt.configureSmsLoginModule(this.activity, (Module) obj);
            case 4:
                return CodeCountryModuleKt.defineCodeCountryModule(this.activity, (Module) obj);
            default:
                return SplashModuleKt.declareSplashDefinitions(this.activity, (Module) obj);
        }
    }
}
