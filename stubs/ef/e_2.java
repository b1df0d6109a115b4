package ef;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class e_2 {
    private e_2() {}

    /** Icons.Filled.Stop: the record/read-aloud button while running */
    public static n2.f_2 v() {
        return new n2.f_2(androidx.compose.material.icons.filled.StopKt.getStop(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Favorite: the "your account waits for you" guidance (GUESS) */
    public static n2.f_2 u() {
        return new n2.f_2(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Person: the avatar placeholder (leaderboard rows, the stats card; GUESS) */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Spellcheck (GUESS): the grammar score of a writing evaluation */
    public static n2.f_2 q() {
        return new n2.f_2(androidx.compose.material.icons.filled.SpellcheckKt.getSpellcheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
