package navigation;

import android.content.Context;
import androidx.navigation.NavHostController;

/**
 * NavController alias (readable name): top of the controller chain NavController <- o8.w_2 <- o8.l <- NavController2.
 * The app makes only NavController2 (navigation.rememberNavController2), so it fits every name.
 */
public class NavController extends NavHostController {
    public NavController(Context context) { super(context); }

    /** Navigates [nav] to [route] (the decompiled screens' plain navigate(route) call). */
    public static void navigateToRoute(String route, NavController nav) {
        nav.navigate(route, null, null);
    }
}
