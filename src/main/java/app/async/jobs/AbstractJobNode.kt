/*
 * A job-completion handler that is also a linked-list node, attached to a JobState through `job`.
 * `invoke` runs with the cause, and `cancelChildren` detaches this node from the job. If the job's
 * state is this node itself, it is swapped for JobConstants.EMPTY. If the state is an Incomplete
 * with a list, the node is unlinked by marking its next link and repairing the successor's back
 * link. `job` must be assigned before any method that reads it.
 */
package app.async.jobs

import constants.JobConstants
import internals.LinkedListNode
import internals.RemovedNode

internal abstract class AbstractJobNode : LinkedListNode(), Disposable, Incomplete, Function1<Throwable, Unit> {

    /**
     * Must be assigned before getParent, cancelChildren or toString run, or reading it throws.
     */
    lateinit var job: JobState

    open fun getParent(): Job = job

    abstract override fun invoke(cause: Throwable)

    /**
     * A lone node used as the state has no list and counts as active.
     */
    final override fun getList(): NodeList? = null

    final override fun isActive(): Boolean = true

    final override fun cancelChildren() {
        val parent = job
        while (true) {
            // Each pass re-reads the job's state, so a lost race is retried against the new state.
            val state = parent.takeState()
            if (state !is AbstractJobNode) {
                if (state is Incomplete && state.getList() != null) {
                    // Remove this node from the list
                    while (true) {
                        val next = nextNode()
                        // Stop when the next link is already a removal marker, or when it points
                        // back to this node.
                        if (next is RemovedNode) return
                        if (next === this) return
                        next as LinkedListNode
                        // Reuse the successor's cached RemovedNode marker, or create one and cache
                        // it with lazySet.
                        var removed = LinkedListNode.REMOVED_REF.get(next) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(next)
                            LinkedListNode.REMOVED_REF.lazySet(next, removed)
                        }
                        var unlinked: Boolean
                        while (true) {
                            // Swap this node's next link from the successor to its marker. If the
                            // swap fails but next is unchanged, try again. If next has changed,
                            // the outer loop reads the new successor.
                            if (LinkedListNode.NEXT.compareAndSet(this, next, removed)) {
                                unlinked = true
                            } else {
                                if (LinkedListNode.NEXT.get(this) === next) continue
                                unlinked = false
                            }
                            break
                        }
                        if (unlinked) {
                            // After the unlink, the successor's back link is fixed so it no longer
                            // points at this node.
                            next.repairPrev()
                            return
                        }
                    }
                }
                return
            }
            // Another node holds the state, so there is nothing here to replace.
            if (state !== this) return
            // Replace this node as the job's state with the empty state
            val empty = JobConstants.EMPTY
            var replaced = false
            // Retry the swap only while the state is still this node. Otherwise the outer loop
            // re-examines the new state.
            do {
                if (JobState.updater.compareAndSet(parent, state, empty)) {
                    replaced = true
                    break
                }
            } while (JobState.updater.get(parent) === state)
            if (replaced) return
        }
    }

    final override fun toString(): String =
        javaClass.simpleName + '@' + hexAddress(this) + "[job@" + hexAddress(job) + ']'
}
