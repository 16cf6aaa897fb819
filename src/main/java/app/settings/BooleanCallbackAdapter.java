package app.settings;

import functions.UnaryAction;

import lang.Unit;

/**
 * Forwards a Boolean to callback, and both variants behave the same. The value must be a non-null
 * Boolean: the cast throws on other types and booleanValue throws on null.
 */
public final class BooleanCallbackAdapter implements UnaryAction {
    public final int variant;
    public final UnaryAction callback;

    public BooleanCallbackAdapter(int variant, UnaryAction callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Boolean flag = (Boolean) value;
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
