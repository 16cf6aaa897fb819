/*
 * Writes the note string to the data source's database under PreferenceKeys.themeModeKey when
 * invoked.
 */
package app.billing

import app.prefs.PreferenceKeys

class SetCategoryNoteAction(
    private val dataSource: DataSource,
    private val note: String
) {
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.themeModeKey,
            value = note
        )
    }
}
