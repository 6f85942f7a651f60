/*
 * Plain mutable holder for an action bar's hide configuration and its list of normal items,
 * exposed through getters and setters.
 */
package unnamed;

import java.util.ArrayList;

public class ActionBarConfig2 {
	private ActionBarConfig actionBarHideInfo;
	private ArrayList<ActionBarItem> actionBarNormalList;

	public ActionBarConfig getActionBarHideInfo() {
		return actionBarHideInfo;
	}

	public void setActionBarHideInfo(ActionBarConfig actionBarHideInfo) {
		this.actionBarHideInfo = actionBarHideInfo;
	}

	/**
	 * Returns the stored list itself, so edits made by the caller change this holder.
	 */
	public ArrayList<ActionBarItem> getActionBarNormalList() {
		return actionBarNormalList;
	}

	public void setActionBarNormalList(ArrayList<ActionBarItem> actionBarNormalList) {
		this.actionBarNormalList = actionBarNormalList;
	}

}
