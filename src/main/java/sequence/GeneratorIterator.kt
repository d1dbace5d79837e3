/*
 * Lazily adapts a GeneratorSequence to an Iterator: initial() supplies the first value, nextStep()
 * derives each later one from the previous value, and a null ends iteration.
 */
package sequence

internal class GeneratorIterator<T>(private val generator: GeneratorSequence<T>) :
    Iterator<T> {
    private var nextValue: T? = null

    // -2: nothing computed yet, -1: next value must be computed, 0: exhausted, 1: value ready
    private var state: Int = -2

    @Suppress("UNCHECKED_CAST")
    private fun computeNext() {
        val next =
            if (this.state == -2) this.generator.initial() else this.generator.nextStep(
                this.nextValue!!
            )

        if (next == null) {
            this.nextValue = null as T
            this.state = 0
        } else {
            this.nextValue = next
            this.state = 1
        }
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls compute a value at most once until next consumes it.
        if (this.state < 0) {
            this.computeNext()
        }

        return this.state == 1
    }

    override fun next(): T {
        if (this.state < 0) {
            this.computeNext()
        }

        if (this.state == 0) {
            throw NoSuchElementException()
        } else {
            val result = this.nextValue!!

            // Marks the value consumed, and the next call steps from the value still held in
            // nextValue.
            this.state = -1

            return result
        }
    }
}
