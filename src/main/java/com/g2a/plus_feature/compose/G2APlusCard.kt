/*
 * Draws a rounded dark card that holds a full-width accent button showing buttonText, then one
 * icon-and-text row per InfoItem in descriptionText, in list order. The caller's modifier places
 * the card, and the click goes straight to the button, so the card keeps no state of its own.
 */
package com.g2a.plus_feature.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.g2a.plus_feature.R

/**
 * The card of a Plus member: the active status as a button (it opens the points history) and the
 * benefits of that status, one row each.
 */
@Composable
fun G2APlusCard(
    modifier: Modifier = Modifier,
    buttonText: String,
    descriptionText: List<InfoItem>,
    buttonClick: () -> Unit
) {
    // The order of the modifiers matters. clip comes before background so the fill takes the 24dp
    // rounded shape, and padding comes last so the 16dp inset lies inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFF1E1B2E))
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only this button reacts to touches. buttonClick is passed through untouched, and the
        // benefit rows have no click handlers.
        Button(
            onClick = buttonClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.plus_accent))
        ) {
            Text(text = buttonText, color = Color.White, fontWeight = FontWeight.Bold)
        }
        // A fixed 16dp gap follows the button. When descriptionText is empty, the card shows only
        // the button and this gap.
        Spacer(Modifier.height(16.dp))
        // Rows keep list order, and each adds 8dp above and below, so neighbouring rows sit 16dp
        // apart.
        descriptionText.forEach { benefit ->
            Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription makes accessibility services skip the icon and read
                // only the text next to it.
                Image(
                    painter = painterResource(id = benefit.icon),
                    modifier = Modifier.size(24.dp),
                    contentDescription = null
                )
                // Puts 12dp between the 24dp icon and the text, so each row's text starts 36dp in
                // from the padded edge.
                Spacer(Modifier.width(12.dp))
                Text(text = benefit.text, style = MaterialTheme.typography.titleMedium, color = Color.White)
            }
        }
    }
}
