/*
 * Wraps a worker MemberScope so that it exposes classifiers only. Descriptor queries are narrowed
 * to the classifier kinds the caller asked for, and the results are kept only if they are
 * classifiers with type parameters. Single classifier lookups pass through only classes and type
 * aliases. The function, variable and classifier name sets are forwarded unchanged from the
 * worker.
 */
package app.scope.aggregated

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl as BaseMemberScope

class ClassesOnlyScope(val workerScope: MemberScope) : BaseMemberScope() {

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        // Keep only the classifier kinds that the caller asked for
        val classifierKinds = DescriptorKindFilter.CLASSIFIERS.kindMask and kindFilter.kindMask
        // The caller's mask is intersected with the classifier bits. Example: a filter asking only
        // for functions gives 0, so an empty list is returned without querying the worker. Any
        // nonzero intersection keeps the caller's excludes.
        val classesFilter = if (classifierKinds == 0) null else DescriptorKindFilter(classifierKinds, kindFilter.excludes)
        if (classesFilter == null) {
            return emptyList()
        }
        // The worker may still return other descriptor kinds, so filterIsInstance drops anything
        // that is not a ClassifierDescriptorWithTypeParameters.
        return workerScope
            .getContributedDescriptors(classesFilter, nameFilter)
            .filterIsInstance(ClassifierDescriptorWithTypeParameters::class.java)
    }

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        val descriptor = workerScope.getContributedClassifier(name, location)
        // Any other classifier the worker returns, such as a type parameter, becomes null here.
        return if (descriptor is ClassDescriptor) {
            descriptor
        } else if (descriptor is TypeAliasDescriptor) {
            descriptor
        } else {
            null
        }
    }

    override fun getFunctionNames(): Set<Name> {
        return workerScope.getFunctionNames()
    }

    override fun getClassifierNames(): Set<Name>? {
        return workerScope.getClassifierNames()
    }

    override fun getVariableNames(): Set<Name> {
        return workerScope.getVariableNames()
    }

    override fun toString(): String {
        return "Classes from $workerScope"
    }
}
