// Stand-in for Cloud Firestore's object mapping (in-memory store of this process, on this machine
// only): an object's properties become a map of plain values, and such a map becomes an object
// again. Numbers are kept as Long or Double, Date as Timestamp, enums by name, other objects as maps.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

internal object ObjectMapping {

    fun toFields(data: Any): Map<String, Any?> =
        toValue(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Cannot store ${data.javaClass.name} as a document")

    private fun toValue(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Timestamp -> value
        is Double, is Float -> value.toDouble()
        is Number -> value.toLong()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { it.key.toString() to toValue(it.value) }
        is Collection<*> -> value.map { toValue(it) }
        else -> properties(value)
    }

    // Public getters: getX() and isX() give the property x.
    private fun properties(bean: Any): Map<String, Any?> {
        val fields = LinkedHashMap<String, Any?>()
        for (getter in bean.javaClass.methods) {
            if (getter.parameterCount != 0 || Modifier.isStatic(getter.modifiers) || getter.declaringClass == Any::class.java) continue
            val name = when {
                getter.name.startsWith("get") && getter.name.length > 3 -> getter.name.substring(3)
                getter.name.startsWith("is") && getter.name.length > 2 &&
                    (getter.returnType == Boolean::class.javaPrimitiveType || getter.returnType == Boolean::class.javaObjectType) -> getter.name.substring(2)
                else -> continue
            }
            fields[name.replaceFirstChar { it.lowercaseChar() }] = toValue(getter.invoke(bean))
        }
        if (fields.isEmpty()) throw IllegalArgumentException("Cannot store ${bean.javaClass.name}: it has no properties")
        return fields
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(fields: Map<String, Any?>, type: Class<T>): T = fromValue(fields, type, type) as T

    private fun fromValue(value: Any?, type: Class<*>, genericType: Type): Any? = when {
        value == null -> null
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> (value as Number).toInt()
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> (value as Number).toLong()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> (value as Number).toDouble()
        type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> (value as Number).toFloat()
        type == Date::class.java -> (value as Timestamp).toDate()
        type.isEnum -> type.enumConstants.first { (it as Enum<*>).name == value }
        List::class.java.isAssignableFrom(type) -> (value as List<*>).map { element ->
            val elementType = (genericType as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
            fromValue(element, rawClass(elementType), elementType)
        }
        value is Map<*, *> && !Map::class.java.isAssignableFrom(type) -> newObject(value, type)
        else -> value
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> Any::class.java
    }

    // The class's no-argument constructor (Kotlin makes one when every parameter has a default),
    // then each stored value goes into the field of the same name; unknown names are skipped.
    private fun newObject(fields: Map<*, *>, type: Class<*>): Any {
        val constructor = type.getDeclaredConstructor()
        constructor.isAccessible = true
        val instance = constructor.newInstance()
        for ((name, value) in fields) {
            val field = findField(type, name.toString()) ?: continue
            if (value == null && field.type.isPrimitive) continue
            field.isAccessible = true
            field.set(instance, fromValue(value, field.type, field.genericType))
        }
        return instance
    }

    private fun findField(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            current.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) }?.let { return it }
            current = current.superclass
        }
        return null
    }
}
