/*
 * Zero-argument getter over a stored source object, with the result chosen by kind. Kinds 0 and 1
 * each read a different value from the source, and any other kind takes the default branch.
 */
package app.profile;

import G.E_2;

import pb.a_2;

public final class ProviderGetter implements a_2 {
    public final int kind;
    public final E_2 source;

    public ProviderGetter(final E_2 source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                return this.source.d.b.g();
            }
            case 1: {
                return this.source.g().o;
            }
            case 0: {
                return this.source.c();
            }
        }
    }
}
