/*
 * Wraps a one-argument callback so it can be called with a Boolean. The adapter unboxes the
 * argument and forwards it unchanged. Both variants behave the same way, and the adapter returns
 * Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanCallbackAdapter implements Function1 {
    public final int variant;
    public final Function1 callback;

    public BooleanCallbackAdapter(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Boolean flag = (Boolean) value;
        // Unboxing throws on a null argument, so a null never reaches the wrapped callback.
        flag.booleanValue();
        switch (variant) {
            case 0:
                {
                    this.callback.invoke(flag);
                    break;
                }
            default:
                {
                    this.callback.invoke(flag);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
