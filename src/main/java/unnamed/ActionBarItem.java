package unnamed;

/** An entry of the action bar lists in {@link ActionBarConfig}. */
public class ActionBarItem {
}
