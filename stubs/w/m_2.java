package w;

/** AnimatedContentScope under its renamed name (the scope a navigation destination's content receives); the alias interface of animation.AnimatedContentScope */
public interface m_2 extends animation.AnimatedContentScope {}
