package outlined;

/** Icon getters under a readable name: getAddIcon() = Icons.Filled.Add (the add-a-word button, "إضافة كلمة"), getCloseIcon() = Icons.Filled.Close (mh.b_2.m) */
public final class IconsOutlined {
    private IconsOutlined() {}

    public static n2.f_2 getAddIcon() { return ss.a_2.n(); }

    public static n2.f_2 getCloseIcon() { return mh.b_2.m(); }
}
