/*
 * Acts as a component factory whose variant picks which Registrar lambda builds the component.
 * Through its Context constructor it also runs a one-time check that clears stored preferences
 * after a restore. The check relies on a marker file in the no-backup directory, which Android
 * excludes from backups. A missing marker next to non-empty preferences is therefore treated as
 * restored state.
 */
package app.instanceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import collection.ArrayMap;
import collection.BaseArrayMap;

import com.google.firebase.iid.Registrar;

import compat.ContextCompat;

import container.ComponentContainer;

import factory.ComponentFactory;

import java.io.File;
import java.io.IOException;

import marker.ComponentMarker;

public final class InstanceIdComponent implements ComponentFactory, ComponentMarker {
    /**
     * Shared factories for variant 0 and variant 1.
     */
    public static final InstanceIdComponent firstInstance = new InstanceIdComponent(0);
    public static final InstanceIdComponent secondInstance = new InstanceIdComponent(1);

    public final int variant;

    public InstanceIdComponent(int type) {
        this.variant = type;
    }
    @Override
    public final Object createComponent(ComponentContainer container) {
        switch (variant) {
            case 0:
                return Registrar._lambda$getComponents$0$Registrar(container);
            // Every variant other than 0, including 3 set by the Context constructor, uses the
            // second lambda.
            default:
                return Registrar._lambda$getComponents$1$Registrar(container);
        }
    }
    public InstanceIdComponent(Context context) {
        variant = 3;
        final BaseArrayMap cache = new ArrayMap(0);
        final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        final File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        final File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // The check runs only when this call actually created the marker, so it happens
                // once per install.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseInstanceId", "App restored, clearing state");
                        synchronized (this) {
                            cache.clear();
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException ex) {
                // Level 3 is debug. The failure is only logged, and the constructor still
                // finishes.
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    final String message = ex.getMessage();
                    final StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 36);
                    sb.append("Error creating file in no backup dir: ");
                    sb.append(message);
                    Log.d("FirebaseInstanceId", sb.toString());
                }
            }
        }
    }
}
