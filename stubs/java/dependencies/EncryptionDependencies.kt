// Stand-in for the card encryption SDK's dependency holder (outside code, not served by any
// registry): keeps the random source set by the module.
package dependencies

import random.RandomNumbersGenerator

object EncryptionDependencies {
    lateinit var randomNumbersGenerator: RandomNumbersGenerator
}
