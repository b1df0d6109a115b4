package animation;

/** AnimatedContentScope alias (Java: the real interface is sealed to Kotlin); of(scope) holds a real one */
public interface AnimatedContentScope extends androidx.compose.animation.AnimatedContentScope {
    static AnimatedContentScope of(androidx.compose.animation.AnimatedContentScope scope) {
        return scope instanceof AnimatedContentScope ? (AnimatedContentScope) scope : new AnimW(scope);
    }
}
