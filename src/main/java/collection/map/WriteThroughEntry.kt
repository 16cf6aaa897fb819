/*
 * Entry that copies the owner's current key and value when it is built. setValue writes the new
 * value back through the owner's map, and first throws ConcurrentModificationException if the
 * map's modCount no longer matches the owner's.
 */
package collection.map

internal class WriteThroughEntry<K, V>(val owner: NavDestination<K, V>) : MutableMap.MutableEntry<K, V> {

    override val key: K

    override var value: V
        private set

    init {
        // Throws NullPointerException if the owner has no current entry.
        val entry = owner.current!!
        this.key = entry.key
        this.value = entry.value
    }

    override fun setValue(newValue: V): V {
        if (owner.map.currentRecord().modCount != owner.modCount) {
            throw ConcurrentModificationException()
        }

        val oldValue = value
        owner.map.put(key, newValue)
        value = newValue
        return oldValue
    }
}
