/*
 * Merges several MemberScope instances into one by querying each scope in array order. Descriptor,
 * function and variable lookups chain every scope's results through ScopeUtilsKt.concat. Name
 * queries union the names into insertion-ordered sets. Classifier lookup returns the first
 * non-expect match. The only state is the immutable label and scopes array, so instances can be
 * reused freely.
 */
package app.scope.aggregated

import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation as LookupPosition
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeKt.flatMapClassifierNamesOrNull as flattenToSet
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

class AggregatedMemberScope(
    val name: String,
    val scopes: Array<MemberScope>,
) : MemberScope {

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean,
    ): Collection<DeclarationDescriptor> {
        // With zero or one scope the result is returned directly, so no merged collection is
        // built; merging happens only for two or more scopes.
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedDescriptors(kindFilter, nameFilter)
            else -> {
                // The result stays null until concat first produces a value; if it is still null
                // after the loop, an empty set is returned instead.
                var result: Collection<DeclarationDescriptor>? = null
                for (scope in scopes) {
                    result = ScopeUtilsKt.concat(result, scope.getContributedDescriptors(kindFilter, nameFilter))
                }
                return result ?: emptySet()
            }
        }
    }

    /**
     * Scopes are searched in order, and the first non-expect classifier wins at once, while the
     * first expect classifier is only kept as a fallback. Example: with scopes [A, B], where A
     * yields an expect class X and B an ordinary X, B's X is returned; if only A has X, A's expect
     * X is returned; if none match, the result is null.
     */
    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        var result: ClassifierDescriptor? = null
        for (scope in scopes) {
            val dependency = scope.getContributedClassifier(name, location)
            if (dependency != null) {
                if (dependency !is ClassifierDescriptorWithTypeParameters || !dependency.isExpect) {
                    return dependency
                }
                // Only the earliest expect classifier is remembered, so a later expect match never
                // replaces it.
                if (result == null) {
                    result = dependency
                }
            }
        }
        return result
    }

    override fun getFunctionNames(): Set<Name> {
        // The LinkedHashSet drops names repeated across scopes and keeps the order in which each
        // name is first seen.
        val result: MutableSet<Name> = LinkedHashSet()
        for (scope in scopes) {
            result.addAll(scope.getFunctionNames())
        }
        return result
    }

    override fun getClassifierNames(): Set<Name>? {
        // Delegates to flatMapClassifierNamesOrNull over every scope, whose result may be null, as
        // the nullable return type allows.
        return flattenToSet(scopes.asIterable())
    }

    override fun getContributedFunctions(name: Name, location: LookupPosition): Collection<SimpleFunctionDescriptor> {
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedFunctions(name, location)
            else -> {
                var result: Collection<SimpleFunctionDescriptor>? = null
                for (scope in scopes) {
                    result = ScopeUtilsKt.concat(result, scope.getContributedFunctions(name, location))
                }
                return result ?: emptySet()
            }
        }
    }

    override fun getVariableNames(): Set<Name> {
        val result: MutableSet<Name> = LinkedHashSet()
        for (scope in scopes) {
            result.addAll(scope.getVariableNames())
        }
        return result
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedVariables(name, location)
            else -> {
                var result: Collection<PropertyDescriptor>? = null
                for (scope in scopes) {
                    result = ScopeUtilsKt.concat(result, scope.getContributedVariables(name, location))
                }
                return result ?: emptySet()
            }
        }
    }

    // MemberScope (kotlin-reflect) requires it: each scope records the lookup itself.
    override fun recordLookup(name: Name, location: LookupLocation) {
        // The lookup is forwarded to every scope, in array order.
        for (scope in scopes) {
            scope.recordLookup(name, location)
        }
    }

    /**
     * The label given at construction is the whole string form.
     */
    override fun toString(): String {
        return name
    }
}
