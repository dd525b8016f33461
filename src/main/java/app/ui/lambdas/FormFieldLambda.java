/*
 * Holds one deferred call to a form-related composable function. A constructor captures up to four
 * object arguments, a boolean, two int flags and a selector. Later, invoke replays the call with a
 * Composer and a changed-bits integer supplied by its caller. Each typed constructor fixes the
 * selector and decides which slot each argument lands in, and invoke casts the slots back to the
 * parameter types of the function that selector picks, so a constructor and its switch case must
 * agree on the layout. All state is final and set once, so an instance can be invoked repeatedly
 * with the same captured values.
 */
package app.ui.lambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.challenge.confirmation.ConfirmationChallengeBridgeHandler;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeUIKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkButtonState;
import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.ui.ExpiryDateState;
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.ui.core.elements.CardDetailsController;
import com.stripe.android.ui.core.elements.CardDetailsElementUIKt;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.AddressElementUIKt;
import com.stripe.android.uicore.elements.FieldValidationMessage;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.RowController;
import com.stripe.android.uicore.elements.RowElementUIKt;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.SectionElement;
import com.stripe.android.uicore.elements.SectionElementUIKt;
import com.stripe.android.uicore.elements.SectionFieldElement;
import com.stripe.android.uicore.elements.SectionFieldElementUIKt;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The selector decides which form composable is re-invoked with the captured arguments.
public final class FormFieldLambda implements Function2 {
    /**
     * Untyped slots whose meaning depends on selector: firstArg holds a Set for selectors 0 and 9
     * to 14 but a Modifier for selector 7 and the default branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The single boolean argument; its position in the target call changes by case, for example
     * first for selectors 4, 5 and 9 to 14, but fifth for selector 6.
     */
    public final boolean flag;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Both int flags are forwarded unchanged as the sixth and seventh arguments of every target
     * call, directly before the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Only 0 through 15 have their own case; any other value, including 16 or a negative number,
     * falls to the default branch and calls TextFieldUIKt.p.
     */
    public final int selector;

