package outlined;

/** Icon getter under a readable name: getAddIcon() = Icons.Filled.Add (the add-a-word button, "إضافة كلمة") */
public final class IconsOutlined {
    private IconsOutlined() {}

    public static n2.f_2 getAddIcon() { return ss.a_2.n(); }
}
