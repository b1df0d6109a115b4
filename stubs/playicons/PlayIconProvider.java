package playicons;

/** Icon getter under a readable name: playCircle = Icons.Filled.PlayCircle (beside the PauseCircle built while playing) */
public final class PlayIconProvider {
    private PlayIconProvider() {}

    public static n2.f_2 playCircle() {
        return new n2.f_2(androidx.compose.material.icons.filled.PlayCircleKt.getPlayCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
