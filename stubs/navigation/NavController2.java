package navigation;

import android.content.Context;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * NavController alias (readable name): the bottom of the controller chain, a real NavHostController with the
 * navigators rememberNavController adds (Java: ComposeNavGraphNavigator is internal to Kotlin).
 */
public class NavController2 extends o8.l {
    public NavController2(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }
}
