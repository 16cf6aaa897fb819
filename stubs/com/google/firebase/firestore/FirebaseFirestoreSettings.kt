// Stand-in for Cloud Firestore settings: kept as given; the in-memory store of this process (this
// machine only) has no local cache to configure.
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor(private val cacheSettings: LocalCacheSettings?) {
    class Builder {
        private var cacheSettings: LocalCacheSettings? = null

        fun setLocalCacheSettings(settings: LocalCacheSettings): Builder = apply { cacheSettings = settings }

        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(cacheSettings)
    }
}

interface LocalCacheSettings

class PersistentCacheSettings private constructor() : LocalCacheSettings {
    class Builder internal constructor() {
        fun build(): PersistentCacheSettings = PersistentCacheSettings()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

/** The in-memory store keeps no indexes, so turning on automatic indexing changes nothing. */
class PersistentCacheIndexManager internal constructor() {
    fun enableIndexAutoCreation() {}
}
