/*
 * A one-argument function object holding one function. Id 0 runs it against an AnimationScope,
 * while any other id passes a Long argument and the function, cast to Function1, onward.
 */
package androidx.compose.animation.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m implements Function1 {
    public final Function b;
    public final int a;

    public m(Function function, int id) {
        this.a = id;
        this.b = function;
    }

    @Override
    public final Object invoke(Object disposable) {
        switch (this.a) {
            case 0:
                return SuspendAnimationKt.j((Function2) this.b, (AnimationScope) disposable);
            default:
                // A non-Long argument throws ClassCastException here.
                return SuspendAnimationKt.g((Long) disposable, (Function1) this.b);
        }
    }
}
