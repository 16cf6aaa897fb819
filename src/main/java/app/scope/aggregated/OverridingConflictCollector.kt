/*
 * Serves as a merge strategy that marks each fake override and appends it to the caller-supplied
 * list. Any conflict between a super member and a current member fails at once with an error
 * naming the containing class.
 */
package app.scope.aggregated

import app.scope.descriptors.CallableMemberDescriptor
import app.scope.resolve.DescriptorMergeStrategy
import app.scope.resolve.OverridingUtil
import java.util.ArrayList

class OverridingConflictCollector(val collectedDescriptors: ArrayList<CallableMemberDescriptor>, val functionDescriptor: FunctionsMemberScope) : DescriptorMergeStrategy() {

    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.markFakeOverride(fakeOverride, null)
        collectedDescriptors.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
        // error throws an IllegalStateException, so a conflict aborts the merge rather than being
        // collected.
        error("Conflict in scope of ${functionDescriptor.containingClass}: $fromSuper vs $fromCurrent")
    }
}
