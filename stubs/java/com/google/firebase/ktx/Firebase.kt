// Stand-in for firebase-common's com.google.firebase.ktx.Firebase, the receiver of the Kotlin
// extensions such as Firebase.analytics. firebase-common 22 (forced by firebase-perf) dropped it,
// while play-services-measurement-api still ships the extension that takes it (and reads Firebase.app).
package com.google.firebase.ktx

object Firebase

/** The default app, which the measurement API's Firebase.analytics reads. */
val Firebase.app: com.google.firebase.FirebaseApp
    get() = com.google.firebase.FirebaseApp.getInstance()
