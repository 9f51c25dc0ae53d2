package com.zallatia.gigastore_sdk.resources.session
