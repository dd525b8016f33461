/*
 * Combines several one-argument callbacks in one Function1 object. The selector a picks the
 * branch, c holds the captured object and b the captured int. invoke casts its argument and
 * forwards all three values to the static method chosen by that branch, and returns whatever that
 * method returns. Each branch casts differently, so an argument or captured object of the wrong
 * type for the chosen branch throws ClassCastException.
 */
package androidx.compose.foundation.lazy;

import android.content.Context;
import android.location.Location;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.Placeable;

import com.stripe.android.shoppay.ShopPayActivity;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.helper.gps.GpsHelperImplOld;
import org.aldenex.queroteconhecer.screen.profile.ProfileViewModel;
import org.aldenex.queroteconhecer.screen.register.gallery.RegisterGalleryViewModel;
import org.aldenex.queroteconhecer.screen.register.memberrecord.RegisterMemberRecordViewModel;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.ui.android.common.buttonbanner.ButtonBannerState;
import zendesk.ui.android.conversation.aidisclaimer.AiDisclaimerKt;

public final class q implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    /**
     * Captured int, whose place in the forwarded argument list depends on the branch: second in
     * case 0, but first in cases 1, 7 and 8.
     */
    public final int b;
    /**
     * Captured object, cast to a different type in each branch, so its real type has to match what
     * the selector's branch expects.
     */
    public final Object c;

    public q(int i, Object obj, int id) {
        this.a = id;
        this.b = i;
        this.c = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                LazyListState lazyListState = (LazyListState) this.c;
                int i = this.b;
                return LazyListState.a(lazyListState, i, (NestedPrefetchScope) obj);
            case 1:
                return SnapshotStateList.a(this.b, (Collection) this.c, (List) obj);
            case 2:
                return ShopPayActivity.i((WebView) this.c, this.b, (Context) obj);
            case 3:
                return TextFieldUIKt.o((FocusManager) this.c, this.b, (KeyboardActionScope) obj);
            case 4:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.c;
                return ProfileViewModel.handlePickedPhoto(profileViewModel, this.b, (File) obj);
            case 5:
                return RegisterGalleryViewModel.handlePickedPhoto((RegisterGalleryViewModel) this.c, this.b, (File) obj);
            case 6:
                return RegisterMemberRecordViewModel.onPhotoPicked((RegisterMemberRecordViewModel) this.c, this.b, (File) obj);
            case 7:
                GpsHelperImplOld gpsHelperImplOld = (GpsHelperImplOld) this.c;
                return GpsHelperImplOld.onLastLocationReceived(this.b, gpsHelperImplOld, (Location) obj);
            case 8:
                return MessageLogView.j(this.b, (MessageLogView) this.c, (ButtonBannerState) obj);
            // Any selector outside 0 to 8, such as 9 or -1, lands here, so c must then be a
            // Placeable and the argument a PlacementScope.
            default:
                return AiDisclaimerKt.c((Placeable) this.c, this.b, (Placeable.PlacementScope) obj);
        }
    }

    /**
     * Sets the same three fields as the constructor above with the object and int parameters
     * swapped, so both creation orders give identical instances.
     */
    public q(Object obj, int i, int id) {
        this.a = id;
        this.c = obj;
        this.b = i;
    }
}
