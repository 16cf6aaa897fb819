package app.registry;

import android.content.Context;

import cache.CachePolicy;

import java.util.HashMap;

/**
 * Keeps only the cache policy; the context argument is never stored.
 */
public final class ComponentHolder {
    public final CachePolicy registry;
    public final HashMap entries = new HashMap();

    public ComponentHolder(Context context, CachePolicy registry) {

        this.registry = registry;
    }
}
