package kotlin.ranges

import kotlin.random.Random

// Clamps the value so it is never below zero.
fun Double.a(): Double = coerceAtLeast(0.0)

// Clamps the value so it is never above one.
fun Double.b(): Double = coerceAtMost(1.0)

// Picks a random value from the range using the given source.
fun c(range: IntRange, random: Random.Default): Int = range.random(
    random
)

// Empty-width float range at zero.
fun d(): ClosedFloatingPointRange<Float> = 0f..0f

/**
 * Runs the same bounds backwards, so 1..3 yields 3, 2, 1; an empty range stays empty.
 */
fun e(range: IntRange): IntProgression = range.reversed()

/**
 * The step must be positive or the call throws; 1..10 with step 3 yields 1, 4, 7, 10.
 */
fun f(range: IntRange, step: Int): IntProgression = range.step(
    step
)
