/*
 * Empty onCleared hook that subclasses override to release their resources.
 */
package com.talsano.surveys.presentation.base

abstract class BaseViewModel {
    open fun onCleared() {}
}
