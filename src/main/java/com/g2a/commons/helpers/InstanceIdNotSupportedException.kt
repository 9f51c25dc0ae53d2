package com.g2a.commons.helpers

/**
 * Exception thrown when an InstanceId token can't be obtained
 */
class InstanceIdNotSupportedException(cause: Throwable) :
    RuntimeException(cause)
