/*
 * Packs thirty unrelated single-argument functions behind one Function1 class, chosen by the index
 * given at construction. Twenty-three cases take a Koin Module and run the definition function
 * that fills it for a screen, so an instance can serve as a module-declaration lambda. The
 * remaining cases format a domain value or string for display, react to an edited text field, or
 * handle a stream error. The argument is cast to the type the selected case expects, and a wrong
 * type fails with ClassCastException only when invoke runs.
 */
package org.aldenex.queroteconhecer.screen.chat;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage;
import org.aldenex.queroteconhecer.model.domain.language.Idiom;
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationModuleKt;
import org.aldenex.queroteconhecer.screen.filter.FilterActivity;
import org.aldenex.queroteconhecer.screen.filter.FilterModuleKt;
import org.aldenex.queroteconhecer.screen.filter.location.FilterLocationModuleKt;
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
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity;
import org.aldenex.queroteconhecer.screen.profile.ProfileModuleKt;
import org.aldenex.queroteconhecer.screen.profile.children.ChildrenModuleKt;
import org.aldenex.queroteconhecer.screen.profile.exercises.ExercisesModuleKt;
import org.aldenex.queroteconhecer.screen.profile.height.HeightModuleKt;

public final class ChatModuleInitializer implements Function1 {
	/**
	 * The index is the only state. No target is captured, so every case calls a static method with
	 * just the invoke argument.
	 */
	public final /* synthetic */ int index;

	public /* synthetic */ ChatModuleInitializer(int i) {
		this.index = i;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		switch (this.index) {
			case 0:
				// Index 0 accepts a Throwable, which fits an RxJava error callback.
				// ChatEventConsumer case 1 takes an instance of this class as its target.
				return ChatActivity.onEventBusError((Throwable) obj);
			case 1:
				// Each Module case hands the caller's Module object straight to the definition
				// function, so the declarations land in whichever module the caller is building.
				return ChatModuleKt.defineChatModule((Module) obj);
			case 2:
				return ConfirmationModuleKt.defineModule((Module) obj);
			case 3:
				// Cases 3 to 5 convert a value for display in the filter screen. Case 5 takes a
				// String, so passing an Idiom there throws on the cast.
				return FilterActivity.languageDisplayName((Idiom) obj);
			case 4:
				return FilterActivity.educationDisplayName((EducationalStage) obj);
			case 5:
				return FilterActivity.asCharSequence((String) obj);
			case 6:
				return FilterModuleKt.configureFilterModule((Module) obj);
			case 7:
				return FilterLocationModuleKt.declareFilterLocationModule((Module) obj);
			case 8:
				return FilterTutorialModuleKt.declareDefinitions((Module) obj);
			case 9:
				return GiftCardModuleKt.defineGiftCardModule((Module) obj);
			case 10:
				return HomeModuleKt.configureModule((Module) obj);
			case 11:
				return HomeChatModuleKt.declareDefinitions((Module) obj);
			case 12:
				return ILikeModuleKt.defineILikeModule((Module) obj);
			case 13:
				return LikesMeModuleKt.configureModule((Module) obj);
			case 14:
				return HomeProfileModuleKt.defineHomeProfileModule((Module) obj);
			case 15:
				return InactivatedModuleKt.defineModule((Module) obj);
			case 16:
				return InterestModuleKt.defineModule((Module) obj);
			case 17:
				return ChooseLanguageModuleKt.defineModule((Module) obj);
			case 18:
				return LeavingModuleKt.declareModule((Module) obj);
			case 19:
				return LoginModuleKt.configureLoginModule((Module) obj);
			case 20:
				return MatchModuleKt.configureMatchModule((Module) obj);
			case 21:
				return PagesModuleKt.configureModule((Module) obj);
			case 22:
				return PretenderDetailModuleKt.defineModule((Module) obj);
			case 23:
				// Case 23 takes the same Idiom type as case 3 but routes it to ProfileActivity
				// instead of FilterActivity.
				return ProfileActivity.idiomDisplayName((Idiom) obj);
			case 24:
				// Cases 24 and 25 receive an Editable, as a text-change callback supplies, and run
				// without any screen instance.
				return ProfileActivity.onAboutTextChanged((Editable) obj);
			case 25:
				return ProfileActivity.onInstitutionTextChanged((Editable) obj);
			case 26:
				return ProfileModuleKt.declareProfileDefinitions((Module) obj);
			case 27:
				return ChildrenModuleKt.defineModule((Module) obj);
			case 28:
				return ExercisesModuleKt.defineModule((Module) obj);
			// Index 29 and every out-of-range value run HeightModuleKt.defineModule rather than
			// throwing, provided the argument is a Module.
			default:
				return HeightModuleKt.defineModule((Module) obj);
		}
	}
}
