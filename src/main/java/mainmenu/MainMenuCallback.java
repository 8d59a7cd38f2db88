/*
 * Lets a caller receive the main menu fragment to bind to it.
 */
package mainmenu;

import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;

public interface MainMenuCallback {
    public void bindMenu(MainMenuFragment fragment);
}
