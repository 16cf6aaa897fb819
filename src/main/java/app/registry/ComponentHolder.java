package app.registry;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.HashMap;

/**
 * Keeps only the provider; the context argument is never stored.
 */
public final class ComponentHolder {
    public final Provider registry;
    public final HashMap entries = new HashMap();

    public ComponentHolder(Context context, Provider registry) {

        this.registry = registry;
    }
}
