/*
 * Single Function1 type that relays the pretender screen's observed events to static handlers and
 * returns each handler's result. The untyped owner is cast to HomePretenderFragment for selectors
 * 0 to 14. Any other selector treats the owner as the HomePretenderViewModel and delivers a list
 * of loaded packages. The selector also decides the cast applied to the invoked value, so the
 * owner type, the selector and the event type must all agree.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.customers.Pretender;
import org.aldenex.queroteconhecer.model.domain.user.User;

public final class HomePretenderFragmentFunction implements Function1
{
    /**
     * Selector values: 0 show loading, 1 hide loading, 2 error, 3 pretender list, 4 user, 5
     * remaining likes (Integer), 6 location resolution (ResolvableApiException), 7 match
     * (Pretender), 8 empty, 9 swipe limit, 10 refresh, 11 position (Integer), 12 location denied,
     * 13 location granted, 14 rewind unavailable.
     */
    public final int selector;
    /**
     * Untyped so that one class can capture either the fragment or the view model. Each branch
     * casts it, so a wrong owner fails with ClassCastException only when that branch runs.
     */
    public final Object owner;

    public HomePretenderFragmentFunction(final Object owner, final int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            case 0: {
                return HomePretenderFragment.onShowLoading((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 1: {
                return HomePretenderFragment.onHideLoading((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 2: {
                return HomePretenderFragment.onShowError((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 3: {
                return HomePretenderFragment.onPretendersLoaded((HomePretenderFragment)this.owner, (List)o);
            }

            case 4: {
                return HomePretenderFragment.onUserLoaded((HomePretenderFragment)this.owner, (User)o);
            }

            case 5: {
                return HomePretenderFragment.onRemainingLikesChanged((HomePretenderFragment)this.owner, (Integer)o);
            }

            case 6: {
                return HomePretenderFragment.onLocationResolutionRequired((HomePretenderFragment)this.owner, (ResolvableApiException)o);
            }

            case 7: {
                // Unlike the other branches, the match handler takes the Pretender first and the
                // fragment second.
                return HomePretenderFragment.onMatchFound((Pretender)o, (HomePretenderFragment)this.owner);
            }

            case 8: {
                return HomePretenderFragment.onEmptyState((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 9: {
                return HomePretenderFragment.onSwipeLimitReached((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 10: {
                return HomePretenderFragment.onRefreshRequested((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 11: {
                return HomePretenderFragment.onPositionChanged((HomePretenderFragment)this.owner, (Integer)o);
            }

            case 12: {
                return HomePretenderFragment.onLocationDenied((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 13: {
                return HomePretenderFragment.onLocationGranted((HomePretenderFragment)this.owner, (Unit)o);
            }

            case 14: {
                return HomePretenderFragment.onRewindUnavailable((HomePretenderFragment)this.owner, (Unit)o);
            }

            // Every selector above 14, and every negative one, lands here and casts the owner to
            // the view model.
            default: {
                return HomePretenderViewModel$fetchCustomerPackagesAsync$1.onPackagesLoaded((HomePretenderViewModel)this.owner, (List)o);
            }
        }
    }
}
