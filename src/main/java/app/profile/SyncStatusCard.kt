/*
 * Lays out a centered status block: an animated icon, a gap, a title, and then at most one smaller
 * caption. The sync state decides whether the animation plays once or repeats. When no subtitle is
 * given, the sync state also decides whether a fixed network hint takes its place. Because the two
 * caption conditions exclude each other, the hint and a subtitle never appear together.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.appTextStyle

@Composable
internal fun SyncStatusCard(
        iconRes: Int,
        iconSize: Dp,
        syncState: SyncState,
        padding: Dp,
        title: String,
        subtitle: String?,
) {
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            verticalArrangement = Arrangement.e,
            horizontalAlignment = Alignment.D,
    ) {
        SyncAnimation(
                resId = iconRes,
                size = iconSize,
                // Plays once for this state, loops for all others
                iterations = when (syncState) {
                    SyncState.SYNCED -> 1
                    else -> Int.MAX_VALUE
                },
        )
        // The padding argument sets only this gap between the icon and the title, not the column's
        // outer 16.dp inset.
        Spacer(modifier = Modifier.size(padding))
        // Unlike the captions below, the title doesn't fill the width, so its horizontal placement
        // comes from the column's alignment rather than from TextAlign alone.
        Text(
                text = title,
                textAlign = TextAlign.Center,
                style = appTextStyle().copy(
                        color = MaterialTheme.colorScheme.f,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.z,
                ),
        )
        // Any non-null subtitle is shown whatever the sync state, with an 8.dp gap above it.
        if (subtitle != null) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = appTextStyle().copy(
                            color = MaterialTheme.colorScheme.s,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                    ),
            )
        }
        // The hint appears only for EMPTY_LIST with a null subtitle. For example, EMPTY_LIST with
        // subtitle "x" shows just that subtitle, and SYNCED with a null subtitle shows no caption
        // at all.
        if (subtitle == null && syncState == SyncState.EMPTY_LIST) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                    text = "Data syncs automatically when connected to a network",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = appTextStyle().copy(
                            color = MaterialTheme.colorScheme.s,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                    ),
            )
        }
    }
}
