package com.g2a.data.api

/**
 * The identity service's API. The app binds it in ApiModule but calls none of its endpoints yet.
 */
interface IdAPI
