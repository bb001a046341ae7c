/* Stand-in for NavigationTabBar (devlight.io.library.ntb), which no registry here serves: only the members this project calls. */
package devlight.io.library.ntb;

import android.content.Context;
import android.view.View;

public class NavigationTabBar extends View {

    public NavigationTabBar(Context context) {
        super(context);
    }
}
