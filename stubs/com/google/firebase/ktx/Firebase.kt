// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, left out: it clashes with the
// firebase-common that messaging brings): the receiver of the `Firebase.auth` extension.
package com.google.firebase.ktx

object Firebase
