/*
 * Draws a rounded pill label whose fill and outline are translucent copies of one color, which is
 * also the text color, and shows it in a themed preview. The caller supplies only the color, while
 * the text and corner shape default to resources. Every size, spacing and alpha value is read from
 * resources.
 */
package zendesk.ui.android.conversations.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zendesk.ui.android.R
import zendesk.ui.android.compose.theme.UiComposeAndroidTheme
import zendesk.ui.android.compose.utils.PreviewThemes
import zendesk.ui.android.compose.utils.floatResources

/**
 * The Int overload of RoundedCornerShape reads the integer resource as a percentage of the shape's
 * size, so a value of 50 gives fully round ends at any label height.
 */
@Composable
internal fun EndedLabel(
    color: Color,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.zuia_end_conversation_pill_label),
    shape: RoundedCornerShape = RoundedCornerShape(integerResource(R.integer.zuia_ended_label_corner_radius))
) {
    // copy sets the alpha rather than scaling it, so a half-transparent input color still ends up
    // at exactly the resource alpha.
    val backgroundColor = color.copy(alpha = floatResources(R.dimen.zuia_ended_label_background_alpha))
    val borderColor = color.copy(alpha = floatResources(R.dimen.zuia_ended_label_border_alpha))
    // Background and border come before padding in the chain, so they span the padded box; putting
    // padding first would shrink the pill to the text bounds. Dp resources are reused as sp
    // numbers, so 12dp becomes 12sp and follows the user's font scale.
    Text(
        text = text,
        modifier = modifier
            .wrapContentSize()
            .background(color = backgroundColor, shape = shape)
            .border(
                width = dimensionResource(R.dimen.zuia_ended_label_border_width),
                color = borderColor,
                shape = shape
            )
            .padding(
                horizontal = dimensionResource(R.dimen.zuia_ended_label_padding_horizontal),
                vertical = dimensionResource(R.dimen.zuia_ended_label_padding_vertical)
            )
            .testTag("ZUIEndedLabelTag"),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle(
            fontSize = dimensionResource(R.dimen.zuia_ended_label_text_size).value.sp,
            fontWeight = FontWeight.W400,
            lineHeight = dimensionResource(R.dimen.zuia_ended_label_line_height).value.sp,
            letterSpacing = dimensionResource(R.dimen.zuia_ended_label_letter_spacing).value.sp
        )
    )
}

/**
 * Shows the label in the theme's onBackground color on a default Surface for each configuration
 * PreviewThemes declares.
 */
@Composable
@PreviewThemes
private fun EndedLabelPreview() {
    UiComposeAndroidTheme {
        Surface {
            EndedLabel(
                color = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}
