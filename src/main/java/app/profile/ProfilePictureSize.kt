package app.profile

/**
 * The size of a ProfilePicture, by ordinal (0: a 32 dp circle). The Settings profile header's
 * picture (its caller names it ScreenEffect) is the only one named.
 */
enum class ProfilePictureSize {
    Settings
}
