// Stand-in for Firebase Dynamic Links' Kotlin extension: the service is not served here.
@file:JvmName("DynamicLinksKt")
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
