package navigation;

/** Icon getter under a readable name: getIcon() = Icons.AutoMirrored.Filled.Send (GUESS: the chat's 26 dp send mark in the content colour) */
public final class NavArgumentBuilder {
    private NavArgumentBuilder() {}

    public static n2.f_2 getIcon() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }
}
