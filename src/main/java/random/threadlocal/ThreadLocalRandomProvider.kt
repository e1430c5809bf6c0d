/*
 * Supplies the calling thread's own ThreadLocalRandom, so threads do not share one Random
 * instance.
 */
package random.threadlocal

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun threadLocalRandom(): Random = ThreadLocalRandom.current()
}
