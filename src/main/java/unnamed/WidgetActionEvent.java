package unnamed;

/** Posted on the EventBus when a desktop widget has been added. */
public class WidgetActionEvent {
}
