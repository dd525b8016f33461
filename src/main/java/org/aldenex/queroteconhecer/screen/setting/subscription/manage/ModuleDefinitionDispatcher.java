/*
 * Builds the object for one Koin definition: Koin calls invoke with the resolving Scope and the
 * ParametersHolder, and the selector fixed at construction picks which module factory receives
 * them. Thirty factories share this one class, one instance per selector value. The factories span
 * screen view models and repositories, app-wide helpers and the web socket services. The built
 * object is returned as Object, so its type depends on the selector and not on anything checked
 * here.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.manage;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.aldenex.queroteconhecer.di.AppModuleKt;
import org.aldenex.queroteconhecer.di.WebSocketModuleKt;
import org.aldenex.queroteconhecer.screen.signature.SignatureModuleKt;
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginModuleKt;
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryModuleKt;
import org.aldenex.queroteconhecer.screen.splash.SplashModuleKt;
import org.aldenex.queroteconhecer.screen.store.StoreModelKt;
import org.aldenex.queroteconhecer.screen.whatsnew.WhatsNewModuleKt;
import org.aldenex.queroteconhecer.util.pushnotification.PushNotificationModuleKt;

public final class ModuleDefinitionDispatcher implements Function2 {
    /**
     * Chooses the factory; it must match the definition the instance was registered for, because a
     * wrong value silently builds a different object.
     */
    public final int classId;

    public ModuleDefinitionDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a wrong argument type fails with
        // ClassCastException whatever the selector is.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The numbering groups factories by module: 0 to 14 are per-screen and push notification
        // pieces, 15 to 26 app-wide helpers, and 27 onward the web socket layer.
        switch (this.classId) {
            case 0:
                // Selectors 0 and 1 give the manage-subscription view model and repository; the
                // pairs that follow keep the same view model then repository order.
                return ManageSubscriptionModuleKt.createViewModel(scope, parametersHolder);
            case 1:
                return ManageSubscriptionModuleKt.createRepository(scope, parametersHolder);
            case 2:
                return SignatureModuleKt.provideSignatureViewModel(scope, parametersHolder);
            case 3:
                return SignatureModuleKt.provideSignatureRepository(scope, parametersHolder);
            case 4:
                return SmsLoginModuleKt.createSmsLoginViewModel(scope, parametersHolder);
            case 5:
                return SmsLoginModuleKt.createSmsLoginRepository(scope, parametersHolder);
            case 6:
                // Code-country has only a view model factory, so the count steps from 6 straight
                // to the splash pair.
                return CodeCountryModuleKt.createCodeCountryViewModel(scope, parametersHolder);
            case 7:
                return SplashModuleKt.createViewModel(scope, parametersHolder);
            case 8:
                return SplashModuleKt.createRepository(scope, parametersHolder);
            case 9:
                // Both store selectors build view models and no repository.
                return StoreModelKt.createStoreViewModel(scope, parametersHolder);
            case 10:
                return StoreModelKt.createStoreHomeViewModel(scope, parametersHolder);
            case 11:
                return WhatsNewModuleKt.createViewModel(scope, parametersHolder);
            case 12:
                return WhatsNewModuleKt.createRepository(scope, parametersHolder);
            case 13:
                return PushNotificationModuleKt.createPushNotificationViewModel(scope, parametersHolder);
            case 14:
                return PushNotificationModuleKt.createPushNotificationRepository(scope, parametersHolder);
            case 15:
                // From here to 26 each selector provides one AppModuleKt helper, each passed the
                // same scope and parameters.
                return AppModuleKt.provideApi(scope, parametersHolder);
            case 16:
                return AppModuleKt.provideFacebookLoginHelper(scope, parametersHolder);
            case 17:
                return AppModuleKt.provideImageHelper(scope, parametersHolder);
            case 18:
                return AppModuleKt.providePreferencesHelper(scope, parametersHolder);
            case 19:
                return AppModuleKt.provideNotificationHelper(scope, parametersHolder);
            case 20:
                return AppModuleKt.provideApiHelper(scope, parametersHolder);
            case 21:
                return AppModuleKt.provideGpsHelper(scope, parametersHolder);
            case 22:
                return AppModuleKt.provideEmailHelper(scope, parametersHolder);
            case 23:
                return AppModuleKt.provideFreshworksHelper(scope, parametersHolder);
            case 24:
                return AppModuleKt.provideImagePickerHelper(scope, parametersHolder);
            case 25:
                return AppModuleKt.provideCrashlyticsHelper(scope, parametersHolder);
            case 26:
                return AppModuleKt.provideDataResourceHelper(scope, parametersHolder);
            case 27:
                // Web socket services, repository and manager protocol share the last three slots.
                return WebSocketModuleKt.createWebSocketServices(scope, parametersHolder);
            case 28:
                return WebSocketModuleKt.createWebSocketRepository(scope, parametersHolder);
            // Every selector from 29 upward, and any negative one, builds the web socket manager
            // protocol.
            default:
                return WebSocketModuleKt.createWebSocketManagerProtocol(scope, parametersHolder);
        }
    }
}
