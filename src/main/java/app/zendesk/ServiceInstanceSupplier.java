/*
 * Kotlin no-argument function that returns the result of one of thirty static calls selected by a
 * construction-time integer. The calls span Zendesk conversation-kit and guide-kit models, a Faye
 * handshake request, kotlinx coroutine debug probes and JSON element serialization, the Zendesk
 * messaging factory, and the app's own adapters, activities, fragments and thread context
 * provider. Instances keep only the index, so a given instance always returns from the same call.
 */
package app.zendesk;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.json.JsonElementSerializer;

import org.aldenex.queroteconhecer.base.BaseAdapter;
import org.aldenex.queroteconhecer.base.ViewStateKt;
import org.aldenex.queroteconhecer.model.usecase.base.ThreadContextProvider;
import org.aldenex.queroteconhecer.screen.chat.ChatActivity;
import org.aldenex.queroteconhecer.screen.home.HomeActivity;
import org.aldenex.queroteconhecer.screen.home.chat.HomeChatFragment;
import org.aldenex.queroteconhecer.screen.home.likes.likesme.LikesMeFragment;
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment;
import org.aldenex.queroteconhecer.screen.login.LoginActivity;

import zendesk.conversationkit.android.model.MessageType;
import zendesk.conversationkit.android.model.Participant;
import zendesk.conversationkit.android.model.RealtimeSettings;
import zendesk.conversationkit.android.model.User;
import zendesk.faye.internal.HandshakeRequest;
import zendesk.guidekit.android.internal.rest.model.ArticleDto;
import zendesk.guidekit.android.internal.rest.model.AttachmentDto;
import zendesk.guidekit.android.internal.rest.model.AttachmentResponseDto;
import zendesk.guidekit.android.internal.rest.model.BrandsDto;
import zendesk.messaging.android.DefaultMessagingFactory;

public final class ServiceInstanceSupplier implements Function0 {
    /**
     * Valid indices run 0 to 28 plus one default; the value is never checked, so any other
     * integer, negatives included, silently selects LoginActivity.lazyInitializer().
     */
    public final int kind;

    public ServiceInstanceSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Grouped by source: 0 to 4 conversation-kit and Faye models, 5 to 10 the kotlinx debug
        // and JSON element serializer calls, 11 to 19 guide-kit DTOs and the messaging factory,
        // and 20 onward the app's own classes.
        switch (this.kind) {
            case 0:
                return MessageType.a();
            case 1:
                return Participant.a();
            case 2:
                return RealtimeSettings.a();
            case 3:
                return User.a();
            case 4:
                return HandshakeRequest.a();
            case 5:
                return DebugProbesImpl.a();
            case 6:
                // Cases 6 to 10 all target JsonElementSerializer, calling b() through f() in
                // order, so each of those indices yields a different member of that one class.
                return JsonElementSerializer.b();
            case 7:
                return JsonElementSerializer.c();
            case 8:
                return JsonElementSerializer.d();
            case 9:
                return JsonElementSerializer.e();
            case 10:
                return JsonElementSerializer.f();
            case 11:
                return ArticleDto.b();
            case 12:
                return ArticleDto.a();
            case 13:
                return ArticleDto.c();
            case 14:
                return AttachmentDto.b();
            case 15:
                return AttachmentDto.a();
            case 16:
                return AttachmentResponseDto.a();
            case 17:
                return BrandsDto.a();
            case 18:
                return DefaultMessagingFactory.b();
            case 19:
                return DefaultMessagingFactory.a();
            case 20:
                return BaseAdapter.lazyInitializer();
            case 21:
                return ViewStateKt.lazyInitializer();
            // Kinds 22 and 23 pick the main-context and io-context initializers of
            // ThreadContextProvider respectively; swapping these cases would give holders of each
            // index the other context.
            case 22:
                return ThreadContextProvider.mainContextInitializer();
            case 23:
                return ThreadContextProvider.ioContextInitializer();
            case 24:
                return ChatActivity.lazyInitializer();
            case 25:
                return HomeActivity.lazyInitializer();
            case 26:
                return HomeChatFragment.lazyInitializer();
            case 27:
                return LikesMeFragment.lazyInitializer();
            case 28:
                return HomeProfileFragment.lazyInitializer();
            default:
                return LoginActivity.lazyInitializer();
        }
    }
}
