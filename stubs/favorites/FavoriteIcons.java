package favorites;

/** Icon getter under a readable name: getIcon() = Icons.Filled.Favorite (the favourite sentences button, "الجمل المفضلة") */
public final class FavoriteIcons {
    private FavoriteIcons() {}

    public static n2.f_2 getIcon() { return aa.x_2.p(); }
}
