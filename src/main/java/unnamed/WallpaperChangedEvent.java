package unnamed;

/** Posted (sticky) on the EventBus once the wallpaper permission flow has ended. */
public class WallpaperChangedEvent {
}
