package app.profile;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Modifier;

import app.theme2.ComposeCalls;

public abstract class DefaultsKt {
    public static final RoundedCornerShape cornerShape;

    static {
        // Built once when the class loads and shared by every reader.
        cornerShape = ComposeCalls.roundedCornerShape(4);
    }

    public static Modifier defaultModifier() {
        // Scrolls the content sideways (marquee), 32dp between the end of one pass and the next.
        MarqueeSpacing spacing = ComposeCalls.marqueeSpacing(32);
        return ComposeCalls.basicMarquee(Modifier.Companion, spacing);
    }
}
