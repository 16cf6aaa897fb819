/*
 * Points to the signed-in user's profile picture in Firebase Storage, at
 * user_files/<uid>/profile_picture.jpg; with no user signed in, the !! throws.
 */
package app.profile

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

fun getProfilePictureReference(): StorageReference {
    val currentUserId = FirebaseAuth.getInstance().currentUser!!.uid
    val path = "user_files/$currentUserId/profile_picture.jpg"
    return FirebaseStorage.getInstance().reference.child(path)
}
