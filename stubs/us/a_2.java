package us;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class a_2 {
    private a_2() {}

    /** Icons.Filled.Explore: the compass of "Guide me" (the guidance text points at the compass icon) */
    public static n2.f_2 v() {
        return new n2.f_2(androidx.compose.material.icons.filled.ExploreKt.getExplore(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.CreditCard: the manage-payment button of the subscription screen */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.CreditCardKt.getCreditCard(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Receipt: the billing-history button of the subscription screen */
    public static n2.f_2 z() {
        return new n2.f_2(androidx.compose.material.icons.filled.ReceiptKt.getReceipt(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.PhoneInTalk (GUESS): the interactive call ("مكالمة تفاعلية") button while it is busy, in the accent colour */
    public static n2.f_2 s() {
        return new n2.f_2(androidx.compose.material.icons.filled.PhoneInTalkKt.getPhoneInTalk(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
