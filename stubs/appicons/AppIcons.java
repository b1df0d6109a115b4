package appicons;

/** Icon getter under a readable name: getChatIcon() = Icons.AutoMirrored.Filled.Chat (the discuss-the-lesson button and the hands-free mark) */
public final class AppIcons {
    private AppIcons() {}

    public static n2.f_2 getChatIcon() { return com.bumptech.glide.e_2.n(); }
}
