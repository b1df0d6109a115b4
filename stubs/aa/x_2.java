package aa;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class x_2 {
    private x_2() {}

    /** Icons.Filled.Info: the information header icons (GUESS) */
    public static n2.f_2 r() {
        return new n2.f_2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.CameraAlt: the change-photo badge on the profile avatar (GUESS) */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.CameraAltKt.getCameraAlt(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Favorite: a favourite story (red) and the saved-items button */
    public static n2.f_2 p() {
        return new n2.f_2(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Public (GUESS): the world news channels */
    public static n2.f_2 s() {
        return new n2.f_2(androidx.compose.material.icons.filled.PublicKt.getPublic(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.ExpandMore (GUESS): the trailing chevron of a collapsed mode row */
    public static n2.f_2 m() {
        return td.b_2.l();
    }
}
