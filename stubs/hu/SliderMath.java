package hu;

/** Icon getter R8 merged under this name: getMail() = Icons.Filled.Mail (the verify-e-mail notice) */
public final class SliderMath {
    private SliderMath() {}

    public static n2.ContentDescriptor getMail() { return new n2.ContentDescriptor(androidx.compose.material.icons.filled.MailKt.getMail(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }
}
