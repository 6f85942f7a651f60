package unnamed;

/** Base of the pop-up tracking beans whose {@link AutoSensorsField} fields become an analytics event's properties. */
public abstract class PopBaseBean {
}
