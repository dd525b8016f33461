/*
 * Packs many two-argument functions into one Function2 class, and the index given to the
 * constructor chooses which static function invoke forwards to. Indices 0 to 14 are Koin
 * definition factories: invoke casts its arguments to Scope and ParametersHolder and returns
 * whatever object that module's provider builds. Indices 15 to 27 forward to Zendesk messaging UI
 * functions whose argument pairs differ by case, such as a view model with a string, or two
 * strings. Each index must be paired with arguments of the matching types, since a mismatch fails
 * with ClassCastException only when invoke runs.
 */
package app.koin.definitions;

import kotlin.jvm.functions.Function2;

import org.aldenex.queroteconhecer.di.WebSocketModuleKt;
import org.aldenex.queroteconhecer.model.di.DataModuleKt;
import org.aldenex.queroteconhecer.model.di.DomainModuleKt;
import org.aldenex.queroteconhecer.screen.confirmation.invitation.InvitationConfirmationModuleKt;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRendering;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogListenersKt;

/**
 * Adaptador de várias lambdas Function2; o índice escolhe qual função é chamada.
 */
public final class ModuleDefinitionAdapter implements Function2 {

    /**
     * Fixed for each instance. Values 0 to 26 pick their own case, and any other value, 27 or
     * negative alike, reaches the default branch.
     */
    public final int index;

    public ModuleDefinitionAdapter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The casts inside each case are the only type checks, so wrong argument types surface
        // here as ClassCastException and not at construction.
        switch (index) {
            case 0:
                // Koin invokes a definition with the resolving scope first and the parameters
                // second, so the two arguments map directly onto the provider's two parameters.
                return WebSocketModuleKt.createWebSocketRouter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 1:
                return WebSocketModuleKt.createUserStatusManager((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 2:
                return DataModuleKt.provideStoreRepository((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 3:
                return DataModuleKt.provideStoreDataSource((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 4:
                return DomainModuleKt.provideThreadContextProvider((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 5:
                return DomainModuleKt.provideInitFreshchatUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 6:
                return DomainModuleKt.provideFreshchatLogoutUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 7:
                return DomainModuleKt.provideSetCustomerUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 8:
                return DomainModuleKt.provideSendEmailFreshchatUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 9:
                return DomainModuleKt.provideGetProductsUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 10:
                return DomainModuleKt.provideRegisterPurchaseUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 11:
                return DomainModuleKt.provideGetCustomerUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 12:
                return DomainModuleKt.provideGetCustomerPackagesUseCase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 13:
                return InvitationConfirmationModuleKt.provideViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 14:
                return InvitationConfirmationModuleKt.provideRepository((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
            case 15:
                // From here on the parameter names no longer fit. For cases 15 to 19 the first
                // argument is a ConversationScreenViewModel and the second a String.
                return ConversationScreenCoordinator.l((zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel) scope, (String) params);
            case 16:
                return ConversationScreenCoordinator.i((zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel) scope, (String) params);
            case 17:
                return ConversationScreenCoordinator.j((zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel) scope, (String) params);
            case 18:
                return ConversationScreenCoordinator.r((zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel) scope, (String) params);
            case 19:
                return ConversationScreenCoordinator.m((zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel) scope, (String) params);
            case 20:
                // Cases 20, 23 and 25 all take a DisplayedField followed by a String.
                return ConversationScreenRendering.Builder.c((zendesk.ui.android.conversation.form.DisplayedField) scope, (String) params);
            case 21:
                // Case 21 is the only one taking a List first and a FormMessageContainer second. A
                // null argument passes either cast and reaches the callee as null.
                return MessageLogListenersKt.f((java.util.List) scope, (zendesk.messaging.android.internal.model.MessageLogEntry.FormMessageContainer) params);
            case 22:
                // Cases 22, 24, 26 and the default take two Strings.
                return MessageLogListenersKt.g((String) scope, (String) params);
            case 23:
                return MessageLogListenersKt.i((zendesk.ui.android.conversation.form.DisplayedField) scope, (String) params);
            case 24:
                return zendesk.ui.android.conversation.actionbutton.ActionButtonRendering.Builder.b((String) scope, (String) params);
            case 25:
                return zendesk.ui.android.conversation.form.FormRendering.d((zendesk.ui.android.conversation.form.DisplayedField) scope, (String) params);
            case 26:
                return zendesk.ui.android.conversation.imagecell.ImageCellRendering.Builder.b((String) scope, (String) params);
            // The default covers index 27 and any out-of-range value, so an unexpected index calls
            // this builder instead of throwing.
            default:
                return zendesk.ui.android.conversation.textcell.TextCellRendering.Builder.d((String) scope, (String) params);
        }
    }
}
