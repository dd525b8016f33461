/*
 * Stores the arguments for one of two menu composables and replays them on each invoke with the
 * Composer and flag it receives. Kind 0 forwards to LinkMenuKt.a, and every other kind forwards to
 * AddPaymentMethodMenuKt.a with the same argument list.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.link.ui.wallet.AddPaymentMethodMenuKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards to the menu selected by {@code kind}.
 */
public final class MenuContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final Function1 onSelect;
    public final int changed;
    public final int defaultFlags;

    /**
     * The selector is the last parameter and is never range-checked, so any value other than 0
     * selects the AddPaymentMethodMenuKt branch.
     */
    public MenuContentLambda(Modifier modifier, List items,
                             Function1 onSelect, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // A null or non-Integer flag throws during this unboxing, before the menu function
                // is called.
                int flags = (Integer) flagsArg;
                return LinkMenuKt.a(modifier, items, onSelect, changed,
                        defaultFlags, composer, flags);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return AddPaymentMethodMenuKt.a(modifier, items, onSelect, changed,
                        defaultFlags, composer, flags);
            }
        }
    }
}
