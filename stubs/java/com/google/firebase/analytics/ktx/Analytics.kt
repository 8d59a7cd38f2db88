// Stand-in for Firebase Analytics' Kotlin extension: Firebase's services are not served here.
@file:JvmName("AnalyticsKt")
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