    /**
     * Fixes selector 8; invoke passes columnScope, interactor, flag, modifier and embedded to
     * PaymentMethodEmbeddedLayoutUIKt.j in this same order.
     */
    public FormFieldLambda(ColumnScope columnScope, PaymentMethodVerticalLayoutInteractor interactor, boolean flag, Modifier modifier, PaymentSheet.Appearance.Embedded embedded, int changedFlags, int defaultFlags) {
        this.selector = 8;
        this.firstArg = columnScope;
        this.secondArg = interactor;
        this.flag = flag;
        this.thirdArg = modifier;
        this.fourthArg = embedded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts happen here and in each case rather than in the constructors, so an argument
        // of the wrong type for the chosen selector surfaces only as a ClassCastException when
        // invoke runs, and a null changedArg throws NullPointerException on the unboxing that
        // follows.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (selector) {
            case 0:
                return FormUIKt.b((Set) this.firstArg, this.flag, (List) this.secondArg, (IdentifierSpec) this.thirdArg, (Modifier) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                return IconButtonKt.a((Function0) this.firstArg, (Modifier) this.secondArg, this.flag, (MutableInteractionSource) this.thirdArg, (Function2) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 2:
                return IntentConfirmationChallengeUIKt.c((String) this.firstArg, (ConfirmationChallengeBridgeHandler) this.secondArg, this.flag, (Function0) this.thirdArg, (Function1) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 3:
                return LinkButtonKt.i((LinkButtonState) this.firstArg, this.flag, (Function0) this.secondArg, (Modifier) this.thirdArg, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 4:
                return LinkInlineSignupKt.a(this.flag, (String) this.firstArg, (String) this.secondArg, (Modifier) this.thirdArg, (Function0) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 5:
                // Selector 5 reads fourthArg before secondArg because its constructor stores the
                // IdentifierSpec in fourthArg and the SameAsShippingElement in secondArg, while
                // the target wants them third and fourth.
                return USBankAccountFormKt.f(this.flag, (AddressController) this.firstArg, (IdentifierSpec) this.fourthArg, (SameAsShippingElement) this.secondArg, (Modifier) this.thirdArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 6:
                return USBankAccountFormKt.p((FormArguments) this.firstArg, (USBankAccountFormArguments) this.secondArg, (Function0) this.thirdArg, (Modifier) this.fourthArg, this.flag, this.changedFlags, this.defaultFlags, composer, intValue);
            case 7:
                return ExpiryTextFieldKt.b((Modifier) this.firstArg, (ExpiryDateState) this.secondArg, this.flag, (Function1) this.thirdArg, (MutableInteractionSource) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 8:
                return PaymentMethodEmbeddedLayoutUIKt.j((ColumnScope) this.firstArg, (PaymentMethodVerticalLayoutInteractor) this.secondArg, this.flag, (Modifier) this.thirdArg, (PaymentSheet.Appearance.Embedded) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 9:
                // Selectors 9 to 13 share one slot layout: flag first, controller from secondArg,
                // Set from firstArg, IdentifierSpec from fourthArg, Modifier from thirdArg. For
                // example, selector 12 built with (true, controller, set, spec, modifier, 3, 0,
                // 12) calls RowElementUIKt.a(true, controller, set, spec, modifier, 3, 0,
                // composer, changed).
                return CardDetailsElementUIKt.a(this.flag, (CardDetailsController) this.secondArg, (Set) this.firstArg, (IdentifierSpec) this.fourthArg, (Modifier) this.thirdArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 10:
                return CardDetailsSectionElementUIKt.c(this.flag, (CardDetailsSectionController) this.secondArg, (Set) this.firstArg, (IdentifierSpec) this.fourthArg, (Modifier) this.thirdArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 11:
                return AddressElementUIKt.a(this.flag, (AddressController) this.secondArg, (Set) this.firstArg, (IdentifierSpec) this.fourthArg, (Modifier) this.thirdArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 12:
                return RowElementUIKt.a(this.flag, (RowController) this.secondArg, (Set) this.firstArg, (IdentifierSpec) this.fourthArg, (Modifier) this.thirdArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 13:
                return SectionElementUIKt.a(this.flag, (SectionElement) this.secondArg, (Set) this.firstArg, (IdentifierSpec) this.fourthArg, (Modifier) this.thirdArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 14:
                // Selector 14 uses the same slots as 9 to 13 but hands the Modifier to its target
                // before the Set and the IdentifierSpec.
                return SectionFieldElementUIKt.a(this.flag, (SectionFieldElement) this.secondArg, (Modifier) this.thirdArg, (Set) this.firstArg, (IdentifierSpec) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 15:
                return SectionUIKt.f((ResolvableString) this.firstArg, (FieldValidationMessage) this.secondArg, (Modifier) this.thirdArg, this.flag, (Function2) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                // Only the Modifier-first constructor with an explicit selector fills this layout,
                // which selector 7 also uses; thirdArg must hold an Integer or null for the cast
                // to succeed.
                return TextFieldUIKt.p((Modifier) this.firstArg, (TextFieldController) this.secondArg, this.flag, (Integer) this.thirdArg, (Function2) this.fourthArg, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }

    /**
     * Generic layout with a Modifier in firstArg, used by selector 7 and the default branch. The
     * other slots are untyped, so the caller must match the target: selector 7 needs an
     * ExpiryDateState, a Function1 and a MutableInteractionSource.
     */
    public FormFieldLambda(Modifier modifier, Object secondArg, boolean flag, Object thirdArg, Object fourthArg, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.firstArg = modifier;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 15; the boolean is the fourth argument of SectionUIKt.f, so it arrives
     * between the modifier and the function here.
     */
    public FormFieldLambda(ResolvableString resolvableString, FieldValidationMessage validationMessage, Modifier modifier, boolean flag, Function2 function, int changedFlags, int defaultFlags) {
        this.selector = 15;
        this.firstArg = resolvableString;
        this.secondArg = validationMessage;
        this.thirdArg = modifier;
        this.flag = flag;
        this.fourthArg = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 3; the callback is stored in secondArg, and invoke passes it third, after the
     * flag, as LinkButtonKt.i expects.
     */
    public FormFieldLambda(LinkButtonState linkButtonState, boolean flag, Function0 callback, Modifier modifier, PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme, int changedFlags, int defaultFlags) {
        this.selector = 3;
        this.firstArg = linkButtonState;
        this.flag = flag;
        this.secondArg = callback;
        this.thirdArg = modifier;
        this.fourthArg = linkButtonTheme;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 6, the only case where the boolean is passed after all four object arguments.
     */
    public FormFieldLambda(FormArguments formArguments, USBankAccountFormArguments usBankAccountFormArguments, Function0 callback, Modifier modifier, boolean flag, int changedFlags, int defaultFlags) {
        this.selector = 6;
        this.firstArg = formArguments;
        this.secondArg = usBankAccountFormArguments;
        this.thirdArg = callback;
        this.fourthArg = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 2; the slots follow the parameter order, with the flag in third position.
     */
    public FormFieldLambda(String text, ConfirmationChallengeBridgeHandler bridgeHandler, boolean flag, Function0 callback, Function1 listener, int changedFlags, int defaultFlags) {
        this.selector = 2;
        this.firstArg = text;
        this.secondArg = bridgeHandler;
        this.flag = flag;
        this.thirdArg = callback;
        this.fourthArg = listener;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 0; the List goes to secondArg although it is the third parameter, because the
     * flag takes the second position.
     */
    public FormFieldLambda(Set set, boolean flag, List list, IdentifierSpec identifierSpec, Modifier modifier, int changedFlags, int defaultFlags) {
        this.selector = 0;
        this.firstArg = set;
        this.flag = flag;
        this.secondArg = list;
        this.thirdArg = identifierSpec;
        this.fourthArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 1; the flag is stored separately, and invoke passes it third, between the
     * modifier and the interaction source.
     */
    public FormFieldLambda(Function0 callback, Modifier modifier, boolean flag, MutableInteractionSource interactionSource, Function2 function, int changedFlags, int defaultFlags) {
        this.selector = 1;
        this.firstArg = callback;
        this.flag = flag;
        this.secondArg = modifier;
        this.thirdArg = interactionSource;
        this.fourthArg = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 5; identifierSpec is stored in fourthArg and sameAsShippingElement in
     * secondArg, which puts the IdentifierSpec in the same slot used by selectors 9 to 14.
     */
    public FormFieldLambda(boolean flag, AddressController addressController, IdentifierSpec identifierSpec, SameAsShippingElement sameAsShippingElement, Modifier modifier, int changedFlags, int defaultFlags) {
        this.selector = 5;
        this.firstArg = addressController;
        this.secondArg = sameAsShippingElement;
        this.flag = flag;
        this.thirdArg = modifier;
        this.fourthArg = identifierSpec;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 14 with the same slot layout as the explicit-selector constructor below,
     * although its parameters list the Modifier before the Set.
     */
    public FormFieldLambda(boolean flag, SectionFieldElement sectionFieldElement, Modifier modifier, Set set, IdentifierSpec identifierSpec, int changedFlags, int defaultFlags) {
        this.selector = 14;
        this.flag = flag;
        this.secondArg = sectionFieldElement;
        this.thirdArg = modifier;
        this.firstArg = set;
        this.fourthArg = identifierSpec;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fits selectors 9 to 14, whose targets differ only in the controller type. The controller is
     * typed Object, so only the cast in invoke checks it; for example, selector 11 needs an
     * AddressController.
     */
    public FormFieldLambda(boolean flag, Object controller, Set set, IdentifierSpec identifierSpec, Modifier modifier, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.secondArg = controller;
        this.firstArg = set;
        this.fourthArg = identifierSpec;
        this.thirdArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 4; the two strings are passed to LinkInlineSignupKt.a in the order given,
     * after the flag.
     */
    public FormFieldLambda(boolean flag, String firstText, String secondText, Modifier modifier, Function0 callback, int changedFlags, int defaultFlags) {
        this.selector = 4;
        this.flag = flag;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.thirdArg = modifier;
        this.fourthArg = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
