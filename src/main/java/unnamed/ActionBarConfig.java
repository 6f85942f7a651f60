/*
 * Mutable bean holding an icon string and a list of ActionBarItem entries, with plain getters and
 * setters.
 */
package unnamed;

import java.util.ArrayList;

public class ActionBarConfig {

    private ArrayList<ActionBarItem> actionBarHideList;
    private String icon;

    public ArrayList<ActionBarItem> getActionBarHideList() {
        return actionBarHideList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setActionBarHideList(ArrayList<ActionBarItem> action_bar_hide_list) {
        this.actionBarHideList = action_bar_hide_list;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
