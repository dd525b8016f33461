/*
 * Works like the other selector-driven supplier, but over the REST transfer classes for users,
 * conversations and messages. The int passed to the constructor fixes which static no-argument
 * call invoke makes, and the result comes back as an Object for the caller to cast. Cases are
 * grouped by class, so renumbering or inserting one shifts what existing users of a number
 * receive.
 */
package lorlavex;

import kotlin.jvm.functions.Function0;

import zendesk.lorlavex.android.internal.rest.model.AppUserRequestDto;
import zendesk.lorlavex.android.internal.rest.model.AppUserResponseDto;
import zendesk.lorlavex.android.internal.rest.model.ConversationDto;
import zendesk.lorlavex.android.internal.rest.model.ConversationResponseDto;
import zendesk.lorlavex.android.internal.rest.model.ConversationsResponseDto;
import zendesk.lorlavex.android.internal.rest.model.CreateConversationRequestDto;
import zendesk.lorlavex.android.internal.rest.model.Intent;
import zendesk.lorlavex.android.internal.rest.model.MessageActionDto;
import zendesk.lorlavex.android.internal.rest.model.MessageDto;
import zendesk.lorlavex.android.internal.rest.model.MessageFieldDto;
import zendesk.lorlavex.android.internal.rest.model.MessageItemDto;
import zendesk.lorlavex.android.internal.rest.model.MessageListResponseDto;

// Shared lazy supplier; the selector picks which model value is produced.
public final class RestDtoFactory implements Function0 {
   /**
    * Final and public; it is the only state, so two instances with equal selectors behave the
    * same.
    */
   public final int selector;

   public RestDtoFactory(int selector) {
      this.selector = selector;
   }

   /**
    * Every call re-runs the selected static method; nothing is stored between calls.
    */
   @Override
   public final Object invoke() {
      // For example, selector 17 returns Intent.a(), selector 21 returns MessageDto.a(), and 29 or
      // 100 both go to the default.
      switch(selector) {
      case 0:
         return AppUserRequestDto.b();
      case 1:
         return AppUserRequestDto.c();
      case 2:
         return AppUserRequestDto.a();
      case 3:
         return AppUserResponseDto.a();
      case 4:
         return AppUserResponseDto.b();
      case 5:
         return ConversationDto.c();
      case 6:
         return ConversationDto.a();
      case 7:
         return ConversationDto.d();
      case 8:
         return ConversationDto.b();
      case 9:
         return ConversationResponseDto.a();
      case 10:
         return ConversationResponseDto.b();
      case 11:
         return ConversationsResponseDto.b();
      case 12:
         return ConversationsResponseDto.a();
      case 13:
         return CreateConversationRequestDto.b();
      case 14:
         return CreateConversationRequestDto.c();
      case 15:
         return CreateConversationRequestDto.a();
      case 16:
         return CreateConversationRequestDto.d();
      case 17:
         return Intent.a();
      case 18:
         return MessageActionDto.a();
      case 19:
         return MessageDto.d();
      case 20:
         return MessageDto.b();
      case 21:
         return MessageDto.a();
      case 22:
         return MessageDto.e();
      case 23:
         return MessageDto.c();
      case 24:
         return MessageFieldDto.b();
      case 25:
         return MessageFieldDto.c();
      case 26:
         return MessageFieldDto.a();
      case 27:
         return MessageItemDto.b();
      case 28:
         return MessageItemDto.a();
      // Catches every selector outside 0 to 28, negatives included, so no number throws here.
      default:
         return MessageListResponseDto.a();
      }
   }
}
