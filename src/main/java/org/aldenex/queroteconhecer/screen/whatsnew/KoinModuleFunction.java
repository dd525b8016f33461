/*
 * Shared function class that, by its constructor id, runs one of thirty unrelated one-argument
 * operations and returns the result. Seven ids take a Koin Module and pass it to a module-building
 * function: what's new, push notifications, app, WebSocket, data, domain and invitation
 * confirmation. Another id maps a WebSocketMessageType through WebSocketManager.eventTypeValue.
 * The remaining ids call methods on storage, UI view, JSON builder, conversation and screen
 * classes. The class keeps no target object, so each call depends only on the id and the argument.
 */
package org.aldenex.queroteconhecer.screen.whatsnew;

import android.content.SharedPreferences;

import io.sentry.instrumentation.file.SentryFileReader;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.koin.core.module.Module;
import org.aldenex.queroteconhecer.di.AppModuleKt;
import org.aldenex.queroteconhecer.di.WebSocketModuleKt;
import org.aldenex.queroteconhecer.model.di.DataModuleKt;
import org.aldenex.queroteconhecer.model.di.DomainModuleKt;
import org.aldenex.queroteconhecer.screen.confirmation.invitation.InvitationConfirmationModuleKt;
import org.aldenex.queroteconhecer.util.pushnotification.PushNotificationModuleKt;
import org.aldenex.queroteconhecer.websocket.WebSocketManager;
import org.aldenex.queroteconhecer.websocket.WebSocketMessageType;

import zendesk.analyticskit.android.internal.storage.AnalyticsStorage;
import zendesk.android.ZendeskCredentialsKt;
import zendesk.android.internal.network.NetworkModule;
import zendesk.conversationkit.android.internal.EffectMapper;
import zendesk.conversationkit.android.internal.user.Jwt;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.core.android.internal.di.KotlinxSerializationModule;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRendering;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;
import zendesk.storage.android.internal.BasicStorage;
import zendesk.storage.android.internal.ComplexStorage;
import zendesk.ui.android.conversation.avatar.AvatarImageRendering;
import zendesk.ui.android.conversation.avatar.AvatarImageView;
import zendesk.ui.android.conversation.carousel.CarouselAction;
import zendesk.ui.android.conversation.file.FileRendering;
import zendesk.ui.android.conversation.file.FileView;
import zendesk.ui.android.conversation.header.ConversationHeaderRendering;
import zendesk.ui.android.conversation.header.ConversationHeaderView;
import zendesk.ui.android.conversation.imagerviewer.ImageViewerRendering;
import zendesk.ui.android.conversation.imagerviewer.ImageViewerView;

public final class KoinModuleFunction implements Function1 {
    /**
     * The only state. It decides both the method called and the type the argument must have, so an
     * id paired with the wrong argument type throws ClassCastException.
     */
    public final int classId;

    public KoinModuleFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Ids 0, 1, 3, 4, 8, 9 and 13 all take a Koin Module and hand it to a function
                // that declares definitions in it. These are the only branches whose argument is a
                // Module.
                return WhatsNewModuleKt.declareDefinitions((Module) obj);
            case 1:
                return PushNotificationModuleKt.declareDefinitions((Module) obj);
            case 2:
                // Id 2 is the only branch taking a WebSocketMessageType. A null argument passes
                // the cast and reaches eventTypeValue as null.
                return WebSocketManager.eventTypeValue((WebSocketMessageType) obj);
            case 3:
                return AppModuleKt.configureAppModule((Module) obj);
            case 4:
                return WebSocketModuleKt.registerWebSocketDefinitions((Module) obj);
            case 5:
                // Ids 5 and 6 take a SharedPreferences.Editor and a SentryFileReader respectively,
                // and each is passed on without change.
                return BasicStorage.a((SharedPreferences.Editor) obj);
            case 6:
                return ComplexStorage.a((SentryFileReader) obj);
            case 7:
                // Ids 7, 11, 12 and 14 each take a rendering object and pass it to the matching
                // view class, while id 10 takes a CarouselAction and passes it to CarouselAction
                // itself.
                return AvatarImageView.a((AvatarImageRendering) obj);
            case 8:
                return DataModuleKt.defineDataModule((Module) obj);
            case 9:
                return DomainModuleKt.defineDomainModule((Module) obj);
            case 10:
                return CarouselAction.a((CarouselAction) obj);
            case 11:
                return FileView.b((FileRendering) obj);
            case 12:
                return ConversationHeaderView.a((ConversationHeaderRendering) obj);
            case 13:
                return InvitationConfirmationModuleKt.defineModule((Module) obj);
            case 14:
                return ImageViewerView.a((ImageViewerRendering) obj);
            case 15:
                // Ids 15, 16, 17, 24 and 25 each receive a JsonBuilder, and each sends it to a
                // method on a different class.
                return AnalyticsStorage.a((JsonBuilder) obj);
            case 16:
                return ZendeskCredentialsKt.a((JsonBuilder) obj);
            case 17:
                return NetworkModule.a((JsonBuilder) obj);
            case 18:
                // Ids 18 to 23 all pass a Conversation to EffectMapper, each to a different
                // method, so the id alone decides which of the six is applied.
                return EffectMapper.S((Conversation) obj);
            case 19:
                return EffectMapper.j((Conversation) obj);
            case 20:
                return EffectMapper.a0((Conversation) obj);
            case 21:
                return EffectMapper.D((Conversation) obj);
            case 22:
                return EffectMapper.G((Conversation) obj);
            case 23:
                return EffectMapper.K((Conversation) obj);
            case 24:
                return Jwt.Decoder.a((JsonBuilder) obj);
            case 25:
                return KotlinxSerializationModule.a((JsonBuilder) obj);
            case 26:
                // Ids 26 and 27 both take a ConversationScreenViewModel and differ only in the
                // ConversationScreenCoordinator method called.
                return ConversationScreenCoordinator.E((ConversationScreenViewModel) obj);
            case 27:
                return ConversationScreenCoordinator.z((ConversationScreenViewModel) obj);
            case 28:
                // Id 28 takes a Boolean. The default takes a Double, and because it catches every
                // id from 29 upward and every negative id, all such instances expect a Double.
                return ConversationScreenRendering.Builder.e((Boolean) obj);
            default:
                return ConversationScreenRendering.Builder.h((Double) obj);
        }
    }
}
