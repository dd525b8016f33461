/*
 * Serves as the definition function for Koin dependency registrations across many screens: Koin
 * calls it with the resolving Scope and the ParametersHolder of the request, and it returns the
 * built object. The selector stored at creation picks which screen module's factory builds that
 * object, so one class can back every registration listed here. Factories come mostly in pairs of
 * a view model and a repository for the same screen, with a lone repository at 0 and a lone view
 * model as the default.
 */
package org.aldenex.queroteconhecer.screen.filter.location;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.aldenex.queroteconhecer.screen.filter.tutorial.FilterTutorialModuleKt;
import org.aldenex.queroteconhecer.screen.gift.GiftCardModuleKt;
import org.aldenex.queroteconhecer.screen.home.HomeModuleKt;
import org.aldenex.queroteconhecer.screen.home.chat.HomeChatModuleKt;
import org.aldenex.queroteconhecer.screen.home.likes.ilike.ILikeModuleKt;
import org.aldenex.queroteconhecer.screen.home.likes.likesme.LikesMeModuleKt;
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileModuleKt;
import org.aldenex.queroteconhecer.screen.inactivated.InactivatedModuleKt;
import org.aldenex.queroteconhecer.screen.interest.InterestModuleKt;
import org.aldenex.queroteconhecer.screen.languagepop.ChooseLanguageModuleKt;
import org.aldenex.queroteconhecer.screen.leaving.LeavingModuleKt;
import org.aldenex.queroteconhecer.screen.login.LoginModuleKt;
import org.aldenex.queroteconhecer.screen.match.MatchModuleKt;
import org.aldenex.queroteconhecer.screen.pages.PagesModuleKt;
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailModuleKt;

public final class ModuleDispatcher implements Function2 {
    // Picks which module definition this function builds.
    public final int selector;

    /**
     * The selector never changes, so each registration needs its own instance with the number that
     * matches the type it declares.
     */
    public ModuleDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Koin passes the scope first and the parameters second; swapping them or passing other
        // types throws ClassCastException here.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Numbers 1 to 28 run in view model and repository pairs per screen: odd numbers build the
        // view model and the following even number builds its repository, for example 5 and 6 for
        // home.
        switch (selector) {
            case 0:
                // Selector 0 is the only repository here without a view model factory beside it.
                return FilterLocationModuleKt.filterLocationRepository(scope, parametersHolder);
            case 1:
                return FilterTutorialModuleKt.filterTutorialViewModelFactory(scope, parametersHolder);
            case 2:
                return FilterTutorialModuleKt.filterTutorialRepositoryFactory(scope, parametersHolder);
            case 3:
                return GiftCardModuleKt.giftCardViewModelFactory(scope, parametersHolder);
            case 4:
                return GiftCardModuleKt.giftCardRepositoryFactory(scope, parametersHolder);
            case 5:
                // Each factory receives the same scope and parameters, so it can resolve its own
                // dependencies from the scope and read any values given at the request.
                return HomeModuleKt.provideViewModel(scope, parametersHolder);
            case 6:
                return HomeModuleKt.provideRepository(scope, parametersHolder);
            case 7:
                return HomeChatModuleKt.createHomeChatViewModel(scope, parametersHolder);
            case 8:
                return HomeChatModuleKt.createHomeChatRepository(scope, parametersHolder);
            case 9:
                // The likes screens use selectors 9 to 12: 9 and 10 for the likes the user gave,
                // 11 and 12 for the likes the user received.
                return ILikeModuleKt.createViewModel(scope, parametersHolder);
            case 10:
                return ILikeModuleKt.createRepository(scope, parametersHolder);
            case 11:
                return LikesMeModuleKt.provideViewModel(scope, parametersHolder);
            case 12:
                return LikesMeModuleKt.provideRepository(scope, parametersHolder);
            case 13:
                return HomeProfileModuleKt.homeProfileViewModelFactory(scope, parametersHolder);
            case 14:
                return HomeProfileModuleKt.homeProfileRepositoryFactory(scope, parametersHolder);
            case 15:
                return InactivatedModuleKt.createViewModel(scope, parametersHolder);
            case 16:
                return InactivatedModuleKt.createRepository(scope, parametersHolder);
            case 17:
                return InterestModuleKt.createViewModel(scope, parametersHolder);
            case 18:
                return InterestModuleKt.createRepository(scope, parametersHolder);
            case 19:
                // Selectors 19 and 20 build the language choice view model and repository.
                return ChooseLanguageModuleKt.chooseLanguageViewModel(scope, parametersHolder);
            case 20:
                return ChooseLanguageModuleKt.chooseLanguageRepository(scope, parametersHolder);
            case 21:
                return LeavingModuleKt.leavingViewModel(scope, parametersHolder);
            case 22:
                return LeavingModuleKt.leavingRepository(scope, parametersHolder);
            case 23:
                return LoginModuleKt.createLoginViewModel(scope, parametersHolder);
            case 24:
                return LoginModuleKt.createLoginRepository(scope, parametersHolder);
            case 25:
                return MatchModuleKt.createMatchViewModel(scope, parametersHolder);
            case 26:
                return MatchModuleKt.createMatchRepository(scope, parametersHolder);
            case 27:
                return PagesModuleKt.createViewModel(scope, parametersHolder);
            case 28:
                return PagesModuleKt.createRepository(scope, parametersHolder);
            // Selector 29 and any value outside 0 to 28 build the pretender detail view model, so
            // a mistyped selector yields that object instead of failing.
            default:
                return PretenderDetailModuleKt.createViewModel(scope, parametersHolder);
        }
    }
}
