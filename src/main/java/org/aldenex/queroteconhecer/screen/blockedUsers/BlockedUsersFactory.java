/*
 * Works as a shared zero-argument Function0 that, when invoked, calls one of thirty static factory
 * or action methods with the captured target and returns the result. The index picks the method
 * and also decides which type the target is cast to, so the pair given to the constructor must
 * agree. A mismatched target throws ClassCastException when invoke runs, not at construction.
 * Results range from paging sources and adapters for app screens to values from messaging-library
 * views. Nothing is cached, so each invoke runs the chosen method again.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.databinding.ActivitySettingContentBinding;
import org.aldenex.queroteconhecer.screen.home.HomeActivity;
import org.aldenex.queroteconhecer.screen.home.likes.ilike.ILikeRepository;
import org.aldenex.queroteconhecer.screen.home.likes.likesme.LikesMeRepository;
import org.aldenex.queroteconhecer.screen.home.pretender.AlreadyLikeDialog;
import org.aldenex.queroteconhecer.screen.interest.InterestActivity;
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity;
import org.aldenex.queroteconhecer.screen.register.gallery.RegisterGalleryFragment;
import org.aldenex.queroteconhecer.screen.register.memberrecord.RegisterMemberRecordFragment;
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment;
import org.aldenex.queroteconhecer.screen.searchcity.SearchCityActivity;
import org.aldenex.queroteconhecer.screen.searchcountry.SearchCountryActivity;
import org.aldenex.queroteconhecer.screen.setting.SettingActivity;
import org.aldenex.queroteconhecer.screen.setting.payment.PaymentHistoryActivity;
import org.aldenex.queroteconhecer.screen.setting.subscription.cancel.CancelSubscriptionActivity;
import org.aldenex.queroteconhecer.screen.setting.subscription.details.BillingDetailsActivity;
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryActivity;

import zendesk.classic.messaging.MessagingActivity;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;
import zendesk.ui.android.common.button.ButtonView;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.common.retryerror.RetryErrorView;
import zendesk.ui.android.conversation.actionbutton.ActionButtonView;
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView;
import zendesk.ui.android.conversation.carousel.ArticleCarouselViewHolder;
import zendesk.ui.android.conversation.carousel.CarouselAction;
import zendesk.ui.android.conversation.file.FileView;
import zendesk.ui.android.conversation.imagerviewer.ImageViewerView;

public final class BlockedUsersFactory implements Function0 {
	/**
	 * This is the argument for the chosen method. It is held as Object because its real type
	 * depends on index.
	 */
	public final /* synthetic */ Object target;
	public final /* synthetic */ int index;

	/**
	 * Neither argument is checked here, and a null target is stored and passed on as is.
	 */
	public /* synthetic */ BlockedUsersFactory(Object obj, int i) {
		this.index = i;
		this.target = obj;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.index;
		Object obj = this.target;
		switch (i) {
			case 0:
				// Cases 0, 2 and 3 build paging sources from repositories. Since no result is kept
				// between calls, a caller that uses this as a source factory gets a freshly built
				// source on every invoke.
				return BlockedUsersRepository.createPagingSource((BlockedUsersRepository) obj);
			case 1:
				return HomeActivity.createAdapter((HomeActivity) obj);
			case 2:
				return ILikeRepository.createPagingSource((ILikeRepository) obj);
			case 3:
				return LikesMeRepository.createPagingSource((LikesMeRepository) obj);
			case 4:
				return InterestActivity.createAdapter((InterestActivity) obj);
			case 5:
				return PretenderDetailActivity.createAdapter((PretenderDetailActivity) obj);
			case 6:
				// Unlike the cases around it, this case receives an AlreadyLikeDialog rather than
				// a PretenderDetailActivity as target, even though the method sits on
				// PretenderDetailActivity.
				return PretenderDetailActivity.onAlreadyLikeDialogAction((AlreadyLikeDialog) obj);
			case 7:
				return RegisterGalleryFragment.createGalleryAdapter((RegisterGalleryFragment) obj);
			case 8:
				return RegisterMemberRecordFragment.createAdapter((RegisterMemberRecordFragment) obj);
			case 9:
				return ReportOptionsFragment.createOptionsAdapter((ReportOptionsFragment) obj);
			case 10:
				return SearchCityActivity.createAdapter((SearchCityActivity) obj);
			case 11:
				return SearchCountryActivity.createSearchAdapter((SearchCountryActivity) obj);
			case 12:
				// The target here is a view binding, not a screen, so this factory must be created
				// with that binding object.
				return SettingActivity.bindSettingContent((ActivitySettingContentBinding) obj);
			case 13:
				return PaymentHistoryActivity.createBillingHistoryAdapter((PaymentHistoryActivity) obj);
			case 14:
				// This case calls a confirm method rather than a create method. Whatever it
				// returns is handed back unchanged to the caller of invoke.
				return CancelSubscriptionActivity.confirmCancelSubscription((CancelSubscriptionActivity) obj);
			case 15:
				return BillingDetailsActivity.createPaymentMethodsAdapter((BillingDetailsActivity) obj);
			case 16:
				return CodeCountryActivity.createCountryAdapter((CodeCountryActivity) obj);
			case 17:
				// Cases 17 to 29 call into messaging-library classes. Case 17 casts its target to
				// CarouselAction, not to the view holder whose method it calls.
				return ArticleCarouselViewHolder.c((CarouselAction) obj);
			case 18:
				return FileView.a((FileView) obj);
			case 19:
				return ImageViewerView.d((ImageViewerView) obj);
			case 20:
				return MessagingActivity.k((MessagingActivity) obj);
			case 21:
				return GuideArticleViewerBottomSheetFragment.d((GuideArticleViewerBottomSheetFragment) obj);
			case 22:
				return MessageLogView.k((MessageLogView) obj);
			case 23:
				return ConversationsListView.b((ConversationsListView) obj);
			case 24:
				// The fully qualified name keeps this MessagingActivity apart from the one
				// imported for case 20.
				return zendesk.messaging.android.internal.messagingscreen.MessagingActivity.n((zendesk.messaging.android.internal.messagingscreen.MessagingActivity) obj);
			case 25:
				return ButtonView.h((ButtonView) obj);
			case 26:
				return ConnectionBannerView.a((ConnectionBannerView) obj);
			case 27:
				return RetryErrorView.a((RetryErrorView) obj);
			case 28:
				return ActionButtonView.h((ActionButtonView) obj);
			// Index 29 and any value past it land here. An out-of-range index therefore casts the
			// target to ArticleContentView and throws if the target is something else.
			default:
				return ArticleContentView.e((ArticleContentView) obj);
		}
	}
}
