/*
 * Receives an encryption outcome as either a success result or an EncryptError.
 */
package com.garsatia.cardEncryption.callback

import com.garsatia.cardEncryption.model.EncryptError

abstract class EncryptCallback<T> {

  abstract fun success(result: T? = null)

  abstract fun failure(error: EncryptError)
}
