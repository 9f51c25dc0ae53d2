/*
 * Stores a caller-supplied RandomNumbersGenerator in the shared EncryptionDependencies object
 * through the static initModule call.
 */
package com.garsatia.cardEncryption.di.modules

import androidx.annotation.Keep
import dependencies.EncryptionDependencies
import random.RandomNumbersGenerator

class CardEncryptModule {
    @Keep
    companion object {
        fun initModule(
            randomNumbersGenerator: RandomNumbersGenerator,
        ) {
            EncryptionDependencies.randomNumbersGenerator = randomNumbersGenerator
        }
    }
}
