// Stand-in for Firebase's Kotlin entry object: Firebase's services are not served here.
package com.google.firebase.ktx

object Firebase
