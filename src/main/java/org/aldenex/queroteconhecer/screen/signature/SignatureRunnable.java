/*
 * Runs one of ten argument-free tasks on a stored target, choosing the task by the selector fixed
 * at construction, so one Runnable class serves the signature screen, the code digit adapter, a
 * work manager worker and several messaging UI views. The target is kept as Object and cast in the
 * chosen branch, so its runtime type must match that branch. A mismatch throws ClassCastException
 * when run is called, not when the object is built.
 */
package org.aldenex.queroteconhecer.screen.signature;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlinx.coroutines.Job;

import org.aldenex.queroteconhecer.databinding.AdapterCodeDigitsBinding;
import org.aldenex.queroteconhecer.screen.smslogin.CodeDigitsAdapter;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView;
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView$setupWebViewClient$1;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;
import zendesk.ui.android.internal.ImageViewExtensionKt$applyLoopingAnimatedVectorDrawable$1;

public final class SignatureRunnable implements Runnable {
    public final int classId;
    /**
     * Its type varies by selector, from an activity or a binding to a Job, a plain TextView or
     * ImageView, or a drawable.
     */
    public final Object target;

    public SignatureRunnable(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each branch returns at once, so run performs exactly one call and never falls through to
        // another case.
        switch (this.classId) {
            case 0:
                SignatureActivity.onSuccessMessageTimeout((SignatureActivity) this.target);
                return;
            case 1:
                // This branch takes a binding rather than an adapter, so the update touches only
                // that one digit's views.
                CodeDigitsAdapter.updateDigitBinding((AdapterCodeDigitsBinding) this.target);
                return;
            case 2:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target);
                return;
            case 3:
                // Unlike case 2, the target here is a coroutine Job, not the worker.
                ConstraintTrackingWorker.a((Job) this.target);
                return;
            case 4:
                MessageLogView.b((MessageLogView) this.target);
                return;
            case 5:
                ConversationsListView.c((ConversationsListView) this.target);
                return;
            case 6:
                ArticleContentView$setupWebViewClient$1.a((ArticleContentView) this.target);
                return;
            case 7:
                // Cases 7 and 8 pass bare widgets, a TextView and an ImageView, rather than the
                // receipt view itself.
                MessageReceiptView.i((TextView) this.target);
                return;
            case 8:
                MessageReceiptView.c((ImageView) this.target);
                return;
            default:
                // Any selector outside 0 to 8 reaches this branch, which needs an
                // AnimatedVectorDrawableCompat target.
                ImageViewExtensionKt$applyLoopingAnimatedVectorDrawable$1.a((AnimatedVectorDrawableCompat) this.target);
                return;
        }
    }
}
