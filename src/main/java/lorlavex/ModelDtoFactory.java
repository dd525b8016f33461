/*
 * Runs one static no-argument call on a model or REST model class, chosen by a fixed integer, and
 * returns that call's result as an untyped Object. Each instance is bound to a single selector
 * when it is built, so every invoke on it repeats the same call. Callers pick the value by its
 * number and must cast the result themselves.
 */
package lorlavex;

import kotlin.jvm.functions.Function0;

import zendesk.lorlavex.android.internal.rest.model.MetadataDto;
import zendesk.lorlavex.android.internal.rest.model.ProactiveMessageReferralDto;
import zendesk.lorlavex.android.internal.rest.model.SendFieldResponseDto;
import zendesk.lorlavex.android.internal.rest.model.SendMessageDto;
import zendesk.lorlavex.android.internal.rest.model.SendMessageRequestDto;
import zendesk.lorlavex.android.internal.rest.model.SendMessageResponseDto;
import zendesk.lorlavex.android.internal.rest.model.UpdateConversationRequestDto;
import zendesk.lorlavex.android.model.Author;
import zendesk.lorlavex.android.model.AuthorSubtype;
import zendesk.lorlavex.android.model.AuthorType;
import zendesk.lorlavex.android.model.Conversation;
import zendesk.lorlavex.android.model.ConversationStatus;
import zendesk.lorlavex.android.model.ConversationType;
import zendesk.lorlavex.android.model.ConversationsPagination;
import zendesk.lorlavex.android.model.Field;

// Shared lazy supplier; the selector picks which model value is produced.
public final class ModelDtoFactory implements Function0 {
   /**
    * Set once in the constructor and never changed. Values 0 to 28 each have their own case, and
    * every other value, including negatives, falls to the default branch.
    */
   public final int selector;

   public ModelDtoFactory(int selector) {
      this.selector = selector;
   }

   /**
    * Nothing is cached here, so each call runs the chosen static method again and returns whatever
    * it yields.
    */
   @Override
   public final Object invoke() {
      // For example, selector 4 reaches SendFieldResponseDto.Select.b(), while 29 and -1 both
      // reach Field.Email.c().
      switch(selector) {
      case 0:
         return MetadataDto.a();
      case 1:
         return ProactiveMessageReferralDto.a();
      case 2:
         return ProactiveMessageReferralDto.b();
      case 3:
         return SendFieldResponseDto.a();
      case 4:
         return SendFieldResponseDto.Select.b();
      case 5:
         return SendMessageDto.a();
      case 6:
         return SendMessageDto.FormResponse.b();
      case 7:
         return SendMessageDto.FormResponse.c();
      case 8:
         return SendMessageDto.Text.b();
      case 9:
         return SendMessageRequestDto.a();
      case 10:
         return SendMessageResponseDto.a();
      case 11:
         return UpdateConversationRequestDto.a();
      case 12:
         return Author.a();
      case 13:
         return Author.b();
      case 14:
         return AuthorSubtype.a();
      case 15:
         return AuthorType.a();
      case 16:
         return Conversation.f();
      case 17:
         return Conversation.h();
      case 18:
         return Conversation.e();
      case 19:
         return Conversation.d();
      case 20:
         return Conversation.c();
      case 21:
         return Conversation.g();
      case 22:
         return Conversation.b();
      case 23:
         return Conversation.a();
      case 24:
         return ConversationStatus.a();
      case 25:
         return ConversationType.a();
      case 26:
         return ConversationsPagination.a();
      case 27:
         return Field.b();
      case 28:
         return Field.a();
      // Any selector without its own case lands here, so an out-of-range number still returns a
      // value instead of throwing.
      default:
         return Field.Email.c();
      }
   }
}
